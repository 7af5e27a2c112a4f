// Stand-in for the Mango image viewer: util.StatusBarUtils.setStatusBar, which colours the
// activity's status bar (0 = transparent).
package com.jelly.mango.util;

import android.app.Activity;

public class StatusBarUtils {
    public static void setStatusBar(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
