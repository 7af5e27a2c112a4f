/*
 * A screen that only sets its header title. The binding and the shared test view model come
 * through the base class hooks, and it wires no listeners or observers.
 */
package com.example.customercloud.ui.activity;

import com.example.customercloud.TestViewModel;
import com.example.customercloud.base.BaseActivity;
import com.example.customercloud.databinding.ActivityImpendingListBinding;

public class ImpendingListActivity extends BaseActivity<ActivityImpendingListBinding, TestViewModel> {
    @Override
    protected ActivityImpendingListBinding bindingView() {
        return ActivityImpendingListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<TestViewModel> VMClass() {
        return TestViewModel.class;
    }

    @Override
    protected void initData() {
        binding.impendingListHeads.setTitle("临出列表");
    }

    @Override
    protected void initListener() {

    }
}
