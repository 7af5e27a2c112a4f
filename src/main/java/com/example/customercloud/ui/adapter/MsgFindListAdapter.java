/*
 * Binds message rows: the content text plus, by messageType and isRead, either a pair of yes/no
 * buttons or a status label. The buttons send "yes" or "no" with messageId and bussId to the
 * MsgFindListListener. Rows of type instruct also answer a whole-row tap by sending messageId and
 * instructWay to the MsgInstructListener. The click handlers read both listener fields when
 * tapped, so a listener set after binding still receives clicks.
 */
package com.example.customercloud.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.customercloud.R;
import com.example.customercloud.ui.entity.MsgFindListEntity;
import com.example.customercloud.ui.listener.MsgFindListListener;
import com.example.customercloud.ui.listener.MsgInstructListener;

import java.util.List;

public class MsgFindListAdapter extends BaseQuickAdapter<MsgFindListEntity.DataDTO, BaseViewHolder> {
    private MsgFindListListener listListener;

    public void setMsgInstructListener(MsgInstructListener msgInstructListener) {
        this.msgInstructListener = msgInstructListener;
    }

    private MsgInstructListener msgInstructListener;

    public void setListListener(MsgFindListListener listListener) {
        this.listListener = listListener;
    }

    public MsgFindListAdapter(int layoutResId, List<MsgFindListEntity.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MsgFindListEntity.DataDTO item) {
        TextView find_list_msg_content = holder.itemView.findViewById(R.id.find_list_msg_content);
        TextView find_list_msg_no_prison = holder.itemView.findViewById(R.id.find_list_msg_no_prison);
        TextView find_list_msg_prison = holder.itemView.findViewById(R.id.find_list_msg_prison);
        TextView find_list_msg_detail = holder.itemView.findViewById(R.id.find_list_msg_detail);
        find_list_msg_content.setText(item.messageContent);
        // A recycled row starts as a fresh one: no buttons, no detail label, no row click. Each
        // type below shows only what it needs.
        find_list_msg_no_prison.setVisibility(View.GONE);
        find_list_msg_prison.setVisibility(View.GONE);
        find_list_msg_detail.setVisibility(View.GONE);
        find_list_msg_detail.setText("详情");
        holder.itemView.setOnClickListener(null);
        // messageType must not be null. An unknown type shows none of them.
        switch (item.messageType) {
            // Only this type shows the buttons. Unread ("0") shows them and hides the label; read
            // ("1") hides them and shows the label with 已读. isRead must not be null, and any other
            // value keeps the reset state.
            case "dismantleContainerPlan":
                //拆箱计划
                switch (item.isRead) {
                    case "0":
                        //未读
                        find_list_msg_detail.setVisibility(View.GONE);
                        find_list_msg_no_prison.setVisibility(View.VISIBLE);
                        find_list_msg_prison.setVisibility(View.VISIBLE);
                        break;
                    case "1":
                        //已读
                        find_list_msg_no_prison.setVisibility(View.GONE);
                        find_list_msg_prison.setVisibility(View.GONE);
                        find_list_msg_detail.setVisibility(View.VISIBLE);
                        find_list_msg_detail.setText("已读");
                        break;
                }
                break;
            case "inCheckCarPhoto":
                //点选拆箱
                find_list_msg_detail.setVisibility(View.VISIBLE);
                find_list_msg_detail.setText("详情");
                break;
            case "carIn":
                //入箱
                find_list_msg_detail.setVisibility(View.VISIBLE);
                // Unlike the types below, carIn shows the entity's isReadName rather than a fixed
                // word.
                find_list_msg_detail.setText(item.isReadName);
                break;
            // This type and the next two show the detail label with the text set above, 详情.
            case "carOut":
                //召回单
                find_list_msg_detail.setVisibility(View.VISIBLE);
                break;
            case "tempCarOut":
                //自提单
                find_list_msg_detail.setVisibility(View.VISIBLE);
                break;
            case "tempCarBack":
                //临时车回场
                find_list_msg_detail.setVisibility(View.VISIBLE);
                break;
            case "instruct":
                //任务
                find_list_msg_detail.setVisibility(View.VISIBLE);
                find_list_msg_detail.setVisibility(View.VISIBLE);
                // Unread shows the fixed 详情, and read shows isReadName. isRead must not be null
                // here either.
                switch (item.isRead) {
                    case "0":
                        find_list_msg_detail.setText("详情");
                        break;
                    case "1":
                        find_list_msg_detail.setText(item.isReadName);
                        break;
                }
                // Only instruct rows get a row click. The reset above removes it when a recycled
                // view is bound to another type.
                holder.itemView.setOnClickListener(v -> {
                    if (msgInstructListener != null) {
                        msgInstructListener.MsgListener(item.messageId, item.instructWay);
                    }
                });
                break;
            default:
                break;
        }
        // Set on every row, but a GONE view takes no taps, so the buttons only respond in the
        // unread dismantleContainerPlan case that shows them.
        find_list_msg_prison.setOnClickListener(v -> {
            if (listListener != null) {
                listListener.clickListener("yes", item.messageId, item.bussId);
            }
        });
        find_list_msg_no_prison.setOnClickListener(v -> {
            if (listListener != null) {
                listListener.clickListener("no", item.messageId, item.bussId);
            }
        });

    }
}
