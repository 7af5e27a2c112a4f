/*
 * Exercises the car list, order issuing, order records and order approval end to end on
 * Robolectric, against Device.backend(). open reaches every screen from the main screen by turning
 * its ViewPager to a page and tapping a tile by label. give and sent carry the ticked cars to
 * GiveOrdersActivity, whose caridlist extra is what the tests check a selection against.
 * RecyclerView rows exist only after layout, so list, popupList and row measure and lay out at a
 * fixed 1080-pixel width before any lookup, and row scrolls a position in first. The default time
 * zone is pinned for each test and restored after it.
 */
package com.example.customercloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.customercloud.ui.activity.GiveOrdersActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/** J32 pick cars → J33 issue an instruction, J27 instruction records, J28 instruction approval. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class InstructionsTest {
    /**
     * The host's default zone, kept so tearDown can restore it; otherwise later tests in the same
     * JVM would inherit the pinned zone.
     */
    private TimeZone zone;

    @Rule
    public final ExternalResource backend = Device.backend();

    @Before
    public void setUp() {
        zone = TimeZone.getDefault();
        // Formatted dates use the default zone; pinning it keeps day boundaries, and so the shown
        // dates, the same on every machine.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void carsAreTickedOneByOneOrAllAndHandedOn() {
        Activity cars = open(Device.signIn("13800000001", "123456"), 1, "发指令");
        RecyclerView list = list(cars, R.id.carlist_recycler);
        // The first page holds 10 cars; one load-more adds the remaining 4.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("车架号:WDC167123L2400101", Device.text(row(list, 0), R.id.item_carlist_carnums));
        // Sending with nothing ticked toasts and starts nothing.
        Device.tap(cars, "carlist_send_zhiling");
        assertEquals("请先选择要发指令的车辆", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cars).getNextStartedActivity());

        // Rows 0 and 2 hold cars 101 and 103. The extra is compared as an ordered list, so ids
        // come out in the order they were ticked.
        row(list, 0).findViewById(R.id.item_carlist_check).performClick();
        row(list, 2).findViewById(R.id.item_carlist_check).performClick();
        Device.tap(cars, "carlist_send_zhiling");
        Activity give = Device.next(cars);
        assertEquals(Arrays.asList(101, 103), give.getIntent().getIntegerArrayListExtra("caridlist"));
        assertEquals("你已经选择车辆数量:2辆车", Device.text(give, R.id.give_order_car_nums));

        // A box shows whether its car is chosen, whatever row it is drawn in.
        ((EditText) cars.findViewById(R.id.carlist_et)).setText("L240011");
        // The search leaves 5 cars. Its first row is car 110, which is not ticked, so the box must
        // be clear even if the row's view last showed a ticked car.
        Device.tap(cars, "carlist_search");
        list = list(cars, R.id.carlist_recycler);
        assertEquals(5, list.getAdapter().getItemCount());
        assertFalse(((CheckBox) row(list, 0).findViewById(R.id.item_carlist_check)).isChecked());
        row(list, 0).findViewById(R.id.item_carlist_check).performClick();
        Device.tap(cars, "carlist_send_zhiling");
        // Ticks made before the search survive it; the new id is appended after 101 and 103.
        assertEquals(Arrays.asList(101, 103, 110), Device.next(cars).getIntent().getIntegerArrayListExtra("caridlist"));
        ((EditText) cars.findViewById(R.id.carlist_et)).setText("");
        // Clearing the search restores the first page. Car 103 in row 2 is still ticked, and
        // unticking it removes only that id.
        Device.tap(cars, "carlist_search");
        list = list(cars, R.id.carlist_recycler);
        assertTrue(((CheckBox) row(list, 2).findViewById(R.id.item_carlist_check)).isChecked());
        row(list, 2).findViewById(R.id.item_carlist_check).performClick();
        Device.tap(cars, "carlist_send_zhiling");
        assertEquals(Arrays.asList(101, 110), Device.next(cars).getIntent().getIntegerArrayListExtra("caridlist"));

        // Load-more reaches the last 4 cars, for 14 in all, which is the end of the list.
        Device.loadMore(cars, R.id.car_smarts);
        assertEquals(14, list(cars, R.id.carlist_recycler).getAdapter().getItemCount());
        Device.tap(cars, "carlist_search");   // page 1 again after the end: load-more is on again
        // After the reset to page 1, load-more brings the list back to 14 rather than staying
        // stuck at 10.
        Device.loadMore(cars, R.id.car_smarts);
        assertEquals(14, list(cars, R.id.carlist_recycler).getAdapter().getItemCount());
        ((EditText) cars.findViewById(R.id.carlist_et)).setText("L240011");
        Device.tap(cars, "carlist_search");
        assertEquals(5, list(cars, R.id.carlist_recycler).getAdapter().getItemCount());
        // Check-all on the search result ticks exactly the 5 shown. The earlier selection of 101
        // and 110 is replaced, not merged, so 101 is gone.
        Device.tap(cars, "carlist_checkAll");
        Device.tap(cars, "carlist_send_zhiling");
        give = Device.next(cars);
        assertEquals(Arrays.asList(110, 111, 112, 113, 114), give.getIntent().getIntegerArrayListExtra("caridlist"));
    }

    @Test
    public void checkAllTakesEveryLoadedPageAndLaterTicksCount() {
        Activity cars = open(Device.signIn("13800000001", "123456"), 1, "发指令");
        Device.loadMore(cars, R.id.car_smarts);
        RecyclerView list = list(cars, R.id.carlist_recycler);
        assertEquals(14, list.getAdapter().getItemCount());
        // Check-all covers both loaded pages, ids 101 to 114.
        Device.tap(cars, "carlist_checkAll");
        assertEquals(ids(101, 114), sent(cars));
        // Unticking row 0 removes only 101.
        row(list, 0).findViewById(R.id.item_carlist_check).performClick();
        assertEquals(ids(102, 114), sent(cars));

        Device.tap(cars, "carlist_checkAll");   // none, then a tick that a redrawn list keeps
        row(list, 1).findViewById(R.id.item_carlist_check).performClick();
        // The search redraws the list, and the single tick on 102 survives it.
        Device.tap(cars, "carlist_search");
        assertEquals(Arrays.asList(102), sent(cars));

        Device.tap(cars, "carlist_checkAll");   // all of page 1, and a page loaded after it
        Device.loadMore(cars, R.id.car_smarts);
        // Row 13 (car 114) comes from a page loaded after check-all and is ticked as well, so
        // check-all keeps applying to later pages.
        assertTrue(((CheckBox) row(list(cars, R.id.carlist_recycler), 13).findViewById(R.id.item_carlist_check)).isChecked());
        assertEquals(ids(101, 114), sent(cars));
    }

    @Test
    public void aTemporaryExitOrderIsSentSavesThePersonAndAwaitsApproval() {
        Activity main = Device.signIn("13800000001", "123456");
        Activity cars = open(main, 1, "发指令");
        // Ticks rows 0 and 1, cars 101 and 102, which the record later lists in that order.
        Activity give = give(cars, 0, 1);
        ((EditText) give.findViewById(R.id.give_order_allmsg)).setText("提车人：王小二 电话13912345678 身份证号11010119990101123x");
        // Once the text change is processed, the pasted line is split into name, phone and ID
        // fields, and the trailing lower-case x is upper-cased.
        Device.settle();
        assertEquals("王小二", Device.text(give, R.id.give_order_name_et));
        assertEquals("13912345678", Device.text(give, R.id.give_order_phone_et));
        assertEquals("11010119990101123X", Device.text(give, R.id.give_order_cardId_et));

        // This task type shows the return-time row, and from then on that row is required.
        task(give, R.id.task_type_lc);
        assertEquals("临时出库", Device.text(give, R.id.give_order_task));
        assertEquals(View.VISIBLE, give.findViewById(R.id.give_order_back_library_rl).getVisibility());
        Device.tap(give, "give_order_finish");
        assertEquals("回库时间不能为空", Device.toast());
        // Tapping the row opens a DatePickerDialog. updateDate takes a zero-based month, so month
        // 4 is shown as 05.
        Device.tap(give, "give_order_back_library_rl");
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2030, 4, 6);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Device.settle();
        assertEquals("2030-05-06", Device.text(give, R.id.give_order_back_library));
        ((EditText) give.findViewById(R.id.give_order_remake)).setText("周五上午提车");
        Device.tap(give, "give_order_finish");
        // A successful send closes the order screen and toasts its success.
        assertTrue(give.isFinishing());
        assertEquals("指令下发成功", ShadowToast.getTextOfLatestToast());

        // The person is saved: the name search of a later order offers them, and a pick fills the fields.
        give = give(cars, 2);
        EditText name = give.findViewById(R.id.give_order_name_et);
        name.setText("王小");
        name.onEditorAction(name.getImeOptions() & EditorInfo.IME_MASK_ACTION); // the keyboard's action key
        Device.settle();
        // Kept so the test can check that the second search dismisses this dropdown instead of
        // stacking another.
        PopupWindow dropdown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        name.onEditorAction(name.getImeOptions() & EditorInfo.IME_MASK_ACTION);   // a second search replaces the dropdown
        Device.settle();
        assertFalse(dropdown.isShowing());
        // Exactly one saved person matches the typed prefix.
        RecyclerView people = popupList(R.id.pop_appointment_recycler);
        assertEquals(1, people.getAdapter().getItemCount());
        assertEquals("王小二", Device.text(row(people, 0), R.id.item_apperson_name));
        // Picking the person fills the phone and ID fields from what was saved with the earlier
        // order.
        row(people, 0).performClick();
        assertEquals("13912345678", Device.text(give, R.id.give_order_phone_et));
        assertEquals("11010119990101123X", Device.text(give, R.id.give_order_cardId_et));

        // The order leads the records, with its two cars, and waits in the approval list.
        RecyclerView records = list(open(main, 0, "指令记录"), R.id.order_record_recycler);
        // The order just sent leads the records list.
        View first = row(records, 0);
        assertEquals("王小二", Device.text(first, R.id.item_order_record_name));
        assertEquals("临时出库", Device.text(first, R.id.item_order_record_instruction_type));
        assertEquals("待审批", Device.text(first, R.id.item_order_record_instruction_status));
        assertEquals("周五上午提车", Device.text(first, R.id.item_order_record_remake));
        // A record's cars sit in a nested RecyclerView that needs its own layout before its rows
        // exist.
        RecyclerView carsOf = list((RecyclerView) first.findViewById(R.id.item_order_record_recycler));
        assertEquals("WDC167123L2400101", Device.text(row(carsOf, 0), R.id.item_order_record_child_carnums));
        assertEquals("WDC167123L2400102", Device.text(row(carsOf, 1), R.id.item_order_record_child_carnums));
        Activity audit = open(main, 1, "指令审核");
        // The order waits as pending under tab 1 of the approval screen.
        tab(audit, R.id.instruction_audit_comtabs, 1);
        View pending = row(list(audit, R.id.instruction_audit_recycler), 0);
        assertEquals("王小二", Device.text(pending, R.id.item_insruction_audit_name));
        assertEquals("张经理", Device.text(pending, R.id.item_insruction_audit_username));
    }

    @Test
    public void eachMissingFieldIsRefusedAndAFailedSendIsShown() {
        Activity give = give(open(Device.signIn("13800000001", "123456"), 1, "发指令"), 0);
        // Checks run in a fixed order (task type, name, phone, ID), and each refusal names only
        // the first empty field.
        Device.tap(give, "give_order_finish");
        assertEquals("任务类型不能为空", Device.toast());
        // This task type hides the return-time row, so no return time is asked for.
        task(give, R.id.task_type_lookcar);
        assertEquals("看车", Device.text(give, R.id.give_order_task));
        assertEquals(View.GONE, give.findViewById(R.id.give_order_back_library_rl).getVisibility());
        Device.tap(give, "give_order_finish");
        assertEquals("姓名不能为空", Device.toast());
        ((EditText) give.findViewById(R.id.give_order_name_et)).setText("王小二");
        Device.tap(give, "give_order_finish");
        assertEquals("手机号不能为空", Device.toast());
        ((EditText) give.findViewById(R.id.give_order_phone_et)).setText("13912345678");
        Device.tap(give, "give_order_finish");
        assertEquals("身份证号不能为空", Device.toast());
        assertFalse(give.isFinishing());
        ((EditText) give.findViewById(R.id.give_order_cardId_et)).setText("11010119990101123X");
        Device.server.stop();   // a send that can't reach the server says so and keeps the form
        // Clears earlier toasts, so the count covers only this submit.
        ShadowToast.reset();
        Device.tap(give, "give_order_finish");
        assertEquals(2, ShadowToast.shownToastCount());   // the order and the saved person each tell their failure
        assertTrue(Device.failureShown());
        // The latest dialog is no longer showing once the failure has been handled.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(give.isFinishing());
    }

    @Test
    public void recordsShowTheirOwnDatesAndCarsByTypeSearchAndPage() {
        Activity records = open(Device.signIn("13800000001", "123456"), 0, "指令记录");
        RecyclerView list = list(records, R.id.order_record_recycler);
        assertEquals(10, list.getAdapter().getItemCount());
        // Each row formats its own date; two rows showing different days proves a date is not
        // shared between rows.
        assertEquals("2024年06月01日", Device.text(row(list, 0), R.id.item_order_record_instruction_time));
        assertEquals("2024年05月30日", Device.text(row(list, 1), R.id.item_order_record_instruction_time));
        // A record without a rejection reason hides the reason row.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.item_order_record_instruction_reason_tv).getVisibility());
        RecyclerView carsOf = list((RecyclerView) row(list, 1).findViewById(R.id.item_order_record_recycler));
        assertEquals(2, carsOf.getAdapter().getItemCount());
        assertEquals("WDC167123L2400107", Device.text(row(carsOf, 1), R.id.item_order_record_child_carnums));
        row(list, 0).findViewById(R.id.item_order_record_open).performClick();
        // Folding row 1 does not unfold row 0, so each row keeps its own fold state.
        row(list, 1).findViewById(R.id.item_order_record_open).performClick();   // each row folds on its own first tap
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.item_order_record_show).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.item_order_record_show).getVisibility());

        // Pages hold 10: the first load-more reaches 20, and the second reaches 25, the end.
        Device.loadMore(records, R.id.order_record_frg_smart);
        assertEquals(20, list(records, R.id.order_record_recycler).getAdapter().getItemCount());
        Device.loadMore(records, R.id.order_record_frg_smart);
        assertEquals(25, list(records, R.id.order_record_recycler).getAdapter().getItemCount());

        // Tab 3 filters to a single order type, 6 records.
        tab(records, R.id.order_record_tabs, 3);
        list = list(records, R.id.order_record_recycler);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.item_order_record_show).getVisibility());   // drawn where a folded row was
        assertEquals("出库", Device.text(row(list, 0), R.id.item_order_record_instruction_type));
        assertEquals("资料不全，请补充后重新提交", Device.text(row(list, 3), R.id.item_order_record_instruction_reason));
        tab(records, R.id.order_record_tabs, 0);   // a pending row drawn where a rejected one was looks as when first drawn
        list = list(records, R.id.order_record_recycler);
        // The reason is hidden and the open arrow shown again, so a reused row is reset from the
        // rejected look.
        assertEquals(View.GONE, row(list, 3).findViewById(R.id.item_order_record_instruction_reason).getVisibility());
        assertEquals(View.VISIBLE, row(list, 3).findViewById(R.id.item_order_record_open).getVisibility());
        Device.loadMore(records, R.id.order_record_frg_smart);   // page 1 again after the end: load-more is on again
        // Paging restarted with the tab switch, so load-more reaches 20 again.
        assertEquals(20, list(records, R.id.order_record_recycler).getAdapter().getItemCount());
        tab(records, R.id.order_record_tabs, 3);

        ((EditText) records.findViewById(R.id.order_record_et)).setText("L2400113");
        Device.tap(records, "order_record_search");   // within the chosen tab's type
        list = list(records, R.id.order_record_recycler);
        // The search keeps to tab 3's type and finds a single record.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("刘芳", Device.text(row(list, 0), R.id.item_order_record_name));
    }

    @Test
    public void approvalPassesOrRejectsWithAReason() {
        Activity audit = open(Device.signIn("13800000001", "123456"), 1, "指令审核");
        RecyclerView list = list(audit, R.id.instruction_audit_recycler);
        // Pending box, first page of 10.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("看车", Device.text(row(list, 0), R.id.item_insruction_audit_type));
        // Rows 0 and 1 fold independently.
        row(list, 0).findViewById(R.id.item_insruction_audit_open).performClick();   // each arrow folds its own row
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.item_insruction_audit_show).getVisibility());
        row(list, 1).findViewById(R.id.item_insruction_audit_open).performClick();
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.item_insruction_audit_show).getVisibility());
        Device.loadMore(audit, R.id.instruction_audit_smart);
        // The pending box holds 13 in all.
        assertEquals(13, list.getAdapter().getItemCount());
        Device.tap(audit, "instruction_audit_ysp");   // each box starts at page 1
        // The approved box starts at page 1 with its single entry.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.item_insruction_audit_show).getVisibility());   // another task drawn in a folded row shows unfolded
        Device.tap(audit, "instruction_audit_wsp");
        // Switching back to the pending box starts again at page 1, with 10 rows.
        assertEquals(10, list.getAdapter().getItemCount());
        Device.loadMore(audit, R.id.instruction_audit_smart);   // page 1 again after the end: load-more is on again
        assertEquals(13, list.getAdapter().getItemCount());
        ((EditText) audit.findViewById(R.id.instruction_audit_et)).setText("L2400113");
        Device.tap(audit, "instruction_audit_search");
        assertEquals("周杰", Device.text(row(list(audit, R.id.instruction_audit_recycler), 0), R.id.item_insruction_audit_name));
        // The search matches a single pending order.
        assertEquals(1, list.getAdapter().getItemCount());
        ((EditText) audit.findViewById(R.id.instruction_audit_et)).setText("");

        tab(audit, R.id.instruction_audit_comtabs, 1);
        list = list(audit, R.id.instruction_audit_recycler);
        // Tab 1 narrows the pending box to 4 orders.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("周杰", Device.text(row(list, 0), R.id.item_insruction_audit_name));
        // Passing removes the row from the pending list, and the next order moves up to row 0.
        row(list, 0).findViewById(R.id.item_insruction_audit_through).performClick();
        Device.settle();
        list = list(audit, R.id.instruction_audit_recycler);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("黄丽", Device.text(row(list, 0), R.id.item_insruction_audit_name));

        // Reject opens a popup for the reason, found as the most recent popup window.
        row(list, 0).findViewById(R.id.item_insruction_audit_rejected).performClick();
        Device.settle();
        PopupWindow reject = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Finishing with an empty reason toasts and keeps the popup open.
        reject.getContentView().findViewById(R.id.pop_rejected_finish).performClick();
        Device.settle();
        assertEquals("请先输入驳回原因", Device.toast());
        assertTrue(reject.isShowing());
        ((EditText) reject.getContentView().findViewById(R.id.pop_rejected_et)).setText("身份证照片不清晰");
        reject.getContentView().findViewById(R.id.pop_rejected_finish).performClick();
        Device.settle();
        // The rejected order leaves the list, leaving 2.
        assertEquals(2, list(audit, R.id.instruction_audit_recycler).getAdapter().getItemCount());

        Device.tap(audit, "instruction_audit_ysp");
        list = list(audit, R.id.instruction_audit_recycler);
        // Both decisions now appear in the approved box, 5 rows in all.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("周杰", Device.text(row(list, 0), R.id.item_insruction_audit_name));
        // The passed row shows its approver in its status text, and the rejected row shows the
        // reason typed.
        assertEquals("已通过（张经理）", Device.text(row(list, 0), R.id.item_insruction_audit_approved));
        assertEquals("黄丽", Device.text(row(list, 1), R.id.item_insruction_audit_name));
        assertEquals("身份证照片不清晰", Device.text(row(list, 1), R.id.item_insruction_audit_reason));
        tab(audit, R.id.instruction_audit_comtabs, 2);   // 已审批 出库: a rejected row second
        assertEquals(View.VISIBLE, row(list(audit, R.id.instruction_audit_recycler), 1).findViewById(R.id.item_insruction_audit_reason).getVisibility());
        Device.tap(audit, "instruction_audit_wsp");   // a pending row drawn where it was looks as when first drawn
        list = list(audit, R.id.instruction_audit_recycler);
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.item_insruction_audit_reason).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.item_insruction_audit_open).getVisibility());

        Device.server.stop();   // an approval that can't reach the server says so and keeps its row
        // The row count is kept to prove that a failed approval removes nothing.
        int rows = list.getAdapter().getItemCount();
        row(list, 1).findViewById(R.id.item_insruction_audit_through).performClick();
        Device.settle();
        assertTrue(Device.failureShown());
        assertEquals(rows, list(audit, R.id.instruction_audit_recycler).getAdapter().getItemCount());
    }

    /** The tile of that name on the main screen's page (0 首页, 1 业务办理), tapped; returns its screen. */
    private static Activity open(Activity main, int page, String tile) {
        ((ViewPager) main.findViewById(R.id.main_vp)).setCurrentItem(page);
        Device.settle();
        // Page 0 and page 1 hold different tile lists, each in its own RecyclerView.
        RecyclerView tiles = list(main, page == 0 ? R.id.home_recycler : R.id.business_recycler);
        // Only laid-out tiles are searched, and every tile whose label matches is clicked.
        for (int i = 0; i < tiles.getChildCount(); i++)
            if (Device.text(tiles.getChildAt(i), R.id.item_tab_tv).equals(tile)) tiles.getChildAt(i).performClick();
        return Device.next(main);
    }

    /** Ticks the cars at those rows of the car list and sends them on to the order screen. */
    private static Activity give(Activity cars, int... rows) {
        RecyclerView list = list(cars, R.id.carlist_recycler);
        // Rows are ticked in the order given, and the sent ids follow that order.
        for (int i : rows) row(list, i).findViewById(R.id.item_carlist_check).performClick();
        Device.tap(cars, "carlist_send_zhiling");
        Activity give = Device.next(cars);
        assertEquals(GiveOrdersActivity.class, give.getClass());
        Device.layOut(give); // the name search's dropdown takes the name field's width
        return give;
    }

    /** Sends the chosen cars on to the order screen; returns the ids it was given. */
    private static List<Integer> sent(Activity cars) {
        Device.tap(cars, "carlist_send_zhiling");
        // Reads the ids from the caridlist extra of the activity just started.
        return Device.next(cars).getIntent().getIntegerArrayListExtra("caridlist");
    }

    /**
     * Inclusive range: ids(101, 114) gives 14 ids.
     */
    private static List<Integer> ids(int first, int last) {
        List<Integer> ids = new ArrayList<>();
        for (int id = first; id <= last; id++) ids.add(id);
        return ids;
    }

    /**
     * Opens the task-type popup, then taps the option by id in the most recent popup window.
     */
    private static void task(Activity give, int option) {
        Device.tap(give, "give_order_task_rl");
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(option).performClick();
        Device.settle();
    }

    private static void tab(Activity activity, int tabs, int index) {
        // The code treats the tab layout's first child as the container of tab views, so index
        // picks the tab in display order.
        CommonTabLayout layout = activity.findViewById(tabs);
        ((ViewGroup) layout.getChildAt(0)).getChildAt(index).performClick();
        Device.settle();
    }

    /** Lays the screen out as a 1080x1920 display does and returns the view with that id. */
    private static RecyclerView list(Activity activity, int id) {
        return Device.layOut(activity).findViewById(id);
    }

    private static RecyclerView list(RecyclerView nested) {
        // Measured exactly 1080 wide and up to 1920 tall, then laid out at its measured height. A
        // nested list its parent never laid out can then produce its rows.
        nested.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        nested.layout(0, 0, 1080, nested.getMeasuredHeight());
        return nested;
    }

    private static RecyclerView popupList(int id) {
        // Popup content is not part of the activity's view tree, so it gets the same measuring
        // before the lookup.
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 1080, content.getMeasuredHeight());
        return content.findViewById(id);
    }

    /** The row at that position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // Scrolling first brings an off-screen position into the next layout. Re-measuring at the
        // list's current size keeps its bounds while the pass creates that row's view holder. A
        // position that still isn't laid out makes findViewHolderForAdapterPosition return null,
        // and reading itemView then throws.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
