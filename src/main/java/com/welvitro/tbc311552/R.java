package com.welvitro.tbc311552;

public final class R {

    public static final class color {
        public static final int colorAccent = 0x7f010000;
        public static final int colorPrimary = 0x7f010001;
        public static final int colorPrimaryDark = 0x7f010002;
        public static final int tb_sdk_091c3e = 0x7f010003;
        public static final int tb_sdk_333333 = 0x7f010004;
        public static final int tb_sdk_FC5C5C = 0x7f010005;
        public static final int tb_sdk_agreement_hint_color = 0x7f010006;
        public static final int tb_sdk_black2a = 0x7f010007;
        public static final int tb_sdk_color_black = 0x7f010008;
        public static final int tb_sdk_color_black_56 = 0x7f010009;
        public static final int tb_sdk_color_black_57 = 0x7f01000a;
        public static final int tb_sdk_color_black_59 = 0x7f01000b;
        public static final int tb_sdk_color_black_60 = 0x7f01000c;
        public static final int tb_sdk_color_black_62 = 0x7f01000d;
        public static final int tb_sdk_color_black_80 = 0x7f01000e;
        public static final int tb_sdk_color_black_little_79 = 0x7f01000f;
        public static final int tb_sdk_color_contact_customer_service = 0x7f010010;
        public static final int tb_sdk_color_copy_bg = 0x7f010011;
        public static final int tb_sdk_color_customer_service = 0x7f010012;
        public static final int tb_sdk_color_dialog_customer = 0x7f010013;
        public static final int tb_sdk_color_ed_xiao_hao = 0x7f010014;
        public static final int tb_sdk_color_edit_text_bg = 0x7f010015;
        public static final int tb_sdk_color_gradient_end = 0x7f010016;
        public static final int tb_sdk_color_gradient_start = 0x7f010017;
        public static final int tb_sdk_color_gray_54 = 0x7f010018;
        public static final int tb_sdk_color_gray_57 = 0x7f010019;
        public static final int tb_sdk_color_gray_BA = 0x7f01001a;
        public static final int tb_sdk_color_input_text = 0x7f01001b;
        public static final int tb_sdk_color_login_title = 0x7f01001c;
        public static final int tb_sdk_color_primary = 0x7f01001d;
        public static final int tb_sdk_color_quick_login = 0x7f01001e;
        public static final int tb_sdk_color_select_user_list_item = 0x7f01001f;
        public static final int tb_sdk_color_switch_account = 0x7f010020;
        public static final int tb_sdk_color_text_gray = 0x7f010021;
        public static final int tb_sdk_color_text_green = 0x7f010022;
        public static final int tb_sdk_color_text_hint = 0x7f010023;
        public static final int tb_sdk_color_text_orange = 0x7f010024;
        public static final int tb_sdk_color_text_orange_2 = 0x7f010025;
        public static final int tb_sdk_color_text_orange_54 = 0x7f010026;
        public static final int tb_sdk_color_transparent = 0x7f010027;
        public static final int tb_sdk_color_user_agreement = 0x7f010028;
        public static final int tb_sdk_color_while_33 = 0x7f010029;
        public static final int tb_sdk_color_white = 0x7f01002a;
        public static final int tb_sdk_color_white_62 = 0x7f01002b;
        public static final int tb_sdk_color_white_80 = 0x7f01002c;
        public static final int tb_sdk_ff0000 = 0x7f01002d;
        public static final int tb_sdk_float_bg = 0x7f01002e;
        public static final int tb_sdk_float_login_bg = 0x7f01002f;
        public static final int tb_sdk_gray7f = 0x7f010030;
        public static final int tb_sdk_gray_color = 0x7f010031;
        public static final int tb_sdk_grayc3 = 0x7f010032;
        public static final int tb_sdk_graycc = 0x7f010033;
        public static final int tb_sdk_hint_color = 0x7f010034;
        public static final int tb_sdk_main_color = 0x7f010035;
        public static final int tb_sdk_orange = 0x7f010036;
        public static final int tb_sdk_recy_divider = 0x7f010037;
        public static final int tb_sdk_tv_title = 0x7f010038;
    }

