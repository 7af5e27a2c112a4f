/*
 * Lists message modules with each one's name and unread count. A tap opens MsgFindListActivity for
 * that module, passing its id under the extra key "moudleid".
 */
package com.example.customercloud.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.customercloud.R;
import com.example.customercloud.ui.activity.MsgFindListActivity;
import com.example.customercloud.ui.entity.MsgNoreadCountEntity;

import java.util.List;

public class MsgListAdapter extends BaseQuickAdapter<MsgNoreadCountEntity.DataDTO, BaseViewHolder> {

    public MsgListAdapter(int layoutResId, List<MsgNoreadCountEntity.DataDTO> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder holder, MsgNoreadCountEntity.DataDTO item) {
        View item_msg_round_view = holder.itemView.findViewById(R.id.item_msg_round_view);
        TextView item_msg_name = holder.itemView.findViewById(R.id.item_msg_name);
        TextView item_msg_noread_count = holder.itemView.findViewById(R.id.item_msg_noread_count);
        item_msg_name.setText(item.name);
        // Concatenation with "" turns the count into a String, so setText shows the number itself;
        // for example, 3 shows "3".
        item_msg_noread_count.setText(""+item.count);
        // Starts the activity from the row's own context, so it opens on top of whatever screen
        // hosts this list.
        holder.itemView.setOnClickListener(v->{
            Intent intent=new Intent(holder.itemView.getContext(), MsgFindListActivity.class);
            intent.putExtra("moudleid",item.id);
            holder.itemView.getContext().startActivity(intent);
        });

    }
}
