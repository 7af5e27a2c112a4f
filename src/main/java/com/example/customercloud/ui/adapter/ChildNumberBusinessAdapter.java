/*
 * Shows a checkable list of named ids and keeps the choice across row recycling. Ids preselected
 * by the caller sit in list, and ids the user ticks go into viewslist. convert draws a row ticked
 * when its id is in either list. Unticking takes the id out of both, and every click also reports
 * the id and its new state to an optional AddNewNumberListener.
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
import com.example.customercloud.ui.entity.NewChildNumberEntity;
import com.example.customercloud.ui.listener.AddNewNumberListener;

import java.util.ArrayList;
import java.util.List;

public class ChildNumberBusinessAdapter extends BaseQuickAdapter<NewChildNumberEntity, BaseViewHolder> {
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private ArrayList<String> viewslist = new ArrayList<>();
    private List<String> list = new ArrayList<>();

    /**
     * Copies the caller's preselected ids, so later changes to that list do not reach the adapter;
     * a null list leaves none preselected.
     */
    public ChildNumberBusinessAdapter(int layoutResId, @Nullable List<NewChildNumberEntity> data, List<String> list) {
        super(layoutResId, data);
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
        }

    }

    private AddNewNumberListener listener;

    public void setListener(AddNewNumberListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewChildNumberEntity item) {
        View items = helper.itemView;
        CheckBox item_child_number_child_check = items.findViewById(R.id.item_child_number_child_check);
        TextView item_child_number_child_tv = items.findViewById(R.id.item_child_number_child_tv);
        // The old row's listener comes off first, so setting the box reports nothing. The box
        // shows whether the id is chosen: ticked since (viewslist) or preselected (list).
        item_child_number_child_check.setOnCheckedChangeListener(null);
        item_child_number_child_check.setChecked(viewslist.contains(item.getId()));
        // This loop can only tick the box, so a preselected id shows ticked even when viewslist
        // lacks it; for example id 7 held only in list draws a ticked row.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(item.getId())) {
                item_child_number_child_check.setChecked(true);
            }
        }

        item_child_number_child_tv.setText(item.getName());
        // Attached only after the box is set above, so preselected ids do not reach viewslist.
        item_child_number_child_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The box already holds its new state here, since CompoundButton updates it before
                // calling this listener.
                if (item_child_number_child_check.isChecked()) {
                    viewslist.add(item.getId());
                    item_child_number_child_check.setChecked(true);
                } else {
                    for (int i = 0; i < viewslist.size(); i++) {
                        if (item.getId() == viewslist.get(i)) {
                            viewslist.remove(viewslist.get(i));
                        }
                    }
                    // An unticked preselected id leaves list, so the row is drawn unticked again.
                    list.remove(item.getId());
                    item_child_number_child_check.setChecked(false);
                }
            }
        });
        // A click toggles the box first, which runs the checked-change listener above, and only
        // then reaches this listener, so checkListener gets the state after the click; ticking id
        // 3 sends 3 and true.
        item_child_number_child_check.setOnClickListener(v -> {
            if (listener != null) {
                listener.checkListener(item.getId(),item_child_number_child_check.isChecked());
            }
        });
    }

    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    /**
     * Returns the live viewslist, not a copy, so preselected ids count only once unticked and
     * ticked again, and later ticks or changes by the caller show on both sides.
     */
    public ArrayList<String> getSelectedItem() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < viewslist.size(); i++) {
            if (isItemChecked(i)) {
                list.add(viewslist.get(i));
            }
        }
        return viewslist;
    }
}
