/*
 * These tests exercise the sub-account list, the add and edit screen it opens, and the
 * per-enterprise instruction-rights screens, all reached from the fourth page of the main pager
 * after signing in as the seeded user who holds every permission. Each test opens a screen by
 * tapping a 个人中心 entry and then acts through the helpers at the bottom. Those helpers scroll a
 * RecyclerView row into view, lay the screen out, and then click or read the row's check box.
 * Every saved change is then proven by searching, reloading or reopening, so what is checked is
 * the state on the server and not only the adapter. Device.settle follows each action that sends a
 * request, so responses are applied before the asserts; Device.server.stop makes every later
 * request fail.
 */
package com.example.customercloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.customercloud.ui.activity.AddNewNumberActivity;
import com.example.customercloud.ui.activity.ChildNumberActivity;
import com.example.customercloud.ui.activity.PermissionsSetActivity;
import com.example.customercloud.ui.activity.SettingAuditActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** J18 to J22: sub-accounts and instruction permissions, from the 个人中心 tab of the user with every permission. */
@RunWith(RobolectricTestRunner.class)
public class SubAccountsTest {
    /**
     * This is the signed-in main screen: setUp sets it before each test, and open() taps its
     * entries.
     */
    private Activity main;

    @Rule
    public final ExternalResource backend = Device.backend();

    @Before
    public void setUp() {
        // Every count and name asserted below depends on the sub-accounts and enterprises seeded
        // for this account.
        main = Device.signIn("13800000001", "123456");
        ((ViewPager) main.findViewById(R.id.main_vp)).setCurrentItem(3);
        // Item 3 is the fourth pager page; settling lets that page finish loading before open()
        // taps its entries.
        Device.settle();
    }

    @After
    public void tearDown() {
    }

    @Test
    public void listShowsViewsAndAuditsPagesSearchesAndDeletes() {
        Activity list = open("personal_set_child_number", ChildNumberActivity.class);
        View first = row(list, R.id.child_number_recycler, 0);
        // Row 0 shows the seeded name, phone, chosen views and audit rights exactly as the adapter
        // renders them.
        assertEquals("李专员", Device.text(first, R.id.item_child_number_names));
        assertEquals("13800000002", Device.text(first, R.id.item_child_number_phone));
        // The version column joins the chosen views and then the chosen messages with no separator
        // between the two groups, so 我的车辆 followed by 拆箱消息,指令消息 reads as one string.
        assertEquals("我的车辆拆箱消息,指令消息", Device.text(first, R.id.item_child_number_version));
        assertEquals("看车", Device.text(first, R.id.item_child_number_audit));
        View third = row(list, R.id.child_number_recycler, 2);
        // Here two views come before one message, so the comma appears only inside the view group.
        assertEquals("我的车辆,指令记录指令消息", Device.text(third, R.id.item_child_number_version));
        assertEquals("临时出库,出库", Device.text(third, R.id.item_child_number_audit));
        // The first page holds 10 rows.
        assertEquals(10, count(list, R.id.child_number_recycler));

        // Load-more appends page 2, which has 2 rows, making 12; row 11 is the last seeded entry,
        // 员工15.
        Device.loadMore(list, R.id.child_number_smarts);
        assertEquals(12, count(list, R.id.child_number_recycler));
        assertEquals("员工15", Device.text(row(list, R.id.child_number_recycler, 11), R.id.item_child_number_names));
        search(list, "");   // page 1 again after the end: load-more is on again
        assertEquals(10, count(list, R.id.child_number_recycler));
        Device.loadMore(list, R.id.child_number_smarts);
        assertEquals(12, count(list, R.id.child_number_recycler));
        search(list, "员工15");   // load-more, pull-to-refresh and coming back keep the search text
        Device.loadMore(list, R.id.child_number_smarts);
        // With the search for 员工15 active, load-more appends nothing beyond the one match.
        assertEquals(1, count(list, R.id.child_number_recycler));
        refresh(list, R.id.child_number_smarts);
        assertEquals(1, count(list, R.id.child_number_recycler));
        // Coming back to the list reloads it, and the single match shows that the reload reuses
        // the search text.
        Device.back(list);
        assertEquals(1, count(list, R.id.child_number_recycler));

        search(list, "员工1");
        // 员工1 matches six rows.
        assertEquals(6, count(list, R.id.child_number_recycler));
        // Row 0 is deleted through its own delete button, and settling lets the delete request and
        // the list reload complete.
        row(list, R.id.child_number_recycler, 0).findViewById(R.id.item_child_number_delete).performClick();
        Device.settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // After the delete, the next match, 员工11, moves to the top.
        assertEquals("员工11", Device.text(row(list, R.id.child_number_recycler, 0), R.id.item_child_number_names));
        search(list, "员工1");
        // A fresh search counts five, so the row is gone on the server and not only from the
        // adapter.
        assertEquals(5, count(list, R.id.child_number_recycler));
    }

