/*
 * Shows a two-column grid of business tabs built from the name list stored in SPUtil. init maps
 * each recognised name to its icon and hands the list to a TabsCheckAdapter. Names it does not
 * recognise get no tab.
 */
package com.example.customercloud.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.customercloud.R;
import com.example.customercloud.TestViewModel;
import com.example.customercloud.base.BaseFragment;
import com.example.customercloud.databinding.FragmentBusinessBinding;
import com.example.customercloud.ui.adapter.TabsCheckAdapter;
import com.example.customercloud.ui.entity.TabsEntity;
import com.example.customercloud.util.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class BusinessFragment extends BaseFragment<FragmentBusinessBinding, TestViewModel> {
    private List<TabsEntity> entityList = new ArrayList<>();
    private TabsCheckAdapter adapter;


    @Override
    protected FragmentBusinessBinding bindingView(LayoutInflater mInflater, ViewGroup container) {
        return FragmentBusinessBinding.inflate(mInflater);
    }

    @Override
    protected Class<TestViewModel> VMClass() {
        return TestViewModel.class;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Clearing first keeps tabs from doubling if init runs again on the same instance, because
        // the list is a field.
        entityList.clear();

        List<String> names = SPUtil.getInstance().getNoticeList();
        // Tabs keep the stored order. For example, stored names [发指令, X, 指令审核] give two tabs:
        // icon_vehicle first, then icon_toexam.
        for (int i = 0; i < names.size(); i++) {
            switch (names.get(i)) {
                case "指令审核":
                    entityList.add(new TabsEntity(names.get(i), R.mipmap.icon_toexam));
                    break;
                case "发指令":
                    entityList.add(new TabsEntity(names.get(i), R.mipmap.icon_vehicle));
                    break;
                case "临出办理":
                    entityList.add(new TabsEntity(names.get(i), R.mipmap.icon_impone));

                    break;
            }
        }

        binding.businessRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new TabsCheckAdapter(R.layout.item_tab_layout, entityList);
        binding.businessRecycler.setAdapter(adapter);
        // The adapter already received the filled list, so this call only forces a redraw.
        adapter.notifyDataSetChanged();
    }
}
