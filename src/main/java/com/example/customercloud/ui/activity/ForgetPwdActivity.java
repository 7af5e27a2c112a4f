/*
 * Pairs ActivityForgetPwdBinding with TestViewModel through BaseActivity. Its initListener and
 * initData are empty, so it only inflates and shows the layout, with no listeners or data loading.
 */
package com.example.customercloud.ui.activity;

import com.example.customercloud.TestViewModel;
import com.example.customercloud.base.BaseActivity;
import com.example.customercloud.databinding.ActivityForgetPwdBinding;

public class ForgetPwdActivity extends BaseActivity<ActivityForgetPwdBinding, TestViewModel> {
    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected ActivityForgetPwdBinding bindingView() {
        return ActivityForgetPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<TestViewModel> VMClass() {
        return TestViewModel.class;
    }
}
