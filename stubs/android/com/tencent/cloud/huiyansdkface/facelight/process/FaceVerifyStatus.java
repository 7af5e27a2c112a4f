// Stand-in for the Tencent cloud face-verification SDK: FaceVerifyStatus.Mode, the verification mode.
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {
    public enum Mode {
        GRADE
    }
}
