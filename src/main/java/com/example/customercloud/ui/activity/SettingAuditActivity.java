/*
 * Lets the user choose which instruction-approval permissions an enterprise gets, then saves them
 * as one flat list of ids. initData reads preselected ids and group names from the intent, asks
 * the view model for the user info, and fills two lists from the children of "指令审批" and "指令不过我"
 * under "权限设置"; each list backs one RecyclerView adapter. Group checkbox clicks and item callbacks
 * from the adapters set flags that decide, on save, whether a group's ids come from the adapter's
 * selection, the intent, or the whole loaded group. Save sends the body through updateEnterprise,
 * and a 200 reply closes the screen.
 */
package com.example.customercloud.ui.activity;

import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.customercloud.LoadingDialog;
import com.example.customercloud.R;
import com.example.customercloud.base.BaseActivity;
import com.example.customercloud.databinding.ActivitySettingAuditBinding;
import com.example.customercloud.ui.adapter.SettingAuditAdapter;
import com.example.customercloud.ui.adapter.SettingAuditChildAdapter;
import com.example.customercloud.ui.entity.AppUserInfoEntity;
import com.example.customercloud.ui.entity.body.SettingAuditBody;
import com.example.customercloud.ui.listener.SettingAuditChildListener;
import com.example.customercloud.ui.listener.SettingAuditListener;
import com.example.customercloud.ui.viewmodel.ChildNumberViewModel;
import com.example.customercloud.util.SysToast;

import java.util.ArrayList;
import java.util.List;

public class SettingAuditActivity extends BaseActivity<ActivitySettingAuditBinding, ChildNumberViewModel> {
    /**
     * Children of "指令审批" shown in auditSpRecycler. The adapter holds this same list object, so the
     * observer clears and refills it in place and then calls notifyDataSetChanged instead of
     * assigning a new list.
     */
    private List<AppUserInfoEntity.DataDTO.SetAuthVosListDTO.ChildrenDTO> listDTOS = new ArrayList<>();
    /**
     * Children of "指令不过我" shown in auditNomeRecycler, shared with auditChildAdapter in the same
     * way as listDTOS.
     */
    private List<AppUserInfoEntity.DataDTO.SetAuthVosListDTO.ChildrenDTO> list = new ArrayList<>();
    private SettingAuditAdapter auditAdapter;
    private SettingAuditChildAdapter auditChildAdapter;
    /**
     * Ids preselected for the first group, taken from the intent before the adapter is built, so
     * the adapter receives the intent's list when the extra is present.
     */
    private ArrayList<Integer> insidelist = new ArrayList<>();
    private ArrayList<Integer> outidlist = new ArrayList<>();
    /**
     * Every id of the first group as loaded; saved in full when its group box is checked and the
     * user has touched the group without an item callback reporting a click.
     */
    private ArrayList<Integer> checkAllinsidelist = new ArrayList<>();
    private ArrayList<Integer> checkAllTwoinsidelist = new ArrayList<>();
    private ArrayList<Integer> bigidList = new ArrayList<>();
    /**
     * Last value reported by the first adapter's callback; a click on the group box resets it to
     * false, so a box click takes precedence over earlier item clicks on save.
     */
    private boolean auditclick = false;
    private boolean auditchildclick = false;
    private LoadingDialog loadingDialog;
    /**
     * Stays true until the user touches the first group through its box or an item; while true and
     * the box is checked, save sends the ids that came in the intent.
     */
    private boolean isSpfirst = true;
    private boolean isnoMefirst = true;

