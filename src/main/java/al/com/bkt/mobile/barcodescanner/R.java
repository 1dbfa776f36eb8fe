package al.com.bkt.mobile.barcodescanner;

public final class R {
    public static final class drawable {
        public static int ic_back = 2131232007;
        public static int ic_flash = 2131232158;
        public static int ic_oval_background = 2131232252;
    }

    public static final class id {
        public static int barcode_view = 2131362511;
        public static int cameraScanningGroup = 2131362937;
        public static int guideline = 2131363858;
        public static int iv_back = 2131364122;
        public static int non_blocking_progress = 2131364835;
        public static int scan_indicator = 2131365325;
        public static int tv_barcode_reader_description = 2131365802;
        public static int tv_barcode_reader_title = 2131365803;
        public static int tv_scan_from_gallery = 2131366375;
        public static int tv_toolbar_title = 2131366487;
    }

    public static final class layout {
        public static int activity_barcode_scanner = 2131558438;
    }
}
