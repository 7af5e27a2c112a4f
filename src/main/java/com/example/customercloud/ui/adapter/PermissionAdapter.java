/*
 * Lists enterprise entries by name and reports each tap to a PermissionListener set through
 * setListener, passing the row's position and the entry's id.
 */
package com.example.customercloud.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.customercloud.R;
import com.example.customercloud.ui.entity.EnterpriseListEntity;
import com.example.customercloud.ui.listener.PermissionListener;

import java.util.List;

public class PermissionAdapter extends BaseQuickAdapter<EnterpriseListEntity.DataDTO.ResultDTO, BaseViewHolder> {
    private PermissionListener listener;

    public void setListener(PermissionListener listener) {
        this.listener = listener;
    }

    public PermissionAdapter(int layoutResId, @Nullable List<EnterpriseListEntity.DataDTO.ResultDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseListEntity.DataDTO.ResultDTO item) {
        TextView item_permission_tv = helper.itemView.findViewById(R.id.item_permission_tv);
        item_permission_tv.setText(item.name);

        // The position is read when the click happens, not at bind time, so it reflects any moves
        // since binding. It can be RecyclerView.NO_POSITION (-1) while the row is being removed.
        // Taps are ignored until a listener is set.
        helper.itemView.setOnClickListener(v -> {
            if (listener!=null)
                listener.permissionlistener(helper.getAdapterPosition(),item.id);
        });
    }
}
