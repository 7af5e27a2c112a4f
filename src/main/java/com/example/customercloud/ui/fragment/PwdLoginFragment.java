/*
 * Handles sign-in with a phone number and a password, using the same chain of view-model calls and
 * LiveData observers as the SMS login. Validated input calls getEnterprise, and that result calls
 * pwdLogin. A login result stores the token pair, sets a push alias and requests the user info,
 * which sets relationType and the notice names before checkId runs. The checkId result picks the
 * next activity and posts "finish" on the default EventBus. One loading dialog, created in init,
 * is shown on a valid login tap and dismissed by the enterprise and login observers.
 */
package com.example.customercloud.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.customercloud.LoadingDialog;
import com.example.customercloud.MainActivity;
import com.example.customercloud.R;
import com.example.customercloud.application.CloudApplication;
import com.example.customercloud.base.BaseFragment;
import com.example.customercloud.databinding.FragmentPwdLoginBinding;
import com.example.customercloud.net.AppContants;
import com.example.customercloud.ui.activity.ForgetPwdActivity;
import com.example.customercloud.ui.activity.InformationPersonalActivity;
import com.example.customercloud.ui.activity.PersonMsgActivity;
import com.example.customercloud.ui.viewmodel.LoginViewModel;
import com.example.customercloud.util.LogUtils;
import com.example.customercloud.util.SPUtil;
import com.example.customercloud.util.SysToast;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 密码登录页面
 */
public class PwdLoginFragment extends BaseFragment<FragmentPwdLoginBinding, LoginViewModel> {

    /**
     * This field is static, so setCheck sets it without an instance, and all instances of this
     * class share it. A login tap is refused while it is false.
     */
    private static boolean usercheck;
    /**
     * Tracks password visibility. It starts false, so the password stays masked until the toggle
     * is first tapped.
     */
    private boolean show = false;

    private LoadingDialog loadingDialog;
    /**
     * Holds the notice node names from the user info, and is cleared before each fill.
     */
    private List<String> names = new ArrayList<>();
    /**
     * Set from the user info before checkId is requested, and read when the check result has
     * auditStatus 3.
     */
    private int relationType;

    @Override
    protected FragmentPwdLoginBinding bindingView(LayoutInflater inflater, ViewGroup container) {
        return FragmentPwdLoginBinding.inflate(inflater);
    }

