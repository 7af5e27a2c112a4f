/*
 * Lists reminder settings, each with its name and a switch, and reports the id of a tapped switch
 * to the MsgRemindListener. The adapter itself never changes the entity.
 */
package com.example.customercloud.ui.adapter;

import android.widget.Switch;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.customercloud.R;
import com.example.customercloud.ui.entity.MsgRemindEntity;
import com.example.customercloud.ui.listener.MsgRemindListener;

import java.util.List;

public class MsgRemindAdapter extends BaseQuickAdapter<MsgRemindEntity.DataDTO, BaseViewHolder> {
    private MsgRemindListener listener;
    public void setListener(MsgRemindListener listener) {
        this.listener = listener;
    }
    public MsgRemindAdapter(int layoutResId, List<MsgRemindEntity.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MsgRemindEntity.DataDTO item) {
        TextView item_msg_remind_tv = holder.itemView.findViewById(R.id.item_msg_remind_tv);
        Switch item_msg_remind_switchs = holder.itemView.findViewById(R.id.item_msg_remind_switchs);
        item_msg_remind_tv.setText(item.name);
        // isPull "0" turns the switch on and "1" turns it off. isPull must not be null, and any
        // other value leaves a recycled switch as it was.
        switch (item.isPull) {
            case "0":
                item_msg_remind_switchs.setChecked(true);
                break;
            case "1":
                item_msg_remind_switchs.setChecked(false);
                break;
        }
        // A click listener, not a check listener, so the setChecked calls during bind never
        // report. The switch has already flipped when the listener is told, and only the id is
        // sent.
        item_msg_remind_switchs.setOnClickListener(v->{
            if (listener != null) {
                listener.msgRemindListener(item.id);
            }
        });
    }
}