    public static final class dimen {
        public static final int tb_sdk_float_et_height = 0x7f020000;
        public static final int tb_sdk_float_login_radius = 0x7f020001;
        public static final int tb_sdk_input_text_size = 0x7f020002;
        public static final int tb_sdk_login_padding = 0x7f020003;
        public static final int tb_sdk_login_width = 0x7f020004;
        public static final int tb_sdk_padding_horizontal = 0x7f020005;
    }

    public static final class drawable {
        public static final int icon = 0x7f030000;
        public static final int qk_game_load01 = 0x7f030013;
        public static final int qk_game_load02 = 0x7f030014;
        public static final int qk_game_load03 = 0x7f030015;
        public static final int qk_game_load04 = 0x7f030016;
        public static final int qk_game_load05 = 0x7f030017;
        public static final int qk_game_load06 = 0x7f030018;
        public static final int qk_game_load07 = 0x7f030019;
        public static final int qk_game_load08 = 0x7f03001a;
        public static final int qk_game_loadbg = 0x7f03001b;
        public static final int qk_game_loading = 0x7f03001c;
        public static final int tb_sdk_agreement_select = 0x7f030001;
        public static final int tb_sdk_agreement_unselect = 0x7f030002;
        public static final int tb_sdk_bg_corner_all = 0x7f03001d;
        public static final int tb_sdk_btn_bg_normal = 0x7f030003;
        public static final int tb_sdk_close = 0x7f03001e;
        public static final int tb_sdk_float_icon = 0x7f030004;
        public static final int tb_sdk_ic_logo = 0x7f030005;
        public static final int tb_sdk_icon_login_hide = 0x7f030006;
        public static final int tb_sdk_icon_login_show = 0x7f030007;
        public static final int tb_sdk_input_et_bg = 0x7f030008;
        public static final int tb_sdk_loading = 0x7f030009;
        public static final int tb_sdk_loading_bg = 0x7f03000a;
        public static final int tb_sdk_login_bg = 0x7f03000b;
        public static final int tb_sdk_login_pwd_checkbox_style = 0x7f03000c;
        public static final int tb_sdk_mail = 0x7f03000d;
        public static final int tb_sdk_pwd = 0x7f03000e;
        public static final int tb_sdk_shape_ellipse_gray = 0x7f03000f;
        public static final int tb_sdk_user = 0x7f030010;
        public static final int tb_sdk_user_agreement_style = 0x7f030011;
        public static final int tb_sdk_wifi = 0x7f03001f;
        public static final int tb_sdk_xiala = 0x7f030012;
    }

    public static final class id {
        public static final int et_code = 0x7f040000;
        public static final int ll_agreement = 0x7f040001;
        public static final int qk_img_loading = 0x7f04001d;
        public static final int splash_image = 0x7f040002;
        public static final int tb_sdk_btn_confirm = 0x7f040003;
        public static final int tb_sdk_btn_login_submit = 0x7f040004;
        public static final int tb_sdk_cb_agreement = 0x7f040005;
        public static final int tb_sdk_cb_show_pwd = 0x7f040006;
        public static final int tb_sdk_close = 0x7f04001e;
        public static final int tb_sdk_et_account = 0x7f040007;
        public static final int tb_sdk_et_login_account = 0x7f040008;
        public static final int tb_sdk_et_login_pwd = 0x7f040009;
        public static final int tb_sdk_float_img = 0x7f04000a;
        public static final int tb_sdk_ib_login_user_select = 0x7f04000b;
        public static final int tb_sdk_img_circle = 0x7f04000c;
        public static final int tb_sdk_img_no_net = 0x7f04001f;
        public static final int tb_sdk_iv_logo = 0x7f04000d;
        public static final int tb_sdk_ll_login_logo = 0x7f04000e;
        public static final int tb_sdk_login_back = 0x7f04000f;
        public static final int tb_sdk_no_net = 0x7f040020;
        public static final int tb_sdk_reload_view = 0x7f040021;
        public static final int tb_sdk_rl_login = 0x7f040010;
        public static final int tb_sdk_tv_account_register = 0x7f040011;
        public static final int tb_sdk_tv_agreement = 0x7f040012;
        public static final int tb_sdk_tv_code = 0x7f040013;
        public static final int tb_sdk_tv_login_submit_forget_pwd = 0x7f040014;
        public static final int tb_sdk_tv_msg = 0x7f040015;
        public static final int tb_sdk_tv_phone_login = 0x7f040016;
        public static final int tb_sdk_tv_phone_register = 0x7f040017;
        public static final int tb_sdk_tv_privacy_policy = 0x7f040018;
        public static final int tb_sdk_tv_quick_register = 0x7f040019;
        public static final int tb_sdk_tv_title = 0x7f04001a;
        public static final int tb_sdk_web_view = 0x7f040022;
        public static final int tb_sdk_web_view_container = 0x7f040023;
        public static final int test_close_button = 0x7f040024;
        public static final int test_hide_dialog = 0x7f04001b;
        public static final int test_show_dialog = 0x7f04001c;
        public static final int test_web_view = 0x7f040025;
        public static final int test_web_view_container = 0x7f040026;
    }

