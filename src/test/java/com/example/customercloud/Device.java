/*
 * Drives the app under Robolectric as one device would. It points the app at a freshly started
 * local backend, launches the manifest's launcher activity, and after each step calls settle,
 * which runs the main looper until queued work, RxJava tasks and OkHttp calls are done. Activities
 * the app starts are read from the shadows and started for real. Taps, text entry and screenshots
 * act on the showing dialog or the screen. A static initialiser hooks RxJava scheduling, so every
 * task scheduled after this class loads is tracked.
 */
package com.example.customercloud;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import org.robolectric.RuntimeEnvironment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.example.customercloud.base.DevelopmentEnvironment;
import com.example.customercloud.net.RetrofitClient;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.junit.rules.ExternalResource;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import backend.BackendServer;

/**
 * Runs the app as a device does, under Robolectric: the backend stand-in on this machine, the launcher
 * activity from the manifest, the main looper turned until the screens settle, started activities followed.
 */
public final class Device {
    /**
     * The current server, or null between stopServer and the next startServer.
     */
    public static BackendServer server;

    private Device() {
    }

    /** A fresh backend stand-in, with the app pointed at it through DevelopmentEnvironment's setter. */
    public static BackendServer startServer() {
        // Stops a server left over from an earlier call, so only one runs at a time.
        if (server != null) server.stop();
        server = BackendServer.start();
        // The new url also changes the host string RetrofitClient compares, so its next create
        // builds a fresh client for this server.
        DevelopmentEnvironment.URL_TEST.setHostUrl(server.url());
        return server;
    }

