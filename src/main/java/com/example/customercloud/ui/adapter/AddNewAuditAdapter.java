/*
 * Binds each group row to its name and nests a vertical list of that group's enterprises inside
 * it. For every bound row, convert copies the group's enterprise list, builds a fresh
 * AddNewChildAuditAdapter over the copy and sets it on the row's inner RecyclerView. Because of
 * this, an inner list never keeps another group's enterprises after the row view is recycled.
 */
package com.example.customercloud.ui.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.customercloud.R;
import com.example.customercloud.ui.entity.AppUserInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class AddNewAuditAdapter extends BaseQuickAdapter<AppUserInfoEntity.DataDTO.InstructCheckVosDTO.ChildrenDTO, BaseViewHolder> {
    public AddNewAuditAdapter(int layoutResId, @Nullable List<AppUserInfoEntity.DataDTO.InstructCheckVosDTO.ChildrenDTO> data) {
        super(layoutResId, data);
    }

    /**
     * Points at the child adapter built by the most recent convert call; every bind replaces it,
     * so it refers to one row's inner list only.
     */
    private AddNewChildAuditAdapter addNewChildAuditAdapter;
    private List<Integer> idlist = new ArrayList<>();
    private List<AppUserInfoEntity.DataDTO.InstructCheckVosDTO.ChildrenDTO.EnterpriseListDTO> listDTOS = new ArrayList<>();
    @Override
    protected void convert(@NonNull BaseViewHolder helper, AppUserInfoEntity.DataDTO.InstructCheckVosDTO.ChildrenDTO item) {
        CheckBox item_audit_cb = helper.itemView.findViewById(R.id.item_audit_cb);
        TextView item_audit_tv = helper.itemView.findViewById(R.id.item_audit_tv);
        RecyclerView item_audit_recycler = helper.itemView.findViewById(R.id.item_audit_recycler);
        // Each row gets its own list of enterprises, handed to that row's child adapter.
        List<AppUserInfoEntity.DataDTO.InstructCheckVosDTO.ChildrenDTO.EnterpriseListDTO> listDTOS = new ArrayList<>();
        item_audit_tv.setText(item.name);
        // enterpriseList must be non-null, since addAll throws NullPointerException otherwise; an
        // empty list gives an empty inner list.
        listDTOS.addAll(item.enterpriseList);
        item_audit_recycler.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        addNewChildAuditAdapter = new AddNewChildAuditAdapter(R.layout.item_child_number_child_set, listDTOS);
        item_audit_recycler.setAdapter(addNewChildAuditAdapter);
        addNewChildAuditAdapter.notifyDataSetChanged();
    }

}
