package com.huawei.hms.safetydetect;

public final class R {
    private R() {
    }

    public static final class Id {
        public static final int enable_service_text = 2131362282;

        private Id() {
        }
    }

    public static final class color {
        public static final int emui_color_gray_1 = 2131099796;
        public static final int emui_color_gray_10 = 2131099797;
        public static final int emui_color_gray_7 = 2131099798;

        private color() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 2131558428;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886181;
        public static final int hms_bindfaildlg_message = 2131886364;
        public static final int hms_bindfaildlg_title = 2131886365;
        public static final int hms_confirm = 2131886366;

        private string() {
        }
    }
}
