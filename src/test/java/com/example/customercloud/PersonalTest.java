/*
 * Tests the 个人中心 page, pager item 3 of the main screen, after signing in. It covers the stored
 * name and phone, the entries shown only to permitted users, the agreement pages, name, phone and
 * password changes, logging out and the message-reminder switches. Each test signs in through
 * personal, taps views by id name through Device.tap and reads each started screen with
 * Device.next. Popups come from the application's latest popup window, and popup asserts that it
 * is showing, so it must not be called after a popup closes. The stopped-server cases check that
 * failed requests leave the page, the popup and the screen as they were.
 */
package com.example.customercloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.customercloud.net.AppContants;
import com.example.customercloud.ui.activity.LoginActivity;
import com.example.customercloud.ui.activity.MsgRemindActivity;
import com.example.customercloud.ui.activity.UserWebActivity;
import com.example.customercloud.ui.fragment.PersonalFragment;
import com.example.customercloud.util.SPUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J12 to J17: the 个人中心 tab, signed in on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PersonalTest {
    @Rule
    public final ExternalResource backend = Device.backend();

    @Test
    public void profileShowsStoredUserPermittedEntriesAndAgreementPages() {
        // The first account holds every permission, so the settings, child-account and notice
        // entries are all visible.
        Activity main = personal("13800000001", "123456");
        assertEquals("张经理", text(main.findViewById(R.id.personal_usernames_tv)));
        assertEquals("13800000001", text(main.findViewById(R.id.personal_phones_tv)));
        for (int id : new int[]{R.id.personal_zl_setting, R.id.personal_set_child_number, R.id.personal_msg_notice})
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        Device.tap(main, "personal_user_url");
        Activity page = Device.next(main);
        assertTrue(page instanceof UserWebActivity);
        assertEquals("用户协议", text(page.findViewById(R.id.tv_center)));
        // The agreement page loads AppContants.USER_URL, which is read back from the WebView's
        // Robolectric shadow.
        assertEquals(AppContants.USER_URL, shadowOf((WebView) page.findViewById(R.id.user_webs)).getLastLoadedUrl());
        Device.tap(main, "personal_private_url");
        // The second link opens the same kind of page with the privacy title.
        assertEquals("隐私协议", text(Device.next(main).findViewById(R.id.tv_center)));
    }

    @Test
    public void displayedNameChangesThroughItsPopupAndEmptyNameIsRefused() {
        Activity main = personal("13800000001", "123456");
        Device.tap(main, "personal_usernames");
        PopupWindow pop = popup();
        // Finishing with an empty name is refused with a toast. Finishing with a name closes the
        // popup and shows the new name on the page at once.
        pop.getContentView().findViewById(R.id.pop_change_name_finish).performClick();
        assertEquals("请先输入要修改的用户名称", Device.toast());
        ((EditText) pop.getContentView().findViewById(R.id.pop_change_name_et)).setText("王主管");
        pop.getContentView().findViewById(R.id.pop_change_name_finish).performClick();
        assertFalse(pop.isShowing());
        assertEquals("王主管", text(main.findViewById(R.id.personal_usernames_tv)));
    }

    @Test
    public void newPhoneAndPasswordReachTheServerAndSignIn() {
        Activity main = personal("13800000001", "123456");
        Device.tap(main, "personal_phone");
        PopupWindow pop = popup();
        EditText phone = pop.getContentView().findViewById(R.id.pop_phone_et);
        // Seven digits fail the format check with a toast. The eleven-digit number then passes,
        // closes the popup and replaces the number shown.
        phone.setText("1381234");
        pop.getContentView().findViewById(R.id.pop_phone_finish).performClick();
        Device.settle();
        assertEquals("手机号格式不正确", Device.toast());
        phone.setText("13812345678");
        pop.getContentView().findViewById(R.id.pop_phone_finish).performClick();
        Device.settle();
        assertFalse(pop.isShowing());
        assertEquals("13812345678", text(main.findViewById(R.id.personal_phones_tv)));
        // The count is read on the PersonalFragment's lifecycle, the one these popups are tied to.
        int observers = observers(main);
        Device.tap(main, "personal_phone");   // a second popup hears no earlier answer, and the first one's observer goes
        assertEquals("13812345678", text(main.findViewById(R.id.personal_phones_tv)));
        assertEquals(observers, observers(main));
        popup().dismiss();

        Device.tap(main, "personal_change_pwd");
        Activity pwd = Device.next(main);
        EditText first = pwd.findViewById(R.id.change_pwd_et);
        EditText second = pwd.findViewById(R.id.change_pwd_confirm_et);
        // Finish checks in a fixed order: empty new password, empty confirmation, then a mismatch
        // (654321 against 654320). Only when every check passes does the screen finish.
        Device.tap(pwd, "change_pwd_finish");
        assertEquals("新密码不能为空", Device.toast());
        first.setText("654321");
        Device.tap(pwd, "change_pwd_finish");
        assertEquals("确认新密码不能为空", Device.toast());
        second.setText("654320");
        Device.tap(pwd, "change_pwd_finish");
        assertEquals("新密码与确认新密码不一致", Device.toast());
        second.setText("654321");
        Device.tap(pwd, "change_pwd_finish");
        assertTrue(pwd.isFinishing());

        // Logging out and back in with the new phone and password shows that both changes reached
        // the server, not just the page.
        logOut(main);
        Activity again = personal("13812345678", "654321");
        assertEquals("13812345678", text(again.findViewById(R.id.personal_phones_tv)));
    }

    @Test
    public void phoneAndPasswordChangesThatFailAreShownAndChangeNothing() {
        Activity main = personal("13800000001", "123456");
        Device.tap(main, "personal_change_pwd");
        Activity pwd = Device.next(main);
        // The password screen is opened before the server stops, so only the later requests fail.
        Device.server.stop();
        Device.tap(main, "personal_phone");
        PopupWindow pop = popup();
        ((EditText) pop.getContentView().findViewById(R.id.pop_phone_et)).setText("13812345678");
        pop.getContentView().findViewById(R.id.pop_phone_finish).performClick();
        Device.settle();
        // A failed change keeps the popup open and the old number on the page.
        assertEquals("手机号更换失败!", Device.toast());
        assertTrue(pop.isShowing());
        assertEquals("13800000001", text(main.findViewById(R.id.personal_phones_tv)));
        ((EditText) pwd.findViewById(R.id.change_pwd_et)).setText("654321");
        ((EditText) pwd.findViewById(R.id.change_pwd_confirm_et)).setText("654321");
        Device.tap(pwd, "change_pwd_finish");
        // A failed password change is reported, and its screen stays open.
        assertTrue(Device.failureShown());
        assertFalse(pwd.isFinishing());
    }

    /** Also J12 for a user without those permission names: the three entries stay hidden. */
    @Test
    public void logOutClearsStorageOpensLoginAndClosesMain() {
        // The second account has none of the three permission names, so those entries are GONE.
        Activity main = personal("13800000002", "123456");
        assertEquals("李专员", text(main.findViewById(R.id.personal_usernames_tv)));
        for (int id : new int[]{R.id.personal_zl_setting, R.id.personal_set_child_number, R.id.personal_msg_notice})
            assertEquals(View.GONE, main.findViewById(id).getVisibility());
        logOut(main);
        assertTrue(main.isFinishing());
        assertTrue(Device.next(main) instanceof LoginActivity);
        // Logout leaves no stored token and an empty stored notice list.
        assertNull(SPUtil.getInstance().getString("token"));
        assertTrue(SPUtil.getInstance().getNoticeList().isEmpty());
    }

    @Test
    public void reminderSwitchReachesTheServerAndShowsWhenReopened() {
        Activity main = personal("13800000001", "123456");
        Device.tap(main, "personal_msg_notice");
        Activity remind = Device.next(main);
        assertTrue(remind instanceof MsgRemindActivity);
        // Row 0 (拆箱消息) starts switched on and row 2 (出入库消息) starts off. Turning row 0 off produces
        // a toast naming the module.
        assertEquals("拆箱消息", text(row(remind, 0).findViewById(R.id.item_msg_remind_tv)));
        assertTrue(on(remind, 0));
        assertEquals("出入库消息", text(row(remind, 2).findViewById(R.id.item_msg_remind_tv)));
        assertFalse(on(remind, 2));
        row(remind, 0).findViewById(R.id.item_msg_remind_switchs).performClick();
        Device.settle();
        assertEquals("已关闭拆箱消息提醒", ShadowToast.getTextOfLatestToast());

        Device.tap(main, "personal_msg_notice");
        // A newly opened reminder screen shows row 0 off, so the change outlived the first screen.
        Activity reopened = Device.next(main);
        assertFalse(on(reopened, 0));
        Device.server.stop();   // a switch that can't reach the server says so
        row(reopened, 0).findViewById(R.id.item_msg_remind_switchs).performClick();
        Device.settle();
        assertTrue(Device.failureShown());
    }

    /** Signs in and opens the 个人中心 tab. */
    private static Activity personal(String phone, String password) {
        Activity main = Device.signIn(phone, password);
        ((ViewPager) main.findViewById(R.id.main_vp)).setCurrentItem(3);
        Device.settle();
        return main;
    }

    private static void logOut(Activity main) {
        Device.tap(main, "personal_login_out");
        // The logout entry opens a confirm popup, and btn_out confirms it.
        popup().getContentView().findViewById(R.id.btn_out).performClick();
        Device.settle();
    }

    /** How many observers the 个人中心 page's lifecycle holds. */
    private static int observers(Activity main) {
        for (Fragment page : ((FragmentActivity) main).getSupportFragmentManager().getFragments())
            if (page instanceof PersonalFragment) return ((LifecycleRegistry) page.getLifecycle()).getObserverCount();
        throw new AssertionError("no 个人中心 page");
    }

    private static PopupWindow popup() {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Failing here means no popup is open, which catches a tap that should have opened one.
        assertTrue(pop.isShowing());
        return pop;
    }

    private static boolean on(Activity remind, int i) {
        return ((Switch) row(remind, i).findViewById(R.id.item_msg_remind_switchs)).isChecked();
    }

    /** Row i of the activity's list, after laying the screen out at phone size. */
    private static View row(Activity activity, int i) {
        RecyclerView list = Device.layOut(activity).findViewById(R.id.msg_remind_recycler);
        // Returns the bound row i of the reminder list, laid out first so that its holder exists.
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View view) {
        // Throws ClassCastException for a view that is not a TextView.
        return ((TextView) view).getText().toString();
    }
}
