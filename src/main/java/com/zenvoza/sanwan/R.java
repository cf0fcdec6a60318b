package com.zenvoza.sanwan;

public final class R {

    public static final class attr {
    }

    public static final class color {
        public static final int egn_gray_pressed = 2131165197;
        public static final int sw_background = 2131165195;
        public static final int sw_black = 2131165185;
        public static final int sw_blue = 2131165188;
        public static final int sw_blue_deep = 2131165191;
        public static final int sw_blue_lighter = 2131165189;
        public static final int sw_btn_pressed = 2131165201;
        public static final int sw_divider = 2131165202;
        public static final int sw_gray_darker = 2131165203;
        public static final int sw_gray_lighter = 2131165204;
        public static final int sw_gray_more_lighter = 2131165205;
        public static final int sw_gray_normal = 2131165196;
        public static final int sw_green = 2131165187;
        public static final int sw_green_light = 2131165192;
        public static final int sw_hint_color = 2131165194;
        public static final int sw_main_color = 2131165207;
        public static final int sw_orange = 2131165190;
        public static final int sw_red = 2131165186;
        public static final int sw_red_light = 2131165193;
        public static final int sw_title_btn_pressed = 2131165206;
        public static final int sw_translucence = 2131165199;
        public static final int sw_translucence_lighter = 2131165200;
        public static final int sw_transparent = 2131165198;
        public static final int sw_white = 2131165184;
    }

    public static final class dimen {
        public static final int sw_common_item_height = 2131230725;
        public static final int sw_common_large = 2131230721;
        public static final int sw_common_larger = 2131230720;
        public static final int sw_common_little = 2131230724;
        public static final int sw_common_medium = 2131230722;
        public static final int sw_common_small = 2131230723;
    }

    public static final class drawable {
        public static final int icon = 2130837504;
        public static final int jpush_ic_richpush_actionbar_back = 2130837505;
        public static final int jpush_ic_richpush_actionbar_divider = 2130837506;
        public static final int jpush_richpush_btn_selector = 2130837507;
        public static final int jpush_richpush_progressbar = 2130837508;
        public static final int sw_close_normal = 2130837509;
        public static final int sw_close_pressed = 2130837510;
        public static final int sw_edit_input = 2130837511;
        public static final int sw_selector_btn_title = 2130837512;
        public static final int sw_selector_close_btn = 2130837513;
        public static final int sw_selector_dialog_btn = 2130837514;
        public static final int sw_selector_dialog_btn_bottom = 2130837515;
        public static final int sw_shape_dialog_round_corner = 2130837516;
        public static final int sw_shape_dialog_title_bg = 2130837517;
        public static final int sw_title_back = 2130837518;
        public static final int sw_title_menu = 2130837519;
    }

    public static final class id {
        public static final int actionbarLayoutId = 2131296258;
        public static final int fullWebView = 2131296264;
        public static final int imgRichpushBtnBack = 2131296260;
        public static final int imgView = 2131296261;
        public static final int popLayoutId = 2131296256;
        public static final int pushPrograssBar = 2131296263;
        public static final int rlRichpushTitleBar = 2131296259;
        public static final int sw_btn_pay = 2131296267;
        public static final int sw_common_dialog_bottom_bar = 2131296272;
        public static final int sw_common_dialog_btn_cancel = 2131296273;
        public static final int sw_common_dialog_btn_divider = 2131296274;
        public static final int sw_common_dialog_btn_ok = 2131296275;
        public static final int sw_common_dialog_close_img = 2131296270;
        public static final int sw_common_dialog_content = 2131296271;
        public static final int sw_common_dialog_title_text = 2131296269;
        public static final int sw_common_diaog_title_bar = 2131296268;
        public static final int sw_common_layout = 2131296279;
        public static final int sw_common_title_bar = 2131296278;
        public static final int sw_dialog_btn_diver = 2131296276;
        public static final int sw_et_password = 2131296284;
        public static final int sw_et_username = 2131296283;
        public static final int sw_layer_back_image = 2131296280;
        public static final int sw_layer_right_image = 2131296282;
        public static final int sw_layer_title_text = 2131296281;
        public static final int sw_tv_dialog_message = 2131296277;
        public static final int sw_tv_money = 2131296285;
        public static final int sw_tv_pay_intro = 2131296266;
        public static final int sw_tv_title = 2131296265;
        public static final int tvRichpushTitle = 2131296262;
        public static final int wvPopwin = 2131296257;
    }

