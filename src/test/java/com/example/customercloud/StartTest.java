/*
 * These tests drive the app's first launch under Robolectric, against the backend that the
 * Device.backend() rule provides. Each test launches the app, follows it to the splash screen and
 * inspects the agreement dialog through ShadowDialog. The dialog's buttons are tapped by their id
 * names through Device.tap, and its text spans are clicked directly to reach the two web pages.
 * The remembered-agreement check needs a second launch inside the same test, because it must see
 * the agreement that the first launch stored.
 */
package com.example.customercloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.customercloud.net.AppContants;
import com.example.customercloud.ui.activity.LoginActivity;
import com.example.customercloud.ui.activity.SplashActivity;
import com.example.customercloud.ui.activity.UserWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** J1 on a first launch, J2 the agreement dialog and J3 the agreement and privacy pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Device.backend() builds a fresh rule for every test, so each launch below has its own server
     * to call.
     */
    @Rule
    public final ExternalResource backend = Device.backend();

    @Test
    public void firstLaunchShowsTheAgreementDialogOverTheSplash() {
        // No agreement is stored yet, so the screen the launch ends on must be the splash and not
        // the login.
        Activity shown = Device.follow(Device.launch());
        assertEquals(SplashActivity.class, shown.getClass());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.tv_content);
        assertTrue(content.getText().toString().contains("《用户协议》和《隐私协议》"));
        // Back and a tap outside leave it up: only 同意 or 不同意 closes it.
        dialog.onBackPressed();
        // An ACTION_OUTSIDE event stands for a tap outside the dialog window, so the dialog still
        // showing proves that neither back nor an outside tap cancels it.
        dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void agreeIsRememberedAndGoesOnToTheLogin() {
        Activity splash = Device.follow(Device.launch());
        // tv_confirm is the 同意 button: the dialog must close before the splash moves on to
        // LoginActivity.
        Device.tap(splash, "tv_confirm");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(LoginActivity.class, Device.follow(splash).getClass());
        // The dialog shown on the first run is kept, so that after the second launch the test can
        // tell whether any new dialog appeared.
        Dialog first = ShadowDialog.getLatestDialog();
        // The second launch goes straight to the login, and the latest dialog is still the first
        // one, which proves that the agreement was stored and not asked again.
        assertEquals(LoginActivity.class, Device.follow(Device.launch()).getClass());
        assertEquals(first, ShadowDialog.getLatestDialog());
    }

    @Test
    public void cancelClosesTheApp() {
        Activity splash = Device.follow(Device.launch());
        // tv_cancel is 不同意: the splash finishes and starts nothing, so Device.next returns null.
        Device.tap(splash, "tv_cancel");
        assertTrue(splash.isFinishing());
        assertNull(Device.next(splash));
    }

    @Test
    public void eachLinkOpensItsPage() throws Exception {
        Activity splash = Device.follow(Device.launch());
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The text holds four clickable spans, in the order user, privacy, user, privacy, so the
        // titles and URLs are paired with the spans by index.
        String[] titles = {"用户协议", "隐私协议", "用户协议", "隐私协议"};
        String[] urls = {AppContants.USER_URL, AppContants.USER_PRIVATE, AppContants.USER_URL, AppContants.USER_PRIVATE};
        assertEquals(titles.length, links.length);
        for (int i = 0; i < links.length; i++) {
            // Each span must cover exactly its bracketed title; for example, span 1 covers 《隐私协议》.
            assertEquals("《" + titles[i] + "》", text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            // Clicking a span with the dialog's text view as the widget starts the page, and
            // Device.next picks it up from the splash.
            links[i].onClick(content);
            Activity page = Device.next(splash);
            assertEquals(UserWebActivity.class, page.getClass());
            assertEquals(titles[i], ((TextView) page.findViewById(R.id.tv_center)).getText().toString());
            String url = shadowOf((WebView) page.findViewById(R.id.user_webs)).getLastLoadedUrl();
            assertEquals(urls[i], url);
            try (InputStream in = page.getAssets().open(url.substring("file:///android_asset/".length()))) {
                assertTrue(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().contains("<h3>" + titles[i] + "</h3>"));
            }
        }
    }
}
