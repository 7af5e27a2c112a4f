/*
 * Constant strings: local asset pages for the two agreements, and the push alias type, copied from
 * URL_TEST.youmeng when this class is first initialised.
 */
package com.example.customercloud.net;

import com.example.customercloud.base.DevelopmentEnvironment;

/**
 * 常量
 */
public class AppContants {
    // 用户协议、隐私协议：随 app 打包的本地页面
    public static final String USER_URL = "file:///android_asset/user_agreement.html";
    public static final String USER_PRIVATE = "file:///android_asset/user_privacy.html";
    // 友盟推送别名类型
    public static final String YOUMENG_ALIAN = DevelopmentEnvironment.URL_TEST.youmeng;
}
