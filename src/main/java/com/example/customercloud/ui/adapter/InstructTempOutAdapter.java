/*
 * Binds a list of enterprise rows, each with a check box and a name, and keeps the ids of the
 * checked rows in idlists, which getSelectedItem hands out. The constructor's checkEnterpriseId
 * list pre-checks matching rows the first time they bind. setCheckAll and setNocheckAll switch
 * every later bind to check or clear, so a caller sets a flag and then redraws the rows. The
 * user's ticks add or remove the row's id, and each click reports to the
 * SettingAuditChildListener.
 */
package com.example.customercloud.ui.adapter;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.customercloud.R;
import com.example.customercloud.ui.entity.AppUserInfoEntity;
import com.example.customercloud.ui.listener.SettingAuditChildListener;

import java.util.ArrayList;
import java.util.List;

public class  InstructTempOutAdapter extends BaseQuickAdapter<AppUserInfoEntity.DataDTO.InstructCheckVosDTO.ChildrenDTO.EnterpriseListDTO, BaseViewHolder> {
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    /**
     * Ids of the checked rows. The same id can end up here more than once, which is why the untick
     * path removes every copy.
     */
    private ArrayList<String> idlists = new ArrayList<>();
    /**
     * When true, every bind checks its row and records its id, until setCheckAll(false) is called.
     */
    private  boolean  checkAll=false;
    /**
     * When true, every bind empties idlists and unchecks its row. This step runs after the
     * checkAll step, so it wins if both flags are set.
     */
    private  boolean  nocheckAll=false;
    /**
     * Ids to pre-check. The constructor replaces this with the caller's own list when one is
     * given; otherwise it stays empty and no row is pre-checked.
     */
    private  List<String> list=new ArrayList<>();
    public InstructTempOutAdapter(int layoutResId, List<AppUserInfoEntity.DataDTO.InstructCheckVosDTO.ChildrenDTO.EnterpriseListDTO> appUserMoudles,List<String> checkEnterpriseId) {
        super(layoutResId, appUserMoudles);
        if(checkEnterpriseId!=null)
        {
            list=checkEnterpriseId;
        }
    }
    public void  setCheckAll(boolean checkAll){
        this.checkAll=checkAll;
    }
    public void  setNocheckAll(boolean nocheckAll){
        this.nocheckAll=nocheckAll;
    }
    private SettingAuditChildListener listener;
    public void setListener(SettingAuditChildListener listener) {
        this.listener = listener;
    }
    @Override
    protected void convert(BaseViewHolder holder, AppUserInfoEntity.DataDTO.InstructCheckVosDTO.ChildrenDTO.EnterpriseListDTO mData) {
        View view = holder.itemView;
        CheckBox checkBox =  view.findViewById(R.id.item_child_number_child_check);
        TextView  item_child_number_child_tv = view.findViewById(R.id.item_child_number_child_tv);
        // Detach the old listener before setting the state. Otherwise a recycled view's listener
        // would fire for the previous row's item and add or remove the wrong id.
        checkBox.setOnCheckedChangeListener(null);
        // Restores the tick from idlists, so a row scrolled back into view shows what was chosen
        // earlier.
        checkBox.setChecked(idlists.contains(mData.checkEnterpriseId));
        // An id in list that matches this row checks the box and adds that id to idlists once.
        for (int i = 0; i <list.size() ; i++) {
            if(mData.checkEnterpriseId.equals(list.get(i)) && !idlists.contains(list.get(i)))
            {
                checkBox.setChecked(true);
                idlists.add(list.get(i));
            }
        }
        // checkAll overrides the pre-check above: it adds this row's id to idlists unless it is
        // there, checks the box and reports false to the listener.
        if(checkAll)
        {
            if(!idlists.contains(mData.checkEnterpriseId)) idlists.add(mData.checkEnterpriseId);
            checkBox.setChecked(true);
            if (listener != null) {
                listener.SettingAuditListener(false);
            }
        }
        // nocheckAll clears all of idlists, not just this row's id, on each bind while it is set.
        if(nocheckAll)
        {
            idlists.clear();
          checkBox.setChecked(false);
        }
        // Installed only after the setChecked calls above, so those never reach it.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The setChecked calls inside repeat the box's current state, so they do not fire
                // this listener again.
                if(checkBox.isChecked())
                {
                    idlists.add(mData.checkEnterpriseId);
                    checkBox.setChecked(true);

                }else {
                    // Steps i back after each removal so the element that slides into index i is
                    // still tested. For example, removing a from [a, a, b]: i=0 removes, i goes to
                    // -1 and then 0, the second a is removed, and [b] is left.
                    for (int i = 0; i <idlists.size() ; i++) {
                          if(mData.checkEnterpriseId.equals(idlists.get(i)))
                          {
                              idlists.remove(idlists.get(i));
                              i--;
                          }
                    }
                    checkBox.setChecked(false);
                }
           }
       });
        // CompoundButton toggles before calling the click listener, so by now idlists already
        // holds the new state. A click passes true, while checkAll binds pass false.
        checkBox.setOnClickListener(v->{
            if (listener != null) {
                listener.SettingAuditListener(true);
            }
        });
           item_child_number_child_tv.setText(mData.enterpriseName);

    }

    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }
    /**
     * Returns the adapter's own idlists, so the caller sees every recorded id and any later edits
     * the adapter makes.
     */
    public ArrayList<String> getSelectedItem() {
        ArrayList<String> selection = new ArrayList<>();
        for (int i = 0; i < idlists.size(); i++) {
            if (isItemChecked(i)) {
                selection.add(idlists.get(i));
            }
        }
        return idlists;
    }
}
