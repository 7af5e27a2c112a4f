/*
 * Uploads one local file to object storage under a fixed bucket, with a new client built on each
 * call against the current host. The upload runs asynchronously. Both outcomes are posted to the
 * main looper: success passes the built address to the callback, and failure only shows a toast,
 * so the callback is never called then.
 */
package com.example.customercloud.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.example.customercloud.base.DevelopmentEnvironment;

import java.io.File;

/**
 * 图片上传到 OSS（地址取自 DevelopmentEnvironment.URL_TEST），成功后在主线程回调图片地址。
 */
public class OSSUtils {
    private static final String BUCKET = "customer-cloud";
    private static final String ACCESS_KEY_ID = "customer-cloud-app";
    private static final String ACCESS_KEY_SECRET = "customer-cloud-app";

    public interface OSSImageUrlBack {
        void backUrl(String url);
    }

    public static void uploadPhoto(Context context, String path, OSSImageUrlBack back) {
        // Read at call time, so both the upload and the returned address follow a host changed
        // through DevelopmentEnvironment's setter.
        String host = DevelopmentEnvironment.URL_TEST.getHostUrl();
        OSSClient oss = new OSSClient(context.getApplicationContext(), host,
                new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET));
        // The millisecond prefix keeps repeated uploads of the same file name apart: /x/b.jpg
        // uploaded at time t gets the key t_b.jpg.
        String key = System.currentTimeMillis() + "_" + new File(path).getName();
        // The SDK may call back off the main thread, so posting through this handler puts both the
        // callback and the toast on the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        oss.asyncPutObject(new PutObjectRequest(BUCKET, key, path), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // 以 IP 为地址时 OSS 使用 path 形式：<host>/<bucket>/<key>
                main.post(() -> back.backUrl(host + "/" + BUCKET + "/" + key));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                main.post(() -> SysToast.showShort("图片上传失败"));
            }
        });
    }
}
