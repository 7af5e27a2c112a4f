/*
 * Shows a checkbox list of audit permission children and tracks the ids of checked rows in
 * idlists, which getSelectedItem exposes. On each bind the box state comes from idlists, then from
 * the preselected ids in lists, then from the checkAll or nocheckAll flag. A fresh change listener
 * then keeps idlists in step with user toggles. The flags are read only during binding, so setting
 * one has no effect until rows are bound again. The SettingAuditChildListener receives true on
 * each user click and false whenever checkAll is applied to a row.
 */
package com.example.customercloud.ui.adapter;

import android.util.SparseBooleanArray;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.customercloud.R;
import com.example.customercloud.ui.entity.AppUserInfoEntity;
import com.example.customercloud.ui.listener.SettingAuditChildListener;

import java.util.ArrayList;
import java.util.List;

public class SettingAuditChildAdapter extends BaseQuickAdapter<AppUserInfoEntity.DataDTO.SetAuthVosListDTO.ChildrenDTO, BaseViewHolder> {
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    /**
     * Ids of checked rows, built up only as rows are bound or toggled, so rows that were never
     * bound do not appear even when they are preselected.
     */
    private ArrayList<Integer> idlists = new ArrayList<>();
    /**
     * Remains true until cleared, so each rebind while it is set re-checks the row and notifies
     * the listener again.
     */
    private boolean checkAll = false;
    /**
     * Each bind with this set empties the whole of idlists. It is applied after checkAll, so it
     * takes precedence when both are true.
     */
    private boolean nocheckAll = false;
    private SettingAuditChildListener listener;
    /**
     * Preselected ids passed to the constructor. Binding copies matching ids into idlists once
     * each and never removes any from this list.
     */
    private List<Integer> lists = new ArrayList<>();

    public void setCheckAll(boolean checkAll) {
        this.checkAll = checkAll;
    }

    public void setNocheckAll(boolean nocheckAll) {
        this.nocheckAll = nocheckAll;
    }

    public SettingAuditChildListener getListener() {
        return listener;
    }

    public void setListener(SettingAuditChildListener listener) {
        this.listener = listener;
    }

    public SettingAuditChildAdapter(int layoutResId, @Nullable List<AppUserInfoEntity.DataDTO.SetAuthVosListDTO.ChildrenDTO> data, List<Integer> lists) {
        super(layoutResId, data);
        this.lists = lists;
    }

    @Override
    protected void convert(BaseViewHolder helper, AppUserInfoEntity.DataDTO.SetAuthVosListDTO.ChildrenDTO item) {
        TextView item_child_number_child_tv = helper.itemView.findViewById(R.id.item_child_number_child_tv);
        CheckBox item_child_number_child_check = helper.itemView.findViewById(R.id.item_child_number_child_check);

        // Detaching the listener first stops a recycled view's old listener, which is bound to
        // another item, from editing idlists when setChecked runs below.
        item_child_number_child_check.setOnCheckedChangeListener(null);
        item_child_number_child_check.setChecked(idlists.contains(item.id));
        // Checks the box when the item's id is among the preselected ids and records that id in
        // idlists once.
        for (int i = 0; i < lists.size(); i++) {
            if (item.id==lists.get(i) && !idlists.contains(lists.get(i))){
                item_child_number_child_check.setChecked(true);
                idlists.add(lists.get(i));
            }
        }
        // checkAll and nocheckAll are applied after preselection, so they override it. checkAll
        // adds the row's id to idlists unless it is there, checks every bound row and reports false
        // to the listener, and nocheckAll clears idlists and unchecks every bound row.
        if (checkAll){
            if (!idlists.contains(item.id)) idlists.add(item.id);
            item_child_number_child_check.setChecked(true);
            if (listener!=null){
                listener.SettingAuditListener(false);
            }
        }
        if (nocheckAll){
            idlists.clear();
            item_child_number_child_check.setChecked(false);

        }

        // The name is set after the flags are applied.
        item_child_number_child_tv.setText(item.name);
        // The listener fires only on a real state change, so setChecked with the current state
        // inside it does not re-enter. On uncheck the loop drops every copy of item.id from
        // idlists.
        item_child_number_child_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (item_child_number_child_check.isChecked()){
                    idlists.add(item.id);
                    item_child_number_child_check.setChecked(true);
                }else {
                    for (int i = 0; i < idlists.size(); i++) {
                        if (item.id==idlists.get(i)){
                            // idlists.get(i) is an Integer, so remove works by value on the first
                            // equal entry, and i-- makes the loop re-examine the slot that the
                            // removal filled.
                            idlists.remove(idlists.get(i));
                            i--;
                        }
                    }
                    item_child_number_child_check.setChecked(false);
                }
            }
        });

        // A user tap toggles the box before the click listener runs, so by the time true is
        // reported, idlists already reflects the new state.
        item_child_number_child_check.setOnClickListener(v -> {

            if (listener!=null){
                listener.SettingAuditListener(true);
            }
        });
    }

    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    /**
     * The result is the adapter's own idlists list, not a copy, so it changes as boxes are
     * toggled, and the caller's edits alter the selection.
     */
    public ArrayList<Integer> getSelectedItem() {
        ArrayList<Integer> selectItems = new ArrayList<Integer>();
        for (int i = 0; i < idlists.size(); i++) {
            if (isItemChecked(i)) {
                selectItems.add(idlists.get(i));
            }
        }
        return idlists;
    }
}
