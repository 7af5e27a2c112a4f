/*
 * Handles sign-in with a phone number and an SMS code. The input is checked first, then a chain of
 * LiveData observers runs, and each observer issues the next view-model request when it gets a
 * code of 200. A login tap calls getEnterprise, and that result starts smsCodeLogin behind a
 * loading dialog. The login result stores the token pair, sets a push alias and requests the user
 * info. The user info sets relationType and the notice-name list and then calls checkId, whose
 * result picks the next activity and posts "finish" on the default EventBus.
 */
package com.example.customercloud.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.customercloud.LoadingDialog;
import com.example.customercloud.MainActivity;
import com.example.customercloud.application.CloudApplication;
import com.example.customercloud.base.BaseFragment;
import com.example.customercloud.databinding.FragmentPhoneLoginBinding;
import com.example.customercloud.net.AppContants;
import com.example.customercloud.ui.activity.InformationPersonalActivity;
import com.example.customercloud.ui.activity.PersonMsgActivity;
import com.example.customercloud.ui.viewmodel.LoginViewModel;
import com.example.customercloud.util.DownCountUtils;
import com.example.customercloud.util.LogUtils;
import com.example.customercloud.util.SPUtil;
import com.example.customercloud.util.SysToast;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 手机号登录页面
 */
public class PhoneLoginFragment extends BaseFragment<FragmentPhoneLoginBinding, LoginViewModel> {

    /**
     * This field is static, so setCheck can set it without an instance, and every instance of this
     * class reads the same value. A login tap is refused while it is false.
     */
    private static boolean usercheck;
    private LoadingDialog loadingDialog;
    /**
     * Holds the notice node names gathered from the user info. The list is kept for the life of
     * the fragment, so it is cleared before each fill.
     */
    private List<String> names = new ArrayList<>();
    /**
     * Copied from the user info before checkId is requested, and read later when the check result
     * has auditStatus 3.
     */
    private int relationType;

    @Override
    protected FragmentPhoneLoginBinding bindingView(LayoutInflater inflater, ViewGroup container) {
        return FragmentPhoneLoginBinding.inflate(inflater);
    }

