/*
 * Shows the message list for the module id passed in the Intent extra "moudleid" and lets the user
 * act on each message. The list is fetched through MsgListViewModel in initData and again on each
 * resume, and one observer refills the list that the adapter reads. A "yes" click opens a bottom
 * form of up to four names and phones, and its finish button gets a ShowPopuWindowClickListener
 * built with this activity and every field that onPopuWindowClick takes. A "no" click opens a
 * centred confirm popup that calls updateMsg. When either popup gets a 200 answer it closes and
 * the list is requested again, and bgAlpha dims the window while a popup shows and restores it on
 * dismiss.
 */
package com.example.customercloud.ui.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.customercloud.R;
import com.example.customercloud.base.BaseActivity;
import com.example.customercloud.databinding.ActivityMsgFindListBinding;
import com.example.customercloud.ui.adapter.MsgFindListAdapter;
import com.example.customercloud.ui.entity.MsgFindListEntity;
import com.example.customercloud.ui.entity.body.UpdateDismantBody;
import com.example.customercloud.ui.listener.MsgFindListListener;
import com.example.customercloud.ui.listener.MsgInstructListener;
import com.example.customercloud.ui.viewmodel.MsgListViewModel;

import java.util.ArrayList;
import java.util.List;

public class MsgFindListActivity extends BaseActivity<ActivityMsgFindListBinding, MsgListViewModel> {

    /**
     * The adapter is given this same list instance, so the observer clears and refills it in place
     * instead of replacing it.
     */
    private List<MsgFindListEntity.DataDTO> list=new ArrayList<>();
    private MsgFindListAdapter findListAdapter;
    /**
     * Set from the launching Intent, 0 when the extra is absent, and reused for every reload of
     * the list.
     */
    private int moudleid;


    @Override
    protected ActivityMsgFindListBinding bindingView() {
        return ActivityMsgFindListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<MsgListViewModel> VMClass() {
        return MsgListViewModel.class;
    }

    @Override
    protected void initData() {
        binding.msgFindListHeads.setTitle("消息");
        moudleid = getIntent().getIntExtra("moudleid",0);
        viewModel.getMsgFindList(moudleid);

        // Only a 200 code replaces the rows. On any other code the old rows stay, and the adapter
        // is notified either way.
        viewModel.msgfidnlistlivedata.observe(this, dataDTOEntity -> {
            if (dataDTOEntity.code==200){
                list.clear();
                list.addAll(dataDTOEntity.data);
            }

            findListAdapter.notifyDataSetChanged();
        });

        // Handed to the adapter through setEmptyView after setAdapter, for the case where the list
        // has no rows.
        View emptyview = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        binding.msgFindListRecycler.setLayoutManager(new LinearLayoutManager(this));
        findListAdapter = new MsgFindListAdapter(R.layout.item_find_list,list);
        binding.msgFindListRecycler.setAdapter(findListAdapter);
        findListAdapter.setEmptyView(emptyview);
        // The adapter reports a key string: "yes" opens the monitor form for that message and
        // container, "no" opens the confirm popup, and any other name does nothing.
        findListAdapter.setListListener(new MsgFindListListener() {
            @Override
            public void clickListener(String name, int msgid, int containerId) {
                switch (name){
                    case "yes":
                        showPopuWindow(msgid,containerId);
                        break;
                    case "no":
                        showNoPrsionPopuWindow(msgid);
                        break;
                }
            }
        });

        // Marks the message through updateMsg and opens a screen chosen by row position. Position
        // 0 goes to OrderRecordActivity and every other position to InstructionAuditActivity,
        // without waiting for the updateMsg answer.
        findListAdapter.setMsgInstructListener(new MsgInstructListener() {
            @Override
            public void MsgListener(int msgid,int position) {
                viewModel.updateMsg(msgid);
                if (position == 0){
                    Intent intent = new Intent(MsgFindListActivity.this, OrderRecordActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(MsgFindListActivity.this, InstructionAuditActivity.class);
                    startActivity(intent);
                }
            }
        });


    }

    private void showPopuWindow(int msgid,int containerId) {
        View msgpopview = LayoutInflater.from(this).inflate(R.layout.pop_update_dismantle, null);
        // The height is read from msgFindConslayout each time the form opens. For example, a 1800
        // px layout gives a full-width popup 1670 px tall.
        int height = binding.msgFindConslayout.getHeight();
        PopupWindow msgPopupWindow = new PopupWindow(msgpopview, ViewGroup.LayoutParams.MATCH_PARENT, height - 130);
        // The popup is focusable so its EditTexts can take keyboard input.
        msgPopupWindow.setFocusable(true);
        msgPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        //设置背景颜色变暗
        bgAlpha(0.5f);

        EditText name1et = msgpopview.findViewById(R.id.pop_dismantle_name_et);
        EditText phone1et = msgpopview.findViewById(R.id.pop_dismantle_phone_et);
        EditText name2et = msgpopview.findViewById(R.id.pop_dismantle_two_name_et);
        EditText phone2et = msgpopview.findViewById(R.id.pop_dismantle_two_phone_et);
        EditText name3et = msgpopview.findViewById(R.id.pop_dismantle_three_name_et);
        EditText phone3et = msgpopview.findViewById(R.id.pop_dismantle_three_phone_et);
        EditText name4et = msgpopview.findViewById(R.id.pop_dismantle_four_name_et);
        EditText phone4et = msgpopview.findViewById(R.id.pop_dismantle_four_phone_et);
        EditText remake = msgpopview.findViewById(R.id.pop_dismantle_remake);
        LinearLayout oplistview = msgpopview.findViewById(R.id.msg_pop_l);
        // Tapping msg_pop_l closes the form without submitting, and the dismiss listener then
        // restores full opacity.
        oplistview.setOnClickListener(view1 -> msgPopupWindow.dismiss());
        TextView textView = msgpopview.findViewById(R.id.pop_dismantle_finish);
        // One body is made per opened form. Each submit overwrites its fields before sending.
        UpdateDismantBody updateDismantBody = new UpdateDismantBody();
        textView.setOnClickListener(new ShowPopuWindowClickListener(this, name1et, phone1et, updateDismantBody, containerId, msgid, name2et, phone2et, name3et, phone3et, name4et, phone4et, remake));
        // The last form's observer is removed and a new LiveData made for this popup, so it hears
        // only the answers to its own submits.
        viewModel.updateDismantlelivedata.removeObservers(this);
        viewModel.updateDismantlelivedata = new MutableLiveData<>();
        viewModel.updateDismantlelivedata.observe(this, dataDTOEntity -> {
            // Here code arrives as text and is parsed to int. Integer.parseInt throws
            // NumberFormatException on non-numeric text.
            if (Integer.parseInt(dataDTOEntity.code)==200){
                msgPopupWindow.dismiss();
                viewModel.getMsgFindList(moudleid);
                // This notify runs on the old rows. The list observer notifies again once the
                // reloaded data is posted.
                findListAdapter.notifyDataSetChanged();
                Toast.makeText(this,""+dataDTOEntity.message,Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(this,""+dataDTOEntity.message,Toast.LENGTH_SHORT).show();
            }
        });

        // The form is anchored to the bottom. The dismiss listener set next restores alpha 1
        // however the popup closes.
        msgPopupWindow.showAtLocation(msgpopview, Gravity.BOTTOM, 0, 0);
        msgPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bgAlpha(1f);
            }
        });

    }

