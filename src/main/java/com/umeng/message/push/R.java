package com.umeng.message.push;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int upush_notification_content_color = 0x7f060224;
        public static final int upush_notification_title_color = 0x7f060225;

        private color() {
        }
    }

    public static final class id {
        public static final int upush_notification_app_name = 0x7f090814;
        public static final int upush_notification_banner = 0x7f090815;
        public static final int upush_notification_content = 0x7f090816;
        public static final int upush_notification_content_layout = 0x7f090817;
        public static final int upush_notification_date = 0x7f090818;
        public static final int upush_notification_large_iv = 0x7f090819;
        public static final int upush_notification_shade_iv = 0x7f09081a;
        public static final int upush_notification_small_icon = 0x7f09081b;
        public static final int upush_notification_title = 0x7f09081c;
        public static final int upush_notification_top_layout = 0x7f09081d;

        private id() {
        }
    }

    public static final class layout {
        public static final int upush_notification_banner_layout = 0x7f0c0224;
        public static final int upush_notification_shade_layout = 0x7f0c0225;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f11004c;

        private string() {
        }
    }
}
