/*
 * Lets the user pick one of two identity cards, person or company, and continue to the matching
 * information screen. The two card click handlers keep JumpPerson and JumpCompany mutually
 * exclusive and swap the card backgrounds, and the jump button reads the flags. The activity
 * registers with EventBus in initData, unregisters in onDestroy, and closes itself when a "finish"
 * String event is posted.
 */
package com.example.customercloud.ui.activity;

import android.content.Intent;

import com.example.customercloud.R;
import com.example.customercloud.TestViewModel;
import com.example.customercloud.base.BaseActivity;
import com.example.customercloud.databinding.ActivityPersonMsgBinding;
import com.example.customercloud.util.SysToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonMsgActivity extends BaseActivity<ActivityPersonMsgBinding,TestViewModel> {

    /**
     * Both flags start false, so the jump button only shows a prompt until a card is tapped; after
     * any tap exactly one is true.
     */
    private boolean JumpPerson =false;
    private boolean JumpCompany =false;

    @Override
    protected ActivityPersonMsgBinding bindingView() {
        return ActivityPersonMsgBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<TestViewModel> VMClass() {
        return TestViewModel.class;
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy, so the bus holds no reference to this activity
        // once it is destroyed.
        EventBus.getDefault().register(this);
        binding.personPeopleView.setOnClickListener(v -> {
            binding.personPeopleView.setBackground(getDrawable(R.drawable.personal_select_bg));
            binding.personCompanyView.setBackground(getDrawable(R.mipmap.ziliao));
            JumpCompany =false;
            JumpPerson =true;
        });
        binding.personCompanyView.setOnClickListener(v -> {
            binding.personCompanyView.setBackground(getDrawable(R.drawable.personal_select_bg));
            binding.personPeopleView.setBackground(getDrawable(R.mipmap.ziliao));
            JumpCompany =true;
            JumpPerson =false;
        });
        binding.personMsgJump.setOnClickListener(v -> {
            // If neither card is selected, a toast asks for an identity. Otherwise the flags are
            // exclusive, so exactly one screen is started.
            if (JumpCompany ||JumpPerson){
                if (JumpPerson){
                    Intent intent=new Intent(getApplicationContext(), InformationPersonalActivity.class);
                    startActivity(intent);
                }
                if (JumpCompany){
                    Intent intent=new Intent(getApplicationContext(),InformationCompanyActivity.class);
                    startActivity(intent);
                }
            }else{
                SysToast.showShort("请先选择您的身份!");
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivitys(String msg){
        if (msg.equals("finish")){
            finish();
        }
    }

    @Override
    protected void initListener() {

    }
}