    @Override
    protected Class<LoginViewModel> VMClass() {
        return LoginViewModel.class;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Shows the clear button only while the phone field has text. Tapping that button sets
        // empty text, which fires this again with length 0 and hides the button.
        binding.phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    binding.phoneUpClear.setVisibility(View.VISIBLE);
                } else {
                    binding.phoneUpClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.phoneUpClear.setOnClickListener(v -> binding.phoneEt.setText(""));
        // 登录
        binding.phoneLogin.setOnClickListener(v -> {
            // 拿到云盟id获取token
            if (!usercheck) {
                // The checks run in order and stop at the first failure with a toast: agreement
                // flag, empty phone, phone format, then empty code. The enterprise lookup is
                // requested only when all of them pass.
                SysToast.showShort("请先勾选同意用户服务协议");
            } else {
                if (binding.phoneEt.getText().toString().isEmpty()) {
                    SysToast.showShort("手机号不能为空");
                } else {
                    if (isMobileNO(binding.phoneEt.getText().toString())) {
                        if(binding.phoneCodeEt.getText().toString().isEmpty()){
                            SysToast.showShort("验证码不能为空");
                        }else {
                            //先获取云盟id再登录
                            viewModel.getEnterprise(binding.phoneEt.getText().toString());

                        }

                    } else {
                        SysToast.showShort("手机号格式不正确");
                    }

                }
            }


        });
        // 返回的云盟信息
        viewModel.enterpriseInforLiveData.observe(this, enterpriseInfoByphoneEntity -> {
            // A non-200 result is ignored here, so no dialog appears and login goes no further.
            if (enterpriseInfoByphoneEntity.code == 200) {
                // The first entry's id is used. With an empty list, id keeps its initial empty
                // value and is still passed to smsCodeLogin.
                String id="";
                if(enterpriseInfoByphoneEntity.data.size() >0){
                    id=enterpriseInfoByphoneEntity.data.get(0).id;
                }
                // A new dialog is built on each successful lookup and also handed to smsCodeLogin.
                // The login observer dismisses the one held in this field.
                loadingDialog = new LoadingDialog(getContext());
                loadingDialog.show(); //加载圈
                //验证码登录
                viewModel.smsCodeLogin(binding.phoneCodeEt.getText().toString(),binding.phoneEt.getText().toString(), id,getContext(), loadingDialog);


            }

        });
        // 登录之后的信息
        viewModel.loginLiveData.observe(this, loginEntity -> {
            // Only a non-null result goes on. The token and its type are saved before the
            // user-info request is issued.
            if (loginEntity != null) {
                SPUtil.getInstance().put("token", loginEntity.accessToken);
                SPUtil.getInstance().put("token_type", loginEntity.tokenType);
                // 获取用户信息
                viewModel.getAppUsenInfo();
                // 以手机号设置推送别名
                PushAgent mpushAgent = PushAgent.getInstance(CloudApplication.sAppContext);
                // Registers the typed phone number as the push alias under type
                // AppContants.YOUMENG_ALIAN. The callback only logs its success flag and message.
                mpushAgent.setAlias(binding.phoneEt.getText().toString(), AppContants.YOUMENG_ALIAN,
                        (b, s) -> LogUtils.w("setAlias " + b + " " + s));
                loadingDialog.dismiss();//加载圈消失
            }
        });
        //获取验证码
        binding.phoneGetcode.setOnClickListener(v -> {
            // Uses the same phone checks as login, but there is no agreement or code check. For a
            // valid number the button gets a countdown started with 60 and the SMS request is
            // sent.
            if (binding.phoneEt.getText().toString().isEmpty()) {
                SysToast.showShort("手机号不能为空");
            } else {
                if (isMobileNO(binding.phoneEt.getText().toString())) {
                    DownCountUtils.getInstance().startDownCount(binding.phoneGetcode, 60);
                    viewModel.sendSmsCode(binding.phoneEt.getText().toString());
                } else {
                    SysToast.showShort("手机号格式不正确");
                }
            }
        });
        //发送验证码返回结果
        viewModel.smsCodeLiveData.observe(this, baseObjectBean->{
            // Both branches show the returned message, so success and failure look the same to the
            // user.
            if (Integer.parseInt(baseObjectBean.code)== 200) {
                SysToast.showShort(baseObjectBean.message);
            }else {
                SysToast.showShort(baseObjectBean.message);
            }
        });

        viewModel.appuserinfoLiveData.observe(this, appUserInfoEntity -> {
            if (appUserInfoEntity.code == 200) {
                // Cleared first so that a repeated result does not append duplicates to the saved
                // list.
                names.clear();
                relationType = appUserInfoEntity.data.relationType;
                SPUtil.getInstance().put("username", appUserInfoEntity.data.username);
                SPUtil.getInstance().put("phone", appUserInfoEntity.data.phone);
                // setAuthVosList is walked only for logging, and nothing from it is kept.
                if(appUserInfoEntity.data.setAuthVosList!=null){
                    for (int i=0;i<appUserInfoEntity.data.setAuthVosList.size();i++) {
                        for (int j=0;j<appUserInfoEntity.data.setAuthVosList.get(i).children.size();j++){
                            Log.e("TAG", "initData: "+appUserInfoEntity.data.setAuthVosList.get(i).children.get(j).name );
                        }

                    }
                }
                //消息节点name
                if (appUserInfoEntity.data.accViewVos != null) {
                    // Names come from the third level, the children of the children of each
                    // accViewVos entry. For example, one entry with two children holding 3 and 1
                    // children adds 4 names.
                    for (int i = 0; i < appUserInfoEntity.data.accViewVos.size(); i++) {
                        for (int j = 0; j < appUserInfoEntity.data.accViewVos.get(i).children.size(); j++) {
                            for (int k = 0; k < appUserInfoEntity.data.accViewVos.get(i).children.get(j).children.size(); k++) {
                                names.add(appUserInfoEntity.data.accViewVos.get(i).children.get(j).children.get(k).name);
                            }
                        }
                    }
                }
                // The list is saved even when no names were found.
                SPUtil.getInstance().saveNoticeList(names);//消息节点数据
                // Requested only after relationType is set above, because the check-result
                // observer reads that field.
                viewModel.checkId();
            }
        });
        //获取信息
        viewModel.checkIdLiveData.observe(this,baseObjectBean->{
            if(Integer.parseInt(baseObjectBean.code) == 200){
                // Statuses 0 and 2 open MainActivity. Status 1 shows the server message and opens
                // PersonMsgActivity. Status 3 shows a prompt and picks a page by relationType, and
                // any other value starts nothing.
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
                        Log.e("TAG", "init: ");
                        break;
                    case 3:
                        SysToast.showShort("未提交个人信息,请先提交个人信息");
                        // relationType 0 opens PersonMsgActivity and 1 opens
                        // InformationPersonalActivity. Any other value opens no page, though the
                        // prompt has already been shown.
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
                // Posted for every 200 result, including statuses that started no activity.
                EventBus.getDefault().post("finish");


            }else {
                SysToast.showShort(baseObjectBean.message);
            }
        });


    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the countdown helper singleton that the get-code button started, when this
        // fragment is destroyed.
        DownCountUtils.getInstance().dispose();
    }

    //手机号格式验证
    private boolean isMobileNO(String mobileNumber) {
            boolean flag = false;
            if (TextUtils.isEmpty(mobileNumber)) {
                return false;
            }
            // matches() requires the whole string to fit the pattern. For example, 13812345678
            // passes, 12812345678 fails on the second digit, and 1381234567 fails because it has
            // only ten digits.
            String telRegex = "[1][3456789]\\d{9}";// "[1]"代表第1位为数字1，"[3456789]"代表第二位可以为3到9中的一个，"\\d{9}"代表后面是可以是0～9的数字，有9位。
            flag = mobileNumber.matches(telRegex);


        return flag;
    }

    /**
     * Stores the agreement flag that the login tap reads, and returns the value just stored.
     */
    public static boolean setCheck(boolean isCheck) {
        usercheck = isCheck;
        return usercheck;
    }

}
