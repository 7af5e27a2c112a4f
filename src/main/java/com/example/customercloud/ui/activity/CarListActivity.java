/*
 * Lists cars page by page with a search box, pull-to-refresh, load-more and a check-all box, then
 * sends the chosen car ids to GiveOrdersActivity. Every request goes through viewModel.showCar
 * with the current search text, `status` and `page`. The search button and refresh reset `page` to
 * 1, load-more raises it, and the carLiveData observer reads `page` to decide whether to replace
 * or append. Selection lives in the adapter's getSelectedItem list, which the observer and the
 * check-all box both change.
 */
package com.example.customercloud.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.customercloud.LoadingDialog;
import com.example.customercloud.R;
import com.example.customercloud.base.BaseActivity;
import com.example.customercloud.databinding.ActivityCarListBinding;
import com.example.customercloud.ui.adapter.CarListAdapter;
import com.example.customercloud.ui.entity.CarEntity;
import com.example.customercloud.ui.viewmodel.CarViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CarListActivity extends BaseActivity<ActivityCarListBinding, CarViewModel> {

    private CarListAdapter carAdapter;

    private LoadingDialog loadingDialog;

    private List<CarEntity.DataDTO.ResultDTO> carList = new ArrayList<>();

    private int brandId;

    private ArrayList<Integer> selectList = new ArrayList<>();

    private boolean checkAll = false;

    /**
     * One-based page to request; the observer treats page 1 as a fresh list and any other page as
     * an append.
     */
    private int page = 1;

    /**
     * Taken from bean.data.total on each success and compared with page by load-more.
     */
    private int totalPage = 1;

    /**
     * Sent as the status argument of every request; nothing in this class changes it from 0.
     */
    private int status = 0;

    @Override
    protected ActivityCarListBinding bindingView() {
        return ActivityCarListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<CarViewModel> VMClass() {
        return CarViewModel.class;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        binding.carlistHeads.setTitle("车辆列表");

        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();

        // The first load uses whatever the search box holds, page 1 and zero for the last two
        // arguments.
        viewModel.showCar(binding.carlistEt.getText().toString(),status,page, 0,0);


        binding.carlistSearch.setOnClickListener(view -> {
            loadingDialog.show();
            // Resetting to page 1 makes the observer clear the list instead of appending the
            // search results to it.
            page = 1;
            viewModel.showCar(binding.carlistEt.getText().toString(),status,page, 0,0);
        });

        binding.carSmarts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page ++;
                // With totalPage 3, the second load-more raises page to 3, marks the footer as
                // having no more data and still requests page 3.
                if (page >= totalPage){
                    binding.carSmarts.finishLoadMoreWithNoMoreData();
                }
                viewModel.showCar(binding.carlistEt.getText().toString(),status,page, 0,0);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                viewModel.showCar(binding.carlistEt.getText().toString(),status,page, 0,0);

            }
        });

        viewModel.carLiveData.observe(this,bean -> {
            if (bean.code == 200){
                totalPage = bean.data.total;
                // A first page replaces the list and re-enables load-more, undoing an earlier
                // finishLoadMoreWithNoMoreData.
                if (page == 1){
                    carList.clear();
                    binding.carSmarts.setNoMoreData(false);
                }
                // selectList holds the ids of this response. While "check all" is on, the cars of
                // a further page are chosen too, so they come ticked like the rest.
                selectList.clear();
                for (int i = 0 ; i < bean.data.result.size(); i++){
                    selectList.add(bean.data.result.get(i).id);
                }
                if (checkAll && page > 1){
                    // Removing the page's ids before adding them keeps an id from being listed
                    // twice if it was already chosen.
                    carAdapter.getSelectedItem().removeAll(selectList);
                    carAdapter.getSelectedItem().addAll(selectList);
                }

                carList.addAll(bean.data.result);
                // Both indicators are finished whichever gesture started the request.
                binding.carSmarts.finishRefresh();
                binding.carSmarts.finishLoadMore();
                carAdapter.notifyDataSetChanged();
                loadingDialog.dismiss();
            }
            else {
                // On any other code only the dialog is dismissed; the list and the page counter
                // are left as they are.
                loadingDialog.dismiss();
            }
        });
        View empty = LayoutInflater.from(this).inflate(R.layout.view_empty, null);

        binding.carlistRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps the carList object, so the observer's clear and addAll show up after
        // notifyDataSetChanged.
        carAdapter = new CarListAdapter(R.layout.item_carlist, carList);
        binding.carlistRecycler.setAdapter(carAdapter);

        carAdapter.setEmptyView(empty);

        binding.carlistCheckAll.setOnClickListener(v -> {
            // 判断点击后的实时状态
            boolean isChecked = binding.carlistCheckAll.isChecked();
            // isChecked is read after the click, so it is already the new state: checked chooses
            // every listed car, unchecked clears the choice.
            if (isChecked == true){
                checkAll = true;
                // The two adapter flags are always set to opposite values.
                carAdapter.setCheckAll(true);
                carAdapter.setNocheckAll(false);
            }else {
                checkAll = false;
                carAdapter.setNocheckAll(true);
                carAdapter.setCheckAll(false);
            }
            // 通知adapter刷新界面
            carAdapter.notifyDataSetChanged();
        });

        binding.carlistSendZhiling.setOnClickListener(v -> {
            // The chosen ids are sent: after "check all" every listed car less those unticked
            // since. At least one car must be chosen.
            if (checkAll && carAdapter.getSelectedItem().size() > 0){
                Intent intent = new Intent(this,GiveOrdersActivity.class);
                intent.putIntegerArrayListExtra("caridlist",carAdapter.getSelectedItem());
                startActivity(intent);
            }else {
                // An empty choice only shows a toast and starts nothing.
                if (carAdapter.getSelectedItem().size() <= 0){
                    Toast.makeText(this, "请先选择要发指令的车辆", Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent = new Intent(this,GiveOrdersActivity.class);
                    intent.putIntegerArrayListExtra("caridlist",carAdapter.getSelectedItem());
                    startActivity(intent);
                }

            }
        });


    }
}
