/*
 * Checks the main screen reached by signing in, at a fixed phone-sized Robolectric configuration.
 * It covers the four bottom tabs kept in step with the pager, the double back press that exits,
 * the "finish" event posted on EventBus, and the home and business tiles for a user with every
 * permission and for one with only 我的车辆. Each test signs in afresh through Device. The helpers
 * tab, tiles and open turn taps and reads into single calls. The tile helpers lay the screen out
 * first, because a RecyclerView binds no row views before it has been measured.
 */
package com.example.customercloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.customercloud.ui.activity.CarActivity;
import com.example.customercloud.ui.activity.CarListActivity;
import com.example.customercloud.ui.activity.InstructionAuditActivity;
import com.example.customercloud.ui.activity.OrderRecordActivity;
import com.example.customercloud.ui.activity.TemporaryhandlingActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J7 to J9: the main screen after sign-in, its tabs and the home and business tiles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MainScreenTest {
    /**
     * JUnit applies this rule from Device around each test method, and every sign-in below depends
     * on it.
     */
    @Rule
    public final ExternalResource backend = Device.backend();

    @Test
    public void tabsFollowThePagerAndBackTwiceExits() {
        // The first account holds every permission, as the tile test below confirms.
        Activity main = Device.signIn("13800000001", "123456");
        assertEquals(MainActivity.class, main.getClass());
        CommonTabLayout tabs = main.findViewById(R.id.main_commons);
        ViewPager pager = main.findViewById(R.id.main_vp);
        // Titles in tab order are home, business, messages and personal centre, so index i names
        // both the tab and the pager page.
        String[] titles = {"首页", "业务办理", "消息", "个人中心"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTitleView(i).getText().toString());
            // Each title must be drawn in some colour other than white, and each tab must carry an
            // icon.
            assertNotEquals(Color.WHITE, tabs.getTitleView(i).getCurrentTextColor());
            assertTrue(tabs.getIconView(i).getDrawable() != null);
        }
        // The link runs both ways: tapping tab 1 moves the pager to page 1, and setting page 2 on
        // the pager selects tab 2.
        tab(main, 1);
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(2);
        Device.settle();
        assertEquals(2, tabs.getCurrentTab());

        // The first back press only warns with a toast and keeps the activity alive; the second
        // press finishes it.
        back(main);
        assertEquals("再按一次退出程序", Device.toast());
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void finishOnTheEventBusClosesTheMainScreen() {
        Activity main = Device.signIn("13800000001", "123456");
        // No settle follows the post, so the main screen must begin finishing during the post
        // itself.
        EventBus.getDefault().post("finish");
        assertTrue(main.isFinishing());
    }

    @Test
    public void tilesOfEveryPermissionOpenTheirScreens() {
        Activity main = Device.signIn("13800000001", "123456");
        // Expected screens are listed in tile order, so entry i of each array belongs to tile i.
        Class<?>[] home = {CarActivity.class, OrderRecordActivity.class};
        Class<?>[] business = {InstructionAuditActivity.class, CarListActivity.class, TemporaryhandlingActivity.class};
        assertEquals("我的车辆 指令记录", tiles(main, R.id.home_recycler));
        for (int i = 0; i < home.length; i++) assertEquals(home[i], open(main, R.id.home_recycler, i));
        tab(main, 1);
        // The business tiles are read only after switching to tab 1, which shows the business
        // page.
        assertEquals("指令审核 发指令 临出办理", tiles(main, R.id.business_recycler));
        for (int i = 0; i < business.length; i++) assertEquals(business[i], open(main, R.id.business_recycler, i));
    }

    @Test
    public void aUserWithOnlyMyVehiclesSeesOnlyItsTile() {
        // The second account holds only the 我的车辆 permission. Its home list has that single tile,
        // and its business list is empty, so tiles returns "".
        Activity main = Device.signIn("13800000002", "123456");
        assertEquals("我的车辆", tiles(main, R.id.home_recycler));
        tab(main, 1);
        assertEquals("", tiles(main, R.id.business_recycler));
    }

    /**
     * Child 0 of the CommonTabLayout holds the tab views in order, so child i of it is tab i. The
     * settle lets the page change apply before callers assert.
     */
    private static void tab(Activity main, int i) {
        CommonTabLayout tabs = main.findViewById(R.id.main_commons);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(i).performClick();
        Device.settle();
    }

    private static void back(Activity activity) {
        // Both a down and an up event are sent, because an Activity acts on back when the key is
        // released; a down alone would not count as a press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** The tiles' labels, in order, after laying the screen out at phone size. */
    private static String tiles(Activity activity, int recyclerId) {
        // Layout comes first, because findViewHolderForAdapterPosition returns null for rows never
        // bound. Labels are joined with single spaces: two tiles give "我的车辆 指令记录" and no tiles
        // give "".
        Device.layOut(activity);
        RecyclerView list = activity.findViewById(recyclerId);
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            labels.append(i == 0 ? "" : " ").append(((TextView) tile(list, i).findViewById(R.id.item_tab_tv)).getText());
        return labels.toString();
    }

    /** Taps tile i and returns the screen it opened. */
    private static Class<?> open(Activity main, int recyclerId, int i) {
        // Laying out before every tap lets this run in a loop without relying on an earlier call.
        Device.layOut(main);
        tile(main.findViewById(recyclerId), i).performClick();
        Activity opened = Device.next(main);
        // Returns null instead of throwing when nothing was started, so assertEquals reports the
        // expected class against null.
        return opened == null ? null : opened.getClass();
    }

    private static View tile(RecyclerView list, int i) {
        // Throws NullPointerException when position i has no bound holder, for example when the
        // list has fewer than i + 1 items.
        return list.findViewHolderForAdapterPosition(i).itemView;
    }
}
