package al.com.bkt.mobile.framework;

public final class R {
  public static final class color {
    public static int black_alpha_20 = 2131099691;

    public static int blue_grey_transparent_10 = 2131099694;

    public static int dark_indigo = 2131099738;

    public static int dusty_white = 2131099792;

    public static int half_black = 2131099814;

    public static int marshmallow_rose = 2131100266;

    public static int tomato_20 = 2131100559;
  }

  public static final class dimen {
    public static int activity_horizontal_margin = 2131166025;

    public static int activity_vertical_margin = 2131166026;

    public static int size_spinner = 2131166792;

    public static int size_spinner_smaller = 2131166793;
  }

  public static final class drawable {
    public static int bg_blue_gray_rounded = 2131231750;

    public static int bg_marshmallow_rose_rounded = 2131231798;

    public static int ic_error = 2131232139;

    public static int ic_error_connection_lost = 2131232140;

    public static int ic_error_service_down = 2131232141;

    public static int ic_error_something_went_wrong = 2131232142;

    public static int ic_repeat = 2131232313;

    public static int ic_resend = 2131232317;

    public static int ic_retry = 2131232320;

    public static int inset_error_dialog = 2131232441;
  }

  public static final class id {
    public static int action_button_container = 2131361962;

    public static int animation_session_expire = 2131362460;

    public static int app_btn_primary = 2131362470;

    public static int app_btn_tertiary = 2131362473;

    public static int barrier = 2131362512;

    public static int btn_close = 2131362681;

    public static int btn_confirm = 2131362686;

    public static int btn_go_settings = 2131362742;

    public static int btn_logout = 2131362763;

    public static int btn_ok = 2131362782;

    public static int btn_resend = 2131362824;

    public static int cv_warning_info = 2131363176;

    public static int et_otp = 2131363518;

    public static int extra_info_container = 2131363575;

    public static int iv_animation = 2131364118;

    public static int iv_error_icon = 2131364166;

    public static int iv_success = 2131364229;

    public static int iv_try_again = 2131364238;

    public static int iv_valid = 2131364244;

    public static int iv_warning_info = 2131364246;

    public static int loading_frame = 2131364651;

    public static int stage_step_view = 2131365526;

    public static int tv_description = 2131365962;

    public static int tv_error_description = 2131366006;

    public static int tv_error_title = 2131366010;

    public static int tv_expire_seconds = 2131366016;

    public static int tv_expire_title = 2131366017;

    public static int tv_top_info = 2131366488;

    public static int tv_try_again = 2131366532;

    public static int tv_validation_text = 2131366545;

    public static int tv_warning_description = 2131366551;

    public static int tv_warning_title = 2131366552;

    public static int txt_description = 2131366628;

    public static int txt_info = 2131366649;

    public static int txt_title = 2131366746;
  }

  public static final class layout {
    public static int bottom_sheet_connection_lost = 2131558573;

    public static int bottom_sheet_session_expire_confirmation = 2131558584;

    public static int dialog_error = 2131558615;

    public static int fragment_base_otp = 2131558671;

    public static int item_password_requirement = 2131559276;

    public static int layout_error_large = 2131559383;

    public static int layout_error_medium = 2131559384;

    public static int layout_error_small = 2131559385;

    public static int layout_success = 2131559389;

    public static int view_progress = 2131559552;
  }

  public static final class style {
    public static int FullScreenBottomSheetStyle = 2132083018;

    public static int FullScreenDialogStyle = 2132083019;

    public static int MediumTextAppearance = 2132083060;

    public static int MediumTextAppearance60 = 2132083070;

    public static int MediumTextAppearance_Bold = 2132083063;
  }
}