    @Test
    public void addChecksNameAndPhoneThenSendsChosenViewsAndEnterprises() {
        Activity list = open("personal_set_child_number", ChildNumberActivity.class);
        // iv_right_tv is the header's right-hand action, which opens the add screen.
        Device.tap(list, "iv_right_tv");
        Activity add = Device.next(list);
        assertEquals("添加子账号", Device.text(add.findViewById(R.id.add_new_number_heads), R.id.tv_center));
        // Save checks the fields in order and stops at the first failure: empty name, then empty
        // phone, then phone format.
        Device.tap(add, "add_new_number_save");
        assertEquals("请先填写姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.add_new_number_names_et)).setText("新员工");
        Device.tap(add, "add_new_number_save");
        assertEquals("请先填写手机号", ShadowToast.getTextOfLatestToast());
        EditText phone = add.findViewById(R.id.add_new_number_phone_et);
        // This number has ten digits, so it fails the format check.
        phone.setText("1391234567");
        Device.tap(add, "add_new_number_save");
        assertEquals("手机格式不正确", ShadowToast.getTextOfLatestToast());
        phone.setText("13800000002");
        // check() clicks the box of the row at that position in the named list, and the trailing
        // comments name what each row holds.
        check(add, R.id.add_new_number_main_recycler, 0);   // 我的车辆
        check(add, R.id.new_msg_recycler, 1);               // 指令消息
        check(add, R.id.look_car_recycler, 1);              // 东海示例进出口有限公司
        Device.tap(add, "add_new_number_save");
        // 13800000002 already belongs to a sub-account, so the server refuses it and the screen
        // stays open.
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        phone.setText("13912345678");
        // The toast count is taken before the successful save, so the assert after it proves that
        // success adds no toast and only finishes the screen.
        int toasts = ShadowToast.shownToastCount();
        Device.tap(add, "add_new_number_save");
        assertTrue(add.isFinishing());
        assertEquals(toasts, ShadowToast.shownToastCount());   // the earlier refusal is not shown again

        search(list, "新员工");
        View row = row(list, R.id.child_number_recycler, 0);
        assertEquals("13912345678", Device.text(row, R.id.item_child_number_phone));
        // The new row shows the one chosen view followed directly by the one chosen message.
        assertEquals("我的车辆指令消息", Device.text(row, R.id.item_child_number_version));
        assertEquals("看车", Device.text(row, R.id.item_child_number_audit));
        // Reopening the new row shows only enterprise 1 ticked, so exactly the chosen enterprise
        // was sent.
        Activity edit = edit(list, 0);
        assertFalse(checked(edit, R.id.look_car_recycler, 0));
        assertTrue(checked(edit, R.id.look_car_recycler, 1));
    }

    @Test
    public void editSendsChangedNameViewsAndEnterprises() {
        Activity list = open("personal_set_child_number", ChildNumberActivity.class);
        // Clicking row 0 opens the same AddNewNumberActivity in edit mode, filled from that
        // sub-account's saved data.
        Activity edit = edit(list, 0);
        assertEquals("修改子账号", Device.text(edit.findViewById(R.id.add_new_number_heads), R.id.tv_center));
        assertEquals("13800000002", ((EditText) edit.findViewById(R.id.add_new_number_phone_et)).getText().toString());
        assertTrue(checked(edit, R.id.add_new_number_main_recycler, 0));
        assertFalse(checked(edit, R.id.add_new_number_main_recycler, 1));
        assertTrue(((CheckBox) edit.findViewById(R.id.look_car_cb)).isChecked());
        assertTrue(checked(edit, R.id.look_car_recycler, 0));
        ((EditText) edit.findViewById(R.id.add_new_number_names_et)).setText("李主管");
        check(edit, R.id.add_new_number_main_recycler, 1);  // 指令记录
        check(edit, R.id.look_car_recycler, 2);             // 华南示例汽车贸易有限公司
        EditText phone = edit.findViewById(R.id.add_new_number_phone_et);
        // Changing the phone to another existing account's number makes the server refuse the
        // save.
        phone.setText("13800000003");
        Device.tap(edit, "add_new_number_save");
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        // With the account's own number put back, the save succeeds; the count grows by exactly
        // one, for 修改成功.
        phone.setText("13800000002");
        int toasts = ShadowToast.shownToastCount();
        Device.tap(edit, "add_new_number_save");
        assertTrue(edit.isFinishing());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());

        search(list, "");
        View row = row(list, R.id.child_number_recycler, 0);
        assertEquals("李主管", Device.text(row, R.id.item_child_number_names));
        // Both views now precede the unchanged messages.
        assertEquals("我的车辆,指令记录拆箱消息,指令消息", Device.text(row, R.id.item_child_number_version));
        // Enterprise 0 is kept, 1 stays off and 2 is added, so the edit sent the full ticked set.
        Activity again = edit(list, 0);
        assertTrue(checked(again, R.id.look_car_recycler, 0));
        assertFalse(checked(again, R.id.look_car_recycler, 1));
        assertTrue(checked(again, R.id.look_car_recycler, 2));
    }

