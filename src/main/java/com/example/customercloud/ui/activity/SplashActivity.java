/*
 * Entry screen that, on the first launch, shows a user and privacy agreement dialog and otherwise
 * routes the user by account status after a short delay. doExeThat fires a user-info request that
 * only records relationType, then after SPLASH_DISPLAY_LENGHT milliseconds calls checkId and opens
 * MainActivity, PersonMsgActivity, InformationPersonalActivity or LoginActivity depending on
 * auditStatus, relationType or failure. The two requests are not chained, so relationType holds
 * whatever the user-info reply had set by the time checkId answers, else 0. The first-launch flag
 * lives in SPUtil; accepting the dialog clears it and starts doExeThat, declining closes the
 * screen.
 */
package com.example.customercloud.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.customercloud.ApiService;
import com.example.customercloud.MainActivity;
import com.example.customercloud.R;
import com.example.customercloud.application.CloudApplication;
import com.example.customercloud.base.BaseActivity;
import com.example.customercloud.base.BaseObjectBean;
import com.example.customercloud.databinding.ActivitySplashBinding;
import com.example.customercloud.net.AppContants;
import com.example.customercloud.net.BaseObserver;
import com.example.customercloud.net.RetrofitClient;
import com.example.customercloud.net.RxScheduler;
import com.example.customercloud.ui.entity.AppUserInfoEntity;
import com.example.customercloud.ui.entity.CheckIdEntity;
import com.example.customercloud.ui.viewmodel.LoginViewModel;
import com.example.customercloud.util.SPUtil;
import com.example.customercloud.util.SysToast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, LoginViewModel> {
    private Handler handler;
    /**
     * Delay in milliseconds between starting the user-info request and sending checkId.
     */
    private final int SPLASH_DISPLAY_LENGHT = 1000 ;
    /**
     * Starts at 0 and is only overwritten by a non-zero relationType from the user-info reply.
     */
    private int relationType;

    private static final String SP_IS_FIRST_ENTER_APP = "SP_IS_FIRST_ENTER_APP";

    private boolean isfirst = false;
    private boolean showDialog = true;
    /**
     * Reads true on a fresh install because of the default, and stays true until saveFirstEnterApp
     * stores false.
     */
    public static boolean isFirstEnterApp() {
        return SPUtil.getInstance().getBoolean(SP_IS_FIRST_ENTER_APP, true);
    }
    public static void saveFirstEnterApp() {
        SPUtil.getInstance().put(SP_IS_FIRST_ENTER_APP, false);
    }

    @Override
    protected ActivitySplashBinding bindingView() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<LoginViewModel> VMClass() {
        return LoginViewModel.class;
    }

    @Override
    protected void initData() {
        if (isFirstEnterApp()) {
            showDialog();
        } else {
            // When this activity was started by a launcher intent on top of an existing task, it
            // finishes at once so tapping the app icon returns to the running task instead of
            // restarting the routing.
            if (!isTaskRoot()) {
                Intent intent = getIntent();
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
            doExeThat();
        }
    }
    public void doExeThat(){
        // Errors and empty replies here are ignored, which leaves relationType at 0.
        RetrofitClient.getInstance().create(ApiService.class)
                .getAppUserInfo()
                .compose(RxScheduler.observableIO2Main())
                .subscribe(new Observer<AppUserInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AppUserInfoEntity entity) {
                        if (entity.data != null && entity.data.relationType != 0) {
                            relationType = entity.data.relationType;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        handler = new Handler();
        handler.postDelayed(new Runnable(){
            public void run(){
                RetrofitClient.getInstance().create(ApiService.class)
                        .checkId()
                        .compose(RxScheduler.observableIO2Main())
                        .subscribe(new BaseObserver<CheckIdEntity>() {
                            @Override
                            protected void onSuccess(BaseObjectBean<CheckIdEntity> retdata) {
                                // code arrives as a String and is parsed; only 200 is acted on,
                                // and any other code leaves the splash screen open.
                                if (Integer.parseInt(retdata.code) == 200) {
                                    // Status 0 and 2 both open MainActivity, 1 opens
                                    // PersonMsgActivity with the server message, 3 chooses a
                                    // screen from relationType; other values start nothing and do
                                    // not finish.
                                    switch (retdata.data.auditStatus) {
                                        case 0:
                                            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                                            startActivity(intent);
                                            finish();
                                            break;
                                        case 1:
                                            SysToast.showShort(retdata.message);
                                            Intent msgIntent = new Intent(SplashActivity.this, PersonMsgActivity.class);
                                            startActivity(msgIntent);
                                            finish();
                                            break;

                                        case 2:
                                            Intent intent2 = new Intent(SplashActivity.this, MainActivity.class);
                                            startActivity(intent2);
                                            Log.e("TAG", "init: ");
                                            finish();
                                            break;

                                        case 3:
                                            SysToast.showShort("未提交个人信息,请先提交个人信息");
                                            // A relationType other than 0 or 1 starts no screen,
                                            // yet the activity still finishes below.
                                            switch (relationType) {
                                                case 0:
                                                    Intent intent0 = new Intent(SplashActivity.this, PersonMsgActivity.class);
                                                    startActivity(intent0);
                                                    break;
                                                case 1:
                                                    Intent intent1 = new Intent(SplashActivity.this, InformationPersonalActivity.class);
                                                    startActivity(intent1);
                                                    break;
                                            }
                                            finish();
                                            break;


                                    }
                                }
                            }

                            @Override
                            protected void onFailure(String msg) {
                                // Any failure of checkId sends the user to the login screen.
                                Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        });
            }
        },SPLASH_DISPLAY_LENGHT);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    public void showDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_xieyi_yinsi_style, null);
        String userStr = "感谢您使用客户云系统app，为了让您更加放心的使用客户云系统app，请您仔细阅读《用户协议》和《隐私协议》。点击同意即表示您已阅读并同意《用户协议》和《隐私协议》";
        SpannableString ss = new SpannableString(userStr);
        // Span offsets are character indices into userStr: "《用户协议》" runs from 40 to 45, so the
        // range 40 to 46 covers it; the other three ranges cover the later titles the same way and
        // must be moved if the text changes.
        ss.setSpan(new MyClickText(this, new Callback() {
            @Override
            public void click() {
                Intent intent = new Intent(SplashActivity.this, UserWebActivity.class);
                intent.putExtra("url", AppContants.USER_URL);
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }
        }), 40, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new MyClickText(this, new Callback() {
            @Override
            public void click() {
                Intent intent = new Intent(SplashActivity.this, UserWebActivity.class);
                intent.putExtra("url", AppContants.USER_PRIVATE);
                intent.putExtra("title", "隐私协议");
                startActivity(intent);
            }
        }), 47, 53, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new MyClickText(this, new Callback() {
            @Override
            public void click() {
                Intent intent = new Intent(SplashActivity.this, UserWebActivity.class);
                intent.putExtra("url", AppContants.USER_URL);
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }
        }), 68, 74, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new MyClickText(this, new Callback() {
            @Override
            public void click() {
                Intent intent = new Intent(SplashActivity.this, UserWebActivity.class);
                intent.putExtra("url", AppContants.USER_PRIVATE);
                intent.putExtra("title", "隐私协议");
                startActivity(intent);
            }
        }), 75, 81, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        TextView tv_content = view.findViewById(R.id.tv_content);
        // LinkMovementMethod lets the text view pass taps to the ClickableSpans, and highlight
        // color 0 removes the colored highlight shown on a tapped span.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setHighlightColor(0);
        tv_content.setText(ss);
        // Not cancelable: back or a tap outside does not close it, only 同意 or 不同意 does.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Width is a fixed 800 pixels, not density-scaled, while the height follows the content.
        params.width = 800;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //此处可以设置dialog显示的位置
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Declining finishes the activity without saving the flag, so the dialog appears again on
        // the next launch.
        tv_cancel.setOnClickListener(v -> {
            finish();
        });
        // Accepting stores the flag first so later launches skip the dialog, then starts routing
        // and initializes the analytics SDK before closing the dialog.
        tv_confirm.setOnClickListener(v -> {
            saveFirstEnterApp();
            doExeThat();
            CloudApplication.setUmengSdk();
            dialog.dismiss();
        });
    }
    /**
     * Clickable span that forwards taps to its Callback; built with the single-argument
     * constructor it has no callback and taps do nothing.
     */
    class MyClickText extends ClickableSpan {
        private Context context;
        private Callback callback;
        public MyClickText(Context context, Callback callback) {
            super();
            this.context = context;
            this.callback = callback;
        }
        public MyClickText(Context context) {
            super();
            this.context = context;
        }
        @Override
        public void onClick(View widget) {
            if (callback != null) {
                callback.click();
            }
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // The color comes from the enclosing activity's resources, not the stored context, and
            // the underline is removed so the titles appear as plain colored text.
            ds.setColor(getResources().getColor(R.color.ngr_blueColor));     //设置文字颜色
            ds.setUnderlineText(false);
        }
    }
    /**
     * Action run when a span in the agreement text is tapped.
     */
    public interface Callback {
        void click();
    }
    /**
     * The splash screen registers its click handlers inside showDialog, so this hook is left
     * empty.
     */
    @Override
    protected void initListener() {

    }
}
