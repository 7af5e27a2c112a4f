/*
 * Binds rows of NewChildNumberEntity as a name and a checkbox, and tracks which ids are ticked. An
 * id counts as ticked when it is in viewslist, which is filled by ticking rows, or in list, the
 * ids passed to the constructor. convert redraws each box from those two lists, then attaches a
 * change handler that adds ids to or removes them from the lists. It also attaches a click handler
 * that reports the id and the new state to the AddNewNumberListener. getSelectedItem hands back
 * viewslist.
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

public class ChildNumberPersonAdapter extends BaseQuickAdapter<NewChildNumberEntity, BaseViewHolder> {   //存放已选checkbox的状态
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    /**
     * Ids ticked through the rows' boxes, in the order they were ticked; getSelectedItem returns
     * this list object itself.
     */
    private ArrayList<String> viewslist = new ArrayList<>();
    /**
     * Preselected ids, copied from the constructor argument; an id leaves this list when its row
     * is unticked.
     */
    private List<String> list = new ArrayList<>();
    private AddNewNumberListener listener;

    public void setListener(AddNewNumberListener listener) {
        this.listener = listener;
    }

    /**
     * A null listcheck leaves list empty, so no row starts ticked.
     */
    public ChildNumberPersonAdapter(int layoutResId, @Nullable List<NewChildNumberEntity> data, List<String> listcheck) {
        super(layoutResId, data);
        if (listcheck != null) {
            list.clear();
            list.addAll(listcheck);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewChildNumberEntity item) {
        View view = helper.itemView;
        CheckBox checkBox = view.findViewById(R.id.item_child_number_child_check);
        TextView textView = view.findViewById(R.id.item_child_number_child_tv);

        textView.setText(item.getName());
        // The old row's listener comes off first, so setting the box reports nothing. The box
        // shows whether the id is chosen: ticked since (viewslist) or preselected (list).
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(viewslist.contains(item.getId()));
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(item.getId())) {
                checkBox.setChecked(true);
            }
        }
        // Keeps viewslist in step with the box; the setChecked calls inside it repeat the state
        // the box already has.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox.isChecked()) {
                    viewslist.add(item.getId());
                    checkBox.setChecked(true);
                } else {
                    for (int i = 0; i < viewslist.size(); i++) {
                        if (item.getId() == viewslist.get(i)) {
                            viewslist.remove(viewslist.get(i));
                        }
                    }
                    // An unticked preselected id leaves list, so the row is drawn unticked again.
                    list.remove(item.getId());
                    checkBox.setChecked(false);
                }
            }
        });
        // Only a user click reaches the listener, and CompoundButton toggles before calling click
        // listeners, so isChecked() here gives the new state.
        checkBox.setOnClickListener(view1 -> {
            if (listener != null) {
                listener.checkListener(item.getId(), checkBox.isChecked());
            }
        });
    }


    /**
     * SparseBooleanArray.get gives false for a position with no entry.
     */
    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    /**
     * Builds selectItems from positions marked in mSelectedPositions, but the caller receives
     * viewslist itself, not that filtered copy.
     */
    public ArrayList<String> getSelectedItem() {
        ArrayList<String> selectItems = new ArrayList<>();
        for (int position = 0; position < viewslist.size(); position++) {
            if (isItemChecked(position)) {
                selectItems.add(viewslist.get(position));
            }
        }
        return viewslist;
    }
}