    /**
     * 监拆人表单的提交（ShowPopuWindowClickListener 转到这里）
     */
    public void onPopuWindowClick(EditText name1et, EditText phone1et, UpdateDismantBody updateDismantBody, int containerId, int msgid,
                                  EditText name2et, EditText phone2et, EditText name3et, EditText phone3et,
                                  EditText name4et, EditText phone4et, EditText remake, View view) {
        // Only the first monitor's name and phone are required, and they are checked in order, so
        // only the first missing field is reported. Fields two to four and the remark are sent as
        // typed, empty strings included.
        if (name1et.getText().toString().isEmpty()){
            Toast.makeText(this,"请先填写监拆人1姓名",Toast.LENGTH_SHORT).show();
        }else if (phone1et.getText().toString().isEmpty()){
            Toast.makeText(this,"请先填写监拆人1手机号",Toast.LENGTH_SHORT).show();
        }else {
            updateDismantBody.containerId=containerId;
            updateDismantBody.messageId=msgid;
            updateDismantBody.monitorDismantle=name1et.getText().toString();
            updateDismantBody.phone=phone1et.getText().toString();
            updateDismantBody.monitorDismantleTwo= name2et.getText().toString();
            updateDismantBody.phoneTwo=phone2et.getText().toString();
            updateDismantBody.monitorDismantleThree=name3et.getText().toString();
            updateDismantBody.phoneThree=phone3et.getText().toString();
            updateDismantBody.monitorDismantleFour=name4et.getText().toString();
            updateDismantBody.phoneFour=phone4et.getText().toString();
            updateDismantBody.remark =remake.getText().toString();
            // The answer comes back on updateDismantlelivedata, which the form that opened this
            // submit is observing.
            viewModel.updateDismantle(updateDismantBody);
        }

    }

    /**
     * A confirm popup with a fixed size of 800 by 500 pixels. Sure sends updateMsg for this
     * message, and cancel only closes the popup.
     */
    private void showNoPrsionPopuWindow(int msgid) {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_no_prsion, null);
        PopupWindow noprsionpop = new PopupWindow(view, 800, 500);
        noprsionpop.setFocusable(true);
        noprsionpop.setAnimationStyle(R.style.mypopwindow_anim_style);
        //设置背景颜色变暗
        bgAlpha(0.5f);

        TextView sure = view.findViewById(R.id.pop_no_prsion_sure);
        TextView cancel = view.findViewById(R.id.pop_no_prsion_cancle);

        sure.setOnClickListener(view1 -> {
            // The popup stays open until the updateMsglivedata observer below sees code 200.
            viewModel.updateMsg(msgid);
        });
        cancel.setOnClickListener(view1 -> noprsionpop.dismiss());

        // As for the form: the last observer is removed and this popup hears only its own answer.
        viewModel.updateMsglivedata.removeObservers(this);
        viewModel.updateMsglivedata = new MutableLiveData<>();
        viewModel.updateMsglivedata.observe(this, dataDTOEntity -> {
            if (Integer.parseInt(dataDTOEntity.code)==200){
                noprsionpop.dismiss();
                viewModel.getMsgFindList(moudleid);
                findListAdapter.notifyDataSetChanged();
                Toast.makeText(this,""+dataDTOEntity.message,Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(this,""+dataDTOEntity.message,Toast.LENGTH_SHORT).show();
            }
        });

        noprsionpop.showAtLocation(view, Gravity.CENTER_VERTICAL, 0, 0);
        noprsionpop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bgAlpha(1f);
            }
        });

    }

    @Override
    protected void initListener() {

    }
    /**
     * Sets the whole window's alpha to f: 0.5 while a popup is open and 1 to restore it.
     * FLAG_DIM_BEHIND is added on every call.
     */
    private void bgAlpha(float f) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads with the same module id whenever the screen comes back, for example from the
        // screens opened by a row click.
        viewModel.getMsgFindList(moudleid);
    }
}
