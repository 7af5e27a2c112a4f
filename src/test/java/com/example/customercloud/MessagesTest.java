/*
 * Covers the 消息 tab of the main screen: the module list with unread counts, the message list a
 * module opens, the popups that answer a dismantle-plan message and mark it read, instruction
 * messages that open other screens, and a row view reused for another message. Every test signs in
 * with the all-permissions account and switches to tab 2. It then opens a module through open,
 * which asserts that the started screen is MsgFindListActivity. Rows are found by their content
 * text through row and rows, which lay the screen out first. popup reads the latest popup window
 * Robolectric tracked for the application, so the popup shown last is always the one acted on.
 * Counts are read again only after showAgain has moved away from the tab and back.
 */
package com.example.customercloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.example.customercloud.ui.activity.InstructionAuditActivity;
import com.example.customercloud.ui.activity.MsgFindListActivity;
import com.example.customercloud.ui.activity.OrderRecordActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** J10 and J11: the 消息 tab's modules with their unread counts, and the messages of one module. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MessagesTest {
    @Rule
    public final ExternalResource backend = Device.backend();

    @Test
    public void modulesShowUnreadCountsAndOpenTheirMessages() {
        Activity main = messagesTab();
        // Every module row reads "name count", and rows are joined by "|". The starting counts are
        // 2, 3 and 2, and the last assertion of each test compares against these.
        assertEquals("拆箱消息 2|指令消息 3|出入库消息 2", counts(main));
        Activity list = open(main, "出入库消息");
        // All four rows of the 出入库消息 module are read in adapter order.
        assertEquals("车辆WDC167123L2400115已回场|车辆WDC167123L2400115已临时出库|车辆WBAJU8105L2400120已出库|车辆WDC167123L2400101已入库",
                contents(list));
    }

    @Test
    public void dismantlePlanYesNeedsSupervisorOneAndNoConfirmsBothMarkRead() {
        Activity main = messagesTab();
        Activity list = open(main, "拆箱消息");
        // The 监拆 button opens a form popup with two required fields. Finish checks the name before
        // the phone, so each empty field gives its own toast while the popup stays open.
        row(list, "TGHU3456701").findViewById(R.id.find_list_msg_prison).performClick();
        View form = popup().getContentView();
        form.findViewById(R.id.pop_dismantle_finish).performClick();
        Device.settle();
        assertEquals("请先填写监拆人1姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.pop_dismantle_name_et)).setText("陈监拆");
        form.findViewById(R.id.pop_dismantle_finish).performClick();
        Device.settle();
        assertEquals("请先填写监拆人1手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(popup().isShowing());
        ((EditText) form.findViewById(R.id.pop_dismantle_phone_et)).setText("13911112222");
        form.findViewById(R.id.pop_dismantle_finish).performClick();
        Device.settle();
        // With both fields filled, the answer goes through: a confirming toast, the popup closed,
        // and the row's detail now showing 已读.
        assertEquals("监拆人已提交", ShadowToast.getTextOfLatestToast());
        assertFalse(popup().isShowing());
        assertEquals("已读", detail(list, "TGHU3456701"));

        int toasts = ShadowToast.shownToastCount();   // a second popup of each kind hears no earlier answer
        // This baseline is taken after the first popup has closed, so the final count check
        // measures only what the popups opened from here on leave registered.
        int observers = ((LifecycleRegistry) ((FragmentActivity) list).getLifecycle()).getObserverCount();
        row(list, "TGHU3456702").findViewById(R.id.find_list_msg_prison).performClick();
        Device.settle();
        // Opening a second 监拆 popup adds no toast, so the answer submitted earlier is not replayed
        // into the new popup.
        assertEquals(toasts, ShadowToast.shownToastCount());
        popup().dismiss();
        // The 无监拆 button opens a confirm popup. Confirming closes it, marks that row read and adds
        // exactly one toast.
        row(list, "TGHU3456702").findViewById(R.id.find_list_msg_no_prison).performClick();
        popup().getContentView().findViewById(R.id.pop_no_prsion_sure).performClick();
        Device.settle();
        assertFalse(popup().isShowing());
        assertEquals("已读", detail(list, "TGHU3456702"));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        // Reopening 无监拆 on the first row shows the popup but still no new toast, so the other
        // row's confirmed answer does not reach it.
        row(list, "TGHU3456701").findViewById(R.id.find_list_msg_no_prison).performClick();
        Device.settle();
        assertTrue(popup().isShowing());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        // One observer for the last popup of each kind, none left of the earlier ones.
        assertEquals(observers + 1, ((LifecycleRegistry) ((FragmentActivity) list).getLifecycle()).getObserverCount());

        showAgain(main);
        // The 拆箱消息 count falls from 2 to 0 after the two rows were answered. The other modules
        // keep 3 and 2.
        assertEquals("拆箱消息 0|指令消息 3|出入库消息 2", counts(main));
    }

    @Test
    public void answersThatCannotReachTheServerAreShownAndKeepTheirPopup() {
        Activity list = open(messagesTab(), "拆箱消息");
        row(list, "TGHU3456701").findViewById(R.id.find_list_msg_prison).performClick();
        View form = popup().getContentView();
        ((EditText) form.findViewById(R.id.pop_dismantle_name_et)).setText("陈监拆");
        ((EditText) form.findViewById(R.id.pop_dismantle_phone_et)).setText("13911112222");
        // The server is stopped after the form is filled, so the submit request fails, not the
        // opening of the popup.
        Device.server.stop();
        form.findViewById(R.id.pop_dismantle_finish).performClick();
        Device.settle();
        assertTrue(Device.failureShown());
        // A failed answer is reported and its popup stays open. The same holds for the 无监拆 confirm
        // below.
        assertTrue(popup().isShowing());
        popup().dismiss();
        row(list, "TGHU3456702").findViewById(R.id.find_list_msg_no_prison).performClick();
        popup().getContentView().findViewById(R.id.pop_no_prsion_sure).performClick();
        Device.settle();
        assertTrue(Device.failureShown());
        assertTrue(popup().isShowing());
    }

    @Test
    public void instructionRowsMarkReadAndOpenRecordsOrApprovalByTheirWay() {
        Activity main = messagesTab();
        Activity list = open(main, "指令消息");
        // Tapping an instruction row marks it read and opens a screen chosen by its kind. A notice
        // that an instruction passed goes to the order records; a request to review goes to the
        // approval screen.
        row(list, "您提交的看车指令（陈小明）已通过").performClick();
        assertEquals(OrderRecordActivity.class, Device.next(list).getClass());
        row(list, "李专员提交了看车指令（刘芳），请审核").performClick();
        assertEquals(InstructionAuditActivity.class, Device.next(list).getClass());
        showAgain(main);
        // 指令消息 falls from 3 to 1 after the two rows tapped, and the other counts are unchanged.
        assertEquals("拆箱消息 2|指令消息 1|出入库消息 2", counts(main));
    }

    @Test
    public void aRowViewDrawnAgainForAnotherMessageShowsOnlyItsButtons() {
        Activity list = open(messagesTab(), "拆箱消息");
        RecyclerView rows = list.findViewById(R.id.msg_find_list_recycler);
        rows.setItemViewCacheSize(0);   // as in a list longer than the views it keeps aside
        // A 100-pixel-high viewport at 1080 pixels wide holds only some rows. Scrolling 5000 down
        // and back therefore rebinds position 0 onto a view that last showed another row.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 100);   // a short list, scrolled to its end and back: its views show other rows
        rows.scrollBy(0, 5000);
        rows.scrollBy(0, -5000);
        View photos = rows.findViewHolderForAdapterPosition(0).itemView;
        // Position 0 is a photo-upload notice. It must hide both answer buttons even when its
        // reused view last showed them for a dismantle-plan row.
        assertEquals("集装箱TGHU3456704拆箱照片已上传", Device.text(photos, R.id.find_list_msg_content));
        assertEquals(View.GONE, photos.findViewById(R.id.find_list_msg_prison).getVisibility());
        assertEquals(View.GONE, photos.findViewById(R.id.find_list_msg_no_prison).getVisibility());
    }

    /** Signs in with every permission and shows the 消息 tab. */
    private static Activity messagesTab() {
        Activity main = Device.signIn("13800000001", "123456");
        // Index 2 of the bottom bar is the 消息 tab.
        tab(main, 2);
        return main;
    }

    /** Shows another tab, then the 消息 tab again. */
    private static void showAgain(Activity main) {
        // Tab 0 is the home tab; any tab other than 2 would serve here.
        tab(main, 0);
        tab(main, 2);
    }

    private static void tab(Activity main, int i) {
        CommonTabLayout tabs = main.findViewById(R.id.main_commons);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(i).performClick();
        Device.settle();
    }

    /** "name count" of every module row, joined by "|". */
    private static String counts(Activity main) {
        StringBuilder rows = new StringBuilder();
        for (View row : rows(main, R.id.fragment_msg_recycler))
            rows.append(rows.length() == 0 ? "" : "|").append(Device.text(row, R.id.item_msg_name)).append(' ').append(Device.text(row, R.id.item_msg_noread_count));
        return rows.toString();
    }

    /** Taps the module row of that name and returns the message list it opened. */
    private static Activity open(Activity main, String module) {
        for (View row : rows(main, R.id.fragment_msg_recycler))
            if (Device.text(row, R.id.item_msg_name).equals(module)) row.performClick();
        Activity list = Device.next(main);
        assertEquals(MsgFindListActivity.class, list.getClass());
        return list;
    }

    private static String contents(Activity list) {
        StringBuilder rows = new StringBuilder();
        for (View row : rows(list, R.id.msg_find_list_recycler))
            rows.append(rows.length() == 0 ? "" : "|").append(Device.text(row, R.id.find_list_msg_content));
        return rows.toString();
    }

    /** The message row whose content contains the given text. */
    private static View row(Activity list, String content) {
        for (View row : rows(list, R.id.msg_find_list_recycler))
            if (Device.text(row, R.id.find_list_msg_content).contains(content)) return row;
        throw new AssertionError("no row " + content);
    }

    private static String detail(Activity list, String content) {
        View detail = row(list, content).findViewById(R.id.find_list_msg_detail);
        // Returns the detail text only while it is visible, so a row whose detail is hidden reads
        // as "" whatever text the view holds.
        return detail.getVisibility() == View.VISIBLE ? ((TextView) detail).getText().toString() : "";
    }

    /** The rows of a list, after laying the screen out at phone size. */
    private static List<View> rows(Activity activity, int recyclerId) {
        RecyclerView list = Device.layOut(activity).findViewById(recyclerId);
        List<View> rows = new ArrayList<>();
        // Every item needs a bound holder after layout. A row beyond the phone-sized screen would
        // come back null and make this line throw.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) rows.add(list.findViewHolderForAdapterPosition(i).itemView);
        return rows;
    }

    private static PopupWindow popup() {
        // This may return a popup that has already been dismissed, which is why the tests check
        // isShowing themselves.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
