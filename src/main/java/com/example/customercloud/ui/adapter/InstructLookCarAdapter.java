/*
 * Binds enterprise rows as a checkbox and a name, and collects the chosen checkEnterpriseId values
 * in idlists. Each bind sets the box from idlists, then from the preset ids in list, then from the
 * select-all and clear-all flags, all with the change handler detached. A change handler then
 * keeps idlists in step with the box. The flags act only when rows are next bound. A user click on
 * a box reports true to the SettingAuditChildListener, and a select-all bind reports false.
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

/**
 * 设置指令审核、查看车辆适配器
 */
public class InstructLookCarAdapter extends BaseQuickAdapter<AppUserInfoEntity.DataDTO.InstructCheckVosDTO.ChildrenDTO.EnterpriseListDTO, BaseViewHolder> {

    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    /**
     * Chosen enterprise ids shared by all rows; getSelectedItem returns this list object itself.
     */
    private ArrayList<String> idlists = new ArrayList<>();
    private SettingAuditChildListener listener;
    /**
     * Both flags stay set until the caller changes them, so every later bind repeats their effect.
     */
    private boolean checkAll = false;//是否选中全部
    private boolean nocheckAll = false;//是否全部不选
    /**
     * Preset ids; the constructor makes this field the caller's own list, not a copy.
     */
    private List<String> list = new ArrayList<>();

    /**
     * 全选
     *
     * @param checkAll
     */
    public void setCheckAll(boolean checkAll) {
        this.checkAll = checkAll;
    }

    /**
     * 全部不选
     *
     * @param nocheckAll
     */
    public void setNocheckAll(boolean nocheckAll) {
        this.nocheckAll = nocheckAll;
    }

    public void setListener(SettingAuditChildListener listener) {
        this.listener = listener;
    }

    public InstructLookCarAdapter(int layoutResId, @Nullable List<AppUserInfoEntity.DataDTO.InstructCheckVosDTO.ChildrenDTO.EnterpriseListDTO> data, List<String> lists) {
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
        // Detaching first keeps the setChecked calls below from firing the previous row's handler
        // and editing idlists.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(idlists.contains(item.checkEnterpriseId));
        // A row whose checkEnterpriseId is in list starts checked and has its id added to idlists
        // once.
        for (int i = 0; i < list.size(); i++) {
            if (item.checkEnterpriseId.equals(list.get(i)) && !idlists.contains(list.get(i))) {
                checkBox.setChecked(true);
                idlists.add(list.get(i));
            }
        }
        // Select-all adds the row's id to idlists unless it is there, checks the row and reports
        // false once for every row bound.
        if (checkAll) {
            if (!idlists.contains(item.checkEnterpriseId)) idlists.add(item.checkEnterpriseId);
            checkBox.setChecked(true);
            if (listener != null) {
                listener.SettingAuditListener(false);
            }
        }
        // Clear-all runs after select-all, so with both flags set the row ends unchecked and
        // idlists is emptied on every bind.
        if (nocheckAll) {
            idlists.clear();
            checkBox.setChecked(false);
        }
        // Ticking appends the id even if it is already present; unticking removes every copy.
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
                            // Stepping back after a removal makes the loop check the element that
                            // shifted into slot i; for example, [a, a, b] loses both a's.
                            i--;
                        }
                    }
                    checkBox.setChecked(false);
                }
            }
        });


        // Reports true for every user click, whether the click ticked or unticked the box.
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
        return mSelectedPositions.get(position);
    }

    /**
     * 获取被选中的数据
     *
     * @return
     */
    public ArrayList<String> getSelectedItem() {
        ArrayList<String> selectItems = new ArrayList<>();
        for (int position = 0; position < idlists.size(); position++) {
            if (isItemChecked(position)) {
                selectItems.add(idlists.get(position));
            }
        }
        return idlists;
    }
}
