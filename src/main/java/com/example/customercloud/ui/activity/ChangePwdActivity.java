/*
 * Lets the user set a new password by typing it twice, then sends it through
 * PersonalViewModel.changePassword. Each field has a clear button that is visible only while the
 * field holds text, and a toggle that switches it between masked and plain text through
 * setPwdVisible. The finish button checks both fields before building a PasswordBody from their
 * current text. The passwordLiveData observer either closes the screen on success or shows the
 * server message.
 */
package com.example.customercloud.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.example.customercloud.R;
import com.example.customercloud.base.BaseActivity;
import com.example.customercloud.databinding.ActivityChangePwdBinding;
import com.example.customercloud.ui.entity.body.PasswordBody;
import com.example.customercloud.ui.viewmodel.PersonalViewModel;
import com.example.customercloud.util.SysToast;

public class ChangePwdActivity extends BaseActivity<ActivityChangePwdBinding,PersonalViewModel> {

    /**
     * One flag shared by both toggles: after one tap on the first toggle sets it true, the first
     * tap on the second toggle sets it false, so the confirm field stays masked.
     */
    private boolean show = false;

    @Override
    protected ActivityChangePwdBinding bindingView() {
        return ActivityChangePwdBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<PersonalViewModel> VMClass() {
        return PersonalViewModel.class;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {


        binding.changePwdHead.setTitle("修改密码");

        binding.changePwdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The clear button is shown only while the new-password field is non-empty.
                if (s.toString().length() > 0){
                    binding.changePwdUpClear.setVisibility(View.VISIBLE);
                }else {
                    binding.changePwdUpClear.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.changePwdUpClear.setOnClickListener(view -> {
            // Clearing the text fires onTextChanged with an empty string, which hides this clear
            // button again.
            binding.changePwdEt.setText("");
        });

        binding.changePwdConfirmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The same visibility rule, applied to the confirm field and its own clear button.
                if (s.toString().length() > 0){
                    binding.changePwdDownClear.setVisibility(View.VISIBLE);
                }else {
                    binding.changePwdDownClear.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.changePwdDownClear.setOnClickListener(view -> {
            binding.changePwdConfirmEt.setText("");
        });

        //设置显示密码按钮
        binding.pwdYincang.setOnClickListener(view -> {
            setPwdVisible(1);
        });

        binding.confirmPwdYincang.setOnClickListener(view -> {
            setPwdVisible(2);
        });





        binding.changePwdFinish.setOnClickListener(view -> {

            // Checks run in order and stop at the first failure, so an empty field is reported
            // before a mismatch.
            if (binding.changePwdEt.getText().toString().isEmpty()){
                SysToast.showShort("新密码不能为空");
                return;
            }

            if (binding.changePwdConfirmEt.getText().toString().isEmpty()){
                SysToast.showShort("确认新密码不能为空");
                return;
            }

            // The two fields must match exactly, character for character, including case and
            // spaces.
            if (!binding.changePwdEt.getText().toString().equals(binding.changePwdConfirmEt.getText().toString())){
                SysToast.showShort("新密码与确认新密码不一致");
                return;
            }

            if (!binding.changePwdConfirmEt.getText().toString().equals(binding.changePwdEt.getText().toString())){
                SysToast.showShort("确认新密码与新密码不一致");
                return;
            }

            // The body carries both fields' text, which by this point are equal.
            PasswordBody body = new PasswordBody();
            body.password = binding.changePwdEt.getText().toString();
            body.confirmPassword = binding.changePwdConfirmEt.getText().toString();



            viewModel.changePassword(body);
        });

        viewModel.passwordLiveData.observe(this,bean -> {
            // The code is a string parsed as an integer, so a non-numeric code throws
            // NumberFormatException. 200 shows a message and closes the screen; other codes and
            // failures show their message and leave the form as it is.
            if (Integer.parseInt(bean.code) == 200){
                SysToast.showShort("修改成功");
                finish();
            } else {
                SysToast.showShort(bean.message);
            }
        });

    }

    /**
     * Tag 1 switches the new-password field and its icon, tag 2 the confirm field; any other tag
     * only flips the flag and moves the cursors.
     */
    private void setPwdVisible(int tag){
        show = !show;
        // Both transformation methods are shared instances fetched through getInstance.
        HideReturnsTransformationMethod showPassword = HideReturnsTransformationMethod.getInstance();
        PasswordTransformationMethod hidePassword = PasswordTransformationMethod.getInstance();
        switch (tag){
            case 1:
                // true shows plain text with the "show" icon; false masks the text with the
                // "yincang" icon.
                if (show){
                    binding.pwdYincang.setBackgroundResource(R.mipmap.show);
                    binding.changePwdEt.setTransformationMethod(showPassword);
                }else {
                    binding.pwdYincang.setBackgroundResource(R.mipmap.yincang);
                    binding.changePwdEt.setTransformationMethod(hidePassword);
                }
                break;
            case 2:
                if (show){
                    binding.confirmPwdYincang.setBackgroundResource(R.mipmap.show);
                    binding.changePwdConfirmEt.setTransformationMethod(showPassword);
                }else {
                    binding.confirmPwdYincang.setBackgroundResource(R.mipmap.yincang);
                    binding.changePwdConfirmEt.setTransformationMethod(hidePassword);
                }
                break;
        }
        // Puts each cursor back at the end of its text after the transformation change, so typing
        // continues after the last character.
        binding.changePwdEt.setSelection(binding.changePwdEt.getText().toString().length());
        binding.changePwdConfirmEt.setSelection(binding.changePwdConfirmEt.getText().toString().length());

    }

}
