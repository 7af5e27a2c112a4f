/*
 * These tests run the temporary-exit flow under Robolectric with native graphics and a fixed
 * 360×640 dp xxhdpi screen, so bitmaps are really drawn and QR pictures can be decoded with ZXing.
 * tile() signs in and opens the 临出办理 screen; tests tick appointments there and follow the
 * create-code button to the per-warehouse list and then to one warehouse's QR screen. The row()
 * and cars() helpers lay the whole screen out tall enough to bind every row, because nested car
 * lists are only readable once laid out. Saving and sharing are checked by registering output
 * streams for MediaStore URIs on the shadow content resolver and decoding what the app wrote into
 * them.
 */
package com.example.customercloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.customercloud.ui.activity.ImpendingListActivity;
import com.example.customercloud.ui.activity.ScanActivity;
import com.example.customercloud.ui.activity.ScanListActivity;
import com.example.customercloud.ui.adapter.TempOutAdapter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J34 to J36 and J38: temporary exit, its face check, the QR codes per warehouse, saving and sharing one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class TempExitTest {
    /**
     * Device.backend() gives each test its own server, so the stop() calls below affect only the
     * test that makes them.
     */
    @Rule
    public final ExternalResource backend = Device.backend();

    @Test
    public void temporaryExitRefusesNoneTickedThenOpensTheTickedAppointments() throws Exception {
        Activity temp = tile();
        RecyclerView list = temp.findViewById(R.id.temporaryhandling_recycler);
        // The seed gives three appointments, each listing its cars in a nested list.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("WDC167123L2400101", "WDC167123L2400102"), cars(list, 0, R.id.item_temp_recycler));
        assertEquals(Arrays.asList("WBAJU8105L2400103"), cars(list, 1, R.id.item_temp_recycler));
        assertEquals(Arrays.asList("WBAJU8105L2400104", "JTQAW92X8M3254647"), cars(list, 2, R.id.item_temp_recycler));

        // With nothing ticked, the button refuses with a toast and starts no screen.
        Device.tap(temp, "temporaryhandling_create_code");
        assertEquals("请先选择您要临出的车辆", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(temp).getNextStartedActivity());

        Device.tap(temp, "temporaryhandling_checkAll");   // every row, one unticked, then none: rows ticked after it are kept
        // Laying out to row 2 binds all three rows; the selection holds the appointment ids in row
        // order.
        row(list, 2);
        assertEquals(Arrays.asList(6001, 6002, 6003), ((TempOutAdapter) list.getAdapter()).getSelectedItem());
        // Unticking row 1 removes only its id, 6002.
        row(list, 1).findViewById(R.id.item_tempout_check).performClick();
        assertEquals(Arrays.asList(6001, 6003), ((TempOutAdapter) list.getAdapter()).getSelectedItem());
        Device.tap(temp, "temporaryhandling_checkAll");
        row(list, 0).findViewById(R.id.item_tempout_check).performClick();
        // Searching for 400103 leaves only appointment 6002's row.
        search(temp, "temporaryhandling_et", "temporaryhandling_search", "400103");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("WBAJU8105L2400103"), cars(list, 0, R.id.item_temp_recycler));
        assertFalse(((CheckBox) row(list, 0).findViewById(R.id.item_tempout_check)).isChecked());   // a box shows whether its appointment is chosen
        // Clearing the search brings back row 0, which is ticked again; ticking row 2 makes the
        // selection 6001 and 6003.
        search(temp, "temporaryhandling_et", "temporaryhandling_search", "");
        assertTrue(((CheckBox) row(list, 0).findViewById(R.id.item_tempout_check)).isChecked());
        row(list, 2).findViewById(R.id.item_tempout_check).performClick();
        Thread.sleep(1000); // the button ignores a tap within a second (wall clock) of the last one
        Device.tap(temp, "temporaryhandling_create_code");
        // The face check succeeds with the 刷脸成功 toast before the list screen is started with the
        // chosen ids.
        assertEquals("刷脸成功", ShadowToast.getTextOfLatestToast());
        Activity scan = Device.next(temp);
        assertEquals(Arrays.asList(6001, 6003), scan.getIntent().getIntegerArrayListExtra("appointid"));
        // The QR list regroups the chosen appointments' cars by warehouse; for example, 一号库 gets
        // 400101 from 6001 and 400104 from 6003.
        RecyclerView rows = scan.findViewById(R.id.scan_list_recycler);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("仓库:一号库", Device.text(row(rows, 0), R.id.item_scan_warehouse_tv));
        assertEquals(Arrays.asList("WDC167123L2400101", "WBAJU8105L2400104"), cars(rows, 0, R.id.item_scan_list_recycler));
        assertEquals("仓库:二号库", Device.text(row(rows, 1), R.id.item_scan_warehouse_tv));
        assertEquals(Arrays.asList("WDC167123L2400102", "JTQAW92X8M3254647"), cars(rows, 1, R.id.item_scan_list_recycler));
    }

    @Test
    public void qrCodesThatCannotBeMadeAreShown() {
        Activity temp = tile();
        Device.tap(temp, "temporaryhandling_checkAll");
        Device.tap(temp, "temporaryhandling_create_code");
        // The server is stopped after the tap and before the next screen is followed, so only that
        // screen's own request fails.
        Device.server.stop();
        Device.next(temp);
        assertTrue(Device.failureShown());
    }

    @Test
    public void qrCodeOfAWarehouseShowsSavesAndShares() throws Exception {
        Activity temp = tile();
        Device.tap(temp, "temporaryhandling_checkAll");
        Device.tap(temp, "temporaryhandling_create_code");
        Activity scan = Device.next(temp);
        // All three appointments are chosen, which gives three warehouse rows; the row at index 2
        // holds only 400103.
        assertEquals(Arrays.asList(6001, 6002, 6003), scan.getIntent().getIntegerArrayListExtra("appointid"));
        RecyclerView rows = scan.findViewById(R.id.scan_list_recycler);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals(Arrays.asList("WDC167123L2400101", "WBAJU8105L2400104"), cars(rows, 0, R.id.item_scan_list_recycler));
        assertEquals(Arrays.asList("WBAJU8105L2400103"), cars(rows, 2, R.id.item_scan_list_recycler));
        // The scan list filters by car number, and 400105 leaves the 二号库 row with just that car.
        search(scan, "scan_list_et", "scan_list_search", "400105");
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("仓库:二号库", Device.text(row(rows, 0), R.id.item_scan_warehouse_tv));
        assertEquals(Arrays.asList("JTQAW92X8M3254647"), cars(rows, 0, R.id.item_scan_list_recycler));

        // The picture button of a row opens the QR screen for that warehouse.
        row(rows, 0).findViewById(R.id.item_scan_list_img).performClick();
        Activity qr = Device.next(scan);
        assertEquals("示例二号库库", Device.text(qr.getWindow().getDecorView(), R.id.scan_tempCarOut));
        ImageView image = qr.findViewById(R.id.scan_tempCarOut_imgs);
        // The QR picture arrives asynchronously, so the test settles up to 20 times until a
        // drawable is set.
        for (int i = 0; i < 20 && image.getDrawable() == null; i++) Device.settle();
        // Decoding the drawn bitmap yields the QR text; only its tail (warehouse, cars and
        // appointment ids) is fixed by the seed.
        String content = qr(((BitmapDrawable) image.getDrawable()).getBitmap());
        assertTrue(content, content.endsWith("仓库:二号库|车辆:WDC167123L2400102,JTQAW92X8M3254647|预约单:[6001, 6003]"));

        ShadowContentResolver media = shadowOf(qr.getContentResolver());
        ByteArrayOutputStream saved = new ByteArrayOutputStream(), shared = new ByteArrayOutputStream();
        // The test expects the save to insert at /1 and the share at /2; registered streams
        // capture the bytes written to each.
        Uri savedUri = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
        Uri sharedUri = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/2");
        media.registerOutputStream(savedUri, saved);
        media.registerOutputStream(sharedUri, shared);
        // A long press saves twice: to a file in the app's pictures directory and to a MediaStore
        // row named after that file, and both must decode to the same QR text.
        image.performLongClick();
        Device.settle();
        File[] files = qr.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, files.length);
        assertEquals(content, qr(bitmap(Files.readAllBytes(files[0].toPath()))));
        ContentValues values = media.getInsertStatements().get(0).getContentValues();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, media.getInsertStatements().get(0).getUri());
        assertEquals(files[0].getName(), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals(content, qr(bitmap(saved.toByteArray())));
        // The success toast uses a custom view, so its text is read from toast_content.
        assertEquals("保存成功，请您到 相册/图库 中查看", Device.text(ShadowToast.getLatestToast().getView(), R.id.toast_content));

        Device.tap(qr, "scan_shares");
        // Sharing starts a chooser that wraps an ACTION_SEND aimed at a fixed component, with the
        // second inserted URI as its image stream.
        Intent chooser = shadowOf(qr).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.tencent.mm/.ui.tools.ShareImgUI", send.getComponent().flattenToShortString());
        assertEquals("image/*", send.getType());
        assertEquals(sharedUri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(content, qr(bitmap(shared.toByteArray())));
    }

    /** J35 for an appointment that is gone: the refusal shows and the loading circle does not stay. */
    @Test
    public void qrCodesOfAGoneAppointmentAreRefusedWithoutBlockingTheScreen() {
        Device.signIn("13800000001", "123456");
        Device.start(new Intent(RuntimeEnvironment.getApplication(), ScanListActivity.class)
                .putIntegerArrayListExtra("appointid", new ArrayList<>(Arrays.asList(6999))));
        // The loading dialog is taken before settling, while the request is still running, so the
        // assert below proves it was dismissed after the refusal.
        Dialog loading = ShadowDialog.getLatestDialog();
        Device.settle();
        assertEquals("预约单不存在：6999", ShadowToast.getTextOfLatestToast());
        assertFalse(loading.isShowing());
    }

    /** J36 without a picture, a long press and 分享 do nothing; a picture the gallery refuses is neither said saved nor shared. */
    @Test
    public void qrCodeWithoutAPictureOrRefusedByTheGalleryIsNeitherSavedNorShared() {
        // No qrcodepic extra is given, so the screen has no picture to save or share.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class).putExtra("warehouse", "二号库");
        Activity qr = Device.start(intent);
        qr.findViewById(R.id.scan_tempCarOut_imgs).performLongClick();
        Device.tap(qr, "scan_shares");
        assertNull(shadowOf(qr).getNextStartedActivity());
        // No activity was started and no toast was shown, so both actions returned without effect.
        assertNull(ShadowToast.getLatestToast());

        // The same intent gets a picture served by the test server, and the test waits for it to
        // load.
        qr = Device.start(intent.putExtra("qrcodepic", Device.server.url() + "/customer-cloud/seed/box-302-1.png"));
        ImageView image = qr.findViewById(R.id.scan_tempCarOut_imgs);
        for (int i = 0; i < 20 && image.getDrawable() == null; i++) Device.settle();
        image.performLongClick();   // no gallery here takes the picture
        Device.settle();
        // The save fails and says so, and sharing then fails too and starts nothing.
        assertEquals("保存失败", Device.toast());
        Device.tap(qr, "scan_shares");
        assertEquals("分享失败", Device.toast());
        assertNull(shadowOf(qr).getNextStartedActivity());
    }

    @Test
    public void impendingListOpensWithItsTitle() {
        Activity list = Device.start(new Intent(RuntimeEnvironment.getApplication(), ImpendingListActivity.class));
        // The list title is read from the tv_center view inside the impending_list_heads header.
        assertEquals("临出列表", Device.text(list.findViewById(R.id.impending_list_heads), R.id.tv_center));
    }

    /** Signs in with every permission and opens the 临出办理 tile of the business tab. */
    private static Activity tile() {
        Activity main = Device.signIn("13800000001", "123456");
        ((ViewPager) main.findViewById(R.id.main_vp)).setCurrentItem(1);
        Device.settle();
        RecyclerView tiles = main.findViewById(R.id.business_recycler);
        // Only the tiles currently attached as children are searched, and the one labelled 临出办理 is
        // clicked.
        for (int i = 0; i < tiles.getChildCount(); i++)
            if ("临出办理".equals(Device.text(tiles.getChildAt(i), R.id.item_tab_tv))) tiles.getChildAt(i).performClick();
        Device.settle();
        return Device.next(main);
    }

    private static void search(Activity activity, String field, String button, String text) {
        ((EditText) activity.findViewById(activity.getResources().getIdentifier(field, "id", activity.getPackageName()))).setText(text);
        Device.tap(activity, button);
    }

    /** The row at that position, with the screen laid out tall enough to hold every row. */
    private static View row(RecyclerView list, int position) {
        View decor = list.getRootView();
        // 1080 px matches the 360 dp width at xxhdpi; the 8000 px height makes every row of these
        // short lists bound at once.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The car numbers shown in the nested list of a row, once laid out again (as any later layout of the row is). */
    private static List<String> cars(RecyclerView list, int position, int nestedId) {
        // requestLayout on the nested list, followed by the second layout pass, binds its children
        // before they are read.
        row(list, position).findViewById(nestedId).requestLayout();
        RecyclerView nested = row(list, position).findViewById(nestedId);
        List<String> cars = new ArrayList<>();
        // Only the nested list's attached children are read, one car number each.
        for (int i = 0; i < nested.getChildCount(); i++) cars.add(Device.text(nested.getChildAt(i), R.id.item_order_record_child_carnums));
        return cars;
    }

    private static Bitmap bitmap(byte[] png) {
        // Turns the PNG bytes back into a bitmap for decoding.
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    private static String qr(Bitmap bitmap) throws Exception {
        // The pixels are copied into an ARGB array for RGBLuminanceSource; QRCodeReader throws if
        // no code is found, which fails the test.
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }
}
