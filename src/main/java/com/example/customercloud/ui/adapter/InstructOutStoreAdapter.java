/*
 * Binds enterprise rows as a checkbox and a name, and gathers the chosen checkEnterpriseId values
 * in idlists, which getSelectedItem returns. On each bind the box state comes from idlists, then
 * from the preset ids in list, then from the checkAll and nocheckAll flags; the change handler
 * stays detached while this happens. Once attached, the change handler adds or removes the row's
 * id as the box changes. User clicks report true to the SettingAuditChildListener, and binds under
 * select-all report false.
 */
package com.example.customercloud.ui.adapter;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.customercloud.R;
import com.example.customercloud.ui.entity.AppUserInfoEntity;
import com.example.customercloud.ui.listener.SettingAuditChildListener;

import java.util.ArrayList;
import java.util.List;

public class InstructOutStoreAdapter extends BaseQuickAdapter<AppUserInfoEntity.DataDTO.InstructCheckVosDTO.ChildrenDTO.EnterpriseListDTO, BaseViewHolder> {

    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    /**
     * Chosen ids shared by all rows; the same list object goes out through getSelectedItem.
     */
    private ArrayList<String> idlists = new ArrayList<>();
    private SettingAuditChildListener listener;
    /**
     * These flags are read on every bind and stay in force until they are set again.
     */
    private boolean checkAll = false;//是否选中全部
    private boolean nocheckAll = false;//是否全部不选
    /**
     * Preset ids; the constructor stores the caller's list directly, not a copy.
     */
    private List<String> list = new ArrayList<>();

    public void setCheckAll(boolean checkAll) {
        this.checkAll = checkAll;
    }

    public void setNocheckAll(boolean nocheckAll) {
        this.nocheckAll = nocheckAll;
    }

    public void setListener(SettingAuditChildListener listener) {
        this.listener = listener;
    }

    public InstructOutStoreAdapter(int layoutResId, @Nullable List<AppUserInfoEntity.DataDTO.InstructCheckVosDTO.ChildrenDTO.EnterpriseListDTO> data, List<String> lists) {
        super(layoutResId, data);
        if (lists != null) {
            list = lists;
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AppUserInfoEntity.DataDTO.InstructCheckVosDTO.ChildrenDTO.EnterpriseListDTO item) {
        View view = helper.itemView;
        CheckBox checkBox = view.findViewById(R.id.item_child_number_child_check);
        TextView textView = view.findViewById(R.id.item_child_number_child_tv);
        // Without detaching first, the setChecked calls below would run the previous row's handler
        // and edit idlists.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(idlists.contains(item.checkEnterpriseId));
        // A match checks the box and adds the id to idlists, unless an earlier bind added it.
        for (int i = 0; i < list.size(); i++) {
            if (item.checkEnterpriseId.equals(list.get(i)) && !idlists.contains(list.get(i))) {
                checkBox.setChecked(true);
                idlists.add(list.get(i));
            }
        }
        // Select-all adds the row's id to idlists unless it is there, checks the row and reports
        // false to the listener for each bound row.
        if (checkAll) {
            if (!idlists.contains(item.checkEnterpriseId)) idlists.add(item.checkEnterpriseId);
            checkBox.setChecked(true);
            if (listener != null) {
                listener.SettingAuditListener(false);
            }
        }
        // Checked after select-all, so when both flags are set the row ends unchecked and idlists
        // is cleared on each bind.
        if (nocheckAll) {
            idlists.clear();
            checkBox.setChecked(false);
        }
        // A tick appends the id even if it is already present; an untick removes all copies of it.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox.isChecked()) {

                    idlists.add(item.checkEnterpriseId);
                    checkBox.setChecked(true);
                } else {
                    for (int i = 0; i < idlists.size(); i++) {
                        if (item.checkEnterpriseId.equals(idlists.get(i))) {
                            idlists.remove(idlists.get(i));
                            // Stepping back keeps the shifted element from being skipped; for
                            // example, [x, x] loses both entries.
                            i--;
                        }
                    }
                    checkBox.setChecked(false);
                }
            }
        });


        // Fires on every user click, ticking or unticking, always with true.
        checkBox.setOnClickListener(view1 -> {
            if (listener != null) {
                listener.SettingAuditListener(true);
            }

        });
        textView.setText(item.enterpriseName);
    }


    /**
     * 获取是否被选中
     *
     * @param position
     * @return
     */
    private boolean isItemChecked(int position) {
        // Returns false for any position with no entry in the sparse array.
        return mSelectedPositions.get(position);
    }

    /**
     * 获取被选中的数据
     *
     * @return
     */
    public ArrayList<String> getSelectedItem() {
        // The loop fills selectItems from mSelectedPositions, but the method returns idlists
        // itself.
        ArrayList<String> selectItems = new ArrayList<>();
        for (int position = 0; position < idlists.size(); position++) {
            if (isItemChecked(position)) {
                selectItems.add(idlists.get(position));
            }
        }
        return idlists;
    }
}
