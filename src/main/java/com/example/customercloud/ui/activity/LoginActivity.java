/*
 * Login screen holding a phone login fragment and a password login fragment in a ViewPager, kept
 * in step with a tab bar in both directions. The agreement checkbox state is pushed into both
 * fragment classes through static setCheck calls, once at start and again after every click. The
 * activity registers with EventBus in initData and unregisters in onDestroy, and closes itself
 * when a sticky "finish" String event is delivered.
 */
package com.example.customercloud.ui.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.customercloud.base.BaseActivity;
import com.example.customercloud.databinding.ActivityLoginBinding;
import com.example.customercloud.net.AppContants;
import com.example.customercloud.ui.fragment.PhoneLoginFragment;
import com.example.customercloud.ui.fragment.PwdLoginFragment;
import com.example.customercloud.ui.viewmodel.LoginViewModel;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    /**
     * Tab entities built in the same order as stringList and fragments, so a tab index is also a
     * page index.
     */
    private List<CustomTabEntity> list = new ArrayList<>();
    private List<String> stringList = new ArrayList<>();
    private PhoneLoginFragment phoneLoginFragment;
    private PwdLoginFragment pwdLoginFragment;
    private List<Fragment> fragments = new ArrayList<>();
    private static boolean aaacheck;

    @Override
    protected ActivityLoginBinding bindingView() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<LoginViewModel> VMClass() {
        return LoginViewModel.class;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        stringList.add("手机号登录");
        stringList.add("密码登录");
        // The lazy getters keep one instance of each fragment per activity, and the pager adapter
        // hands out those same instances.
        fragments.add(newPhoneFragment());
        fragments.add(newPwdFragment());

        for (int i = 0; i <stringList.size() ; i++) {
            int finalI = i;
            list.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return stringList.get(finalI);
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        binding. loginJumpWebs.setOnClickListener(view -> {
            Intent intent = new Intent(this, UserWebActivity.class);
            intent.putExtra("url",AppContants.USER_URL);
            intent.putExtra("title","用户协议");
            startActivity(intent);
        });
        // The starting checkbox state is sent before any click so that both fragments hold a value
        // even if the user never touches the box.
        PwdLoginFragment.setCheck(binding.loginCb.isChecked());
        PhoneLoginFragment.setCheck(binding.loginCb.isChecked());
        binding.loginCb.setOnClickListener(view -> {
            PwdLoginFragment.setCheck(binding.loginCb.isChecked());
            PhoneLoginFragment.setCheck(binding.loginCb.isChecked());
        });

        // The cast holds because list is created as an ArrayList.
        binding.loginCommontabs.setTabData((ArrayList<CustomTabEntity>) list);
        binding.loginCommontabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab to page; onPageSelected below syncs page to tab for swipes.
                binding.loginVp.setCurrentItem(position);


            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // getItem returns the held fragments rather than new ones, so index 0 is always the phone
        // fragment and index 1 the password fragment.
        binding.loginVp.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        binding.loginVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.loginCommontabs.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Creates the phone fragment on the first call and returns the cached one after that.
     */
    public Fragment newPhoneFragment(){
        if ( phoneLoginFragment==null) {
            phoneLoginFragment = new PhoneLoginFragment();
        }

        return phoneLoginFragment;

    }

    /**
     * Creates the password fragment on the first call and returns the cached one after that.
     */
    public Fragment newPwdFragment(){
        if ( pwdLoginFragment==null) {
            pwdLoginFragment = new PwdLoginFragment();
        }

        return pwdLoginFragment;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
    /**
     * Being sticky, a "finish" posted before this activity registered is still delivered, on the
     * main thread; any other string is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void finishActivitys(String type){
        if (type.equals("finish")){
            finish();
        }
    }
}
