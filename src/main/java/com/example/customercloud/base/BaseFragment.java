/*
 * Generic fragment base that creates its view binding and its fragment-scoped ViewModel lazily,
 * once per fragment instance, so a fragment whose view is destroyed and rebuilt keeps the same
 * views and the same state. Subclasses supply the binding, the ViewModel class and init, and
 * onVisible runs on every resume.
 */
package com.example.customercloud.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

/**
 * base fragment基类   使用viewbinding和viewmodel
 * 布局只创建一次，init 只执行一次（页面被 ViewPager 回收后重建时复用同一个布局）；
 * onVisible 在 onResume 中调用，因此一定在 init 之后。
 */
public abstract class BaseFragment<VB extends ViewBinding, VM extends ViewModel> extends Fragment {
    public VB binding;
    public VM viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding stays set after the first call, so bindingView runs only once and later calls
        // return the same root.
        if (binding == null) {
            binding = bindingView(inflater, container);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModel 作用域为当前 fragment，两个登录页各有一个 LoginViewModel
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(VMClass());
            init(savedInstanceState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onVisible();
    }

    protected abstract VB bindingView(LayoutInflater inflater, ViewGroup container);

    protected abstract Class<VM> VMClass();

    protected abstract void init(Bundle savedInstanceState);

    /**
     * 页面可见时调用，默认不做处理。
     */
    public void onVisible() {
    }
}
