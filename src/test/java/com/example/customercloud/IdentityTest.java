/*
 * Drives the identity screens through Robolectric against the backend from Device.backend(). A
 * signed-in account that has no identity lands on a chooser or a form, and each form refuses empty
 * fields. Photos picked in the image grid appear in their slots, and a complete submit ends in
 * MainActivity. setUp writes two solid-colour PNGs into external storage, so the picker has
 * exactly two images to list. pick and shown tell which picture a slot displays by reading its
 * middle pixel and comparing it with the colour written. Native graphics mode lets bitmaps carry
 * real pixels, which that comparison relies on.
 */
package com.example.customercloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.customercloud.ui.activity.ImageSelectActivity;
import com.example.customercloud.ui.activity.InformationCompanyActivity;
import com.example.customercloud.ui.activity.InformationPersonalActivity;
import com.example.customercloud.ui.activity.PersonMsgActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashSet;

/** J23–J26: a user without identity (auditStatus 3) chooses its type, fills the form with photos and submits it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class IdentityTest {
    /**
     * Opaque colours with alpha 0xFF, each a single pure channel, so a middle pixel alone tells
     * which source a slot shows. BLUE is never written to storage in setUp; it appears only in the
     * camera's output file.
     */
    private static final int RED = 0xFFFF0000, GREEN = 0xFF00FF00, BLUE = 0xFF0000FF;
    /**
     * Rewritten before every test; the picker grid reports these paths, and pick matches a cell by
     * comparing against them.
     */
    private File red, green;

    /**
     * Each test runs against this rule's backend; the failure tests stop Device.server partway to
     * reach the network-error paths.
     */
    @Rule
    public final ExternalResource backend = Device.backend();

    @Before
    public void setUp() throws Exception {
        // The user has granted what the forms ask for; the storage holds two photos in two folders.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.INTERNET, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        // Two folders under the storage root, so the grid has to gather images from more than one
        // directory; the camera test expects exactly these two.
        File storage = Environment.getExternalStorageDirectory();
        red = new File(storage, "DCIM/Camera/red.png");
        green = new File(storage, "Download/green.jpg");
        // FileOutputStream does not create missing folders, so the parents are made first; the
        // mkdirs result is ignored, so a folder left by an earlier test is not an error.
        red.getParentFile().mkdirs();
        green.getParentFile().mkdirs();
        // try-with-resources closes each stream, so the whole PNG is on disk before any picker
        // reads it. green.jpg receives PNG data too.
        try (OutputStream out = new FileOutputStream(red)) { png(RED, out); }
        try (OutputStream out = new FileOutputStream(green)) { png(GREEN, out); }
    }

    @After
    public void tearDown() {
    }

    @Test
    public void personMsgRefusesNoChoiceAndEachTileOpensItsForm() {
        // Signing in as this account stops at the identity chooser, the screen every later step in
        // this test acts on.
        Activity choose = Device.signIn("13800000003", "123456");
        assertEquals(PersonMsgActivity.class, choose.getClass());
        // Continuing before either tile is chosen must toast and queue no activity; assertNull
        // confirms nothing was started.
        Device.tap(choose, "person_msg_jump");
        assertEquals("请先选择您的身份!", Device.toast());
        assertNull(shadowOf(choose).getNextStartedActivity());
        // The choice is the latest tile tapped. Choosing the company tile after the personal one
        // switches the form that opens, rather than keeping the first choice.
        Device.tap(choose, "person_people_view");
        Device.tap(choose, "person_msg_jump");
        assertEquals(InformationPersonalActivity.class, Device.next(choose).getClass());
        Device.tap(choose, "person_company_view");
        Device.tap(choose, "person_msg_jump");
        assertEquals(InformationCompanyActivity.class, Device.next(choose).getClass());
    }

    @Test
    public void personalIdentityRefusesEmptyFieldsThenSubmitsWithUploadedPhotos() {
        // This account's sign-in lands on the personal form itself and skips the chooser.
        Activity form = Device.signIn("13800000004", "123456");
        assertEquals(InformationPersonalActivity.class, form.getClass());
        // Fields are checked in order, name before ID number, and each refusal names only the
        // first empty field.
        Device.tap(form, "information_personal_finish");
        assertEquals("姓名不能为空", Device.toast());
        Device.type(form, R.id.information_personal_name_et, "赵四");
        Device.tap(form, "information_personal_finish");
        assertEquals("身份证号不能为空", Device.toast());
        assertNull(shadowOf(form).getNextStartedActivity());
        Device.type(form, R.id.information_personal_carid_et, "110101199003071234");
        // pick returns the slot's middle pixel after the picture has been uploaded and downloaded
        // again. Equality with RED therefore shows the slot holds red.png and not some other
        // image.
        assertEquals(RED, pick(form, "information_personal_zm_image", red));
        assertEquals(GREEN, pick(form, "information_company_fm_image", green));
        // With both text fields and both photos set, submit opens MainActivity and finishes the
        // form.
        Device.tap(form, "information_personal_finish");
        assertEquals(MainActivity.class, Device.next(form).getClass());
        assertTrue(form.isFinishing());
        // The backend now holds the identity: the next start goes straight to the main screen.
        assertEquals(MainActivity.class, Device.follow(Device.launch()).getClass());
    }

    @Test
    public void aSubmitThatCannotReachTheServerIsShownAndTheFormStays() {
        Activity form = Device.signIn("13800000004", "123456");
        Device.type(form, R.id.information_personal_name_et, "赵四");
        Device.type(form, R.id.information_personal_carid_et, "110101199003071234");
        // The form is filled but no photo is picked, yet the submit still goes out and fails on
        // the network. The form's own checks therefore stop at name and ID number.
        Device.server.stop();
        Device.tap(form, "information_personal_finish");
        assertTrue(Device.failureShown());
        // On a failed send the form stays open with what was typed.
        assertFalse(form.isFinishing());
    }

    @Test
    public void companyIdentitySubmitsNameAndThreeUploadedPhotos() {
        Activity choose = Device.signIn("13800000003", "123456");
        Device.tap(choose, "person_company_view");
        Device.tap(choose, "person_msg_jump");
        // The chooser stays alive beneath the company form until the submit.
        Activity form = Device.next(choose);
        Device.type(form, R.id.information_company_et, "王氏物流有限公司");
        Device.type(form, R.id.information_company_name_et, "王五");
        Device.type(form, R.id.information_company_carid_et, "110101198501011234");
        // There are three photo slots here. The yyzz slot reuses green.jpg, so one file may feed
        // two slots.
        assertEquals(RED, pick(form, "information_company_zm_image", red));
        assertEquals(GREEN, pick(form, "information_company_fm_image", green));
        assertEquals(GREEN, pick(form, "information_company_yyzz_image", green));
        Device.tap(form, "information_company_finish");
        assertEquals(MainActivity.class, Device.next(form).getClass());
        // The submit finishes the chooser that started the form, as well as the form.
        assertTrue(choose.isFinishing());
        // A fresh launch now goes straight to MainActivity, because the backend holds the company
        // identity.
        assertEquals(MainActivity.class, Device.follow(Device.launch()).getClass());
    }

    @Test
    public void imageSelectListsStorageImagesAndTheCameraPictureComesBack() throws Exception {
        Activity form = Device.signIn("13800000004", "123456");
        Device.tap(form, "information_personal_zm_image");
        Activity select = Device.next(form);
        // A GridView creates child views only once laid out, so layOut must come before counting
        // or reading children.
        GridView grid = Device.layOut(select).findViewById(R.id.gridView1);
        // The set comparison ignores the order in which the grid lists the two files.
        assertEquals(2, grid.getChildCount());
        assertEquals(new HashSet<>(Arrays.asList(red.getPath(), green.getPath())),
                new HashSet<>(Arrays.asList(grid.getItemAtPosition(0), grid.getItemAtPosition(1))));
        // A camera app is installed; "拍照" starts it with a FileProvider address to write to.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        // Registers an activity matching ACTION_IMAGE_CAPTURE. Without it the take-picture action
        // would find no camera to start.
        shadowOf(select.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        // Implicit intents resolve only to filters that include CATEGORY_DEFAULT, so the filter
        // needs it.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(select.getPackageManager()).addIntentFilterForActivity(camera, filter);
        // righttext is the take-picture action; it starts the camera for a result.
        Device.tap(select, "righttext");
        ShadowActivity.IntentForResult cancelled = shadowOf(select).getNextStartedActivityForResult();
        // The output Uri's last segment names the file inside the app's external Pictures folder.
        // That folder is where the placeholder is created before the camera even runs.
        File placeholder = new File(select.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                ((Uri) cancelled.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment());
        assertTrue(placeholder.exists());
        // Cancelled in the camera: the empty placeholder goes, nothing is chosen, the grid stays open.
        shadowOf(select).receiveResult(cancelled.intent, Activity.RESULT_CANCELED, null);
        Device.settle();
        assertFalse(placeholder.exists());
        assertFalse(select.isFinishing());
        assertNull(((ImageView) form.findViewById(R.id.information_personal_zm_image)).getDrawable());
        // A second attempt gets a new output Uri, read from this intent rather than the cancelled
        // one.
        Device.tap(select, "righttext");
        ShadowActivity.IntentForResult capture = shadowOf(select).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The Uri is built through the app's FileProvider authority, not as a plain file path.
        assertEquals("cn.fonxnickel.officialcamerademo.fileprovider", output.getAuthority());
        File taken = new File(select.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        assertTrue(taken.exists());
        // Writes blue pixels into the file the picker handed out, as a camera app does before
        // returning.
        try (OutputStream out = new FileOutputStream(taken)) { png(BLUE, out); }
        // RESULT_OK comes with an empty Intent, so the picker has to take the picture from its own
        // output file, not from the returned data.
        shadowOf(select).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        assertTrue(select.isFinishing());
        // Blue in the form's slot proves the taken picture, not one of the storage files, was
        // chosen.
        assertEquals(BLUE, shown(form, "information_personal_zm_image"));
    }

    /** Taps the photo slot, then the given file's cell in the picker; returns the colour the slot then shows. */
    private static int pick(Activity form, String slot, File file) {
        Device.tap(form, slot);
        Activity select = Device.next(form);
        GridView grid = Device.layOut(select).findViewById(R.id.gridView1);
        // Only laid-out children are scanned, which covers both files here. The matching cell is
        // clicked with its position passed as both position and id.
        for (int i = 0; i < grid.getChildCount(); i++)
            if (file.getPath().equals(grid.getItemAtPosition(i))) grid.performItemClick(grid.getChildAt(i), i, i);
        // Choosing a cell must close the picker before the slot is read.
        assertTrue(select.isFinishing());
        return shown(form, slot);
    }

    /** Waits (bounded) for the upload and the download of the photo slot's picture; returns its middle pixel. */
    private static int shown(Activity form, String slot) {
        // The slot's id name is turned into an id at runtime with getIdentifier, so callers pass
        // plain strings.
        ImageView view = form.findViewById(form.getResources().getIdentifier(slot, "id", form.getPackageName()));
        // Up to 20 settles, stopping as soon as a drawable appears. If none does, the cast below
        // gets null and getBitmap throws, instead of the test waiting forever.
        for (int i = 0; i < 20 && view.getDrawable() == null; i++) Device.settle();
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // For a 40x30 bitmap this reads pixel (20, 15). Any scaled copy of a solid image has the
        // same colour at its centre.
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    private static void png(int colour, OutputStream out) {
        // ARGB_8888 keeps full alpha, so the pixel read back can equal the int written; PNG is
        // lossless, so quality 100 changes nothing.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
}