    @Test
    public void headerBoxesTickEveryEnterpriseAndARowUntickedAfterIsLeftOut() {
        Activity list = open("personal_set_child_number", ChildNumberActivity.class);
        Activity edit = edit(list, 0);
        // The look-car header starts ticked for this account, so two taps leave it ticked with
        // every enterprise in its list ticked.
        Device.tap(edit, "look_car_cb");   // off, then on again
        Device.tap(edit, "look_car_cb");
        // These two headers start unticked, so one tap each ticks every row below them.
        Device.tap(edit, "tempout_cb");
        Device.tap(edit, "outstore_cb");
        // Unticking a single row after its header was ticked must drop only that row from what is
        // saved.
        check(edit, R.id.look_car_recycler, 2);
        check(edit, R.id.tempout_recycler, 1);
        check(edit, R.id.outstore_recycler, 1);
        Device.tap(edit, "add_new_number_save");
        assertTrue(edit.isFinishing());

        search(list, "");
        Activity again = edit(list, 0);
        // Each list comes back with its unticked row off and every other row on.
        assertTrue(checked(again, R.id.look_car_recycler, 0));
        assertTrue(checked(again, R.id.look_car_recycler, 1));
        assertFalse(checked(again, R.id.look_car_recycler, 2));
        assertTrue(checked(again, R.id.tempout_recycler, 0));
        assertFalse(checked(again, R.id.tempout_recycler, 1));
        assertTrue(checked(again, R.id.outstore_recycler, 0));
        assertFalse(checked(again, R.id.outstore_recycler, 1));
    }

    @Test
    public void rightsTickedAllThenOneUntickedAreSavedWithoutIt() {
        Activity enterprises = open("personal_zl_setting", PermissionsSetActivity.class);
        // Clicking an enterprise row opens its rights screen, which Device.next returns.
        row(enterprises, R.id.permissions_recycler, 0).performClick();
        Activity rights = Device.next(enterprises);
        // The same header-then-row pattern is applied to both rights lists, with row 2 unticked in
        // each.
        Device.tap(rights, "audit_sp_cb");   // off, then on again
        Device.tap(rights, "audit_sp_cb");
        Device.tap(rights, "audit_nome_cb");
        check(rights, R.id.audit_sp_recycler, 2);
        check(rights, R.id.audit_nome_recycler, 2);
        Device.tap(rights, "setting_audit_save");
        assertTrue(rights.isFinishing());

        // Coming back to the enterprise list reloads it, so the next click opens the rights as
        // saved.
        Device.back(enterprises);
        row(enterprises, R.id.permissions_recycler, 0).performClick();
        Activity shown = Device.next(enterprises);
        assertTrue(checked(shown, R.id.audit_sp_recycler, 0));
        assertTrue(checked(shown, R.id.audit_sp_recycler, 1));
        assertFalse(checked(shown, R.id.audit_sp_recycler, 2));
        // The header box shows ticked when some of its rows are ticked; here rows 0 and 1 are
        // ticked and row 2 is off.
        assertTrue(((CheckBox) shown.findViewById(R.id.audit_nome_cb)).isChecked());
        assertTrue(checked(shown, R.id.audit_nome_recycler, 0));
        assertTrue(checked(shown, R.id.audit_nome_recycler, 1));
        assertFalse(checked(shown, R.id.audit_nome_recycler, 2));
    }

