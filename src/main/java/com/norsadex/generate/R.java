package com.norsadex.generate;

public final class R {

    public static final class string {
        public static final int app_name = 2131099648;
        public static final int tb_sdk_account_not_empty = 2131099649;
        public static final int tb_sdk_agree_user_agreement = 2131099650;
        public static final int tb_sdk_back_login = 2131099651;
        public static final int tb_sdk_forget_password = 2131099652;
        public static final int tb_sdk_hint_login_account = 2131099653;
        public static final int tb_sdk_hint_password = 2131099654;
        public static final int tb_sdk_input_get_code = 2131099655;
        public static final int tb_sdk_input_hint_code = 2131099656;
        public static final int tb_sdk_input_hint_phone = 2131099657;
        public static final int tb_sdk_loading = 2131099658;
        public static final int tb_sdk_login_game = 2131099659;
        public static final int tb_sdk_no_network = 2131099671;
        public static final int tb_sdk_not_install = 2131099672;
        public static final int tb_sdk_one_key_register = 2131099660;
        public static final int tb_sdk_password_not_empty = 2131099661;
        public static final int tb_sdk_phone_register = 2131099662;
        public static final int tb_sdk_read_and_agree = 2131099663;
        public static final int tb_sdk_tv_account_register = 2131099664;
        public static final int tb_sdk_tv_phone_login = 2131099665;
        public static final int tb_sdk_user_agreement = 2131099666;
        public static final int tb_sdk_user_and = 2131099667;
        public static final int tb_sdk_user_digits = 2131099668;
        public static final int tb_sdk_user_login = 2131099669;
        public static final int tb_sdk_user_privacy_policy = 2131099670;
    }

    public static final class drawable {
        public static final int icon = 2130903040;
        public static final int qk_game_load01 = 2130903059;
        public static final int qk_game_load02 = 2130903060;
        public static final int qk_game_load03 = 2130903061;
        public static final int qk_game_load04 = 2130903062;
        public static final int qk_game_load05 = 2130903063;
        public static final int qk_game_load06 = 2130903064;
        public static final int qk_game_load07 = 2130903065;
        public static final int qk_game_load08 = 2130903066;
        public static final int qk_game_loadbg = 2130903067;
        public static final int qk_game_loading = 2130903068;
        public static final int tb_sdk_agreement_select = 2130903041;
        public static final int tb_sdk_agreement_unselect = 2130903042;
        public static final int tb_sdk_bg_corner_all = 2130903069;
        public static final int tb_sdk_btn_bg_normal = 2130903043;
        public static final int tb_sdk_close = 2130903070;
        public static final int tb_sdk_float_icon = 2130903044;
        public static final int tb_sdk_ic_logo = 2130903045;
        public static final int tb_sdk_icon_login_hide = 2130903046;
        public static final int tb_sdk_icon_login_show = 2130903047;
        public static final int tb_sdk_input_et_bg = 2130903048;
        public static final int tb_sdk_loading = 2130903049;
        public static final int tb_sdk_loading_bg = 2130903050;
        public static final int tb_sdk_login_bg = 2130903051;
        public static final int tb_sdk_login_pwd_checkbox_style = 2130903052;
        public static final int tb_sdk_mail = 2130903053;
        public static final int tb_sdk_pwd = 2130903054;
        public static final int tb_sdk_shape_ellipse_gray = 2130903055;
        public static final int tb_sdk_user = 2130903056;
        public static final int tb_sdk_user_agreement_style = 2130903057;
        public static final int tb_sdk_wifi = 2130903071;
        public static final int tb_sdk_xiala = 2130903058;
    }

    public static final class dimen {
        public static final int tb_sdk_float_et_height = 2130837504;
        public static final int tb_sdk_float_login_radius = 2130837505;
        public static final int tb_sdk_input_text_size = 2130837506;
        public static final int tb_sdk_login_padding = 2130837507;
        public static final int tb_sdk_login_width = 2130837508;
        public static final int tb_sdk_padding_horizontal = 2130837509;
    }

