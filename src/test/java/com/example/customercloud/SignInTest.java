/*
 * Drives sign-in from the launcher: the first-launch dialog, routing by each account's audit
 * status, SMS-code login with its 60-second countdown, password login with its visibility toggle,
 * and the forgotten-password link. login follows the launch to the splash screen, accepts the
 * dialog and follows again to the login screen, where most tests begin. Validation messages shown
 * through util.SysToast are found by shown, which looks inside each toast's own view; plain toasts
 * are checked through ShadowToast. The countdown test swaps RxJava's computation scheduler for a
 * TestScheduler, and tearDown restores the default after every test.
 */
package com.example.customercloud;

import static android.Manifest.permission.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.customercloud.net.AppContants;
import com.example.customercloud.ui.activity.ForgetPwdActivity;
import com.example.customercloud.ui.activity.InformationPersonalActivity;
import com.example.customercloud.ui.activity.LoginActivity;
import com.example.customercloud.ui.activity.PersonMsgActivity;
import com.example.customercloud.util.SPUtil;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** J1 routing, J4 SMS-code login, J5 password login and J6 its "忘记密码" link, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Rule
    public final ExternalResource backend = Device.backend();

    @Before
    public void setUp() {
    }

    @After
    public void tearDown() {
        // A null handler restores RxJava's default computation scheduler. Without this reset, one
        // test's TestScheduler would carry into the next, and its timers would never advance.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    /** The launcher, "同意" in the first-launch dialog: the login screen. */
    private static Activity login() {
        // Device.follow reaches the screen each step starts: first the splash screen with its
        // dialog, then, after 同意, the screen the splash opens.
        Activity splash = Device.follow(Device.launch());
        Device.tap(splash, "tv_confirm");
        Activity login = Device.follow(splash);
        assertEquals(LoginActivity.class, login.getClass());
        return login;
    }

    /** A message shown by util.SysToast (its own toast view). */
    private static boolean shown(String message) {
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // A toast without a custom view, or whose view lacks toast_content, is skipped, so
            // plain toasts never match here.
            TextView text = toast.getView() == null ? null : toast.getView().findViewById(R.id.toast_content);
            if (text != null && text.getText().toString().equals(message)) return true;
        }
        return false;
    }

    @Test
    public void launchRoutesByTheServersAuditStatus() {
        // Each account is paired with the screen its audit status leads to: two reach the main
        // screen, two reach PersonMsgActivity and one reaches InformationPersonalActivity.
        Object[][] users = {{"13800000001", MainActivity.class}, {"13800000002", MainActivity.class},
                {"13800000005", PersonMsgActivity.class}, {"13800000003", PersonMsgActivity.class},
                {"13800000004", InformationPersonalActivity.class}};
        // The identity screen asks for its permissions when they are missing: here they were granted before.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE,
                BLUETOOTH, BLUETOOTH_ADMIN, INTERNET, ACCESS_WIFI_STATE, ACCESS_NETWORK_STATE, CHANGE_WIFI_STATE,
                ACCESS_COARSE_LOCATION, CAMERA);
        for (Object[] user : users) {
            // Storage is cleared so that no earlier token decides the route. The second assertion
            // then launches with the token this sign-in stored and must reach the same screen.
            SPUtil.getInstance().clear();
            assertEquals(user[1], Device.signIn((String) user[0], "123456").getClass());
            assertEquals(user[1], Device.follow(Device.launch()).getClass());
        }
        // A token the server no longer knows (a restarted server) ends on the login screen.
        Device.startServer();
        assertEquals(LoginActivity.class, Device.follow(Device.launch()).getClass());
    }

    @Test
    public void smsCodeLoginSignsInWithTheCodeTheServerSent() {
        // The countdown's seconds run on a clock the test turns.
        TestScheduler clock = new TestScheduler();
        // Every request for the computation scheduler now gets this clock, so the countdown moves
        // only when tick advances it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        Activity login = login();
        Device.tap(login, "login_cb");
        Device.type(login, R.id.phone_et, "13800000002");
        Device.tap(login, "phone_getcode");
        TextView getCode = login.findViewById(R.id.phone_getcode);
        // Ticking 0 runs what is due at once and shows "(60S)". After 59 more seconds the button
        // shows "(1S)" and stays disabled; one more second restores its text and enables it.
        tick(clock, 0);
        assertEquals("(60S)", getCode.getText().toString());
        tick(clock, 59);
        assertEquals("(1S)", getCode.getText().toString());
        assertFalse(getCode.isEnabled());
        tick(clock, 1);
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isEnabled());
        assertTrue(shown("验证码已发送"));
        // This is the code the server recorded for this phone. Null would mean the request never
        // reached it.
        String code = Device.server.lastCode("13800000002");
        assertNotNull(code);

        // The wrong code is built to differ from the real one: 000001 when the real code is
        // 000000, otherwise 000000.
        Device.type(login, R.id.phone_code_et, code.equals("000000") ? "000001" : "000000");
        Device.tap(login, "phone_login");
        // A wrong code gives the general failure toast, not the wrong-password message, and opens
        // no screen.
        assertTrue(ShadowToast.showedToast("登录失败"));
        assertFalse(ShadowToast.showedToast("登录失败,手机号或者密码不正确!"));
        assertNull(Device.next(login));

        Device.type(login, R.id.phone_code_et, code);
        Device.tap(login, "phone_login");
        assertEquals(MainActivity.class, Device.follow(login).getClass());
        assertTrue(login.isFinishing());
        // A successful login stores the token, its type, the user's name and phone, and the
        // permission names that make up the notice list.
        SPUtil sp = SPUtil.getInstance();
        assertNotNull(sp.getString("token"));
        assertEquals("bearer", sp.getString("token_type"));
        assertEquals("李专员", sp.getString("username"));
        assertEquals("13800000002", sp.getString("phone"));
        assertEquals(Arrays.asList("我的车辆", "拆箱消息", "指令消息"), sp.getNoticeList());
        boolean alias = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CustomerCloud")) {
            // Scans the app's log tag for a line reporting a successful alias setting for this
            // phone under AppContants.YOUMENG_ALIAN.
            alias |= item.msg.contains("setAlias true") && item.msg.contains("13800000002 (" + AppContants.YOUMENG_ALIAN + ")");
        }
        assertTrue(alias);
    }

    private static void tick(TestScheduler clock, int seconds) {
        // Each tick settles afterwards, so the label reflects the advanced time before it is read.
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        Device.settle();
    }

    @Test
    public void smsPageRefusesWithoutAgreementAndWithABadPhone() {
        Activity login = login();
        Device.type(login, R.id.phone_et, "13800000002");
        Device.type(login, R.id.phone_code_et, "123456");
        // The agreement is checked first, then an empty phone, then the phone's format.
        // 12800000002 fails the format check, so the button text is unchanged and no code is
        // recorded for that phone.
        Device.tap(login, "phone_login");
        assertTrue(shown("请先勾选同意用户服务协议"));
        Device.tap(login, "login_cb");
        Device.type(login, R.id.phone_et, "");
        Device.tap(login, "phone_login");
        assertTrue(shown("手机号不能为空"));
        Device.type(login, R.id.phone_et, "12800000002");
        Device.tap(login, "phone_getcode");
        assertTrue(shown("手机号格式不正确"));
        assertEquals("获取验证码", ((TextView) login.findViewById(R.id.phone_getcode)).getText().toString());
        assertNull(Device.server.lastCode("12800000002"));
        assertNull(Device.next(login));
        Device.type(login, R.id.phone_et, "13800000002");
        Device.server.stop();   // a code that can't be asked for says so
        Device.tap(login, "phone_getcode");
        assertTrue(Device.failureShown());
    }

    @Test
    public void passwordLoginTogglesThePasswordAndRefusesAWrongOne() {
        Activity login = login();
        // Child 0 of the tab layout holds the tab views, and child 1 is the password tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) login.findViewById(R.id.login_commontabs)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        Device.settle();
        Device.tap(login, "login_cb");
        EditText password = login.findViewById(R.id.pwd_pwd_et);
        Device.type(login, R.id.pwd_phone_et, "13800000001");
        Device.tap(login, "pwd_login");
        assertTrue(shown("密码不能为空"));

        Device.type(login, R.id.pwd_pwd_et, "654321");
        // The password starts hidden. Each tap on pwd_yincang switches between hidden and shown.
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        Device.tap(login, "pwd_yincang");
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        Device.tap(login, "pwd_yincang");
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        Device.tap(login, "pwd_login");
        // A wrong password gives the specific wrong-credentials toast rather than the general one,
        // opens no screen and stores no token.
        assertTrue(ShadowToast.showedToast("登录失败,手机号或者密码不正确!"));
        assertFalse(ShadowToast.showedToast("登录失败"));
        assertNull(Device.next(login));
        assertNull(SPUtil.getInstance().getString("token"));

        Device.type(login, R.id.pwd_pwd_et, "123456");
        Device.tap(login, "pwd_login");
        // The right password reaches the main screen and stores the first account's name.
        assertEquals(MainActivity.class, Device.follow(login).getClass());
        assertEquals("张经理", SPUtil.getInstance().getString("username"));
    }

    @Test
    public void forgetPasswordOpensItsScreen() {
        Activity login = login();
        Device.tap(login, "pwd_forget");
        // Device.next returns the screen the link started.
        assertEquals(ForgetPwdActivity.class, Device.next(login).getClass());
    }
}
