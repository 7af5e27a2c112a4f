/*
 * Binds the rows of a temporary checkout list. Each row shows a phone, a back time, a monitor
 * text, a check box and a nested list of its cars drawn by TempOutChildAdapter. Which rows are
 * checked is kept as a list of appointment ids, not in the views, so each bind restores a recycled
 * box from that list. The select-all and clear-all flags change the list only as rows are bound,
 * so they reach only rows bound while they are set. A tap on a box clears both flags and toggles
 * the row's id, and getSelectedItem hands the id list to the caller.
 */
package com.example.customercloud.ui.adapter;

import android.util.SparseBooleanArray;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.customercloud.R;
import com.example.customercloud.ui.entity.TempOutEntity;

import java.util.ArrayList;
import java.util.List;

/**临时出库 页面Adapter */

public class TempOutAdapter extends BaseQuickAdapter<TempOutEntity.DataDTO.CarListDTO, BaseViewHolder> {
    private TempOutChildAdapter adapter;
    /**
     * Checked state keyed by adapter position, written on each tap.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    /**
     * Appointment ids of checked rows, in the order they were added; a tap on a checked row
     * removes its id.
     */
    private ArrayList<Integer> appointidlist=new ArrayList<>();
    /**
     * Select-all and clear-all flags apply on every bind until the user taps a row's box; if both
     * are set, clear-all wins because it runs second.
     */
    private boolean checkAll=false;
    private boolean nocheckAll=false;

    public TempOutAdapter(int layoutResId, List<TempOutEntity.DataDTO.CarListDTO> data) {
        super(layoutResId, data);
    }

    public void setCheckAll(boolean checkAll) {
        this.checkAll=checkAll;
    }
    public void setNocheckAll(boolean nocheckAll) {
        this.nocheckAll=nocheckAll;
    }
    private List<TempOutEntity.DataDTO.CarListDTO.CarResultDTO> list = new ArrayList<>();

    @Override
    protected void convert(BaseViewHolder helper, TempOutEntity.DataDTO.CarListDTO item) {
        CheckBox cb = helper.itemView.findViewById(R.id.item_tempout_check);
        TextView monitor = helper.itemView.findViewById(R.id.item_temp_monitor);
        TextView phone = helper.itemView.findViewById(R.id.item_temp_phone);
        TextView outtime = helper.itemView.findViewById(R.id.item_temp_outstore);
        RecyclerView recyclerView = helper.itemView.findViewById(R.id.item_temp_recycler);
        List<TempOutEntity.DataDTO.CarListDTO.CarResultDTO> list = new ArrayList<>();
        // Only the last car's monitor text stays on screen; with no car it is empty.
        monitor.setText("");
        for (int i = 0; i < item.carResult.size(); i++) {
            monitor.setText(item.carResult.get(i).monitor);
        }
        list.addAll(item.carResult);
        // Restores the box from the id list, since a recycled view still holds the previous row's
        // state.
        cb.setChecked(appointidlist.contains(item.appointmentId));
        // Select-all adds the row's id unless it is there; clear-all empties the id list, so ids
        // picked before it are dropped.
        if (checkAll){
            if (!appointidlist.contains(item.appointmentId)) appointidlist.add(item.appointmentId);
            cb.setChecked(true);
        }
        if (nocheckAll){
            appointidlist.clear();
            cb.setChecked(false);
        }
        phone.setText(item.phone);
        outtime.setText(item.backTime);
        // A new layout manager and child adapter are built on every bind, and the adapter field
        // keeps only the most recent one.
        recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        adapter = new TempOutChildAdapter(R.layout.item_order_record_child, list);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        cb.setOnClickListener(v->{
            // A tap ends select-all or clear-all mode, so later binds show only what the id list
            // holds.
            checkAll = nocheckAll = false;
            if (appointidlist==null || appointidlist.size()<0){

            }else {
                // Checked row: its id is removed and the row is rebound, which unchecks the box
                // from the id list.
                if (appointidlist.contains(item.appointmentId)) {
                    for (int i = 0; i < appointidlist.size(); i++) {
                        if (item.appointmentId == appointidlist.get(i)) {
                            appointidlist.remove(appointidlist.get(i));
                        }
                    }
                    setItemChecked(helper.getPosition(), false);
                    notifyItemChanged(helper.getPosition());
                } else {
                    // No rebind is needed here, because the tap has already checked the box.
                    appointidlist.add(item.appointmentId);
                    setItemChecked(helper.getPosition(), true);
                }
            }
        });

    }
    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    /**
     * A position that was never tapped reads as false, the default of SparseBooleanArray.get.
     */
    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }
    /**
     * Returns the adapter's own id list rather than a copy, so later taps and binds change what
     * the caller holds.
     */
    public ArrayList<Integer>  getSelectedItem() {
        ArrayList<Integer> list=new ArrayList<>();
        for (int i=0;i<appointidlist.size();i++){
            if (isItemChecked(i)) {
                list.add(appointidlist.get(i));
            }
        }
        return appointidlist;
    }
}
