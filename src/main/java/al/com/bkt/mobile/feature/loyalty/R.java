package al.com.bkt.mobile.feature.loyalty;

/**
 * Wrapper class for accessing resources
 */
@SuppressWarnings("ALL")
public final class R {
    public static final class drawable {
        public static int ic_barcode_scanner_indicator = 2131232013;
        public static int ic_loyalty_landing = 2131232218;
        public static int ic_store_default_icon = 2131232378;
    }

    public static final class id {
        public static int action_addLoyaltyCardFragment_to_loyaltyCardSaveSuccessFragment = 2131361913;
        public static int action_loyaltyCardListFragment_to_addLoyaltyCardFragment = 2131362133;
        public static int action_loyaltyCardListFragment_to_loyaltyCardDetailFragment = 2131362134;
        public static int action_loyaltyCardsOnboardingFragment_to_addLoyaltyCardFragment = 2131362135;
        public static int addLoyaltyCardFragment = 2131362434;
        public static int barcode_view = 2131362511;
        public static int barrier_store = 2131362576;
        public static int btn_apply = 2131362648;
        public static int btn_close = 2131362681;
        public static int btn_delete = 2131362702;
        public static int btn_next = 2131362777;
        public static int btn_return = 2131362827;
        public static int cl_barcode = 2131363013;
        public static int cv_background = 2131363150;
        public static int cv_barcode = 2131363152;
        public static int cv_scanner = 2131363168;
        public static int drop_down_store = 2131363320;
        public static int error_loyalty_cards = 2131363440;
        public static int error_store_list = 2131363459;
        public static int et_cardholder_name = 2131363482;
        public static int et_store_name = 2131363544;
        public static int fragment_container = 2131363636;
        public static int graph_loyalty_card = 2131363736;
        public static int graph_loyalty_card_scan = 2131363737;
        public static int img_action_text = 2131363951;
        public static int img_apply_credit_card_action = 2131363954;
        public static int iv_banner = 2131364126;
        public static int iv_barcode = 2131364127;
        public static int iv_card = 2131364137;
        public static int iv_info = 2131364174;
        public static int iv_store_image = 2131364228;
        public static int loyaltyCardDetailFragment = 2131364679;
        public static int loyaltyCardListFragment = 2131364680;
        public static int loyaltyCardSaveSuccessFragment = 2131364681;
        public static int loyaltyCardScannerFragment = 2131364682;
        public static int loyaltyCardsOnboardingFragment = 2131364683;
        public static int non_blocking_progress = 2131364835;
        public static int rv_cards = 2131365225;
        public static int seperator = 2131365402;
        public static int toolbar = 2131365663;
        public static int tv_barcode = 2131365801;
        public static int tv_cardholder = 2131365852;
        public static int tv_choose_store = 2131365866;
        public static int tv_description = 2131365962;
        public static int tv_info = 2131366073;
        public static int tv_loyalty_cards = 2131366158;
        public static int tv_name = 2131366190;
        public static int tv_status = 2131366437;
        public static int tv_status_message = 2131366440;
        public static int tv_status_title = 2131366441;
        public static int tv_store_name = 2131366442;
        public static int tv_text1 = 2131366456;
        public static int tv_text2 = 2131366457;
        public static int tv_text3 = 2131366458;
        public static int txt_title = 2131366746;
        public static int view_bg = 2131366796;
        public static int view_rectangle = 2131366809;
    }

    public static final class layout {
        public static int activity_loyalty_card_scanner = 2131558500;
        public static int activity_loyalty_cards = 2131558501;
        public static int dialog_loyalty_barcode = 2131558618;
        public static int fragment_add_loyalty_card = 2131558660;
        public static int fragment_loyalty_card_detail = 2131558863;
        public static int fragment_loyalty_card_list = 2131558864;
        public static int fragment_loyalty_card_scan_back = 2131558865;
        public static int fragment_loyalty_card_scan_front = 2131558866;
        public static int fragment_loyalty_onboarding = 2131558867;
        public static int item_loyalty_add = 2131559227;
        public static int item_loyalty_card = 2131559228;
        public static int item_store_selection = 2131559345;
    }

    public static final class navigation {
        public static int graph_loyalty_card = 2131820614;
        public static int graph_loyalty_card_scan = 2131820615;
    }

}
