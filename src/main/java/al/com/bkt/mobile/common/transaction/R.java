package al.com.bkt.mobile.common.transaction;

public final class R {
  public static final class drawable {
    public static int bg_circle_blue = 2131231769;

    public static int ic_box_messages = 2131232031;

    public static int ic_keyboard = 2131232196;

    public static int ic_send_grey = 2131232344;

    public static int ic_send_red = 2131232347;

    public static int ic_smile = 2131232366;

    public static int transfer_message_receiver_background = 2131232657;

    public static int transfer_message_sender_background = 2131232658;
  }

  public static final class id {
    public static int animation_empty_messages = 2131362456;

    public static int barrier_amount = 2131362518;

    public static int barrier_filter_sort = 2131362546;

    public static int barrier_loading = 2131362559;

    public static int barrier_pending_transactions = 2131362567;

    public static int btn_apply = 2131362648;

    public static int btn_clear = 2131362679;

    public static int btn_close = 2131362681;

    public static int btn_remove_filter = 2131362816;

    public static int button_container = 2131362933;

    public static int cl_message = 2131363032;

    public static int cl_message_box = 2131363033;

    public static int cl_root = 2131363044;

    public static int cl_transfer_messages = 2131363053;

    public static int container_sort_item = 2131363091;

    public static int cv_extra_filter = 2131363159;

    public static int deepLink3 = 2131363203;

    public static int edt_message = 2131363372;

    public static int expandable_pending_transactions = 2131363571;

    public static int fragment_container = 2131363636;

    public static int gr_filter = 2131363667;

    public static int graph_transfer_messages = 2131363786;

    public static int img_profile = 2131364009;

    public static int iv_box_messages = 2131364132;

    public static int iv_emoji_toggle = 2131364163;

    public static int iv_from = 2131364168;

    public static int iv_green_status = 2131364171;

    public static int iv_profile_image = 2131364208;

    public static int iv_right = 2131364217;

    public static int iv_send_message = 2131364222;

    public static int iv_to = 2131364232;

    public static int iv_user = 2131364243;

    public static int layoutErrorMessages = 2131364500;

    public static int layoutErrorPendingTransactions = 2131364507;

    public static int layoutErrorTransactions = 2131364518;

    public static int ll_filter_container = 2131364624;

    public static int non_blocking_pending_transaction_progress = 2131364834;

    public static int non_blocking_progress = 2131364835;

    public static int rv_filters = 2131365246;

    public static int rv_messages = 2131365262;

    public static int rv_transactions = 2131365305;

    public static int search_bar = 2131365340;

    public static int toolbar = 2131365663;

    public static int transferMessagesFragment = 2131365684;

    public static int tv_amount = 2131365762;

    public static int tv_amount_in_other_currency = 2131365767;

    public static int tv_card_info = 2131365841;

    public static int tv_card_name = 2131365844;

    public static int tv_date = 2131365939;

    public static int tv_empty_messages = 2131365995;

    public static int tv_empty_state_info = 2131365999;

    public static int tv_extra_filter_title = 2131366018;

    public static int tv_extra_filter_value = 2131366019;

    public static int tv_from_title = 2131366051;

    public static int tv_local_amount = 2131366155;

    public static int tv_merchant = 2131366168;

    public static int tv_merchant_info = 2131366169;

    public static int tv_merchant_title = 2131366171;

    public static int tv_message = 2131366172;

    public static int tv_message_date = 2131366173;

    public static int tv_message_number = 2131366174;

    public static int tv_no_transaction = 2131366218;

    public static int tv_show_more_transactions = 2131366410;

    public static int tv_sort_by_title = 2131366418;

    public static int tv_transfer_date = 2131366516;

    public static int tv_transfer_date_title = 2131366517;

    public static int tv_transfer_messages_title = 2131366519;

    public static int tv_user_name = 2131366541;

    public static int txt_action = 2131366566;

    public static int txt_amount = 2131366572;

    public static int txt_description = 2131366628;

    public static int txt_filter_name = 2131366639;

    public static int txt_sort_name = 2131366733;

    public static int txt_title = 2131366746;
  }

  public static final class layout {
    public static int activity_transaction_detail_new = 2131558551;

    public static int activity_transfer_messages = 2131558552;

    public static int dialog_transaction_filter_bottom_sheet = 2131558629;

    public static int fragment_transfer_messages = 2131559055;

    public static int item_expandable_transaction_header_new = 2131559190;

    public static int item_expandable_transaction_new = 2131559191;

    public static int item_new_loading_state = 2131559247;

    public static int item_new_removable_filter = 2131559248;

    public static int item_new_transaction = 2131559249;

    public static int item_new_transactions_filter_removable = 2131559250;

    public static int item_receiver_message = 2131559319;

    public static int item_sender_message = 2131559331;

    public static int item_transaction_date = 2131559354;

    public static int item_transaction_loading = 2131559362;

    public static int item_transaction_show_more = 2131559363;

    public static int item_transfer_messages_new = 2131559368;

    public static int layout_new_base_transactions = 2131559387;
  }

  public static final class navigation {
    public static int graph_transfer_messages = 2131820668;
  }

  public static final class style {
    public static int DialogStyle = 2132083014;

    public static int EmojiBottomSheetDialogStyle = 2132083016;
  }
}
