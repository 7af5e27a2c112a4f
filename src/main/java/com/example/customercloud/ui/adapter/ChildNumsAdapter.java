/*
 * Binds employee rows that show the name, the phone and two comma-joined name strings built from
 * the item's nested accViewVos and instructCheckVos trees. A tap on the row reports position,
 * name, phone and id to the PositionListener. A tap on the delete view reports id and position to
 * the DeleteEmployeeListener. Both listeners are optional and are set after construction.
 */
package com.example.customercloud.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.customercloud.R;
import com.example.customercloud.ui.entity.EmployeeListEntity;
import com.example.customercloud.ui.listener.DeleteEmployeeListener;
import com.example.customercloud.ui.listener.PositionListener;

import java.util.List;

public class ChildNumsAdapter extends BaseQuickAdapter<EmployeeListEntity.DataDTO.ResultDTO, BaseViewHolder> {
    private PositionListener positionListener;
    private DeleteEmployeeListener listener;

    /**
     * 点击员工单行监听
     */
    public void setPositionListener(PositionListener positionListener) {
        this.positionListener = positionListener;
    }

    /**
     * 删除员工监听
     *
     * @param listener
     */
    public void setListener(DeleteEmployeeListener listener) {
        this.listener = listener;
    }

    public ChildNumsAdapter(int layoutResId, @Nullable List<EmployeeListEntity.DataDTO.ResultDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EmployeeListEntity.DataDTO.ResultDTO item) {
        View view = helper.itemView;
        TextView textView = view.findViewById(R.id.item_child_number_names);
        TextView phone = view.findViewById(R.id.item_child_number_phone);
        TextView version = view.findViewById(R.id.item_child_number_version);
        TextView audit = view.findViewById(R.id.item_child_number_audit);
        TextView dele = view.findViewById(R.id.item_child_number_delete);
        textView.setText(item.name);
        phone.setText(item.phone);

        // stringBuffer collects names from the third level of accViewVos, and stringBuffer2
        // collects names from the second level of instructCheckVos.
        StringBuffer stringBuffer = new StringBuffer();
        StringBuffer stringBuffer2 = new StringBuffer();
        // Commas go only between names of the same innermost list, and names from different lists
        // run together. For example, inner lists [A, B] and [C] give "A,BC", and an empty list
        // adds nothing.
        for (int i = 0; i < item.accViewVos.size(); i++) {
            for (int j = 0; j < item.accViewVos.get(i).children.size(); j++) {
                for (int k = 0; k < item.accViewVos.get(i).children.get(j).children.size(); k++) {
                    if (k == item.accViewVos.get(i).children.get(j).children.size() - 1) {
                        stringBuffer.append(item.accViewVos.get(i).children.get(j).children.get(k).name);
                    } else {
                        stringBuffer.append(item.accViewVos.get(i).children.get(j).children.get(k).name + ",");
                    }
                }
            }
        }

        // Same joining rule, one level shallower: children [X, Y] in one entry and [Z] in the next
        // give "X,YZ".
        for (int i = 0; i < item.instructCheckVos.size(); i++) {
            for (int j = 0; j < item.instructCheckVos.get(i).children.size(); j++) {
                if (j == item.instructCheckVos.get(i).children.size() - 1) {
                    stringBuffer2.append(item.instructCheckVos.get(i).children.get(j).name);
                } else {
                    stringBuffer2.append(item.instructCheckVos.get(i).children.get(j).name + ",");

                }
            }
        }
        version.setText(stringBuffer.toString());
        audit.setText(stringBuffer2.toString());

        // getAdapterPosition is read at click time, so it reflects where the row is now rather
        // than where it was when bound.
        view.setOnClickListener(view1 -> {
            if (positionListener != null) {
                positionListener.clicklistener(helper.getAdapterPosition(), item.name, item.phone, item.id);
            }
        });

        // The delete report takes its position from getPosition, while the row tap uses
        // getAdapterPosition.
        dele.setOnClickListener(view1 -> {
            if (listener != null) {
                listener.deleteListener(item.id, helper.getPosition());
            }
        });

    }
}
