/*
 * Builds the personal-settings screen. It shows the stored username and phone, reveals
 * permission-gated menu rows, and wires each row to an activity or a popup. Two popups edit the
 * username or the phone, and a third confirms logout. All three dim the host window through
 * bgAlpha while open and restore it on dismiss. The phone popup sends a PhoneBody through
 * PersonalViewModel and reacts to the reply on phoneLiveData.
 */
package com.example.customercloud.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.lifecycle.MutableLiveData;

import com.example.customercloud.R;
import com.example.customercloud.base.BaseFragment;
import com.example.customercloud.databinding.FragmentPersonalBinding;
import com.example.customercloud.net.AppContants;
import com.example.customercloud.ui.activity.ChangePwdActivity;
import com.example.customercloud.ui.activity.ChildNumberActivity;
import com.example.customercloud.ui.activity.LoginActivity;
import com.example.customercloud.ui.activity.MsgRemindActivity;
import com.example.customercloud.ui.activity.PermissionsSetActivity;
import com.example.customercloud.ui.activity.UserWebActivity;
import com.example.customercloud.ui.entity.body.PhoneBody;
import com.example.customercloud.ui.viewmodel.PersonalViewModel;
import com.example.customercloud.util.SPUtil;
import com.example.customercloud.util.SysToast;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonalFragment extends BaseFragment<FragmentPersonalBinding, PersonalViewModel> {
    @Override
    protected FragmentPersonalBinding bindingView(LayoutInflater mInflater, ViewGroup container) {
        return FragmentPersonalBinding.inflate(mInflater);
    }

    @Override
    protected Class<PersonalViewModel> VMClass() {
        return PersonalViewModel.class;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // The three optional rows are only ever made visible here, never hidden. A row therefore
        // shows only if its exact label is in the stored notice list, and unknown labels fall
        // through the switch.
        if (SPUtil.getInstance().getNoticeList().size() > 0) {
            List<String> names = SPUtil.getInstance().getNoticeList();

            for (int i = 0; i < names.size(); i++) {


                Log.e("TAG", "init: " + names.get(i));
                switch (names.get(i)) {
                    case "指令权限设置":
                        binding.personalZlSetting.setVisibility(View.VISIBLE);
                        break;
                    case "设置子账号":
                        binding.personalSetChildNumber.setVisibility(View.VISIBLE);
                        break;
                    case "消息提醒":
                        binding.personalMsgNotice.setVisibility(View.VISIBLE);
                        break;
                }
            }

        }

        // Each stored value is shown only when present; a null keeps whatever text the layout
        // supplies.
        if (SPUtil.getInstance().getString("username") != null) {
            binding.personalUsernamesTv.setText(SPUtil.getInstance().getString("username"));
        }
        if (SPUtil.getInstance().getString("phone") != null) {
            binding.personalPhonesTv.setText(SPUtil.getInstance().getString("phone"));
        }

        binding.personalUsernames.setOnClickListener(v -> {
            // Type 1 selects the 700 by 800 username popup; type 2 below selects the 800 by 800
            // phone popup.
            showPopuWindow(R.layout.pop_change_username, 1);
        });

        binding.personalPhone.setOnClickListener(v -> {
            showPopuWindow(R.layout.pop_change_phone, 2);
        });

        binding.personalChangePwd.setOnClickListener(v -> {
            Intent it = new Intent(getContext(), ChangePwdActivity.class);
            startActivity(it);
        });

        binding.personalLoginOut.setOnClickListener(v -> {

            loginOut();

        });

        binding.personalMsgNotice.setOnClickListener(v -> {
            Intent it = new Intent(getContext(), MsgRemindActivity.class);
            startActivity(it);
        });
        binding.personalZlSetting.setOnClickListener(v -> {
            Intent it = new Intent(getContext(), PermissionsSetActivity.class);
            startActivity(it);
        });

        //设置子账号
        binding.personalSetChildNumber.setOnClickListener(v -> {
            Intent it = new Intent(getContext(), ChildNumberActivity.class);
            startActivity(it);
        });

        // The web screen receives the page address under "url" and its heading under "title"; the
        // privacy row below does the same with a different address.
        binding.personalUserUrl.setOnClickListener(v -> {
            Intent it = new Intent(getContext(), UserWebActivity.class);
            it.putExtra("url", AppContants.USER_URL);
            it.putExtra("title", "用户协议");
            startActivity(it);
        });

        binding.personalPrivateUrl.setOnClickListener(v -> {
            Intent it = new Intent(getContext(), UserWebActivity.class);
            it.putExtra("url", AppContants.USER_PRIVATE);
            it.putExtra("title", "隐私协议");
            startActivity(it);
        });

    }


    /**
     * Shows a confirmation popup at the bottom of the screen, full width and 500 pixels tall.
     * Confirming wipes every SPUtil entry, opens LoginActivity, posts the string "finish" on the
     * default EventBus for any subscriber listening for it, and then dismisses. Cancelling only
     * dismisses.
     */
    private void loginOut() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_login_out, null);
        PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, 500);
        TextView btnOut = view.findViewById(R.id.btn_out);
        TextView btnCancle = view.findViewById(R.id.btn_cancle);
        btnOut.setOnClickListener(v -> {
            SPUtil.getInstance().clear();
            Intent it = new Intent(getContext(), LoginActivity.class);
            startActivity(it);
            EventBus.getDefault().post("finish");
            popupWindow.dismiss();
        });

        btnCancle.setOnClickListener(v -> {
            popupWindow.dismiss();

        });
        //在手机屏幕最下方显示，xoff,yoff均为0
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // The window is dimmed before the popup shows, and the dismiss listener brings it back to
        // full opacity. Because both confirm and cancel end in dismiss, either path restores the
        // window.
        bgAlpha(0.5f);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bgAlpha(1.0f);
            }
        });
    }

    /**
     * Builds one of two centred edit popups from the given layout. The type both sizes the window
     * in pixels and picks which views and listeners are wired. Any type other than 1 or 2 throws
     * IllegalStateException before the window is dimmed or shown.
     */
    private void showPopuWindow(@LayoutRes int layoutResId, int type) {
        //加载弹窗的布局文件
        View contentView = LayoutInflater.from(getContext()).inflate(layoutResId, null);
        //设置弹窗的宽度和高度
        PopupWindow mPopWindow;
        switch (type) {
            case 1:
                mPopWindow = new PopupWindow(contentView, 700, 800);
                break;
            case 2:
                mPopWindow = new PopupWindow(contentView, 800, 800);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }


        mPopWindow.setFocusable(true);
        mPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        bgAlpha(0.5f);

        switch (type) {
            case 1:
                EditText changeNameEt = contentView.findViewById(R.id.pop_change_name_et);
                TextView tv_finish = contentView.findViewById(R.id.pop_change_name_finish);

                tv_finish.setOnClickListener(v -> {
                    // An empty name is refused with a toast. Otherwise only the on-screen text is
                    // replaced, and the popup closes without any network call.
                    if (changeNameEt.getText().toString().isEmpty()) {
                        SysToast.showShort("请先输入要修改的用户名称");
                        return;
                    }
                    binding.personalUsernamesTv.setText(changeNameEt.getText().toString());

                    mPopWindow.dismiss();
                });

                break;
            case 2:
                EditText changePhoneEt = contentView.findViewById(R.id.pop_phone_et);
                TextView tv_finish_phone = contentView.findViewById(R.id.pop_phone_finish);

                tv_finish_phone.setOnClickListener(v -> {
                    // A bad number keeps the popup open; the request is sent only once isMobileNO
                    // accepts the text.
                    if (!isMobileNO(changePhoneEt.getText().toString())) {
                        SysToast.showShort("手机号格式不正确");
                        return;
                    }

                    PhoneBody phoneBody = new PhoneBody();
                    phoneBody.phone = changePhoneEt.getText().toString();
                    viewModel.changePhone(phoneBody);

                });
                // The last popup's observer is removed and a new LiveData made for this popup, so it
                // hears only the answers to its own requests.
                viewModel.phoneLiveData.removeObservers(this);
                viewModel.phoneLiveData = new MutableLiveData<>();
                viewModel.phoneLiveData.observe(this, data -> {
                    // The reply code arrives as a string and is parsed to compare with 200. On
                    // success the label takes the text still in the field; on failure the popup
                    // stays open for another try.
                    if (Integer.parseInt(data.code) == 200) {
                        binding.personalPhonesTv.setText(changePhoneEt.getText().toString());
                        SysToast.showShort(data.message);
                        mPopWindow.dismiss();
                    } else {
                        SysToast.showShort("手机号更换失败!");
                    }
                });

                break;
        }


        // The listener set below restores full window opacity whenever this popup is dismissed.
        mPopWindow.showAtLocation(contentView, Gravity.CENTER_VERTICAL, 0, 0);
        //添加pop窗口关闭事件
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bgAlpha(1.0f);
            }
        });

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    private void bgAlpha(float bgAlpha) {
        // Changes the attributes of the whole host activity window, not just the popup, so the
        // fragment must be attached when this runs. The dim flag is added on every call and never
        // cleared; only the alpha value switches between 0.5 and 1.0.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }


    /**
     * 验证手机号码
     */
    private boolean isMobileNO(String str) {
        // Null or empty text fails first. Otherwise the whole string must be 11 digits, starting
        // with 1 and then a digit from 3 to 9. So 13812345678 passes, while 12812345678 and the
        // 10-digit 1381234567 fail.
        if (TextUtils.isEmpty(str))
            return false;
        else
            return str.matches("[1][3456789]\\d{9}");
    }
}
