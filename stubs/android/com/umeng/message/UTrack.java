// Stand-in for the Umeng push SDK: UTrack.ICallBack, the answer to PushAgent.setAlias.
package com.umeng.message;

public class UTrack {
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
