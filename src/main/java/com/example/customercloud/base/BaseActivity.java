/*
 * Puts a subclass's view-binding layout inside a shared base layout and gives it a view model tied
 * to this activity. onCreate sets the base layout, asks the subclass for its binding and
 * view-model class, then addView appends the binding root to the container. addView then runs the
 * status-bar, listener and data hooks in that order, so binding and viewModel are already set
 * inside each hook.
 */
package com.example.customercloud.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;

/**
 * base activity基类   使用viewbinding和viewmodel
 */

public abstract  class BaseActivity<T extends ViewBinding, VM extends ViewModel> extends BaseBarActivity {
    public T binding;
    public VM viewModel;
    private LinearLayout container;
    protected View mContentView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_layout);
        binding = bindingView();
        // ViewModelProvider scoped to this activity hands back the same instance across
        // configuration changes instead of building a new one.
        viewModel = new ViewModelProvider(this).get(VMClass());
        addView();

    }

    protected abstract Class<VM> VMClass();

    protected abstract void initData();

    protected abstract  void initListener();

    protected abstract T bindingView();
    @Override
    public void initStatusBar() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        // The light-status-bar flag turns the status-bar icons dark so they stay visible on the
        // white background set above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
    private void addView(){
        mContentView = binding.getRoot();
        if(mContentView != null){
            container =  findViewById(R.id.main_layout_container);
            // Height 0 with weight 1 lets the content take the container's leftover space instead
            // of its own measured height.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            layoutParams.weight = 1;
            container.addView(mContentView, layoutParams);
        }
        initStatusBar();
        initListener();
        initData();
    }
}
