/*
 * Sends the IDs passed in as "appointid" to viewModel.createScan, then lists the results with a
 * text search. The IDs are joined into a comma string. Only when the createscanlivedata reply has
 * code "200" does its observer request the full list with an empty query. The scanlistlivedata
 * observer then replaces the adapter's backing list. The loading dialog shown at start stays up
 * until one of these two observers dismisses it.
 */
package com.example.customercloud.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.customercloud.LoadingDialog;
import com.example.customercloud.R;
import com.example.customercloud.base.BaseActivity;
import com.example.customercloud.databinding.ActivityScanListBinding;
import com.example.customercloud.ui.adapter.ScanListAdapter;
import com.example.customercloud.ui.entity.ScanlistEntity;
import com.example.customercloud.ui.viewmodel.TempOutViewModel;

import java.util.ArrayList;
import java.util.List;

public class ScanListActivity extends BaseActivity<ActivityScanListBinding,TempOutViewModel>{
    private List<ScanlistEntity.DataDTO> list=new ArrayList<>();
    private ScanListAdapter adapter;
    private LoadingDialog loadingDialog;

    @Override
    protected ActivityScanListBinding bindingView() {
        return ActivityScanListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<TempOutViewModel> VMClass() {
        return TempOutViewModel.class;
    }

    @Override
    protected void initData() {
        binding.scanListHeadbars.setTitle("临出列表");
        loadingDialog=new LoadingDialog(this);
        loadingDialog.show();
        ArrayList<Integer> appointIds = getIntent().getIntegerArrayListExtra("appointid");
        // Joined without a trailing comma: [3, 8, 12] becomes "3,8,12", and an empty list gives
        // "".
        StringBuffer sb=new StringBuffer();
        for (int i = 0; i < appointIds.size(); i++) {
            if (i==appointIds.size()-1){
                sb.append(appointIds.get(i));
            }else {
                sb.append(appointIds.get(i)+",");
            }
        }
        viewModel.createScan(sb.toString());
        // Tapping the input field itself also runs a search with its current text, without showing
        // the dialog.
        binding.scanListEt.setOnClickListener(v -> {
            viewModel.getScanlist(binding.scanListEt.getText().toString());
        });
        binding.scanListSearch.setOnClickListener(v -> {
            viewModel.getScanlist(binding.scanListEt.getText().toString());
            loadingDialog.show();
        });
        viewModel.createscanlivedata.observe(this, bean -> {
            // This reply carries code as a String and it is parsed here; the list reply below has
            // a numeric code.
            if (Integer.parseInt(bean.code)==200){
                viewModel.getScanlist("");
            }else {
                Toast.makeText(ScanListActivity.this,""+bean.message,Toast.LENGTH_SHORT).show();
                loadingDialog.dismiss();
            }
        });
        viewModel.scanlistlivedata.observe(this, scanlistEntity -> {
            if (scanlistEntity.code==200){
                // Each reply replaces the whole list; there is no paging.
                list.clear();
                list.addAll(scanlistEntity.data);
                adapter.notifyDataSetChanged();
                loadingDialog.dismiss();
            }else {
                // On a non-200 reply only the dialog is hidden; the previous rows stay and no
                // message is shown.
                loadingDialog.dismiss();
            }
        });
        View view= LayoutInflater.from(ScanListActivity.this).inflate(R.layout.view_empty,null);
        binding.scanListRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter=new ScanListAdapter(R.layout.item_scan_list,list);
        binding.scanListRecycler.setAdapter(adapter);
        adapter.setEmptyView(view);
    }

    @Override
    protected void initListener() {

    }
}
