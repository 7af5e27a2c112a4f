/*
 * Shows a centred toast built from the toast_rootview layout, with text given directly or read
 * from a string resource. Every overload funnels into show. show keeps the text on screen in a
 * static field, so the same message is dropped while it is visible. A Timer then cancels the toast
 * and clears that field after the given milliseconds.
 */
package com.example.customercloud.util;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.customercloud.R;
import com.example.customercloud.base.BaseApplication;

import java.util.Timer;
import java.util.TimerTask;

public class SysToast {
	
	public static final int SHOW_LONG_TIME = 3500;//toast显示的时长
	public static final int SHOW_SHORT_TIME = 2000;
	/**
	 * Text of the toast now on screen, or null once its timer has fired; show reads it to skip
	 * repeats.
	 */
	private static String currentToast;
	
	
	public static void show(final String message, final int duration) {
		if (TextUtils.isEmpty(message))
			return;
		View toastView = LayoutInflater.from(BaseApplication.mContext).inflate(R.layout.toast_rootview, null);
		final Toast toast = new Toast(BaseApplication.mContext);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setView(toastView);
		TextView tv = toastView.findViewById(R.id.toast_content);
		tv.setText(message);
		
		// 相同内容的消息正在显示时不再重复显示
		if(!TextUtil.isNull(currentToast)){
			// Only equal text is suppressed; a different message is shown at once and becomes the
			// tracked text.
			if(currentToast.equals(message)){
				return;
			}
		}
		if(message != null){
			currentToast = message;
		}
		toast.show();
	        // 自定义一个计时器
	     Timer timer = new Timer();
	        // 設置在指定秒數後執行項目
	     timer.schedule(new TimerTask() {
	            @Override
	            public void run() {
	            	// Runs on the Timer's thread after the given delay, e.g. 3500 ms for showLong.
	            	toast.cancel();
	            	currentToast = null;
	            }

	        }, duration);
		
	}
	
	/**
	 * 显示较长时间的消息
	 * 
	 * @param resId
	 *            string
	 */
	public static void showLong(int resId) {
		show(BaseApplication.mContext.getResources().getText(resId).toString(), SHOW_LONG_TIME);
	}

	/**
	 * 显示较长时间的消息
	 * 
	 * @param msg
	 *            string
	 */
	public static void showLong(String msg) {
		show(msg, SHOW_LONG_TIME);
	}

	/**
	 * 显示短时间的消息
	 * 
	 * @param msg
	 *            string
	 */
	public static void showShort(String msg) {
		show(msg, SHOW_SHORT_TIME);
	}

	/**
	 * 显示短时间的消息
	 * 
	 * @param resId
	 *            string
	 */
	public static void showShort(int resId) {
		show(BaseApplication.mContext.getResources().getText(resId).toString(), SHOW_SHORT_TIME);
	}
	
	
	
}