    @Override
    protected Class<LoginViewModel> VMClass() {
        return LoginViewModel.class;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Created once here so that the login tap can show it and the observers can dismiss it.
        loadingDialog = new LoadingDialog(getContext());
        // Shows the phone clear button only while that field has text. Clearing the field fires
        // this with length 0 and hides the button.
        binding.pwdPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    binding.pwdUpClear.setVisibility(View.VISIBLE);
                } else {
                    binding.pwdUpClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Applies the same rule to the password field and its own clear button.
        binding.pwdPwdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    binding.pwdDownClear.setVisibility(View.VISIBLE);
                } else {
                    binding.pwdDownClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The checks run in order and stop at the first failure with a toast: agreement flag,
        // empty phone, empty password, then phone format. The dialog is shown only once all of
        // them pass.
        binding.pwdLogin.setOnClickListener(v -> {
            // 拿到云盟id获取token
            if (!usercheck) {
                SysToast.showShort("请先勾选同意用户服务协议");
            }else {
                if (binding.pwdPhoneEt.getText().toString().isEmpty()) {
                    SysToast.showShort("手机号不能为空");
                }else {
                    if(binding.pwdPwdEt.getText().toString().isEmpty()){
                        SysToast.showShort("密码不能为空");
                    }else {
                        if (isMobileNO(binding.pwdPhoneEt.getText().toString())) {
                            loadingDialog.show();
                            viewModel.getEnterprise(binding.pwdPhoneEt.getText().toString());

                        }else {
                            SysToast.showShort("手机号格式不正确");
                        }
                    }

                }

            }
        });
        // 返回的云盟信息
        viewModel.enterpriseInforLiveData.observe(this, enterpriseInfoByphoneEntity -> {
            // A non-200 lookup dismisses the dialog and shows the server message, which ends the
            // attempt.
            if (enterpriseInfoByphoneEntity.code == 200) {
                // The first entry's id is sent. An empty list sends "0" instead, so pwdLogin is
                // called in both cases.
                if(enterpriseInfoByphoneEntity.data.size()>0){
                    viewModel.pwdLogin(binding.pwdPhoneEt.getText().toString(),binding.pwdPwdEt.getText().toString(),enterpriseInfoByphoneEntity.data.get(0).id,getContext());
                }else {
                    viewModel.pwdLogin(binding.pwdPhoneEt.getText().toString(),binding.pwdPwdEt.getText().toString(),"0",getContext());
                }
                // The dialog is dismissed right after pwdLogin is issued, before its result is
                // observed below.
                loadingDialog.dismiss();

            }else {
                loadingDialog.dismiss();
                SysToast.showShort(enterpriseInfoByphoneEntity.message);
            }

        });


        // 登录之后的信息
        viewModel.loginLiveData.observe(this, loginEntity -> {
            // A null result is handled here: a failure toast is shown and the dialog is dismissed.
            if (loginEntity != null) {
                Log.e("TAG", "ysk: 1111" );
                // The token and its type are saved before the user-info request is issued.
                SPUtil.getInstance().put("token", loginEntity.accessToken);
                SPUtil.getInstance().put("token_type", loginEntity.tokenType);
                // 获取用户信息
                viewModel.getAppUsenInfo();
                // 以手机号设置推送别名
                PushAgent mpushAgent = PushAgent.getInstance(CloudApplication.sAppContext);
                // Uses the typed phone number as the push alias under type
                // AppContants.YOUMENG_ALIAN. The callback only logs the outcome.
                mpushAgent.setAlias(binding.pwdPhoneEt.getText().toString(), AppContants.YOUMENG_ALIAN,
                        (b, s) -> LogUtils.w("setAlias " + b + " " + s));
                loadingDialog.dismiss();
            } else {
                SysToast.showShort("登录失败");
                loadingDialog.dismiss();
            }
        });

        binding.pwdYincang.setOnClickListener(v -> setPwdVisible());
        viewModel.appuserinfoLiveData.observe(this, appUserInfoEntity -> {
            Log.e("TAG", "ysk1111: "+ appUserInfoEntity.code);
            if (appUserInfoEntity.code == 200) {
                // Cleared first so that a repeated result does not append duplicates.
                names.clear();
                relationType = appUserInfoEntity.data.relationType;
                SPUtil.getInstance().put("username", appUserInfoEntity.data.username);
                SPUtil.getInstance().put("phone", appUserInfoEntity.data.phone);
                // This loop only logs names, and nothing from setAuthVosList is stored.
                if(appUserInfoEntity.data.setAuthVosList!=null){
                    for (int i=0;i<appUserInfoEntity.data.setAuthVosList.size();i++) {
                        for (int j=0;j<appUserInfoEntity.data.setAuthVosList.get(i).children.size();j++){
                            Log.e("TAG", "initData: "+appUserInfoEntity.data.setAuthVosList.get(i).children.get(j).name );
                        }

                    }
                }
                //消息节点name
                if (appUserInfoEntity.data.accViewVos != null) {
                    // Collects the names at the third level of accViewVos. For example, entry 0
                    // with children holding 2 and 2 grandchildren adds 4 names.
                    for (int i = 0; i < appUserInfoEntity.data.accViewVos.size(); i++) {
                        for (int j = 0; j < appUserInfoEntity.data.accViewVos.get(i).children.size(); j++) {
                            for (int k = 0; k < appUserInfoEntity.data.accViewVos.get(i).children.get(j).children.size(); k++) {
                                names.add(appUserInfoEntity.data.accViewVos.get(i).children.get(j).children.get(k).name);
                            }
                        }
                    }
                }
                // The list is saved even when it is empty.
                SPUtil.getInstance().saveNoticeList(names);//消息节点数据
                // Requested after relationType is set, because the check-result observer depends
                // on it.
                viewModel.checkId();
            }
        });
        //获取信息
        viewModel.checkIdLiveData.observe(this,baseObjectBean->{
            // code arrives as a string and is parsed to an int. A non-200 result only shows the
            // server message.
            if(Integer.parseInt(baseObjectBean.code) == 200){
                // Statuses 0 and 2 open MainActivity, and status 1 shows the message and opens
                // PersonMsgActivity. Status 3 prompts the user and routes by relationType, and
                // other values start no activity.
                switch (baseObjectBean.data.auditStatus) {
                    case 0:
                        startActivity(new Intent(getContext(), MainActivity.class));

                        break;
                    case 1:
                        SysToast.showShort(baseObjectBean.message);
                        startActivity(new Intent(getContext(), PersonMsgActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(getContext(), MainActivity.class));
                        break;
                    case 3:
                        SysToast.showShort("未提交个人信息,请先提交个人信息");
                        // relationType 0 leads to PersonMsgActivity and 1 to
                        // InformationPersonalActivity. Any other value opens nothing.
                        switch (relationType){
                            case 0:
                                startActivity(new Intent(getContext(), PersonMsgActivity.class));
                                break;
                            case 1:
                                startActivity(new Intent(getContext(), InformationPersonalActivity.class));
                                break;
                        }
                        break;
                }
                // Sent after every 200 result, whether or not an activity was started.
                EventBus.getDefault().post("finish");


            }else {
                SysToast.showShort(baseObjectBean.message);
            }
        });
        // Setting empty text fires the field's TextWatcher with length 0, which hides this button.
        binding.pwdUpClear.setOnClickListener(v -> {
            binding.pwdPhoneEt.setText("");
        });
        binding.pwdDownClear.setOnClickListener(v -> {
            binding.pwdPwdEt.setText("");
        });
        // Opens ForgetPwdActivity without extras, and the entered fields are left as they are.
        binding.pwdForget.setOnClickListener(v -> startActivity(new Intent(getContext(), ForgetPwdActivity.class)));


    }
    //手机号格式验证
    private boolean isMobileNO(String mobileNumber) {
        boolean flag = false;
        if (TextUtils.isEmpty(mobileNumber)) {
            return false;
        }
        // The whole string must match. For example, 15912345678 passes, while 10912345678 fails on
        // the second digit and a twelve-digit number fails on length.
        String telRegex = "[1][3456789]\\d{9}";// "[1]"代表第1位为数字1，"[3456789]"代表第二位可以为3到9中的一个，"\\d{9}"代表后面是可以是0～9的数字，有9位。
        flag = mobileNumber.matches(telRegex);


        return flag;
    }

    /**
     * Flips show and swaps both the toggle image and the field's transformation. When show is true
     * the text is plain with R.mipmap.show, and when it is false the text is masked with
     * R.mipmap.yincang.
     */
    private void setPwdVisible() {
        show=!show;
        if(show){
            binding.pwdYincang.setBackgroundResource(R.mipmap.show);
            binding.pwdPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else {
            binding.pwdYincang.setBackgroundResource(R.mipmap.yincang);
            binding.pwdPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end of the text after the switch, at index 6 for a
        // six-character password.
        binding.pwdPwdEt.setSelection(binding.pwdPwdEt.getText().toString().length());

    }
    /**
     * Stores the agreement flag checked by the login tap, and returns the value just stored.
     */
    public static boolean setCheck(boolean isCheck) {
        usercheck = isCheck;
        return usercheck;
    }

}
