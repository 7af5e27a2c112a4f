/*
 * Binds instruction records to list rows through BaseQuickAdapter, which calls convert for each
 * row as row views are reused. Each bind fills the record's text fields and uses the status string
 * to pick which toggle and failure-reason views are shown. It then resets the collapsible panel to
 * visible and attaches click handlers that flip that panel. The record's cars appear in a nested
 * RecyclerView that gets a new OrderRecordChildAdapter on every bind. getDataToString formats the
 * record's creation time as a day-precision date.
 */
package com.example.customercloud.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.customercloud.R;
import com.example.customercloud.ui.entity.InstructListEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OrderRecordAdapter extends BaseQuickAdapter<InstructListEntity.DataDTO.ResultDTO, BaseViewHolder> {
    /**
     * Holds the child adapter made by the most recent convert call, so it belongs to whichever row
     * was bound last, not to any fixed row.
     */
    private OrderRecordChildAdapter adapter;
    /**
     * data may be null, as the annotation allows. layoutResId is the row layout the base class
     * inflates, and it must contain every view id that convert looks up.
     */
    public OrderRecordAdapter(int layoutResId, @Nullable List<InstructListEntity.DataDTO.ResultDTO> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, InstructListEntity.DataDTO.ResultDTO item) {
        // Views are looked up by id on every bind instead of being cached. If the row layout lacks
        // one of these ids, findViewById returns null and the calls below throw.
        Context context = helper.itemView.getContext();
        TextView item_order_record_name = helper.itemView.findViewById(R.id.item_order_record_name);
        TextView item_order_record_phone = helper.itemView.findViewById(R.id.item_order_record_phone);
        TextView item_order_record_carid = helper.itemView.findViewById(R.id.item_order_record_carid);


        TextView item_order_record_instruction_type = helper.itemView.findViewById(R.id.item_order_record_instruction_type);
        TextView item_order_record_instruction_time = helper.itemView.findViewById(R.id.item_order_record_instruction_time);
        TextView item_order_record_instruction_status = helper.itemView.findViewById(R.id.item_order_record_instruction_status);

        TextView item_order_record_instruction_reason_tv = helper.itemView.findViewById(R.id.item_order_record_instruction_reason_tv);
        TextView item_order_record_instruction_reason = helper.itemView.findViewById(R.id.item_order_record_instruction_reason);
        ImageView item_order_reason_open = helper.itemView.findViewById(R.id.item_order_reason_open);
        TextView item_order_record_remake = helper.itemView.findViewById(R.id.item_order_record_remake);
        ImageView item_order_record_open = helper.itemView.findViewById(R.id.item_order_record_open);
        LinearLayout item_order_record_show = helper.itemView.findViewById(R.id.item_order_record_show);
        RecyclerView item_order_record_recycler = helper.itemView.findViewById(R.id.item_order_record_recycler);

        // Every text field is set on every bind, because a reused row view still holds the
        // previous record's text. Note that item_order_record_carid receives item.idCard.
        item_order_record_instruction_type.setText(item.typeName);
        item_order_record_name.setText(item.name);
        item_order_record_phone.setText(item.phone);
        // createTime is read as epoch milliseconds.
        item_order_record_instruction_time.setText(getDataToString(item.createTime));
        item_order_record_instruction_status.setText(item.statusName);
        item_order_record_carid.setText(item.idCard);
        item_order_record_instruction_reason.setText(item.failReason);

        // status is matched as a string and must not be null, because a switch on a null String
        // throws NullPointerException. "0" to "3" show the details toggle and hide the failure
        // reason. "4" hides that toggle and shows the reason with its own toggle. Any other value
        // leaves visibility as the reused view last had it.
        switch (item.status){
            case "0":
            case "1":
                item_order_record_open.setVisibility(View.VISIBLE);
                item_order_reason_open.setVisibility(View.GONE);
                item_order_record_instruction_reason_tv.setVisibility(View.GONE);
                item_order_record_instruction_reason.setVisibility(View.GONE);
                break;
            case "2":
                item_order_record_open.setVisibility(View.VISIBLE);
                item_order_reason_open.setVisibility(View.GONE);
                item_order_record_instruction_reason_tv.setVisibility(View.GONE);
                item_order_record_instruction_reason.setVisibility(View.GONE);
                break;
            case "3":
                item_order_record_open.setVisibility(View.VISIBLE);
                item_order_reason_open.setVisibility(View.GONE);
                item_order_record_instruction_reason_tv.setVisibility(View.GONE);
                item_order_record_instruction_reason.setVisibility(View.GONE);
                break;
            case "4":
                item_order_record_open.setVisibility(View.GONE);
                item_order_reason_open.setVisibility(View.VISIBLE);
                item_order_record_instruction_reason_tv.setVisibility(View.VISIBLE);
                item_order_record_instruction_reason.setVisibility(View.VISIBLE);
                break;
        }

        // The same remark is written once per car, so the net effect is that it is set only when
        // instructCarVos has at least one entry. With an empty list the reused view keeps its old
        // text, and a null list throws NullPointerException.
        for (int i = 0; i < item.instructCarVos.size(); i++) {
            item_order_record_remake.setText(item.remark);
        }

        // A row is drawn with its panel shown, as at first, whatever the view showed before.
        item_order_record_show.setVisibility(View.VISIBLE);
        // Both toggle icons are reset to the close image to match the panel being visible,
        // whichever of the two toggles the status switch left shown.
        item_order_record_open.setImageResource(R.mipmap.close);
        item_order_reason_open.setImageResource(R.mipmap.close);
        // Each click flips this row's item_order_record_show between visible and gone. The close
        // icon is shown while the panel is visible and the open icon while it is hidden.
        item_order_record_open.setOnClickListener(v -> {
            if(item_order_record_show.getVisibility() == View.GONE){
                item_order_record_open.setImageResource(R.mipmap.close);
                item_order_record_show.setVisibility(View.VISIBLE);
            }else {
                item_order_record_open.setImageResource(R.mipmap.open);
                item_order_record_show.setVisibility(View.GONE);
            }
        });

        // This toggle drives the same item_order_record_show panel of this row as the record
        // toggle.
        item_order_reason_open.setOnClickListener(v -> {
            if (item_order_record_show.getVisibility() == View.GONE){
                item_order_reason_open.setImageResource(R.mipmap.close);
                item_order_record_show.setVisibility(View.VISIBLE);
            }else {
                item_order_reason_open.setImageResource(R.mipmap.open);
                item_order_record_show.setVisibility(View.GONE);
            }

        });

        // A new layout manager and child adapter are built on each bind, so the nested list always
        // shows this row's own instructCarVos rather than a previous row's cars.
        item_order_record_recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter = new OrderRecordChildAdapter(R.layout.item_order_record_child,item.instructCarVos);
        item_order_record_recycler.setAdapter(adapter);
        // Makes the nested list redraw every child row from instructCarVos.
        adapter.notifyDataSetChanged();
    }

    /**
     * A new SimpleDateFormat is made on each call, so the method shares no formatter state between
     * threads. The pattern gives a four-digit year, two-digit month and two-digit day, each
     * followed by the characters 年, 月 and 日. It uses the device's default time zone and locale.
     * The method is static, so it can be called without an adapter.
     */
    public static String getDataToString(long ms){
        Date date = new Date(ms);
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }
}
