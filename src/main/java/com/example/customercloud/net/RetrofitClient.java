/*
 * Lazy singleton that builds Retrofit with a Gson converter, an RxJava 2 call adapter and an
 * OkHttp client that adds an Authorization header from stored values. create rebuilds all of it
 * only when DevelopmentEnvironment.URL_TEST's host differs from the one last used, so a changed
 * host applies to services created afterwards, not to ones already made.
 */
package com.example.customercloud.net;

import com.example.customercloud.base.DevelopmentEnvironment;
import com.example.customercloud.util.SPUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求客户端。地址取自 DevelopmentEnvironment.URL_TEST，地址变化后重新创建 Retrofit；
 * 登录后保存的 token_type 和 token 作为 Authorization 请求头发送。
 */
public class RetrofitClient {
    /**
     * volatile, so the double-checked locking in getInstance never hands out a half-built object.
     */
    private static volatile RetrofitClient instance;
    private Retrofit retrofit;
    private String hostUrl;

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    /**
     * synchronized, so two threads can't rebuild retrofit and hostUrl at the same time or see them
     * out of step.
     */
    public synchronized <T> T create(Class<T> service) {
        String host = DevelopmentEnvironment.URL_TEST.getHostUrl();
        if (retrofit == null || !host.equals(hostUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request.Builder builder = chain.request().newBuilder();
                        // Read on every request, not when the client is built, so a token saved or
                        // cleared after login takes effect at once. The header is added only when
                        // both values exist: "Bearer" and "abc" give "Bearer abc".
                        String token = SPUtil.getInstance().getString("token");
                        String tokenType = SPUtil.getInstance().getString("token_type");
                        if (token != null && tokenType != null) {
                            builder.header("Authorization", tokenType + " " + token);
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(host)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            hostUrl = host;
        }
        return retrofit.create(service);
    }
}
