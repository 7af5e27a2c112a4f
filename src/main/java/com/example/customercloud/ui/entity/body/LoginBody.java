package com.example.customercloud.ui.entity.body;

/**
 * ApiService.toLogins 的请求体类型；当前登录走 toLogin 的表单参数，没有地方创建它。
 */
public class LoginBody {
}
