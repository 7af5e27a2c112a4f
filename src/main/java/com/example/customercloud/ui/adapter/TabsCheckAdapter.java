/*
 * Shows the home tabs, each with an icon resource and a label, and opens a screen when a tab is
 * tapped. The screen is chosen by matching the tab's label text. The context used to start the
 * activity is taken from the row view.
 */
package com.example.customercloud.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.customercloud.R;
import com.example.customercloud.ui.activity.CarActivity;
import com.example.customercloud.ui.activity.CarListActivity;
import com.example.customercloud.ui.activity.InstructionAuditActivity;
import com.example.customercloud.ui.activity.OrderRecordActivity;
import com.example.customercloud.ui.activity.TemporaryhandlingActivity;
import com.example.customercloud.ui.entity.TabsEntity;

import java.util.List;

public class TabsCheckAdapter extends BaseQuickAdapter<TabsEntity, BaseViewHolder> {
    public TabsCheckAdapter(int layoutResId, @Nullable List<TabsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabsEntity item) {
        Context context = helper.itemView.getContext();
        ImageView item_tab_img = helper.itemView.findViewById(R.id.item_tab_img);
        TextView item_tab_tv = helper.itemView.findViewById(R.id.item_tab_tv);

        item_tab_img.setImageResource(item.mipmap);
        item_tab_tv.setText(item.name);

        // The label must match one of five fixed strings exactly. Any other label does nothing on
        // tap, and a null name throws NullPointerException when tapped, because a switch on a null
        // String does. Changing a tab's displayed text therefore also changes which screen it
        // opens. The name is read when the tap happens, from the item captured at bind time.
        helper.itemView.setOnClickListener(v -> {
            switch (item.name) {
                case "发指令":
                    context.startActivity(new Intent(context, CarListActivity.class));
                    break;
                case "指令记录":
                    context.startActivity(new Intent(context, OrderRecordActivity.class));
                    break;
                case "指令审核":
                    context.startActivity(new Intent(context, InstructionAuditActivity.class));
                    break;
                case "临出办理":
                    context.startActivity(new Intent(context, TemporaryhandlingActivity.class));
                    break;
                case "我的车辆":
                    context.startActivity(new Intent(context, CarActivity.class));
                    break;
            }
        });
    }
}
