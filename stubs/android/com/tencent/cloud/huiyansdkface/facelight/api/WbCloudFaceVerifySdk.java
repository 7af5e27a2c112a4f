// Stand-in for the Tencent cloud face-verification SDK: WbCloudFaceVerifySdk and its InputData. No
// camera and no server: initSdk logs in when the Bundle's "inputData" has every field present and
// non-empty, and startWbFaceVerifySdk succeeds for such a logged-in request; otherwise each answers
// with a WbFaceError of domain "WBFaceErrorDomainParams". Answers are posted to the main thread.
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {
    private static final String DOMAIN_PARAMS = "WBFaceErrorDomainParams";
    private static WbCloudFaceVerifySdk instance;

    /** The request of the last successful initSdk, until release. */
    private InputData loggedIn;

    public static class InputData implements Serializable {
        final String faceId;
        final String orderNo;
        final String appId;
        final String appVersion;
        final String nonce;
        final String userId;
        final String sign;
        final FaceVerifyStatus.Mode mode;
        final String licence;

        public InputData(String faceId, String orderNo, String appId, String appVersion, String nonce,
                         String userId, String sign, FaceVerifyStatus.Mode mode, String licence) {
            this.faceId = faceId;
            this.orderNo = orderNo;
            this.appId = appId;
            this.appVersion = appVersion;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
            this.mode = mode;
            this.licence = licence;
        }

        /** The name of the first missing or empty field, or null when the request is complete. */
        String missingField() {
            String[][] fields = {{"faceId", faceId}, {"orderNo", orderNo}, {"appId", appId},
                    {"appVersion", appVersion}, {"nonce", nonce}, {"userId", userId}, {"sign", sign},
                    {"licence", licence}};
            for (String[] field : fields) {
                if (field[1] == null || field[1].isEmpty()) {
                    return field[0];
                }
            }
            return mode == null ? "mode" : null;
        }
    }

    public static synchronized WbCloudFaceVerifySdk getInstance() {
        if (instance == null) {
            instance = new WbCloudFaceVerifySdk();
        }
        return instance;
    }

    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        Serializable input = data == null ? null : data.getSerializable("inputData");
        String missing = input instanceof InputData ? ((InputData) input).missingField() : "inputData";
        if (missing == null) {
            loggedIn = (InputData) input;
        }
        post(() -> {
            if (missing == null) {
                listener.onLoginSuccess();
            } else {
                listener.onLoginFailed(new WbFaceError(DOMAIN_PARAMS, "PARAMS_MISSING",
                        "missing " + missing, "the request has no " + missing));
            }
        });
    }

    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        boolean success = loggedIn != null && loggedIn.missingField() == null;
        post(() -> listener.onFinish(success ? new WbFaceVerifyResult(true, null)
                : new WbFaceVerifyResult(false, new WbFaceError(DOMAIN_PARAMS, "NOT_LOGGED_IN",
                        "initSdk has not succeeded", "no complete request"))));
    }

    public void release() {
        loggedIn = null;
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
