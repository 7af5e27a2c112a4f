/*
 * Shows a paged, searchable list of audit tasks, split by three tab types and a two-way status
 * filter, and sends an exec request for a single row. Every filter change (tab, search, status
 * button, pull-to-refresh) sets page back to 1 and calls viewModel.getCheckList with the current
 * search text, type and approvalStatus. The checkListLiveData observer then replaces or extends
 * the shared list that the adapter renders. Exec requests go through viewModel.doExe, and the
 * doexeLiveData observer removes the row whose position was stored in doexeposition. The fields
 * page, totalpage and doexeposition are shared between the listeners and the observers, so each
 * must be set before the matching reply arrives.
 */
package com.example.customercloud.ui.activity;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.customercloud.LoadingDialog;
import com.example.customercloud.R;
import com.example.customercloud.base.BaseActivity;
import com.example.customercloud.databinding.ActivityInstructionAuditBinding;
import com.example.customercloud.ui.adapter.InstructionAuditAdapter;
import com.example.customercloud.ui.entity.CheckListEntity;
import com.example.customercloud.ui.entity.body.ExecTaskBody;
import com.example.customercloud.ui.listener.InstruAuditexe;
import com.example.customercloud.ui.viewmodel.InstructionAuditViewModel;
import com.example.customercloud.util.SysToast;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class InstructionAuditActivity extends BaseActivity<ActivityInstructionAuditBinding, InstructionAuditViewModel> {

    private ArrayList<String> titlelist = new ArrayList<>();
    private ArrayList<CustomTabEntity> data = new ArrayList<>();
    private InstructionAuditAdapter adapter;
    /**
     * The adapter is built on this same list instance, and the observer clears and fills it in
     * place before calling notifyDataSetChanged, so it must never be reassigned.
     */
    private List<CheckListEntity.DataDTO.ResultDTO> list = new ArrayList<>();
    /**
     * Sent as the status filter: 0 after a click on the Wsp button, 1 after a click on the Ysp
     * button; it starts at 0 to match the first request.
     */
    private int approvalStatus = 0;
    private LoadingDialog loadingDialog;
    /**
     * Page index starting at 1: load-more raises it, and a failed reply lowers it again.
     */
    private int page = 1;
    /**
     * Taken from result.data.total on each successful reply and compared with page to decide when
     * load-more is exhausted.
     */
    private int totalpage = 1;
    /**
     * List type sent with each request: tab 0 is "lookCar", tab 1 "tempCarOut", tab 2 "carOut".
     */
    private String type = "lookCar";
    /**
     * Only one position is held, so the doexeLiveData observer removes whichever row the latest
     * doExe call stored.
     */
    private int doexeposition;

    @Override
    protected ActivityInstructionAuditBinding bindingView() {
        return ActivityInstructionAuditBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<InstructionAuditViewModel> VMClass() {
        return InstructionAuditViewModel.class;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        binding.instructionAuditHead.setTitle("指令审核");
        titlelist.add("看车");
        titlelist.add("临时出库");
        titlelist.add("出库");
        // The dialog is created before the first request because both observers dismiss it when a
        // reply comes in.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        //刚进来 获取数据
        viewModel.getCheckList(page,binding.instructionAuditEt.getText().toString(),type,approvalStatus);

        // One tab entity per title; finalI copies the loop index because the anonymous class can
        // only capture an effectively final value.
        for (int i = 0; i <titlelist.size() ; i++) {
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
        binding.instructionAuditComtabs.setTabData(data);

        binding.instructionAuditComtabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each case sets page to 1 so that the observer clears the old rows rather than
                // appending to them; a position outside 0–2 sends nothing.
                switch (position){
                    case 0:
                        type = "lookCar";
                        page=1;
                        viewModel.getCheckList(page,binding.instructionAuditEt.getText().toString(),type,approvalStatus);
                        loadingDialog.show();
                        break;
                    case 1:
                        page=1;
                        type = "tempCarOut";
                        viewModel.getCheckList(page,binding.instructionAuditEt.getText().toString(),type,approvalStatus);
                        loadingDialog.show();
                        break;
                    case 2:
                        page=1;
                        type = "carOut";
                        viewModel.getCheckList(page,binding.instructionAuditEt.getText().toString(),type,approvalStatus);
                        loadingDialog.show();
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Search reruns the query from page 1 with the current tab type and status filter.
        binding.instructionAuditSearch.setOnClickListener(view -> {
            page=1;
            viewModel.getCheckList(page,binding.instructionAuditEt.getText().toString(),type,approvalStatus);
            loadingDialog.show();
        });

        // Ysp and Wsp act as a pair: clicking one unchecks the other before the status is changed
        // and the list is reloaded from page 1.
        binding.instructionAuditYsp.setOnClickListener(view -> {
            if (binding.instructionAuditWsp.isChecked()) binding.instructionAuditWsp.setChecked(false);
            approvalStatus=1;
            page=1;
            viewModel.getCheckList(page,binding.instructionAuditEt.getText().toString(),type,approvalStatus);
            loadingDialog.show();
        });
        binding.instructionAuditWsp.setOnClickListener(view -> {
            if (binding.instructionAuditYsp.isChecked()) binding.instructionAuditYsp.setChecked(false);
            approvalStatus=0;
            page=1;
            viewModel.getCheckList(page,binding.instructionAuditEt.getText().toString(),type,approvalStatus);
            loadingDialog.show();
        });


        binding.instructionAuditSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                // The flag is set before the request, so the request that reaches the last page
                // already disables further loads; e.g. with totalpage 3 and page 2, page becomes
                // 3, 3>=3 sets no-more-data, and page 3 is still fetched.
                if (page>=totalpage)binding.instructionAuditSmart.setNoMoreData(true);
                viewModel.getCheckList(page,binding.instructionAuditEt.getText().toString(),type,approvalStatus);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                viewModel.getCheckList(page,binding.instructionAuditEt.getText().toString(),type,approvalStatus);
            }
        });

        viewModel.checkListLiveData.observe(this, result->{
            // Only code 200 changes the list; any other code finishes the indicators, takes back
            // the page a load-more advanced, and closes the loading dialog.
            if (result.code==200){
                totalpage = result.data.total;
                // Page 1 means a fresh query, so the old rows are dropped and the no-more-data
                // flag set by load-more is reset; later pages are appended.
                if (page==1){
                    list.clear();
                    binding.instructionAuditSmart.setNoMoreData(false);
                }
                // A null result array leaves the list unchanged but still finishes the indicators.
                if (result.data.result!=null)list.addAll(result.data.result);
                binding.instructionAuditSmart.finishLoadMore();
                binding.instructionAuditSmart.finishRefresh();
                adapter.notifyDataSetChanged();
                loadingDialog.dismiss();
            }else {
                if (page>1) page--;
                binding.instructionAuditSmart.finishLoadMore(false);
                binding.instructionAuditSmart.finishRefresh(false);
                loadingDialog.dismiss();
            }
        });

       // Inflated without a parent; the adapter shows it while the list is empty.
       View view =  LayoutInflater.from(this).inflate(R.layout.view_empty,null);
        binding.instructionAuditRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InstructionAuditAdapter(R.layout.item_insruction_audit,list);
        binding.instructionAuditRecycler.setAdapter(adapter);
        adapter.setEmptyView(view);
        adapter.setListener(new InstruAuditexe() {
            @Override
            public void doExe(String taskId, String execType, int position) {
                doexeposition = position;
                // "0" asks for a remark in a popup before sending, and "1" sends at once without
                // one; any other value sends nothing but still overwrites doexeposition.
                switch (execType){
                    case "0":
                        showPopuWindow(taskId,execType);
                        break;
                    case "1":
                        loadingDialog.show();
                        ExecTaskBody execTaskBody = new ExecTaskBody();
                        execTaskBody.execType = execType;
                        execTaskBody.taskId = taskId;
                        viewModel.doExe(execTaskBody);
                        break;
                }
            }
        });
        viewModel.doexeLiveData.observe(this,result ->{
            // The code arrives as a string here, unlike the numeric code of the list reply; a
            // non-numeric value makes parseInt throw.
            if (Integer.parseInt(result.code)==200){
                // Removes the row at the stored position; the message is shown whether the call
                // succeeds or fails.
                adapter.remove(doexeposition);
                adapter.notifyDataSetChanged();
                SysToast.showShort(result.message);
                loadingDialog.dismiss();
            }else {
                SysToast.showShort(result.message);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Opens an 800×900 px popup with a remark field whose finish button refuses an empty remark;
     * otherwise it sends an ExecTaskBody that carries the remark and closes the popup.
     */
    private void showPopuWindow(String taskId,String execType){
        View view = LayoutInflater.from(this).inflate(R.layout.pop_rejected,null);
        PopupWindow popupWindow = new PopupWindow(view, 800, 900);
        popupWindow.setFocusable(true);//使用PopupWindow窗口里面的相关控件需要设置为true
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xB0000000));
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Dims the activity window while the popup is open; the dismiss listener below brings
        // alpha back to 1.
        bgAlpha(0.5f);
        EditText editText =view.findViewById(R.id.pop_rejected_et);
        TextView finish = view.findViewById(R.id.pop_rejected_finish);
        finish.setOnClickListener(v -> {
            if (editText.getText().toString().isEmpty()){
                SysToast.showShort("请先输入驳回原因");
                return;
            }
            loadingDialog.show();
            ExecTaskBody execTaskBody = new ExecTaskBody();
            execTaskBody.execType = execType;
            execTaskBody.taskId = taskId;
            execTaskBody.remark = editText.getText().toString();
            viewModel.doExe(execTaskBody);
            popupWindow.dismiss();
        });

        // The listener is attached after showAtLocation but still applies to every later
        // dismissal, whether by the finish button or by a touch outside the focusable popup.
        popupWindow.showAtLocation(view, Gravity.CENTER_VERTICAL,0,0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bgAlpha(1f);
            }
        });
    }
    /**
     * Changes the whole activity window's alpha and adds FLAG_DIM_BEHIND, then writes the edited
     * attributes back so that the change takes effect.
     */
    private void bgAlpha(float alpha){
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha=alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
    }
}
