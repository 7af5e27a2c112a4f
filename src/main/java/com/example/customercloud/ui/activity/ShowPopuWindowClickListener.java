/*
 * Click handler that captures one popup's input fields, a request body and two ids when it is
 * built, then hands all of them, plus the clicked view, to the activity's onPopuWindowClick on
 * each click. It holds no logic of its own.
 */
package com.example.customercloud.ui.activity;

import android.view.View;
import android.widget.EditText;

import com.example.customercloud.ui.entity.body.UpdateDismantBody;

public final  class ShowPopuWindowClickListener implements View.OnClickListener {
    /**
     * Activity that owns the popup and receives every click; this listener keeps it referenced for
     * as long as the listener lives.
     */
    public final  MsgFindListActivity activity;
    public final  EditText name1et;
    public final  EditText phone1et;
    public final  UpdateDismantBody body;
    public final  int containerId;
    public final  int msgid;
    public final  EditText name2et;
    public final  EditText phone2et;
    public final  EditText name3et;
    public final  EditText phone3et;
    public final  EditText name4et;
    public final  EditText phone4et;
    public final  EditText remake;

    public ShowPopuWindowClickListener(MsgFindListActivity activity, EditText name1et, EditText phone1et,
                                UpdateDismantBody body, int containerId, int msgid, EditText name2et,
                                EditText phone2et, EditText name3et, EditText phone3et,
                                EditText name4et, EditText phone4et, EditText remake) {
        this.activity = activity;
        this.name1et = name1et;
        this.phone1et = phone1et;
        this.body = body;
        this.containerId = containerId;
        this.msgid = msgid;
        this.name2et = name2et;
        this.phone2et = phone2et;
        this.name3et = name3et;
        this.phone3et = phone3et;
        this.name4et = name4et;
        this.phone4et = phone4et;
        this.remake = remake;
    }

    @Override
    public final void onClick(View view) {
        // Arguments keep the constructor's order with the clicked view appended last; because the
        // EditText objects themselves are passed rather than their text, the activity can read
        // whatever was typed at click time.
        activity.onPopuWindowClick(name1et, phone1et, body, containerId, msgid, name2et, phone2et, name3et, phone3et, name4et, phone4et, remake, view);
    }
}
