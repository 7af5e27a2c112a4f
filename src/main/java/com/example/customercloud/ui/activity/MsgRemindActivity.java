/*
 * Lists message reminders from MsgRemindViewModel and lets each row send an update for its id. The
 * list is requested in initData and refilled in place through msgremindlivedata. Update answers
 * arrive on updateMsgremindlivedata, and their only effect is a toast.
 */
package com.example.customercloud.ui.activity;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.customercloud.R;
import com.example.customercloud.base.BaseActivity;
import com.example.customercloud.databinding.ActivityMsgRemindBinding;
import com.example.customercloud.ui.adapter.MsgRemindAdapter;
import com.example.customercloud.ui.entity.MsgRemindEntity;
import com.example.customercloud.ui.listener.MsgRemindListener;
import com.example.customercloud.ui.viewmodel.MsgRemindViewModel;

import java.util.ArrayList;
import java.util.List;

public class MsgRemindActivity extends BaseActivity<ActivityMsgRemindBinding, MsgRemindViewModel> {

    /**
     * The same instance is given to the adapter, so it is cleared and refilled rather than
     * replaced.
     */
    private List<MsgRemindEntity.DataDTO> list=new ArrayList<>();
    private MsgRemindAdapter msgRemindAdapter;


    @Override
    protected ActivityMsgRemindBinding bindingView() {
        return ActivityMsgRemindBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<MsgRemindViewModel> VMClass() {
        return MsgRemindViewModel.class;
    }

    @Override
    protected void initData() {
        binding.msgRemindHead.setTitle("消息提醒");

        viewModel.getMsgRemindList();
        // On a 200 code the rows are replaced. Otherwise the old rows stay and the server message
        // is shown.
        viewModel.msgremindlivedata.observe(this, dataDTOEntity -> {
            if (dataDTOEntity.code==200){
                list.clear();
                list.addAll(dataDTOEntity.data);
                msgRemindAdapter.notifyDataSetChanged();
            }else {
                Toast.makeText(this,""+dataDTOEntity.message,Toast.LENGTH_SHORT).show();
            }
        });

        binding.msgRemindRecycler.setLayoutManager(new LinearLayoutManager(this));
        msgRemindAdapter = new MsgRemindAdapter(R.layout.item_msg_remind,list);
        binding.msgRemindRecycler.setAdapter(msgRemindAdapter);
        // A click only sends the update for that row's id. The list is not requested again here.
        msgRemindAdapter.setListener(new MsgRemindListener() {
            @Override
            public void msgRemindListener(int id) {
                viewModel.update(id);
            }
        });

        viewModel.updateMsgremindlivedata.observe(this, dataDTOEntity -> {
            // Here code is text and is parsed to int, and the server message is toasted on both
            // branches.
            if (Integer.parseInt(dataDTOEntity.code)==200){
                Toast.makeText(this,""+dataDTOEntity.message,Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(this,""+dataDTOEntity.message,Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void initListener() {

    }
}
