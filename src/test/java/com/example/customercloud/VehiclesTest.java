/*
 * Robolectric tests that walk the car screens against the backend provided by the Device.backend()
 * rule. Each test signs in, opens the car list from the first home tile, then goes on to the
 * detail screen and the inspection record, with each helper handing back the activity it opened.
 * Before any row is read, the whole window is laid out at a very tall size in rows(), so every
 * RecyclerView row is bound and can be checked. Popups and dialogs are found through Robolectric's
 * latest-popup and latest-dialog shadows. Pictures are compared as colour samples (cells) against
 * the seed PNGs served by Device.server, which needs the NATIVE graphics mode for real pixel data.
 */
package com.example.customercloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.example.customercloud.ui.activity.CarDetailActivity;
import com.example.customercloud.ui.activity.ImageShowActivity;
import com.example.customercloud.ui.activity.InLibraryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J29 my vehicles, J30 vehicle detail, J31 inspection record and J37 full-screen image, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class VehiclesTest {
    /**
     * A JUnit rule wraps every test, so each one runs against the backend this resource sets up
     * before the test and tears down after it.
     */
    @Rule
    public final ExternalResource backend = Device.backend();

    /** J29: 26 cars of every status (page 1 then two more pages), search, warehouse, brand-model and status filters, reset. */
    @Test
    public void carListPagesSearchesFiltersAndResets() {
        Activity cars = openCars();
        RecyclerView list = cars.findViewById(R.id.car_recycler);
        // The first page holds 10 cars, and two load-mores bring in all 26 (10 + 10 + 6). The
        // distinct count shows that paging neither repeats nor skips a car.
        assertEquals(10, rows(cars, list, R.id.my_car_number).size());
        Device.loadMore(cars, R.id.car_smarts);
        Device.loadMore(cars, R.id.car_smarts);
        List<String> all = rows(cars, list, R.id.my_car_number);
        assertEquals(26, all.size());
        assertEquals(26, all.stream().distinct().count());
        // Index 25 is the 26th car. With the first car at …400101 after the reset below, the list
        // is in seed order.
        assertEquals("WDC167123L2400126", all.get(25));
        assertEquals("未入库", rows(cars, list, R.id.my_car_status).get(25));   // no status chosen: no status filter

        EditText number = cars.findViewById(R.id.car_et);
        number.setText("L2400105");
        Device.tap(cars, "car_search");
        assertEquals(Arrays.asList("JTMHV05J4L2400105"), rows(cars, list, R.id.my_car_number));
        // The number is cleared before the filters are tried, so the warehouse results below are
        // not also narrowed by this search text.
        number.setText("");

        Device.tap(cars, "car_store_l");
        // A dropdown pick takes two taps: first the company in the left list, then one of its
        // warehouses in the right list, and the second tap closes the popup.
        pick(R.id.left_recycler, "港区监管仓储有限公司");
        PopupWindow popup = pick(R.id.right_recycler, "港区库");
        assertFalse(popup.isShowing());
        assertEquals("港区库", Device.text(cars, R.id.car_store));
        // The expected list is every third car from …103 to …124, which is 8 of the 26.
        List<String> store = Arrays.asList("WBAJU8105L2400103", "JTMHV05J4L2400106", "WBAJU8105L2400109", "JTMHV05J4L2400112",
                "WBAJU8105L2400115", "JTMHV05J4L2400118", "WBAJU8105L2400121", "JTMHV05J4L2400124");
        assertEquals(store, rows(cars, list, R.id.my_car_number));
        // The adapter of the closed popup's right list is kept so that an identity check can show
        // reopening does not replace it.
        RecyclerView.Adapter<?> shown = ((RecyclerView) popup.getContentView().findViewById(R.id.right_recycler)).getAdapter();
        int observers = ((LifecycleRegistry) ((FragmentActivity) cars).getLifecycle()).getObserverCount();
        Device.tap(cars, "car_store_l");   // opened again, the dropdown leaves the closed one as it was
        assertSame(shown, ((RecyclerView) popup.getContentView().findViewById(R.id.right_recycler)).getAdapter());
        assertEquals(observers, ((LifecycleRegistry) ((FragmentActivity) cars).getLifecycle()).getObserverCount());   // and lets go of it
        pick(R.id.left_recycler, "港区监管仓储有限公司");
        pick(R.id.right_recycler, "港区库");
        // Choosing the same company and warehouse again gives the same 8 cars, so a repeated
        // choice neither stacks nor drops the filter.
        assertEquals(store, rows(cars, list, R.id.my_car_number));

        Device.tap(cars, "car_brand_l");
        pick(R.id.left_recycler, "宝马");
        pick(R.id.right_recycler, "X5");
        assertEquals("宝马", Device.text(cars, R.id.car_brand));
        // Adding brand 宝马 and model X5 keeps only the WBAJU cars among the 8 warehouse cars: …103,
        // …109, …115 and …121.
        assertEquals(Arrays.asList("WBAJU8105L2400103", "WBAJU8105L2400109", "WBAJU8105L2400115", "WBAJU8105L2400121"),
                rows(cars, list, R.id.my_car_number));

        Device.tap(cars, "car_status_l");
        pick(R.id.status_pop, "临时出库");
        assertEquals("临时出库", Device.text(cars, R.id.car_status));
        // The status filter applies on top of warehouse and brand, leaving only …115, whose row
        // shows that status.
        assertEquals(Arrays.asList("WBAJU8105L2400115"), rows(cars, list, R.id.my_car_number));
        assertEquals(Arrays.asList("临时出库"), rows(cars, list, R.id.my_car_status));
        Device.tap(cars, "car_search");   // a search keeps the chosen filters
        assertEquals(Arrays.asList("WBAJU8105L2400115"), rows(cars, list, R.id.my_car_number));

        Device.tap(cars, "iv_right_reset");
        assertEquals(Arrays.asList("仓库", "品牌", "车辆状态"),
                Arrays.asList(Device.text(cars, R.id.car_store), Device.text(cars, R.id.car_brand), Device.text(cars, R.id.car_status)));
        // After the reset, all three labels are back to their placeholders and the list is back to
        // the first page of the unfiltered 26: 10 rows starting at …400101.
        List<String> reset = rows(cars, list, R.id.my_car_number);
        assertEquals(10, reset.size());
        assertEquals("WDC167123L2400101", reset.get(0));
        Device.loadMore(cars, R.id.car_smarts);   // page 1 again after the end: load-more is on again
        assertEquals(20, rows(cars, list, R.id.my_car_number).size());
    }

    /** J30: the first car's detail, its unboxing and damage photos each opening the viewer on that photo, a flow row opening J31. */
    @Test
    public void carDetailShowsFieldsAndPhotosAndOpensViewerAndRecord() throws Exception {
        Activity detail = openDetail();
        assertEquals(CarDetailActivity.class, detail.getClass());
        assertEquals("WDC167123L2400101", Device.text(detail, R.id.car_detail_number));
        assertEquals("奔驰GLE 450", Device.text(detail, R.id.car_detail_brands));
        assertEquals("一号库 保税仓", Device.text(detail, R.id.car_detail_houses));
        assertEquals("2024-04-01 14:20:00", Device.text(detail, R.id.car_detail_in_house_time));

        RecyclerView unboxing = detail.findViewById(R.id.car_detail_chai_box_img_recycler);
        RecyclerView damage = detail.findViewById(R.id.car_detail_yancar_img_recycler);
        // A textId of 0 only counts bound rows, giving 3 unboxing photos and 4 damage photos.
        assertEquals(3, rows(detail, unboxing, 0).size());
        assertEquals(4, rows(detail, damage, 0).size());
        // Tapping position 1 must open the viewer on the second seed picture of that list,
        // compared by its colour grid rather than by its URL.
        assertEquals(cells("box-301-2"), viewerOn(detail, unboxing, 1));
        assertEquals(cells("hurt-5001-trunk-1"), viewerOn(detail, damage, 1));

        RecyclerView flows = detail.findViewById(R.id.car_detail_yancar_tv_recycler);
        // The flow row's text is the flow type followed directly by its time, with no separator.
        assertEquals(Arrays.asList("入库验车2024-04-01 14:20:00"), rows(detail, flows, R.id.item_cardetail_tx));
        assertEquals(InLibraryActivity.class, openRecord(detail).getClass());
    }

    /**
     * J31: time, mileage, photos, spare parts and keys; of the two groups only 外观 lists its items, each item
     * opened shows its own damage items, each with its own picture; a picture of two opens the viewer on the first.
     */
    @Test
    public void inspectionRecordShowsEachGroupWithItsOwnItemsAndPictures() throws Exception {
        Activity record = openRecord(openDetail());
        assertEquals("2024-04-01 14:20:00", Device.text(record, R.id.inLibrary_time));
        assertEquals("11km", Device.text(record, R.id.inLibrary_road_nums));
        assertEquals("千斤顶,三角警示牌,灭火器,备胎", Device.text(record, R.id.inLibrary_prepare));
        assertEquals("2", Device.text(record, R.id.inLibrary_electronicKeyNum));
        assertEquals("1", Device.text(record, R.id.inLibrary_mechanicalKeyNum_nums));
        assertEquals(3, rows(record, record.findViewById(R.id.inlibrary_carpicture_recycler), 0).size());

        RecyclerView groups = record.findViewById(R.id.inlibrary_recycler);
        // There are two groups; the first one's nested list is bound but holds no items.
        assertEquals(2, rows(record, groups, 0).size());
        assertEquals(0, rows(record, nested(groups, 0, R.id.item_inlibrary_recycler), 0).size());
        RecyclerView looks = nested(groups, 1, R.id.item_inlibrary_recycler);
        assertEquals(Arrays.asList("前保险杠", "左前门", "后备箱盖"), rows(record, looks, R.id.item_tvshow_tv));
        for (int item : new int[] {0, 2}) { // each item opens on its own first tap
            looks.findViewHolderForAdapterPosition(item).itemView.performClick();
            Device.settle();
        }
        // Each opened item's nested list holds only its own damage kinds: one for 前保险杠 and two for
        // 后备箱盖.
        assertEquals(Arrays.asList("划痕"), rows(record, nested(looks, 0, R.id.item_tvshow_recycler), R.id.item_tvshow_child_tx));
        RecyclerView trunk = nested(looks, 2, R.id.item_tvshow_recycler);
        assertEquals(Arrays.asList("凹陷", "掉漆"), rows(record, trunk, R.id.item_tvshow_child_tx));

        RecyclerView dent = nested(trunk, 0, R.id.item_tvshow_child_recycler);
        RecyclerView paint = nested(trunk, 1, R.id.item_tvshow_child_recycler);
        assertEquals(1, rows(record, dent, 0).size());
        assertEquals(1, rows(record, paint, 0).size());
        // Each damage kind's row shows a different seed picture (trunk-1 and trunk-3), so pictures
        // are not shared between kinds.
        assertEquals(cells("hurt-5001-trunk-1"), cells(picture(dent)));
        assertEquals(cells("hurt-5001-trunk-3"), cells(picture(paint)));
        List<Integer> viewer = viewerOn(record, paint, 0);
        // Opened from the 掉漆 row, the viewer shows trunk-2 rather than the trunk-3 that row
        // displays; assertNotEquals keeps the two from being the same picture.
        assertEquals(cells("hurt-5001-trunk-2"), viewer);
        assertNotEquals(cells(picture(paint)), viewer);
        looks.findViewHolderForAdapterPosition(0).itemView.performClick();   // a second tap closes that item only
        // Item 0's damage list becomes GONE while item 2's list stays VISIBLE, so each item keeps
        // its own open state.
        assertEquals(View.GONE, nested(looks, 0, R.id.item_tvshow_recycler).getVisibility());
        assertEquals(View.VISIBLE, trunk.getVisibility());
    }

    /** J37: started with an imagepath, the screen shows that image, and a touch closes it. */
    @Test
    public void imageShowShowsTheImageAndClosesOnATouch() throws Exception {
        // The imagepath extra is a full URL to a seed PNG on the same test server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageShowActivity.class)
                .putExtra("imagepath", Device.server.url() + "/customer-cloud/seed/box-302-1.png");
        Activity show = Device.start(intent);
        // Settling lets the image load finish before the colours are sampled.
        Device.settle();
        assertEquals(cells("box-302-1"), cells((ImageView) show.findViewById(R.id.show_image)));
        long now = SystemClock.uptimeMillis();
        // A DOWN event at (500, 900) falls inside the 1080 x 1920 px screen. The activity
        // finishing shows that any touch closes it.
        show.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 900, 0));
        assertTrue(show.isFinishing());
    }

    /** J37: the loading dialog cancelled with back and the screen closed within its second: no load starts after. */
    @Test
    public void imageShowClosedBeforeItsLoadStartsNothing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageShowActivity.class)
                .putExtra("imagepath", Device.server.url() + "/customer-cloud/seed/box-302-1.png");
        // setup() runs create, start and resume, which leaves the loading dialog showing.
        ActivityController<ImageShowActivity> show = Robolectric.buildActivity(ImageShowActivity.class, intent).setup();
        // Back cancels the loading dialog, then back and a full teardown close the screen.
        // Settling afterwards runs anything still pending, and an empty ImageView then shows that
        // no load was started.
        ShadowDialog.getLatestDialog().onBackPressed();
        show.get().onBackPressed();
        show.pause().stop().destroy();
        Device.settle();
        assertNull(((ImageView) show.get().findViewById(R.id.show_image)).getDrawable());
    }

    /** Signed in with every permission, the 我的车辆 tile on the home tab: the car list. */
    private static Activity openCars() {
        // A phone number and password sign in. The assertion message names the activity that was
        // reached, so a failed sign-in shows where the flow stopped.
        Activity main = Device.signIn("13800000001", "123456");
        RecyclerView tiles = main.findViewById(R.id.home_recycler);
        assertNotNull("signed in on " + main, tiles);
        // The first tile must read 我的车辆 before position 0 is tapped, so a reordered tile list
        // fails here instead of opening another screen.
        assertEquals("我的车辆", rows(main, tiles, R.id.item_tab_tv).get(0));
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        return Device.next(main);
    }

    /** 查看详情 on the first car of the list. */
    private static Activity openDetail() {
        Activity cars = openCars();
        RecyclerView list = cars.findViewById(R.id.car_recycler);
        // This call lays the list out so the holder at position 0 exists. Without it,
        // findViewHolderForAdapterPosition may return null.
        rows(cars, list, 0);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.my_car_look_detail).performClick();
        return Device.next(cars);
    }

    /** The first flow row of a car's detail: its inspection record. */
    private static Activity openRecord(Activity detail) {
        RecyclerView flows = detail.findViewById(R.id.car_detail_yancar_tv_recycler);
        // The flows list is laid out first, as in openDetail, so row 0 is bound before its view is
        // clicked.
        rows(detail, flows, 0);
        flows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_cardetail_view).performClick();
        return Device.next(detail);
    }

    /**
     * Lays the screen out tall enough for every row to show, then reads the text of the given view in each row
     * of the list (an empty string for each row when textId is 0).
     */
    private static List<String> rows(Activity activity, RecyclerView list, int textId) {
        View decor = activity.getWindow().getDecorView();
        // 1080 px is the 360dp width of the config at xxhdpi (3x). The 16000 px height leaves room
        // for every row of these lists to bind, not just one screen of them.
        decor.measure(exactly(1080), exactly(16000));
        decor.layout(0, 0, 1080, 16000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // The message gives the row index and the row count, so a list taller than the layout
            // fails with a clear reason.
            assertNotNull("row " + i + " of " + list.getAdapter().getItemCount() + " not shown", row);
            texts.add(textId == 0 ? "" : ((TextView) row.itemView.findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /**
     * The list is found inside an already bound row, so callers lay the outer list out first
     * through rows().
     */
    private static RecyclerView nested(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static int exactly(int size) {
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    /** Taps the row with that label in the list of the popup that shows; returns the popup. */
    private static PopupWindow pick(int listId, String label) {
        // The popup is the one most recently shown by the app, which is the dropdown or status
        // list just opened by a tap.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        // The popup content is measured and laid out directly so its list has child rows to
        // search.
        content.measure(exactly(1080), exactly(1500));
        content.layout(0, 0, 1080, 1500);
        RecyclerView list = content.findViewById(listId);
        // Only the bound children are searched, not the adapter, so a label is found only if its
        // row fits within the 1500 px height.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.item_tvs);
            if (row.getText().toString().equals(label)) {
                row.performClick();
                // Settling lets the work started by the pick, such as reloading the list, finish
                // before the caller asserts.
                Device.settle();
                return popup;
            }
        }
        // Failing with the missing label names the choice that was not offered.
        throw new AssertionError("no row " + label);
    }

    private static ImageView picture(RecyclerView photos) {
        // This returns the image of the list's first row, and that row must already be bound.
        return photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_open_box_img);
    }

    /** Taps the photo at that position of the list; returns what the viewer (a dialog) then shows, and closes it. */
    private static List<Integer> viewerOn(Activity activity, RecyclerView photos, int position) {
        // The photo list is laid out so the holder at the given position exists.
        rows(activity, photos, 0);
        photos.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_open_box_img).performClick();
        Device.settle();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        // The viewer's content view holds the image as its only child, so child 0 is the picture
        // it shows.
        List<Integer> shown = cells((ImageView) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0));
        // The viewer is dismissed so later taps reach the activity rather than a dialog still
        // covering it.
        viewer.dismiss();
        return shown;
    }

    /**
     * The colour in the middle of each cell of the 8 x 4 grid a stand-in seed picture is drawn as, once the
     * picture has loaded into the view.
     */
    private static List<Integer> cells(ImageView view) {
        // This waits through up to 20 settle rounds for the asynchronous load to set a drawable.
        for (int i = 0; i < 20 && view.getDrawable() == null; i++) Device.settle();
        return cells(((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    private static List<Integer> cells(String seedKey) throws Exception {
        // The expected colours come from decoding the same seed PNG the server hands to the app,
        // so no colour values are written into the test.
        try (InputStream in = new URL(Device.server.url() + "/customer-cloud/seed/" + seedKey + ".png").openStream()) {
            return cells(BitmapFactory.decodeStream(in));
        }
    }

    private static List<Integer> cells(Bitmap bitmap) {
        List<Integer> colours = new ArrayList<>();
        // Samples the centre of each of 32 cells, row by row. For example, a 400 x 200 bitmap
        // gives x = 400*(2c+1)/16, which is 25, 75, … 375, and y = 200*(2r+1)/8, which is 25, 75,
        // 125, 175. Because the sample points are proportions of the size, the grid matches even
        // when the shown bitmap is scaled.
        for (int row = 0; row < 4; row++)
            for (int column = 0; column < 8; column++)
                colours.add(bitmap.getPixel(bitmap.getWidth() * (2 * column + 1) / 16, bitmap.getHeight() * (2 * row + 1) / 8));
        return colours;
    }
}
