package com.example.customercloud.ui.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.customercloud.R;
import com.example.customercloud.ui.entity.CarEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Selectable car list. Ids the user has picked are collected in caridList, and a row's box shows
 * whether its id is there.
 */
public class CarListAdapter extends BaseQuickAdapter<CarEntity.DataDTO.ResultDTO, BaseViewHolder> {
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private ArrayList<Integer> caridList = new ArrayList<>();

    /** The listed cars, the same list the rows are bound from. */
    private List<CarEntity.DataDTO.ResultDTO> cars;

    public CarListAdapter(int layoutResId, @Nullable List<CarEntity.DataDTO.ResultDTO> data) {
        super(layoutResId, data);
        cars = data;
    }

    /**
     * Check-all makes the ids of every listed car, and only those, the chosen ones, whether or
     * not their rows are bound. Ticks made afterwards change that choice as usual.
     */
    public void setCheckAll(boolean checkAll) {
        if (checkAll) {
            caridList.clear();
            for (CarEntity.DataDTO.ResultDTO car : cars) {
                caridList.add(car.id);
            }
        }
    }

    /** Uncheck-all empties the choice once; ticks made afterwards are kept. */
    public void setNocheckAll(boolean nocheckAll) {
        if (nocheckAll) {
            caridList.clear();
        }
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, CarEntity.DataDTO.ResultDTO item) {
        Context context = helper.itemView.getContext();
        TextView item_carlist_carnums = helper.itemView.findViewById(R.id.item_carlist_carnums);
        TextView item_carlist_cartype = helper.itemView.findViewById(R.id.item_carlist_cartype);
        TextView item_carlist_carstore = helper.itemView.findViewById(R.id.item_carlist_carstore);
        CheckBox item_carlist_check = helper.itemView.findViewById(R.id.item_carlist_check);
        item_carlist_carnums.setText("车架号:" + item.carNum);
        item_carlist_cartype.setText("品牌型号:" + item.brand + item.model);
        item_carlist_carstore.setText("仓库:" + item.warehouseName);
        // A row's box shows whether its car is chosen, whichever row the view showed before.
        item_carlist_check.setChecked(caridList.contains(item.id));

        // Whether a click selects or deselects is decided by whether the row's id is chosen, not
        // by the CheckBox's own state.
        item_carlist_check.setOnClickListener(v -> {

            if (caridList != null && caridList.size() >= 0) {
                if (caridList.contains(item.id)) {
                    for (int i = 0; i < caridList.size(); i++) {
                        if (item.id == caridList.get(i)) {
                            caridList.remove(caridList.get(i));
                        }
                    }
                    setItemChecked(helper.getPosition(), false);
                    notifyItemChanged(helper.getPosition());
                } else {
                    caridList.add(item.id);
                    setItemChecked(helper.getPosition(), true);
                }
            }
        });
    }

    private void setItemChecked(int position, boolean ischecked) {
        mSelectedPositions.put(position, ischecked);
    }

    /**
     * SparseBooleanArray.get returns false for positions that were never set, so untouched rows
     * count as unchecked.
     */
    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    /**
     * Returns caridList itself, not a copy, so the caller sees later changes and can modify the
     * adapter's selection.
     */
    public ArrayList<Integer> getSelectedItem() {
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = 0; i < caridList.size(); i++) {
            if (isItemChecked(i)) {
                list.add(caridList.get(i));
            }
        }
        return caridList;
    }
}
