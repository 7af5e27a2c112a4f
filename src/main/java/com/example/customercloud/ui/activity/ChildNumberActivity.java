/*
 * Shows a searchable, paged list of sub-accounts (titled "子账号") fed by ChildNumberViewModel's
 * LiveData. Search, pull-to-refresh and load-more all call getChildNumsList with the search text
 * and a page number. The list observer replaces the shared list on page 1 and appends to it on
 * later pages. A row delete stores the position and removes that row once the delete LiveData
 * reports success. A row click flattens that row's nested permission data into string lists and
 * opens AddNewNumberActivity in update mode.
 */
package com.example.customercloud.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.customercloud.LoadingDialog;
import com.example.customercloud.R;
import com.example.customercloud.base.BaseActivity;
import com.example.customercloud.databinding.ActivityChildNumberBinding;
import com.example.customercloud.ui.adapter.ChildNumsAdapter;
import com.example.customercloud.ui.entity.EmployeeListEntity;
import com.example.customercloud.ui.listener.DeleteEmployeeListener;
import com.example.customercloud.ui.listener.PositionListener;
import com.example.customercloud.ui.viewmodel.ChildNumberViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ChildNumberActivity extends BaseActivity<ActivityChildNumberBinding, ChildNumberViewModel> {
    private ChildNumsAdapter adapter;
    /**
     * The adapter is constructed over this same list instance, so the observer's clear and addAll
     * calls change what the recycler shows after notifyDataSetChanged.
     */
    private List<EmployeeListEntity.DataDTO.ResultDTO> list = new ArrayList<>();
    /**
     * page is the 1-based page most recently requested, and totalPage is copied from
     * entity.data.total on each successful response.
     */
    private int page = 1;
    private int totalPage = 1;
    private LoadingDialog loadingDialog;
    /**
     * Only one pending delete is tracked, so a second delete request before the first result
     * arrives overwrites this position.
     */
    private int deleteposition;
    /**
     * These five lists are reused across row clicks, and each click rebuilds them before they are
     * sent as intent extras.
     */
    private ArrayList<String> idlist = new ArrayList<>();
    private ArrayList<String> namelist = new ArrayList<>();
    private ArrayList<String> enterpriseidlookCarlist = new ArrayList<>();
    private ArrayList<String> enterpriseidtempOutlist = new ArrayList<>();
    private ArrayList<String> enterpriseidOutstorelist = new ArrayList<>();

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        //设置标题
        binding.childNumberHead.setTitle("子账号");
        loadingDialog = new LoadingDialog(ChildNumberActivity.this);
        loadingDialog.show();
        //显示返回键
        binding.childNumberHead.setVisible(true);
        // The first request uses empty search text and page 1.
        viewModel.getChildNumsList("", 1);

        //搜索
        binding.childNumberSearch.setOnClickListener(v -> {
            // Resetting to page 1 makes the observer clear the list instead of appending the
            // search results to it.
            page = 1;
            viewModel.getChildNumsList(binding.childNumberEt.getText().toString(), 1);
            loadingDialog.show();
        });


        //刷新控件
        binding.childNumberSmarts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the check, so with totalPage 3, moving from page
                // 2 to 3 sets the no-more-data state and still fetches page 3.
                page++;
                if (page >= totalPage) {
                    binding.childNumberSmarts.finishLoadMoreWithNoMoreData();
                }
                viewModel.getChildNumsList(binding.childNumberEt.getText().toString(), page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                viewModel.getChildNumsList(binding.childNumberEt.getText().toString(), page);
            }
        });

        //数据回调
        viewModel.childNumsListLiveData.observe(this, entity -> {
            // A page-1 response clears the list and resets the no-more flag, so load-more works
            // again after a new search or refresh. A null result appends nothing but still ends
            // the refresh and load-more animations.
            if (entity.code == 200) {
                totalPage = entity.data.total;
                if (page == 1) {
                    list.clear();
                    binding.childNumberSmarts.setNoMoreData(false);
                }
                if (entity.data.result != null) {
                    list.addAll(entity.data.result);
                }
                binding.childNumberSmarts.finishRefresh();
                binding.childNumberSmarts.finishLoadMore();
                adapter.notifyDataSetChanged();
                loadingDialog.dismiss();
            } else {
                loadingDialog.dismiss();
                Toast.makeText(ChildNumberActivity.this, "" + entity.message, Toast.LENGTH_SHORT).show();
            }
        });
        // The empty view is inflated without a parent and is attached to the adapter, which shows
        // it when the list has no rows.
        View emptyview = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        binding.childNumberRecycler.setLayoutManager(new LinearLayoutManager(ChildNumberActivity.this));
        adapter = new ChildNumsAdapter(R.layout.item_child_number, list);
        binding.childNumberRecycler.setAdapter(adapter);
        adapter.setEmptyView(emptyview);
        //删除回调
        adapter.setListener(new DeleteEmployeeListener() {
            @Override
            public void deleteListener(String id, int position) {
                // The position is kept until the delete result arrives, because the result
                // callback does not carry it.
                deleteposition = position;
                viewModel.deleteEmPloyee(id);
                loadingDialog.show();
            }
        });

        adapter.setPositionListener(new PositionListener() {
            @Override
            public void clicklistener(int position, String name, String phone, String id) {

                //集合清空防止数据叠加
                idlist.clear();
                namelist.clear();
                enterpriseidlookCarlist.clear();
                enterpriseidtempOutlist.clear();
                enterpriseidOutstorelist.clear();
                //遍历适配器获取数据
                for (int i = 0; i < list.get(position).accViewVos.size(); i++) {
                    for (int j = 0; j < list.get(position).accViewVos.get(i).children.size(); j++) {
                        for (int k = 0; k < list.get(position).accViewVos.get(i).children.get(j).children.size(); k++) {
                            //授权账号的id，用于选中当前用户的授权账号
                            idlist.add(list.get(position).accViewVos.get(i).children.get(j).children.get(k).id);
                        }
                    }
                }

                //操作的遍历
                for (int a = 0; a < list.get(position).instructCheckVos.size(); a++) {
                    for (int b = 0; b < list.get(position).instructCheckVos.get(a).children.size(); b++) {
                        namelist.add(list.get(position).instructCheckVos.get(a).children.get(b).name);
                        for (int c = 0; c < list.get(position).instructCheckVos.get(a).children.get(b).enterpriseList.size(); c++) {
                            if (list.get(position).instructCheckVos.get(a).children.get(b).name.equals("看车")) {
                                enterpriseidlookCarlist.add(list.get(position).instructCheckVos.get(a).children.get(b).enterpriseList.get(c).checkEnterpriseId);
                            }
                            if (list.get(position).instructCheckVos.get(a).children.get(b).name.equals("临时出库")) {
                                enterpriseidtempOutlist.add(list.get(position).instructCheckVos.get(a).children.get(b).enterpriseList.get(c).checkEnterpriseId);
                            }
                            if (list.get(position).instructCheckVos.get(a).children.get(b).name.equals("出库")) {
                                enterpriseidOutstorelist.add(list.get(position).instructCheckVos.get(a).children.get(b).enterpriseList.get(c).checkEnterpriseId);
                            }

                        }
                    }
                }


                // The status "update" plus the clicked row's name, phone and id open the add
                // screen in edit form for this account.
                Intent intent = new Intent(ChildNumberActivity.this, AddNewNumberActivity.class);
                intent.putExtra("status", "update");
                intent.putExtra("name", name);
                intent.putExtra("phone", phone);
                intent.putExtra("id", id);
                //授权账号id集合（用于判断选中）
                intent.putStringArrayListExtra("idlists", idlist);
                //操作名称集合（回显）
                intent.putStringArrayListExtra("nameslist", namelist);
                //操作名称对应的企业id集合（实现企业回显）
                intent.putStringArrayListExtra("enterpriseidlookCarlist", enterpriseidlookCarlist);
                intent.putStringArrayListExtra("enterpriseidtempOutlist", enterpriseidtempOutlist);
                intent.putStringArrayListExtra("enterpriseidOutstorelist", enterpriseidOutstorelist);
                startActivity(intent);
            }
        });
        //删除后回调
        viewModel.deleteployeelivedata.observe(this, bean -> {
            // Here code is a string and is parsed to an int, so a non-numeric code throws
            // NumberFormatException. Any other number goes to the failure branch, which only shows
            // the message.
            if (Integer.parseInt(bean.code) == 200) {
                // Removes the row at the position stored when the delete was requested.
                adapter.remove(deleteposition);
                adapter.notifyDataSetChanged();
                loadingDialog.dismiss();
                Toast.makeText(ChildNumberActivity.this, "" + bean.message, Toast.LENGTH_SHORT).show();
            } else {
                loadingDialog.dismiss();
                Toast.makeText(ChildNumberActivity.this, "" + bean.message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading page 1 of the search on every resume picks up edits made in AddNewNumberActivity.
        page = 1;
        // This reload keeps the current search text but does not show the loading dialog.
        viewModel.getChildNumsList(binding.childNumberEt.getText().toString(), 1);
    }

    @Override
    protected ActivityChildNumberBinding bindingView() {
        // Inflates the layout binding from the activity's own inflater.
        return ActivityChildNumberBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<ChildNumberViewModel> VMClass() {
        return ChildNumberViewModel.class;
    }
}
