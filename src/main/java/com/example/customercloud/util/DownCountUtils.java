/*
 * Runs one-second countdowns with RxJava and shows them on a TextView or reports the end to a
 * callback. There is one lazily created instance, and it holds the subscription of the latest
 * countdown in disposable. Each start overwrites that field, and dispose cancels the subscription
 * it holds. Ticks are produced on the io scheduler and delivered on the Android main thread, so
 * the TextView and the listener are touched only there.
 */
package com.example.customercloud.util;

import android.widget.TextView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class DownCountUtils {

    private static volatile DownCountUtils instance;

    /**
     * Double-checked locking: the volatile field lets other threads see the fully built instance.
     */
    public static DownCountUtils getInstance() {
        if (instance == null) {
            synchronized (DownCountUtils.class) {
                if (instance == null) {
                    instance = new DownCountUtils();

                }
            }
        }
        return instance;
    }

    Disposable disposable;
    private DownCountListener downCountListener;

    public void startDownCount(TextView textView) {
        startDownCount(textView, 60);
    }

    public void startDownCount(TextView textView, long total) {
        textView.setEnabled(false);
        // intervalRange emits 0 through total: the first value at once, then one each second, so
        // total + 1 ticks in all. With total 60 the text runs from (60S) down to (0S), and on
        // completion the view is enabled again and its label reset.
        disposable = Flowable.intervalRange(0, total + 1, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    textView.setText("("+(total - aLong) + "S)");
                })
                .doOnComplete(() -> {
                    textView.setEnabled(true);
                    textView.setText("获取验证码");
                })
                .subscribe();
    }

    public void startDownCount(TextView textView, long total, DownCountListener downCountListener) {
        textView.setEnabled(false);
        disposable = Flowable.intervalRange(0, total + 1, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    textView.setText(total - aLong+"S");
                })
                .doOnComplete(() -> {
                    // Runs on the main thread after the tick that shows 0S has been delivered.
                    downCountListener.back();
                })
                .subscribe();
    }

    public void startDownCount(long total, DownCountListener downCountListener){
        disposable = Flowable.intervalRange(0, total + 1, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {

                })
                .doOnComplete(() -> {
                    downCountListener.back();
                })
                .subscribe();
    }

    public void dispose(){
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public interface DownCountListener {
        void back();
    }

}