    @Test
    public void rightsOpenedWithoutIdListsAreSaved() {
        // The rights screen is started directly, with only the outnamelist names and enterpriseId
        // as extras, so it has none of the lists a row click passes.
        Intent intent = new Intent(main, SettingAuditActivity.class);
        intent.putStringArrayListExtra("outnamelist", new ArrayList<>(Arrays.asList("指令审批", "指令不过我")));
        intent.putExtra("enterpriseId", "1003");
        Activity rights = Device.start(intent);
        Device.settle();
        // Row 0 starts unticked, and saving must still succeed with the 设置成功 toast.
        assertFalse(checked(rights, R.id.audit_sp_recycler, 0));
        Device.tap(rights, "setting_audit_save");
        assertTrue(rights.isFinishing());
        assertEquals("设置成功", Device.toast());
    }

    @Test
    public void rightsOfTheTappedEnterpriseAfterSecondPageAreSetAndShownAgain() {
        Activity enterprises = open("personal_zl_setting", PermissionsSetActivity.class);
        // The enterprise list pages 10 rows at a time; load-more brings the 3 remaining, for 13.
        assertEquals(10, count(enterprises, R.id.permissions_recycler));
        Device.loadMore(enterprises, R.id.permissions_smarts);
        assertEquals(13, count(enterprises, R.id.permissions_recycler));
        View first = row(enterprises, R.id.permissions_recycler, 0);
        assertEquals("东海示例进出口有限公司", Device.text(first, R.id.item_permission_tv));
        first.performClick();
        Activity rights = Device.next(enterprises);
        assertTrue(rights instanceof SettingAuditActivity);
        // Enterprise 0 starts with send_audit and audit_sp ticked, with all three approval rows
        // ticked, and with audit_nome off.
        assertTrue(((CheckBox) rights.findViewById(R.id.send_audit_cb)).isChecked());
        assertTrue(((CheckBox) rights.findViewById(R.id.audit_sp_cb)).isChecked());
        assertFalse(((CheckBox) rights.findViewById(R.id.audit_nome_cb)).isChecked());
        for (int i = 0; i < 3; i++) assertTrue(checked(rights, R.id.audit_sp_recycler, i));

        // send_audit is turned off and one 指令不过我 row is added.
        Device.tap(rights, "send_audit_cb");
        check(rights, R.id.audit_nome_recycler, 0);         // 指令不过我: 看车
        Device.tap(rights, "setting_audit_save");
        assertTrue(rights.isFinishing());

        Device.back(enterprises);   // page 1 again, in place of the rows shown
        assertEquals(10, count(enterprises, R.id.permissions_recycler));
        row(enterprises, R.id.permissions_recycler, 0).performClick();
        Activity shown = Device.next(enterprises);
        // Each change shows on reopening, and the audit_nome header is now ticked because one of
        // its rows is.
        assertFalse(((CheckBox) shown.findViewById(R.id.send_audit_cb)).isChecked());
        assertTrue(((CheckBox) shown.findViewById(R.id.audit_sp_cb)).isChecked());
        assertTrue(((CheckBox) shown.findViewById(R.id.audit_nome_cb)).isChecked());
        assertTrue(checked(shown, R.id.audit_sp_recycler, 2));
        assertTrue(checked(shown, R.id.audit_nome_recycler, 0));
        assertFalse(checked(shown, R.id.audit_nome_recycler, 1));

        Device.loadMore(enterprises, R.id.permissions_smarts);
        assertEquals(13, count(enterprises, R.id.permissions_recycler));
        ((EditText) enterprises.findViewById(R.id.permissions_et)).setText("东海");
        Device.tap(enterprises, "permissions_search");   // page 1 of the search, then no other enterprise on load-more
        assertEquals(1, count(enterprises, R.id.permissions_recycler));
        Device.loadMore(enterprises, R.id.permissions_smarts);
        assertEquals(1, count(enterprises, R.id.permissions_recycler));
        refresh(enterprises, R.id.permissions_smarts);   // and so do pull-to-refresh and coming back
        assertEquals(1, count(enterprises, R.id.permissions_recycler));
        Device.back(enterprises);
        assertEquals(1, count(enterprises, R.id.permissions_recycler));
    }