    @Override
    protected ActivitySettingAuditBinding bindingView() {
        return ActivitySettingAuditBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<ChildNumberViewModel> VMClass() {
        return ChildNumberViewModel.class;
    }

    @Override
    protected void initData() {
        binding.settingAuditHead.setTitle("权限设置");
        // The loading dialog stays up until the user-info observer receives a reply, on success or
        // on error.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        viewModel.getAppUsenInfo();
        String enterId = getIntent().getStringExtra("enterpriseId");
        // If the extra is absent, this list stays empty. It is still passed to the adapter and
        // added on save in the untouched-group case.
        if (getIntent().getIntegerArrayListExtra("insidelist") != null) {
            insidelist = getIntent().getIntegerArrayListExtra("insidelist");
            Log.e("TAG", "initData: " + insidelist.size());
        }
        if (getIntent().getIntegerArrayListExtra("outidlist") != null) {
            outidlist = getIntent().getIntegerArrayListExtra("outidlist");
            Log.e("TAG", "initData: " + outidlist.size());
        }
        if (getIntent().getStringArrayListExtra("outnamelist") != null) {
            ArrayList<String> outlist = getIntent().getStringArrayListExtra("outnamelist");
            for (int i = 0; i < outlist.size(); i++) {
                // Each name from the intent ticks the matching group checkbox; names that match
                // none of the three cases are ignored.
                switch (outlist.get(i)){
                    case "发指令":
                        binding.sendAuditCb.setChecked(true);
                        break;
                    case "指令审批":
                        binding.auditSpCb.setChecked(true);
                        break;
                    case "指令不过我":
                        binding.auditNomeCb.setChecked(true);
                        break;
                }
            }
        }
        viewModel.appuserinfoLiveData.observe(this, retdata -> {
            if (retdata.code == 200) {
                listDTOS.clear();
                list.clear();
                checkAllinsidelist.clear();
                // Walks the tree by name only: top-level "权限设置", then its children "指令审批" and
                // "指令不过我", whose own children become the two lists and their ids the check-all
                // lists.
                for (int i = 0; i < retdata.data.setAuthVosList.size(); i++) {
                    if (retdata.data.setAuthVosList.get(i).name.equals("权限设置")) {
                        for (int j = 0; j < retdata.data.setAuthVosList.get(i).children.size(); j++) {
                            if (retdata.data.setAuthVosList.get(i).children.get(j).name.equals("指令审批")) {
                                listDTOS.addAll(retdata.data.setAuthVosList.get(i).children.get(j).children);
                                for (int k = 0; k < retdata.data.setAuthVosList.get(i).children.get(j).children.size(); k++) {
                                    checkAllinsidelist.add(retdata.data.setAuthVosList.get(i).children.get(j).children.get(k).id);
                                }
                            }
                            if (retdata.data.setAuthVosList.get(i).children.get(j).name.equals("指令不过我")){
                                list.addAll(retdata.data.setAuthVosList.get(i).children.get(j).children);
                                for (int k = 0; k < retdata.data.setAuthVosList.get(i).children.get(j).children.size(); k++) {
                                    checkAllTwoinsidelist.add(retdata.data.setAuthVosList.get(i).children.get(j).children.get(k).id);
                                }
                            }
                        }
                    }
                }
                auditAdapter.notifyDataSetChanged();
                auditChildAdapter.notifyDataSetChanged();
                loadingDialog.dismiss();
            } else {
                Toast.makeText(this,""+retdata.message,Toast.LENGTH_SHORT).show();
                loadingDialog.dismiss();
            }
        });
        binding.auditSpRecycler.setLayoutManager(new LinearLayoutManager(this));
        auditAdapter = new SettingAuditAdapter(R.layout.item_child_number_child_set, listDTOS, insidelist);
        binding.auditSpRecycler.setAdapter(auditAdapter);
        // Any item callback marks the first group as touched and ticks its box, without calling
        // the adapter's check-all methods.
        auditAdapter.setListener(new SettingAuditListener() {
            @Override
            public void SettingAuditListener(boolean click) {
                auditclick = click;
                isSpfirst = false;
                binding.auditSpCb.setChecked(true);
            }
        });
        binding.auditNomeRecycler.setLayoutManager(new LinearLayoutManager(this));
        auditChildAdapter = new SettingAuditChildAdapter(R.layout.item_child_number_child_set, list, outidlist);
        binding.auditNomeRecycler.setAdapter(auditChildAdapter);
        auditChildAdapter.setListener(new SettingAuditChildListener() {
            @Override
            public void SettingAuditListener(boolean click) {
                auditchildclick = click;
                isnoMefirst = false;
                binding.auditNomeCb.setChecked(true);
            }
        });
        // Ticking the box marks every item checked, unticking marks none; auditchildclick is reset
        // so save takes the full loaded group (or the adapter selection when unticked) instead of
        // an earlier item selection.
        binding.auditNomeCb.setOnClickListener(v -> {
            auditchildclick = false;
            isnoMefirst = false;
            if (binding.auditNomeCb.isChecked()) {
                auditChildAdapter.setCheckAll(true);
                auditChildAdapter.setNocheckAll(false);
            } else {
                auditChildAdapter.setNocheckAll(true);
                auditChildAdapter.setCheckAll(false);
            }
            auditChildAdapter.notifyDataSetChanged();
        });
        binding.auditSpCb.setOnClickListener(v -> {
            auditclick = false;
            isSpfirst = false;
            if (binding.auditSpCb.isChecked()) {
                auditAdapter.setCheckAll(true);
                auditAdapter.setNocheckAll(false);
            } else {
                auditAdapter.setNocheckAll(true);
                auditAdapter.setCheckAll(false);
            }
            auditAdapter.notifyDataSetChanged();
        });
        // Rebuilds the id list from scratch on each tap. Example: send box checked, approval box
        // checked and untouched with intent ids [5, 6], and the third box unchecked with no
        // selection, gives [20, 10, 11, 5, 6].
        binding.settingAuditSave.setOnClickListener(v -> {
            bigidList.clear();
            // 20 is always the first id, whatever the checkboxes show.
            bigidList.add(20);
            if (binding.sendAuditCb.isChecked()) {
                bigidList.add(10);
            }
            if (binding.auditSpCb.isChecked()) {
                bigidList.add(11);
                // A checked group takes the adapter's selection if an item reported a click, the
                // intent ids if the group was never touched, and otherwise all loaded ids.
                if (auditclick) {
                    bigidList.addAll(auditAdapter.getSelectedItem());
                } else {
                    if (isSpfirst){
                        bigidList.addAll(insidelist);
                    }else{
                        bigidList.addAll(checkAllinsidelist);
                    }
                }

            } else {
                // Even with its box unchecked, the group still contributes whatever the adapter
                // reports as selected.
                bigidList.addAll(auditAdapter.getSelectedItem());
            }
            if (binding.auditNomeCb.isChecked()) {
                bigidList.add(13);
                if (auditchildclick){
                    bigidList.addAll(auditChildAdapter.getSelectedItem());
                }else {
                    if (isnoMefirst){
                        bigidList.addAll(outidlist);
                    }else {
                        bigidList.addAll(checkAllTwoinsidelist);
                    }
                }

            } else {
                bigidList.addAll(auditChildAdapter.getSelectedItem());
            }
            SettingAuditBody body = new SettingAuditBody();
            body.enterpriseId = enterId;
            body.instructCheckIds = bigidList;
            viewModel.updateEnterprise(body);
        });
        viewModel.updateEnterpriselivedata.observe(this, entityBaseObjectBean -> {
            // Here the code is a String and is parsed as a number, so a non-numeric code throws.
            // Codes other than 200 and failures leave the screen open with their message.
            if (Integer.parseInt(entityBaseObjectBean.code) == 200) {
                // The activity finishes before the toast is shown; SysToast is shown without this
                // activity as an argument, so the message still appears after the screen closes.
                finish();
                SysToast.showShort(entityBaseObjectBean.message);
            } else {
                SysToast.showShort(entityBaseObjectBean.message);
            }
        });
    }

    /**
     * All listeners are set up in initData, so this hook is left empty.
     */
    @Override
    protected void initListener() {

    }
}