    public static final class layout {
        public static final int qk_game_view_loading = 0x7f050008;
        public static final int tb_sdk_float_dialog = 0x7f050000;
        public static final int tb_sdk_include_check_view = 0x7f050001;
        public static final int tb_sdk_include_login_title = 0x7f050002;
        public static final int tb_sdk_page_login_main = 0x7f050003;
        public static final int tb_sdk_page_login_phone = 0x7f050004;
        public static final int tb_sdk_page_web = 0x7f050009;
        public static final int tb_sdk_view_dialog = 0x7f050005;
        public static final int tb_sdk_view_no_network = 0x7f05000a;
        public static final int tb_splash_screen = 0x7f050006;
        public static final int test_dialog = 0x7f050007;
    }

    public static final class mipmap {
        public static final int tb_game_icon = 0x7f080000;
    }

    public static final class string {
        public static final int app_name = 0x7f060000;
        public static final int tb_sdk_account_not_empty = 0x7f060001;
        public static final int tb_sdk_agree_user_agreement = 0x7f060002;
        public static final int tb_sdk_back_login = 0x7f060003;
        public static final int tb_sdk_forget_password = 0x7f060004;
        public static final int tb_sdk_hint_login_account = 0x7f060005;
        public static final int tb_sdk_hint_password = 0x7f060006;
        public static final int tb_sdk_input_get_code = 0x7f060007;
        public static final int tb_sdk_input_hint_code = 0x7f060008;
        public static final int tb_sdk_input_hint_phone = 0x7f060009;
        public static final int tb_sdk_loading = 0x7f06000a;
        public static final int tb_sdk_login_game = 0x7f06000b;
        public static final int tb_sdk_no_network = 0x7f060017;
        public static final int tb_sdk_not_install = 0x7f060018;
        public static final int tb_sdk_one_key_register = 0x7f06000c;
        public static final int tb_sdk_password_not_empty = 0x7f06000d;
        public static final int tb_sdk_phone_register = 0x7f06000e;
        public static final int tb_sdk_read_and_agree = 0x7f06000f;
        public static final int tb_sdk_tv_account_register = 0x7f060010;
        public static final int tb_sdk_tv_phone_login = 0x7f060011;
        public static final int tb_sdk_user_agreement = 0x7f060012;
        public static final int tb_sdk_user_and = 0x7f060013;
        public static final int tb_sdk_user_digits = 0x7f060014;
        public static final int tb_sdk_user_login = 0x7f060015;
        public static final int tb_sdk_user_privacy_policy = 0x7f060016;
    }

    public static final class style {
        public static final int qk_game_style_loading = 0x7f070004;
        public static final int tb_sdk_checkbox_password = 0x7f070000;
        public static final int tb_sdk_dialog = 0x7f070005;
        public static final int tb_sdk_float_dialog = 0x7f070001;
        public static final int tb_sdk_progress_dialog = 0x7f070002;
        public static final int tb_sdk_user_agreement = 0x7f070003;
    }
}