    public static final class layout {
        public static final int jpush_popwin_layout = 2130903040;
        public static final int jpush_webview_layout = 2130903041;
        public static final int sw_activity_recharge = 2130903042;
        public static final int sw_dialog_common = 2130903043;
        public static final int sw_dialog_common_bottom = 2130903044;
        public static final int sw_dialog_common_text = 2130903045;
        public static final int sw_dialog_common_titlebar = 2130903046;
        public static final int sw_dialog_login = 2130903047;
        public static final int sw_dialog_pay = 2130903048;
        public static final int sw_dialog_register = 2130903049;
    }

    public static final class raw {
        public static final int sw_sdk_ver = 2130968576;
    }

    public static final class string {
        public static final int app_name = 2131099648;
        public static final int sw_change_account_success_and_ready_to_restart = 2131099692;
        public static final int sw_check_your_network = 2131099679;
        public static final int sw_comfirm_dialog_title = 2131099652;
        public static final int sw_connecting_server_and_wait = 2131099682;
        public static final int sw_dialog_cancel = 2131099650;
        public static final int sw_dialog_ensure = 2131099649;
        public static final int sw_exit_game = 2131099697;
        public static final int sw_exit_game_tips = 2131099683;
        public static final int sw_goto_login = 2131099660;
        public static final int sw_goto_register = 2131099659;
        public static final int sw_has_used_high_grade_test_account = 2131099685;
        public static final int sw_i_want_to_download = 2131099698;
        public static final int sw_if_sure_to_exit_game = 2131099684;
        public static final int sw_input_password = 2131099656;
        public static final int sw_input_password_register = 2131099658;
        public static final int sw_input_username = 2131099655;
        public static final int sw_input_username_register = 2131099657;
        public static final int sw_knowed = 2131099696;
        public static final int sw_login = 2131099669;
        public static final int sw_login_failed = 2131099672;
        public static final int sw_login_failed_and_try = 2131099673;
        public static final int sw_login_success = 2131099671;
        public static final int sw_login_unusual = 2131099674;
        public static final int sw_logining_and_wait = 2131099689;
        public static final int sw_messages_of_submit = 2131099686;
        public static final int sw_need_login_first = 2131099665;
        public static final int sw_order_cannot_be_empty = 2131099667;
        public static final int sw_order_submit_failed_and_try = 2131099666;
        public static final int sw_password = 2131099654;
        public static final int sw_pay_failed = 2131099678;
        public static final int sw_pay_need_login_first = 2131099664;
        public static final int sw_pay_params_cannot_be_empty = 2131099680;
        public static final int sw_pay_success = 2131099677;
        public static final int sw_pay_title = 2131099662;
        public static final int sw_pay_with_coin = 2131099699;
        public static final int sw_paying_and_wait = 2131099691;
        public static final int sw_price_must_lager_then_zero = 2131099681;
        public static final int sw_pwd_cannot_be_empty = 2131099688;
        public static final int sw_ready_to_accelerate = 2131099695;
        public static final int sw_register = 2131099670;
        public static final int sw_register_success = 2131099675;
        public static final int sw_register_unusual = 2131099676;
        public static final int sw_registering_and_wait = 2131099690;
        public static final int sw_rmb_unit = 2131099700;
        public static final int sw_sdk_not_init = 2131099663;
        public static final int sw_stop_accelerating = 2131099693;
        public static final int sw_submitting_order_and_waiting = 2131099668;
        public static final int sw_use_test_account = 2131099661;
        public static final int sw_username = 2131099653;
        public static final int sw_username_cannot_be_empty = 2131099687;
        public static final int sw_using_accelerate_mode = 2131099694;
        public static final int sw_warm_hint_1 = 2131099651;
    }

    public static final class style {
        public static final int MyDialogStyle = 2131034112;
        public static final int SwSDK = 2131034113;
        public static final int SwSDK_Divider = 2131034115;
        public static final int SwSDK_Divider_Horizontal = 2131034116;
        public static final int SwSDK_Divider_Vertical = 2131034117;
        public static final int SwSdkDialog = 2131034114;
    }
}
