/*
 * Shows a paged, searchable list of enterprises and, when one is tapped, opens
 * SettingAuditActivity with permission names and IDs taken from that enterprise's auth tree. Every
 * fetch goes through viewModel.getEnterpriseList(search text, page), and the single
 * enterpriseLiveData observer either replaces the list (page 1) or appends to it before refreshing
 * the adapter and ending the refresh, load-more and loading indicators. The search button,
 * pull-to-refresh, load-more and onResume paths share the fields page and totalpage with that
 * observer, so page must be set before each request. The adapter wraps the same list instance the
 * observer mutates.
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
import com.example.customercloud.databinding.ActivityPermissionsSetBinding;
import com.example.customercloud.ui.adapter.PermissionAdapter;
import com.example.customercloud.ui.entity.EnterpriseListEntity;
import com.example.customercloud.ui.listener.PermissionListener;
import com.example.customercloud.ui.viewmodel.PermissionViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class PermissionsSetActivity extends BaseActivity<ActivityPermissionsSetBinding,PermissionViewModel>{
    /**
     * Names of the children under the "权限设置" node of the tapped enterprise; rebuilt on each tap
     * and sent as "outnamelist".
     */
    ArrayList<String> outnamelist=new ArrayList<>();
    ArrayList<Integer> outidlist=new ArrayList<>();//不过我的ID
    /**
     * Sent under the key "insidelist", not "insideidlist".
     */
    ArrayList<Integer> insideidlist=new ArrayList<>();//审批的ID
    private PermissionAdapter adapter;
    private List<EnterpriseListEntity.DataDTO.ResultDTO> list = new ArrayList<>();
    /**
     * Page to request next. Search, refresh and onResume reset it to 1, which makes the observer
     * clear the list.
     */
    private int page=1;
    /**
     * Overwritten from entity.data.total on each successful response; load-more compares page
     * against it.
     */
    private int totalpage=1;
    private LoadingDialog loadingDialog;

    @Override
    protected ActivityPermissionsSetBinding bindingView() {
        return ActivityPermissionsSetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<PermissionViewModel> VMClass() {
        return PermissionViewModel.class;
    }

    @Override
    protected void initData() {
        binding.permissionsHeads.setTitle("设置权限");
        loadingDialog=new LoadingDialog(this);
        // Dismissed only inside the observer, on both the 200 and the non-200 branch.
        loadingDialog.show();
        viewModel.getEnterpriseList("",page);
        // Search restarts at page 1 so the result replaces the current rows instead of being
        // appended.
        binding.permissionsSearch.setOnClickListener(v -> {
            page=1;
            viewModel.getEnterpriseList(binding.permissionsEt.getText().toString(),page);
            loadingDialog.show();
        });
        binding.permissionsSmarts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The increment comes before the request. With totalpage 3, the load that asks for
                // page 3 also marks no more data, so the footer offers no further loads.
                page=page+1;
                if (page>=totalpage){
                    binding.permissionsSmarts.finishLoadMoreWithNoMoreData();
                }
                viewModel.getEnterpriseList(binding.permissionsEt.getText().toString(),page);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the observer clear the list before adding, so a
                // refresh replaces rather than appends; the search text is kept.
                page=1;
                viewModel.getEnterpriseList(binding.permissionsEt.getText().toString(),page);
            }
        });
        viewModel.enterpriseLiveData.observe(this, entity -> {
            // Only code 200 touches the list; any other code keeps the old rows and shows
            // entity.message.
            if (entity.code==200){
                totalpage=entity.data.total;
                if (page==1){
                    list.clear();
                    // Clearing the no-more-data flag re-enables load-more after an earlier paging
                    // run reached the end.
                    binding.permissionsSmarts.setNoMoreData(false);
                }
                // A null result page adds nothing but is still handled as a success.
                if (entity.data.result!=null){
                    list.addAll(entity.data.result);
                }
                adapter.notifyDataSetChanged();
                // The listener is replaced on every response. A tapped position is looked up in
                // the shown list, which holds every page loaded so far.
                adapter.setListener(new PermissionListener() {
                    @Override
                    public void permissionlistener(int position,String enterpriseId) {
                        // The three lists are activity fields reused across taps, so they are
                        // emptied before each walk.
                        outnamelist.clear();
                        outidlist.clear();
                        insideidlist.clear();
                        // Walks the tree. The top-level node "权限设置" adds each child's name to
                        // outnamelist. A child named "指令审批" sends its own children's IDs to
                        // insideidlist, and one named "指令不过我" sends them to outidlist. For
                        // example, children 指令审批{5,6} and 指令不过我{7} give insideidlist [5,6] and
                        // outidlist [7]. A child's name is added even when it has no children.
                        if (list.get(position).setAuthVosList!=null){
                            List<EnterpriseListEntity.DataDTO.ResultDTO.SetAuthVosListDTO> setAuthVosList = list.get(position).setAuthVosList;
                            for (int i = 0; i < setAuthVosList.size(); i++) {
                                if (setAuthVosList.get(i).name.equals("权限设置")){
                                    for (int j = 0; j < setAuthVosList.get(i).children.size(); j++) {
                                        outnamelist.add(setAuthVosList.get(i).children.get(j).name);
                                        for (int k = 0; k < setAuthVosList.get(i).children.get(j).children.size(); k++) {
                                            if (setAuthVosList.get(i).children.get(j).name.equals("指令审批")){
                                                insideidlist.add(setAuthVosList.get(i).children.get(j).children.get(k).id);
                                            }
                                            if (setAuthVosList.get(i).children.get(j).name.equals("指令不过我")){
                                                outidlist.add(setAuthVosList.get(i).children.get(j).children.get(k).id);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The lists go out empty when the enterprise has no auth tree or no "权限设置"
                        // node.
                        Intent intent=new Intent(PermissionsSetActivity.this,SettingAuditActivity.class);
                        intent.putStringArrayListExtra("outnamelist",outnamelist);
                        intent.putIntegerArrayListExtra("outidlist",outidlist);
                        intent.putIntegerArrayListExtra("insidelist",insideidlist);
                        intent.putExtra("enterpriseId",enterpriseId);
                        startActivity(intent);
                    }
                });                binding.permissionsSmarts.finishRefresh();
                binding.permissionsSmarts.finishLoadMore();
                loadingDialog.dismiss();
            }else {
                loadingDialog.dismiss();
                Toast.makeText(PermissionsSetActivity.this,""+entity.message,Toast.LENGTH_SHORT).show();
            }
        });
        // Inflated without a parent and handed to the adapter, which shows it while the list has
        // no rows.
        View view= LayoutInflater.from(PermissionsSetActivity.this).inflate(R.layout.view_empty,null);
        binding.permissionsRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter=new PermissionAdapter(R.layout.item_permission,list);
        binding.permissionsRecycler.setAdapter(adapter);
        adapter.setEmptyView(view);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 with the search text whenever the screen comes back.
        page=1;
        viewModel.getEnterpriseList(binding.permissionsEt.getText().toString(),page);
    }
}
