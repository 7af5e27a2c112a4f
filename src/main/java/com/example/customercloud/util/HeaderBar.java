/*
 * Custom title bar that inflates its own layout, looks up its child views once, and gives callers
 * setters for the title, background colour, visibility of the add and reset texts, and click
 * listeners. By default the left icon closes the hosting Activity and the add text opens
 * AddNewNumberActivity in add mode. Callers can swap these actions after construction by supplying
 * their own listeners.
 */
package com.example.customercloud.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.customercloud.R;
import com.example.customercloud.ui.activity.AddNewNumberActivity;

public class HeaderBar extends RelativeLayout {
    private ImageView iv_left;
    private ImageView iv_right;
    private TextView tv_center;
    private RelativeLayout header_root_layout;
    private RelativeLayout shaiXuanView;
    private TextView textView_add;
    private TextView textView_reset;

    public HeaderBar(Context context) {
        this(context, null);
    }

    public HeaderBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All child lookups happen here, so every setter below depends on construction having
        // finished.
        initView(context);
        initAttrs(context, attrs);
    }

    private void initView(Context context) {
        // Attaching to this view makes the inflated children part of the bar, which is why
        // findViewById on this view finds them.
        LayoutInflater.from(context).inflate(R.layout.view_header, this, true);
        iv_left = findViewById(R.id.iv_left);
        iv_right = findViewById(R.id.iv_right);
        tv_center = findViewById(R.id.tv_center);
        header_root_layout = findViewById(R.id.header_root_layout);
        textView_add=findViewById(R.id.iv_right_tv);
        textView_reset=findViewById(R.id.iv_right_reset);
        // 默认行为：点击左侧按钮返回上一页
        iv_left.setOnClickListener(view -> {
            // Only an Activity context is finished; any other context makes the click do nothing.
            if (context instanceof Activity) ((Activity) context).finish();
        });
        textView_add.setOnClickListener(view -> {
            // Guarded because starting an activity from a non-Activity context without
            // FLAG_ACTIVITY_NEW_TASK throws.
            if (context instanceof Activity) {
                Intent intent = new Intent(context, AddNewNumberActivity.class);
                intent.putExtra("status", "newAdd");
                context.startActivity(intent);
            }
        });
    }

    private void initAttrs(Context context, AttributeSet attrs) {
    }

    public void setTitle(String title) {
        tv_center.setText(title);
    }

    public void setBackColor(int color) {
        header_root_layout.setBackgroundColor(color);
    }

    public void setVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden text also gives up its space in the layout.
        if (visible) {
            textView_add.setVisibility(VISIBLE);
        } else {
            textView_add.setVisibility(GONE);
        }
    }

    /**
     * The reset text has no default action until setResetListener supplies one.
     */
    public void setRetSetVisible(boolean visible) {
        if (visible) {
            textView_reset.setVisibility(VISIBLE);
        } else {
            textView_reset.setVisibility(GONE);
        }
    }

    public void setLeftListener(OnClickListener listener) {
        // A view keeps one click listener, so this replaces the default finish behaviour.
        iv_left.setOnClickListener(listener);
    }

    public void setRightListener(OnClickListener listener) {
        iv_right.setOnClickListener(listener);
    }

    public void setShaiXuanListener(OnClickListener listener) {
        shaiXuanView.setOnClickListener(listener);
    }

    public void setResetListener(OnClickListener listener) {
        textView_reset.setOnClickListener(listener);
    }

}
