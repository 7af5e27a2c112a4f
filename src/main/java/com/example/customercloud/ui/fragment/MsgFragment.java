/*
 * Lists unread-message counts in a vertical RecyclerView. MsgListViewModel fetches the counts and
 * posts them to msgnoreadLivedata, and the observer here copies them into the adapter's backing
 * list. The fetch runs in init and again on every onVisible, so the list refreshes whenever the
 * fragment becomes visible.
 */
package com.example.customercloud.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.customercloud.R;
import com.example.customercloud.base.BaseFragment;
import com.example.customercloud.databinding.FragmentMsgBinding;
import com.example.customercloud.ui.adapter.MsgListAdapter;
import com.example.customercloud.ui.entity.MsgNoreadCountEntity;
import com.example.customercloud.ui.viewmodel.MsgListViewModel;

import java.util.ArrayList;
import java.util.List;

public class MsgFragment extends BaseFragment<FragmentMsgBinding, MsgListViewModel> {

    private List<MsgNoreadCountEntity.DataDTO> list=new ArrayList<>();
    private MsgListAdapter msgListAdapter;

    @Override
    protected FragmentMsgBinding bindingView(LayoutInflater mInflater, ViewGroup container) {
        return FragmentMsgBinding.inflate(mInflater);
    }

    @Override
    protected Class<MsgListViewModel> VMClass() {
        return MsgListViewModel.class;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        viewModel.getMsgNoReadCount();
        viewModel.msgnoreadLivedata.observe(this,entity->{
            // Only a code of 200 replaces the rows; any other code leaves the previous rows on
            // screen.
            if (entity.code == 200) {
                // The adapter holds this same list object, so the list is refilled in place rather
                // than replaced.
                list.clear();
                list.addAll(entity.data);
                msgListAdapter.notifyDataSetChanged();
            }
        });

        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty, null);
        binding.fragmentMsgRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        msgListAdapter = new MsgListAdapter(R.layout.item_msg_list, list );
        binding.fragmentMsgRecycler.setAdapter(msgListAdapter);
        // The empty view shows whenever the list has no rows, including before the first reply
        // arrives.
        msgListAdapter.setEmptyView(emptyView);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        Log.e("TAG", "onVisible: 1111" );
        viewModel.getMsgNoReadCount();
    }
}
