/*
 * Holds the test and release server settings, each pairing a host base URL with a shared prefix
 * string. Because enum constants are single shared instances, setHostUrl changes the host for
 * every reader of that constant for the rest of the process.
 */
package com.example.customercloud.base;

/**
 *开发环境配置 用于参数统一配置
 */

public enum   DevelopmentEnvironment {
    URL_TEST("http://203.0.113.10:9050", "customer_cloud_"),
    URL_RELEASE("https://release.example:9050", "customer_cloud_");

    private String hostUrl;
    public  String youmeng;

 DevelopmentEnvironment(String hostUrl,  String youmeng) {
        this.hostUrl = hostUrl;
        this.youmeng = youmeng;
    }


    public String getHostUrl() {
        return hostUrl;
    }

    public void setHostUrl(String hostUrl) {
        this.hostUrl = hostUrl;
    }

}
