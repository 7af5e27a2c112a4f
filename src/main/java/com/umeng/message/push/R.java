package com.umeng.message.push;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int u_push_notification_banner_image = 2131297157;
        public static final int u_push_notification_content = 2131297158;
        public static final int u_push_notification_icon = 2131297159;
        public static final int u_push_notification_title = 2131297160;
        public static final int u_push_notification_top = 2131297161;

        public static final int notification_bar_image = 2131296856;

        private id() {
        }
    }

    public static final class layout {
        public static final int upush_notification_banner = 2131493079;

        public static final int upush_bar_image_notification = 2131493078;

        private layout() {
        }
    }

    public static final class string {

        public static final int app_name = 2131755036;


        private string() {
        }
    }
}
