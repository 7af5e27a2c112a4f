/*
 * Builds the home screen's two-column tab grid from the name list in SPUtil. Only two recognised
 * names are kept, each with its icon, and the result is bound to a TabsCheckAdapter.
 */
package com.example.customercloud.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.customercloud.R;
import com.example.customercloud.TestViewModel;
import com.example.customercloud.base.BaseFragment;
import com.example.customercloud.databinding.FragmentHomeBinding;
import com.example.customercloud.ui.adapter.TabsCheckAdapter;
import com.example.customercloud.ui.entity.TabsEntity;
import com.example.customercloud.util.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding,TestViewModel> {

    private List<TabsEntity> tabslist = new ArrayList<>();

    private TabsCheckAdapter adapter;


    @Override
    protected FragmentHomeBinding bindingView(LayoutInflater mInflater, ViewGroup container) {
        return FragmentHomeBinding.inflate(mInflater);
    }

    @Override
    protected Class<TestViewModel> VMClass() {
        return TestViewModel.class;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The field list is emptied first so that a repeated init does not append duplicate tabs.
        tabslist.clear();
        List<String> names = SPUtil.getInstance().getNoticeList();
        for (int i = 0; i < names.size(); i++) {
            // Matching is exact string equality. Any other name, including the labels
            // BusinessFragment uses, is skipped.
            switch (names.get(i)) {
                case "我的车辆":
                    tabslist.add(new TabsEntity(names.get(i), R.mipmap.icon_vehicle));
                    break;
                case "指令记录":
                    tabslist.add(new TabsEntity(names.get(i), R.mipmap.icon_instructions));
                    break;
            }
        }

        // Writes each accepted tab name to the error log under tag "TAG"; this does not affect the
        // grid.
        for (int i = 0; i < tabslist.size(); i++) {
            Log.e("TAG", "ysk: "+tabslist.get(i).name );
        }
        binding.homeRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new TabsCheckAdapter(R.layout.item_tab_layout, tabslist);
        binding.homeRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
