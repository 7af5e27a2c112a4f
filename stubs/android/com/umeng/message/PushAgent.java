// Stand-in for the Umeng push SDK: PushAgent. No push service: onAppStart does nothing, and
// setAlias answers success through its callback, posted to the main thread.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PushAgent {
    private static PushAgent instance;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void onAppStart() {
    }

    public void setAlias(String alias, String type, UTrack.ICallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> callBack.onMessage(true, "alias " + alias + " (" + type + ") set"));
    }
}
