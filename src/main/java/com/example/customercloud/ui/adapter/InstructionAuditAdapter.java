/*
 * Binds one audit request per row: starter, name, phone, idCard, date, type, status and remark,
 * plus a panel listing its cars through InstructionAuditChildAdapter. status chooses between the
 * expand arrow and the rejection reason. taskStatus chooses between a result label and a pair of
 * reject and approve buttons. The buttons give the InstruAuditexe listener the task id, a "0" or
 * "1" verdict and the row position, and getDataToString turns createTime into the date text.
 */
package com.example.customercloud.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.customercloud.R;
import com.example.customercloud.ui.entity.CheckListEntity;
import com.example.customercloud.ui.listener.InstruAuditexe;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class InstructionAuditAdapter extends BaseQuickAdapter<CheckListEntity.DataDTO.ResultDTO, BaseViewHolder> {
    /**
     * Holds only the child adapter made by the latest bind. Each row's RecyclerView keeps its own
     * adapter, so this field points at whichever row bound last.
     */
    private InstructionAuditChildAdapter adapter;

    public InstructionAuditAdapter(int layoutResId, List<CheckListEntity.DataDTO.ResultDTO> data) {
        super(layoutResId, data);
    }
    private InstruAuditexe listener;

    public void setListener(InstruAuditexe listener) {
        this.listener = listener;
    }
    @Override
    protected void convert(BaseViewHolder holder, CheckListEntity.DataDTO.ResultDTO item) {
        Context context = holder.itemView.getContext();
        TextView item_insruction_audit_username = holder.itemView.findViewById(R.id.item_insruction_audit_username);
        TextView item_insruction_audit_name = holder.itemView.findViewById(R.id.item_insruction_audit_name);
        TextView item_insruction_audit_phone = holder.itemView.findViewById(R.id.item_insruction_audit_phone);
        TextView item_insruction_audit_carid = holder.itemView.findViewById(R.id.item_insruction_audit_carid);
        TextView item_insruction_audit_time = holder.itemView.findViewById(R.id.item_insruction_audit_time);
        TextView item_insruction_audit_type = holder.itemView.findViewById(R.id.item_insruction_audit_type);
        TextView item_insruction_audit_remake = holder.itemView.findViewById(R.id.item_insruction_audit_remake);
        ImageView item_insruction_audit_open = holder.itemView.findViewById(R.id.item_insruction_audit_open);
        LinearLayout item_insruction_audit_show = holder.itemView.findViewById(R.id.item_insruction_audit_show);
        RecyclerView item_insruction_audit_recycler = holder.itemView.findViewById(R.id.item_insruction_audit_recycler);
        TextView item_insruction_audit_approved = holder.itemView.findViewById(R.id.item_insruction_audit_approved);
        TextView item_insruction_audit_rejected = holder.itemView.findViewById(R.id.item_insruction_audit_rejected);
        TextView item_insruction_audit_through = holder.itemView.findViewById(R.id.item_insruction_audit_through);
        TextView item_insruction_audit_status  = holder.itemView.findViewById(R.id.item_insruction_audit_status);
        TextView item_insruction_audit_reason_tv  = holder.itemView.findViewById(R.id.item_insruction_audit_reason_tv);
        TextView item_insruction_audit_reason  = holder.itemView.findViewById(R.id.item_insruction_audit_reason);
        item_insruction_audit_status.setText(item.statusName);
        item_insruction_audit_username.setText(item.startUserName);
        item_insruction_audit_type.setText(item.typeName);
        item_insruction_audit_name.setText(item.name);
        item_insruction_audit_phone.setText(item.phone);
        // createTime is read as milliseconds since the epoch and formatted by getDataToString.
        item_insruction_audit_time. setText(getDataToString(item. createTime));
        item_insruction_audit_carid.setText(item.idCard);
        //0-待审批 1-已通过 2-自领单 3-新单 4-已驳回
        switch (item.status) {
            // Status must not be null, because a switch on a null String throws
            // NullPointerException. Statuses 0 to 3 show the arrow and hide the rejection
            // reason, 4 does the reverse, and any other value leaves these views as they were.
            case "0":
            case "1":
                //已通过
                item_insruction_audit_open.setVisibility(View.VISIBLE);
                item_insruction_audit_reason.setVisibility(View.GONE);
                item_insruction_audit_reason_tv.setVisibility(View.GONE);
                break;
            case "2":
                //自领单
                item_insruction_audit_open.setVisibility(View.VISIBLE);
                item_insruction_audit_reason.setVisibility(View.GONE);
                item_insruction_audit_reason_tv.setVisibility(View.GONE);
                break;
            case "3":
                item_insruction_audit_open.setVisibility(View.VISIBLE);
                item_insruction_audit_reason.setVisibility(View.GONE);
                item_insruction_audit_reason_tv.setVisibility(View.GONE);
                break;
            case "4":
                //已驳回
                item_insruction_audit_open.setVisibility(View.GONE);
                item_insruction_audit_reason.setVisibility(View.VISIBLE);
                item_insruction_audit_reason_tv.setVisibility(View.VISIBLE);
                break;
        }
        // The reason text is set on every row, but only status 4 makes it visible.
        item_insruction_audit_reason.setText(item.failReason);
        // The remark is written only when instructCarVos has at least one car. With none, the view
        // is empty. instructCarVos must not be null.
        item_insruction_audit_remake.setText("");
        for (int i = 0; i < item.instructCarVos.size(); i++) {
            item_insruction_audit_remake.setText(item.remark);
        }
       // Each bind draws the detail panel shown, with the close icon. A tap on a row's arrow shows
       // that row's panel when it is hidden and hides it otherwise.
       item_insruction_audit_open.setImageResource(R.mipmap.close);
       item_insruction_audit_show.setVisibility(View.VISIBLE);
       // The toggle reads the panel's current visibility, so it works from whatever state the last
       // bind or tap left. The listener captures this bind's views and is replaced on the next
       // bind.
       item_insruction_audit_open.setOnClickListener(v->{
           if(item_insruction_audit_show.getVisibility() != View.VISIBLE)
           {
               //展开
               item_insruction_audit_open.setImageResource(R.mipmap.close);
               item_insruction_audit_show.setVisibility(View.VISIBLE);
           }else {
               item_insruction_audit_open.setImageResource(R.mipmap.open);
               item_insruction_audit_show.setVisibility(View.GONE);
           }
       });
        // taskStatus must not be null. "1" shows taskStatusName in place of the buttons. Any other
        // value, such as "0", shows reject and approve and hides the label. Both branches set all
        // three views, so a recycled row never keeps the old state.
        if(item.taskStatus.equals("1")) {
            item_insruction_audit_approved.setVisibility(View.VISIBLE);
            item_insruction_audit_approved.setText(item.taskStatusName);
            item_insruction_audit_rejected.setVisibility(View.GONE);
            item_insruction_audit_through.setVisibility(View.GONE);
        }else {
            item_insruction_audit_approved.setVisibility(View.GONE);
            item_insruction_audit_rejected.setVisibility(View.VISIBLE);
            item_insruction_audit_through.setVisibility(View.VISIBLE);
        }
        // Reject passes "0" and approve passes "1". holder.getPosition() is read at click time, so
        // after inserts or removals it can differ from the position at bind.
        item_insruction_audit_rejected.setOnClickListener(v->{
            if (listener != null) {
                //不通过
                listener.doExe(item.taskId,"0",holder.getPosition());
            }
        });
        item_insruction_audit_through.setOnClickListener(v->{
            if (listener != null) {
                //通过
                listener.doExe(item.taskId,"1",holder.getPosition());
            }
        });
       //车辆
        item_insruction_audit_recycler.setLayoutManager(new LinearLayoutManager(context));
        // A new child adapter and layout manager are built on every bind, so a recycled row drops
        // the previous request's cars. The child list is the entity's own instructCarVos.
        adapter = new InstructionAuditChildAdapter(R.layout.item_order_record_child, item.instructCarVos);
        item_insruction_audit_recycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }
    /**
     * Formats epoch milliseconds with the pattern yyyy年MM月dd日 in the device's default time zone.
     * For example, 0 gives 1970年01月01日 in a UTC zone.
     */
    public static String getDataToString(long time) {
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }
}
