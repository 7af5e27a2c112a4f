/*
 * Hosts the app's four main pages in a ViewPager under a bottom tab bar and keeps the two in step:
 * picking a tab moves the pager, and swiping the pager highlights the matching tab. initData fills
 * four index-aligned lists (pages, selected icons, unselected icons and titles) and turns them
 * into tab entries, so position i means the same page everywhere. It also starts the push agent
 * and registers on EventBus, which is undone in onDestroy, and the activity closes when the string
 * "finish" is posted. Quitting with back takes two presses within two seconds, timed by a Handler
 * that clears a flag.
 */
package com.example.customercloud;

import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.customercloud.base.BaseActivity;
import com.example.customercloud.databinding.ActivityMainBinding;
import com.example.customercloud.ui.fragment.BusinessFragment;
import com.example.customercloud.ui.fragment.HomeFragment;
import com.example.customercloud.ui.fragment.MsgFragment;
import com.example.customercloud.ui.fragment.PersonalFragment;
import com.example.customercloud.ui.viewmodel.MainViewModel;
import com.example.customercloud.util.MyPagerAdapter;
import com.example.customercloud.util.SysToast;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页面
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    /**
     * Cached page instances, created lazily by the new...Fragment getters so that each page is
     * built only once per activity.
     */
    private HomeFragment homeFragment;
    private BusinessFragment businessFragment;
    private PersonalFragment personalFragment;
    private MsgFragment msgFragment;

    // 底部导航菜单选中图标
    private ArrayList<Integer> selectedIconRes = new ArrayList<>();

    // 底部导航菜单未选中图标
    private ArrayList<Integer> unselectedIconRes = new ArrayList<>();

    // 底部导航菜单文字
    private ArrayList<String> titleRes = new ArrayList<>();

    // 页面集合
    private ArrayList<Fragment> fsRes = new ArrayList<>();

    /**
     * Tab entries for the tab bar; it is created as an ArrayList, which is why the cast passed to
     * setTabData succeeds.
     */
    private List<CustomTabEntity> data = new ArrayList<>();

    @Override
    protected ActivityMainBinding bindingView() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    /**
     * 关联VM
     *
     * @return VM
     */
    @Override
    protected Class<MainViewModel> VMClass() {
        return  MainViewModel.class;
    }

    @Override
    protected void initListener() {}

    /**
     * 数据初始化
     *
     */
    @Override
    protected void initData() {

        /**
         * 推送
         */
        PushAgent.getInstance(this).onAppStart();

        // Registering lets onEventMainThread receive posted strings; onDestroy undoes it so the
        // bus holds no reference to a destroyed activity.
        EventBus.getDefault().register(this);

        // 添加页面
        fsRes.add(newHomeFragment());
        // The add order fixes each page's position: 0 home, 1 business, 2 messages, 3 personal;
        // the icon and title lists below follow the same order.
        fsRes.add(newBusinessFragment());
        fsRes.add(newMsgFragment());
        fsRes.add(newPersonalFragment());

        // 添加选中图标
        selectedIconRes.add(R.mipmap.tab_home_true);
        selectedIconRes.add(R.mipmap.tab_business_true);
        selectedIconRes.add(R.mipmap.tab_msg_true);
        selectedIconRes.add(R.mipmap.tab_personal_true);

        // 添加未选中图标
        unselectedIconRes.add(R.mipmap.tab_home_false);
        unselectedIconRes.add(R.mipmap.tab_business_false);
        unselectedIconRes.add(R.mipmap.tab_msg_false);
        unselectedIconRes.add(R.mipmap.tab_personal_false);

        // 添加导航菜单名称
        titleRes.add("首页");
        titleRes.add("业务办理");
        titleRes.add("消息");
        titleRes.add("个人中心");

        // 构造导航数据
        for (int i = 0; i < titleRes.size(); i++) {
            // Copied into a local because the anonymous class cannot capture the changing loop
            // variable i. Each entry reads its title and icons by this index, so both icon lists
            // must be at least as long as titleRes.
            int temp = i;
            data.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return titleRes.get(temp);
                }

                @Override
                public int getTabSelectedIcon() {
                    return selectedIconRes.get(temp);
                }

                @Override
                public int getTabUnselectedIcon() {
                    return unselectedIconRes.get(temp);
                }
            });
        }

        // 设置导航栏数据
        binding.mainCommons.setTabData((ArrayList<CustomTabEntity>) data);

        /**
         * fragment 数据集合传入pager adapter
         * getSupportFragmentManager() fragment manager
         */
        binding.mainVp.setAdapter(
                new MyPagerAdapter(
                        getSupportFragmentManager(), fsRes
                )
        );

        /**
         * 导航监听
         */
        binding.mainCommons.setOnTabSelectListener(
                new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) { binding.mainVp.setCurrentItem(position); }

                    @Override
                    public void onTabReselect(int position) { }
                }
        );

        /**
         * pager 切换监听
         */
        binding.mainVp.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

                    @Override
                    public void onPageSelected(int position) { binding.mainCommons.setCurrentTab(position); }

                    @Override
                    public void onPageScrollStateChanged(int state) { }
                }
        );

        /**
         * Fragment 默认为第0个
         */
        binding.mainVp.setCurrentItem(0);


        /**
         * 退出软件handler
         */
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                isExit = false;
            }
        };
    }

    /**
     * 初始化首页
     */
    public Fragment newHomeFragment() {
        // The first call creates the page and stores it in the field, and later calls return that
        // same instance; the other three getters work the same way.
        return (homeFragment == null)  ? homeFragment = new HomeFragment() : homeFragment;
    }

    /**
     * 初始化业务办理
     */
    public Fragment newBusinessFragment() {
        return (businessFragment == null)  ? businessFragment = new BusinessFragment() : businessFragment;
    }

    /**
     * 初始化消息
     */
    public Fragment newMsgFragment() {
        return (msgFragment == null)  ? msgFragment = new MsgFragment() : msgFragment;
    }

    /**
     * 初始化个人中心
     */
    public Fragment newPersonalFragment() {
        return (personalFragment == null)  ? personalFragment = new PersonalFragment() : personalFragment;
    }

    /**
     * 退出程序
     */
    private Handler mHandler;
    /**
     * True for two seconds after a first back press; exit reads it to choose between showing the
     * warning and finishing.
     */
    private boolean isExit;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is routed to exit and super is skipped, so the default back handling does not
            // run for this key press.
            exit(); return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        if (!isExit) {
            isExit = true;
            SysToast.showShort("再按一次退出程序");
            // Message 0 arrives after 2000 ms, and the handler then resets isExit. Example:
            // presses at 0 s and 1.5 s finish the activity, while presses at 0 s and 3 s show the
            // toast twice because the flag was cleared at 2 s. mHandler is set only in initData,
            // so exit needs initData to have run first.
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String event) {
        // Any other posted string is ignored; the subscription runs on the main thread, so finish
        // is called there.
        if (event.equals("finish")) {
            finish();
        }
    }
}