    /** A delete, add, edit or save of rights that can't reach the server says so and leaves its screen as it was. */
    @Test
    public void requestsThatFailAreShownAndLeaveEachScreenOpen() {
        // Each screen is opened while the server still answers, because each one loads data; only
        // then is the server stopped, so that just the actions fail.
        Activity list = open("personal_set_child_number", ChildNumberActivity.class);
        Device.tap(list, "iv_right_tv");
        Activity add = Device.next(list);
        Activity edit = edit(list, 0);
        Activity enterprises = open("personal_zl_setting", PermissionsSetActivity.class);
        row(enterprises, R.id.permissions_recycler, 0).performClick();
        Activity rights = Device.next(enterprises);
        Device.server.stop();

        // The delete's failure is reported, the latest dialog is not left showing, and the list
        // still holds its 10 rows.
        row(list, R.id.child_number_recycler, 0).findViewById(R.id.item_child_number_delete).performClick();
        Device.settle();
        assertTrue(Device.failureShown());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(10, count(list, R.id.child_number_recycler));
        ((EditText) add.findViewById(R.id.add_new_number_names_et)).setText("新员工");
        ((EditText) add.findViewById(R.id.add_new_number_phone_et)).setText("13912345678");
        // A failed add, edit or rights save keeps its screen open, so the entered data is not
        // lost.
        Device.tap(add, "add_new_number_save");
        assertTrue(Device.failureShown());
        assertFalse(add.isFinishing());
        Device.tap(edit, "add_new_number_save");
        assertTrue(Device.failureShown());
        assertFalse(edit.isFinishing());
        Device.tap(rights, "setting_audit_save");
        assertTrue(Device.failureShown());
        assertFalse(rights.isFinishing());
    }

    /** Taps a 个人中心 entry and returns the screen it opens. */
    private Activity open(String entry, Class<? extends Activity> expected) {
        // The entry is tapped by its id name, and asserting the class of the opened screen catches
        // a wrong entry at once.
        Device.tap(main, entry);
        Activity opened = Device.next(main);
        assertEquals(expected, opened.getClass());
        return opened;
    }

    private static Activity edit(Activity list, int i) {
        // Clicking a row of the list opens the add screen filled for that sub-account.
        row(list, R.id.child_number_recycler, i).performClick();
        Activity edit = Device.next(list);
        assertEquals(AddNewNumberActivity.class, edit.getClass());
        return edit;
    }

    private static void search(Activity list, String words) {
        ((EditText) list.findViewById(R.id.child_number_et)).setText(words);
        // The search reads the text just set, and page 1 of the result replaces the rows shown.
        Device.tap(list, "child_number_search");
    }

    /** Pulls the list of that refresh layout down for page 1 again. */
    private static void refresh(Activity activity, int refreshLayout) {
        ((SmartRefreshLayout) activity.findViewById(refreshLayout)).autoRefresh();
        // Settling lets the refresh request finish before counts are read.
        Device.settle();
    }

    private static void check(Activity activity, int recycler, int i) {
        // Settling after the click applies any request or list update that the tick triggers.
        row(activity, recycler, i).findViewById(R.id.item_child_number_child_check).performClick();
        Device.settle();
    }

    private static boolean checked(Activity activity, int recycler, int i) {
        // Every list used here, including the rights lists, names its row box
        // item_child_number_child_check.
        return ((CheckBox) row(activity, recycler, i).findViewById(R.id.item_child_number_child_check)).isChecked();
    }

    private static int count(Activity activity, int recycler) {
        // The adapter count includes rows that are not laid out, so a long page is counted in
        // full.
        return ((RecyclerView) activity.findViewById(recycler)).getAdapter().getItemCount();
    }

    /** Row i of a list, after scrolling to it and laying the screen out at phone size. */
    private static View row(Activity activity, int recycler, int i) {
        RecyclerView list = activity.findViewById(recycler);
        // findViewHolderForAdapterPosition returns null for a position without a bound holder, so
        // the row is scrolled to and laid out first.
        list.scrollToPosition(i);
        Device.layOut(activity);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }
}
