package com.example.customercloud.ui.activity;

import android.view.View;
import android.widget.EditText;

import com.example.customercloud.ui.entity.body.UpdateDismantBody;

/**
 * Captures a fixed set of arguments at construction so that a plain View.OnClickListener can hand
 * them to MsgFindListActivity.onPopuWindowClick when the view is tapped.
 */
public final  class ShowPopuWindowClickListener implements View.OnClickListener {
    public final  MsgFindListActivity activity;
    public final  EditText editText;
    public final  EditText editText1;
    public final  UpdateDismantBody body;
    public final  int index;
    public final  int kind;
    public final  EditText editText2;
    public final  EditText editText3;
    public final  EditText editText4;
    public final  EditText editText5;
    public final  EditText editText6;
    public final  EditText editText7;
    public final  EditText editText8;

    /**
     * Only the EditText references are stored. Their text is not read here, so the activity sees
     * whatever they contain at click time.
     */
    public ShowPopuWindowClickListener(MsgFindListActivity activity, EditText editText, EditText editText1,
                                UpdateDismantBody body, int index, int kind, EditText editText2,
                                EditText editText3, EditText editText4, EditText editText5,
                                EditText editText6, EditText editText7, EditText editText8) {
        this.activity = activity;
        this.editText = editText;
        this.editText1 = editText1;
        this.body = body;
        this.index = index;
        this.kind = kind;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.editText8 = editText8;
    }

    @Override
    public final void onClick(View view) {
        // Arguments go in constructor order, with the clicked view appended last.
        activity.onPopuWindowClick(editText, editText1, body, index, kind, editText2, editText3, editText4, editText5, editText6, editText7, editText8, view);
    }
}
