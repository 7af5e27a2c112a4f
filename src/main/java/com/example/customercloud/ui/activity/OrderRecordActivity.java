/*
 * Shows the paged instruction record list, filtered by a type tab and the search text. Every
 * request goes through orderRecordList with the current page, type and text, and one observer on
 * orderRecordLiveData merges each answer into the adapter's list. The fields page and totalPage
 * are shared between the load-more handler and that observer: page 1 clears the list and later
 * pages append to it. Tab changes, search and pull-to-refresh all restart at page 1, keeping
 * whichever filter they did not change.
 */
package com.example.customercloud.ui.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.customercloud.LoadingDialog;
import com.example.customercloud.R;
import com.example.customercloud.base.BaseActivity;
import com.example.customercloud.databinding.ActivityOrderRecordBinding;
import com.example.customercloud.ui.adapter.OrderRecordAdapter;
import com.example.customercloud.ui.entity.InstructListEntity;
import com.example.customercloud.ui.viewmodel.GiveOrderViewModel;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class OrderRecordActivity extends BaseActivity<ActivityOrderRecordBinding, GiveOrderViewModel> {

    /**
     * Tab titles. Their index order matches the cases in onTabSelect.
     */
    private List<String> titlelist = new ArrayList<>();
    private List<CustomTabEntity> data = new ArrayList<>();

    /**
     * The page number of the request in flight or last loaded. It starts at 1 and is reset to 1 by
     * tab, search and refresh.
     */
    private int page = 1;
    /**
     * The empty string is the "all" filter, which tab 0 also sets.
     */
    private String type = "";

    private List<InstructListEntity.DataDTO.ResultDTO> list = new ArrayList<>();
    private OrderRecordAdapter adapter;
    /**
     * Holds data.total from the last 200 answer and stays 0 before the first one. onLoadMore
     * compares the page number against it.
     */
    private int totalPage;
    private LoadingDialog loadingDialog;

    @Override
    protected ActivityOrderRecordBinding bindingView() {
        return ActivityOrderRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<GiveOrderViewModel> VMClass() {
        return GiveOrderViewModel.class;
    }

    @Override
    protected void initData() {
        binding.orderRecordHead.setTitle("指令记录");
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // The first request uses the "all" type. Its answer reaches the observer registered later
        // in this method.
        viewModel.orderRecordList(page,"",binding.orderRecordEt.getText().toString());

        titlelist.add("全部");
        titlelist.add("看车");
        titlelist.add("临时出库");
        titlelist.add("出库");

        for (int i = 0; i < titlelist.size(); i++) {
            // Copied to a final local so the anonymous tab entity can read its own title later.
            int finalI = i;
            data.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return titlelist.get(finalI);
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }

        // The cast holds because data was created as an ArrayList.
        binding.orderRecordTabs.setTabData((ArrayList<CustomTabEntity>) data);
        // Search keeps the selected tab's type and starts again at page 1.
        binding.orderRecordSearch.setOnClickListener(view -> {
            loadingDialog.show();
            page=1;
            viewModel.orderRecordList(page,type,binding.orderRecordEt.getText().toString());
        });

        binding.orderRecordTabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // Maps tab index to filter: 0 is "", 1 is lookCar, 2 is tempCarOut and 3 is
                // carOut. Any other index sends nothing.
                switch (i){
                    case 0:
                        type="";
                        page=1;
                        viewModel.orderRecordList(page,type,binding.orderRecordEt.getText().toString());
                        loadingDialog.show();
                        break;
                    case 1:
                        type="lookCar";
                        page=1;
                        viewModel.orderRecordList(page,type,binding.orderRecordEt.getText().toString());
                        loadingDialog.show();
                        break;
                    case 2:
                        type="tempCarOut";
                        page=1;
                        viewModel.orderRecordList(page,type,binding.orderRecordEt.getText().toString());
                        loadingDialog.show();
                        break;
                    case 3:
                        type="carOut";
                        page=1;
                        viewModel.orderRecordList(page,type,binding.orderRecordEt.getText().toString());
                        loadingDialog.show();
                        break;
                }
            }

            @Override
            public void onTabReselect(int i) {

            }
        });

        binding.orderRecordFrgSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the comparison. With totalPage 3, the first
                // load-more requests page 2, and the next one requests 3 and sets no more data.
                page++;
                if (page >= totalPage) {
                    binding.orderRecordFrgSmart.setNoMoreData(true);
                }
                viewModel.orderRecordList(page,type,binding.orderRecordEt.getText().toString());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh keeps the current type and search text. The observer clears the list
                // when page 1 arrives.
                page=1;
                viewModel.orderRecordList(page,type,binding.orderRecordEt.getText().toString());
            }
        });

        viewModel.orderRecordLiveData.observe(this, dataDTO -> {
            // Each 200 answer, refresh or load-more, updates totalPage before the rows are merged.
            if (dataDTO.code == 200) {
                totalPage = dataDTO.data.total;
                // A page 1 answer replaces the rows and re-enables load-more, so a new search
                // after reaching the end can page again.
                if (page == 1) {
                    list.clear();
                    binding.orderRecordFrgSmart.setNoMoreData(false);
                }
                // A null result appends nothing but still finishes the loading state.
                if (dataDTO.data.result != null) {
                    list.addAll(dataDTO.data.result);
                }

                binding.orderRecordFrgSmart.finishLoadMore();
                binding.orderRecordFrgSmart.finishRefresh();
                adapter.notifyDataSetChanged();
                loadingDialog.dismiss();
            }else {
                // A refused page is asked for again on the next load-more.
                if (page > 1) page--;
                // false reports the refresh or load-more as failed to the layout.
                binding.orderRecordFrgSmart.finishLoadMore(false);
                binding.orderRecordFrgSmart.finishRefresh(false);
                loadingDialog.dismiss();
            }
        });

        View emptyview = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        binding.orderRecordRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares list, so the observer's clear and addAll followed by
        // notifyDataSetChanged are what update the screen.
        adapter = new OrderRecordAdapter(R.layout.item_order_record,list);
        binding.orderRecordRecycler.setAdapter(adapter);
        adapter.setEmptyView(emptyview);
    }

    @Override
    protected void initListener() {

    }
}