    /**
     * Lets the app's work in flight end first, so that none of it lands in the next test; then stops the
     * backend, and the event bus is made anew, so no screen of this test hears the next one's events.
     */
    public static void stopServer() {
        // Settling while the server is still up lets requests under way get answers instead of
        // connection failures.
        settle();
        if (server != null) server.stop();
        server = null;
        try {
            // EventBus.getDefault builds a new instance when this static field is null, so
            // clearing it drops every registration made during the test.
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A fresh backend stand-in for each test of a class (startServer before it, stopServer after it). */
    public static ExternalResource backend() {
        // Meant as a JUnit rule. after runs even when the test fails, so every test ends with
        // settle and a stopped server.
        return new ExternalResource() {
            @Override
            protected void before() {
                startServer();
            }

            @Override
            protected void after() {
                stopServer();
            }
        };
    }

    /** Starts the activity that the manifest's MAIN / LAUNCHER filter names. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Resolves the MAIN / LAUNCHER activity from the manifest. It returns null when none is
        // declared, and start then fails on the missing component.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = start(intent);
        settle();
        return activity;
    }

    public static Activity start(Intent intent) {
        try {
            // Only explicit intents work: the component's class is loaded by name, and asSubclass
            // throws ClassCastException if it isn't an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start, postCreate, resume and visible. The
            // controller is kept so back can drive its lifecycle later.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Weak keys let finished activities be collected. back on an activity not started here finds
     * no controller and throws NullPointerException.
     */
    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new WeakHashMap<>();

    /** Comes back to a screen that a later one covered: it is paused and stopped, then restarted and resumed. */
    public static void back(Activity activity) {
        // Resuming again runs onResume once more, and with it onResume of the fragments on that
        // screen.
        controllers.get(activity).pause().stop().restart().resume();
        settle();
    }

    /**
     * Turns the main looper, letting time and the network go on, until nothing is left to run soon: no
     * task due within 1.5 s of the looper's clock, no RxJava task and no request under way, ten turns in a row.
     */
    public static void settle() {
        Looper main = Looper.getMainLooper();
        // Stops after ten quiet turns in a row, or after 300 turns whatever the state, so a task
        // that keeps rescheduling can't hang the run. The 20 ms sleeps alone add up to 6 s at
        // most.
        for (int quiet = 0, i = 0; quiet < 10 && i < 300; i++) {
            // Moves the looper clock 100 ms forward and runs every task that falls due, delayed
            // posts included.
            shadowOf(main).idleFor(Duration.ofMillis(100));
            Duration next = shadowOf(main).getNextScheduledTaskTime();
            // next is 0 when nothing is scheduled. A task due within 1.5 s resets the count: next
            // at 5000 with uptime 4000 is 1000 ms away, so it counts as soon.
            boolean soon = next.toMillis() > 0 && next.toMillis() - SystemClock.uptimeMillis() < 1500;
            if (shadowOf(main).isIdle() && !soon && !tasksPending() && requestsInFlight() == 0) quiet++; else quiet = 0;
            try {
                // Real time passes here so that io threads and OkHttp can move on, since the
                // looper clock doesn't drive them.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** RxJava tasks (the app's requests and their answers) scheduled and not yet run, with when they were scheduled. */
    private static final Map<Runnable, Long> pending = new ConcurrentHashMap<>();

    static {
        // Every task given to an RxJava scheduler, including subscribeOn io and observeOn main, is
        // wrapped. The wrapper leaves the map when it runs, even if the task throws. The hook
        // stays in place for the whole JVM.
        RxJavaPlugins.setScheduleHandler(task -> {
            Runnable tracked = new Runnable() {
                @Override
                public void run() {
                    try {
                        task.run();
                    } finally {
                        // this is the wrapper itself, the same key that is put below.
                        pending.remove(this);
                    }
                }
            };
            // Wall-clock time, because tasksPending compares against System.currentTimeMillis.
            pending.put(tracked, System.currentTimeMillis());
            return tracked;
        });
    }

    /** Tasks still to run, leaving out any older than 5 s (a cancelled one never runs). */
    private static boolean tasksPending() {
        long now = System.currentTimeMillis();
        // An entry older than 5 s no longer holds settle back, so a disposed task that never runs
        // stops blocking after 5 s, though its entry stays in the map.
        for (long since : pending.values()) if (now - since < 5000) return true;
        return false;
    }

    /** The app's requests still on their way (the OkHttp client behind RetrofitClient). */
    private static int requestsInFlight() {
        try {
            // Reads RetrofitClient's private field by reflection. If that field is renamed, this
            // throws IllegalStateException on every settle.
            Field field = RetrofitClient.class.getDeclaredField("retrofit");
            field.setAccessible(true);
            Retrofit retrofit = (Retrofit) field.get(RetrofitClient.getInstance());
            // Returns 0 before the first create. callFactory is the OkHttpClient built in create,
            // and its dispatcher counts both enqueued calls that are running and synchronous
            // calls, so calls made on io threads are seen.
            return retrofit == null ? 0 : ((OkHttpClient) retrofit.callFactory()).dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity that the given one started last (started for real), or null when none. */
    public static Activity next(Activity from) {
        // Taking the intent removes it from the shadow's record, so each started activity is
        // returned only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Activities started from the application context are recorded on the application's shadow
        // instead.
        if (intent == null) intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) return null;
        // An intent for another app (a permission request, a chooser) has no screen of this app to start.
        if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(from.getPackageName())) return next(from);
        Activity activity = start(intent);
        settle();
        return activity;
    }

    /** Follows started activities from the given one until none is started; returns the last. */
    public static Activity follow(Activity from) {
        // from moves to each new screen, so a chain of screens is followed to its end. The loop
        // stops when the latest activity starts nothing.
        for (Activity next = next(from); next != null; next = next(from)) from = next;
        return from;
    }

    /**
     * Signs in as a new user does: the launcher, "同意" in the first-launch dialog, the "密码登录" page,
     * phone and password typed, the agreement box ticked, "登录". Returns the screen the app then shows.
     */
    public static Activity signIn(String phone, String password) {
        Activity login = follow(launch());
        // tv_confirm is looked up in the showing dialog first, and settle inside tap lets the
        // launcher act on it before follow looks for the page it starts.
        tap(login, "tv_confirm");
        login = follow(login);
        ((ViewPager) login.findViewById(R.id.login_vp)).setCurrentItem(1);
        // Lets the page change settle before the fields on that page are looked up.
        settle();
        ((EditText) login.findViewById(R.id.pwd_phone_et)).setText(phone);
        ((EditText) login.findViewById(R.id.pwd_pwd_et)).setText(password);
        tap(login, "login_cb");
        tap(login, "pwd_login");
        return follow(login);
    }

    /** Taps the view with that id name, in a showing dialog first, else on the activity's screen. */
    public static void tap(Activity activity, String idName) {
        // getIdentifier returns 0 for an unknown name. No view then matches, and the check below
        // throws, naming it.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog takes precedence, so an id present in both places is tapped in the
        // dialog. A latest dialog that was dismissed is ignored.
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        if (view == null) view = activity.findViewById(id);
        if (view == null) throw new IllegalArgumentException("no view " + idName + " on " + activity);
        // performClick runs the click listener directly, without touch events, and settle then
        // lets whatever it started finish.
        view.performClick();
        settle();
    }

    /** Pulls the list of that refresh layout up for its next page. */
    public static void loadMore(Activity activity, int refreshLayout) {
        ((SmartRefreshLayout) activity.findViewById(refreshLayout)).autoLoadMore();
        settle();
    }

    /** Lays the screen out as a 1080x1920 display does, so that lists bind their rows. */
    public static Activity layOut(Activity activity) {
        // Measures exactly 1080 by 1920 px and lays out at the origin, so list adapters bind the
        // rows in that area. Returns the activity so calls can be chained.
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        return activity;
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The latest toast's text: util.SysToast shows it in a view of its own, Toast.makeText as plain text. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // SysToast's toasts carry a custom view with toast_content. A plain Toast.makeText toast
        // has no such view, so its text comes from the shadow.
        TextView own = toast == null || toast.getView() == null ? null : toast.getView().findViewById(R.id.toast_content);
        return own != null ? own.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * Whether the latest toast tells of a request that could not reach the backend (after Device.server.stop());
     * the toasts are then forgotten, so that the next call sees only newer ones.
     */
    public static boolean failureShown() {
        // No toast counts as no failure, and the reset happens either way.
        String shown = ShadowToast.shownToastCount() == 0 ? null : toast();
        ShadowToast.reset();
        // Only messages beginning with OkHttp's "Failed to connect" text, which it gives for a
        // refused connection, count.
        return shown != null && shown.startsWith("Failed to connect");
    }

    /** Draws the activity and a dialog over it, if one shows, into target/screens/NAME.png. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The size comes from the display metrics, so @Config qualifiers set it:
        // w360dp-h640dp-xxhdpi at density 3 gives 1080 by 1920.
        int width = decor.getResources().getDisplayMetrics().widthPixels;
        int height = decor.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(decor, canvas, width, height);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View view = dialog.getWindow().getDecorView();
            // The window width is clamped to 0..width. MATCH_PARENT (-1) and WRAP_CONTENT (-2)
            // both become 0, and 0 falls back to the full width, while a window 900 wide on a 1080
            // screen is measured at 900.
            int w = Math.min(width, Math.max(dialog.getWindow().getAttributes().width, 0));
            // Half-transparent black over the screen, as the dim behind the dialog.
            canvas.drawColor(0x80000000);
            view.measure(View.MeasureSpec.makeMeasureSpec(w > 0 ? w : width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            canvas.save();
            // Centres the dialog: a 900 by 600 view on 1080 by 1920 is drawn at (90, 660).
            canvas.translate((width - view.getMeasuredWidth()) / 2f, (height - view.getMeasuredHeight()) / 2f);
            view.draw(canvas);
            canvas.restore();
        }
        // The path is relative to the working directory. The folder is made if missing, and an
        // existing file of that name is overwritten.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void draw(View view, Canvas canvas, int width, int height) {
        // Measured and laid out exactly at screen size before drawing, so the whole decor fills
        // the bitmap whatever size it had before.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        view.draw(canvas);
    }
}