    public static final class color {
        public static final int colorAccent = 2130771968;
        public static final int colorPrimary = 2130771969;
        public static final int colorPrimaryDark = 2130771970;
        public static final int tb_sdk_091c3e = 2130771971;
        public static final int tb_sdk_333333 = 2130771972;
        public static final int tb_sdk_FC5C5C = 2130771973;
        public static final int tb_sdk_agreement_hint_color = 2130771974;
        public static final int tb_sdk_black2a = 2130771975;
        public static final int tb_sdk_color_black = 2130771976;
        public static final int tb_sdk_color_black_56 = 2130771977;
        public static final int tb_sdk_color_black_57 = 2130771978;
        public static final int tb_sdk_color_black_59 = 2130771979;
        public static final int tb_sdk_color_black_60 = 2130771980;
        public static final int tb_sdk_color_black_62 = 2130771981;
        public static final int tb_sdk_color_black_80 = 2130771982;
        public static final int tb_sdk_color_black_little_79 = 2130771983;
        public static final int tb_sdk_color_contact_customer_service = 2130771984;
        public static final int tb_sdk_color_copy_bg = 2130771985;
        public static final int tb_sdk_color_customer_service = 2130771986;
        public static final int tb_sdk_color_dialog_customer = 2130771987;
        public static final int tb_sdk_color_ed_xiao_hao = 2130771988;
        public static final int tb_sdk_color_edit_text_bg = 2130771989;
        public static final int tb_sdk_color_gradient_end = 2130771990;
        public static final int tb_sdk_color_gradient_start = 2130771991;
        public static final int tb_sdk_color_gray_54 = 2130771992;
        public static final int tb_sdk_color_gray_57 = 2130771993;
        public static final int tb_sdk_color_gray_BA = 2130771994;
        public static final int tb_sdk_color_input_text = 2130771995;
        public static final int tb_sdk_color_login_title = 2130771996;
        public static final int tb_sdk_color_primary = 2130771997;
        public static final int tb_sdk_color_quick_login = 2130771998;
        public static final int tb_sdk_color_select_user_list_item = 2130771999;
        public static final int tb_sdk_color_switch_account = 2130772000;
        public static final int tb_sdk_color_text_gray = 2130772001;
        public static final int tb_sdk_color_text_green = 2130772002;
        public static final int tb_sdk_color_text_hint = 2130772003;
        public static final int tb_sdk_color_text_orange = 2130772004;
        public static final int tb_sdk_color_text_orange_2 = 2130772005;
        public static final int tb_sdk_color_text_orange_54 = 2130772006;
        public static final int tb_sdk_color_transparent = 2130772007;
        public static final int tb_sdk_color_user_agreement = 2130772008;
        public static final int tb_sdk_color_while_33 = 2130772009;
        public static final int tb_sdk_color_white = 2130772010;
        public static final int tb_sdk_color_white_62 = 2130772011;
        public static final int tb_sdk_color_white_80 = 2130772012;
        public static final int tb_sdk_ff0000 = 2130772013;
        public static final int tb_sdk_float_bg = 2130772014;
        public static final int tb_sdk_float_login_bg = 2130772015;
        public static final int tb_sdk_gray7f = 2130772016;
        public static final int tb_sdk_gray_color = 2130772017;
        public static final int tb_sdk_grayc3 = 2130772018;
        public static final int tb_sdk_graycc = 2130772019;
        public static final int tb_sdk_hint_color = 2130772020;
        public static final int tb_sdk_main_color = 2130772021;
        public static final int tb_sdk_orange = 2130772022;
        public static final int tb_sdk_recy_divider = 2130772023;
        public static final int tb_sdk_tv_title = 2130772024;
    }

    public static final class id {
        public static final int et_code = 2130968576;
        public static final int ll_agreement = 2130968577;
        public static final int splash_image = 2130968578;
        public static final int tb_sdk_btn_confirm = 2130968579;
        public static final int tb_sdk_btn_login_submit = 2130968580;
        public static final int tb_sdk_cb_agreement = 2130968581;
        public static final int tb_sdk_cb_show_pwd = 2130968582;
        public static final int tb_sdk_et_account = 2130968583;
        public static final int tb_sdk_et_login_account = 2130968584;
        public static final int tb_sdk_et_login_pwd = 2130968585;
        public static final int tb_sdk_float_img = 2130968586;
        public static final int tb_sdk_ib_login_user_select = 2130968587;
        public static final int tb_sdk_img_circle = 2130968588;
        public static final int tb_sdk_iv_logo = 2130968589;
        public static final int tb_sdk_ll_login_logo = 2130968590;
        public static final int tb_sdk_login_back = 2130968591;
        public static final int tb_sdk_rl_login = 2130968592;
        public static final int tb_sdk_tv_account_register = 2130968593;
        public static final int tb_sdk_tv_agreement = 2130968594;
        public static final int tb_sdk_tv_code = 2130968595;
        public static final int tb_sdk_tv_login_submit_forget_pwd = 2130968596;
        public static final int tb_sdk_tv_msg = 2130968597;
        public static final int tb_sdk_tv_phone_login = 2130968598;
        public static final int tb_sdk_tv_phone_register = 2130968599;
        public static final int tb_sdk_tv_privacy_policy = 2130968600;
        public static final int tb_sdk_tv_quick_register = 2130968601;
        public static final int tb_sdk_tv_title = 2130968602;
        public static final int test_hide_dialog = 2130968603;
        public static final int test_show_dialog = 2130968604;
        public static final int qk_img_loading = 2130968605;
        public static final int tb_sdk_close = 2130968606;
        public static final int tb_sdk_img_no_net = 2130968607;
        public static final int tb_sdk_no_net = 2130968608;
        public static final int tb_sdk_reload_view = 2130968609;
        public static final int tb_sdk_web_view = 2130968610;
        public static final int tb_sdk_web_view_container = 2130968611;
        public static final int test_close_button = 2130968612;
        public static final int test_web_view = 2130968613;
        public static final int test_web_view_container = 2130968614;
    }

    public static final class layout {
        public static final int qk_game_view_loading = 2131034120;
        public static final int tb_sdk_float_dialog = 2131034112;
        public static final int tb_sdk_include_check_view = 2131034113;
        public static final int tb_sdk_include_login_title = 2131034114;
        public static final int tb_sdk_page_login_main = 2131034115;
        public static final int tb_sdk_page_login_phone = 2131034116;
        public static final int tb_sdk_page_web = 2131034121;
        public static final int tb_sdk_view_dialog = 2131034117;
        public static final int tb_sdk_view_no_network = 2131034122;
        public static final int tb_splash_screen = 2131034118;
        public static final int test_dialog = 2131034119;
    }

    public static final class mipmap {
        public static final int tb_game_icon = 2131230720;
    }

    public static final class style {
        public static final int qk_game_style_loading = 2131165188;
        public static final int tb_sdk_checkbox_password = 2131165184;
        public static final int tb_sdk_dialog = 2131165189;
        public static final int tb_sdk_float_dialog = 2131165185;
        public static final int tb_sdk_progress_dialog = 2131165186;
        public static final int tb_sdk_user_agreement = 2131165187;
    }
}
