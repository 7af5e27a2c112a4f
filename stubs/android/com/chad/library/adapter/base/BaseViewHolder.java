// Stand-in for BaseRecyclerViewAdapterHelper 2.x: BaseViewHolder, a plain RecyclerView.ViewHolder
// (callers use only itemView and the inherited position getters).
package com.chad.library.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
