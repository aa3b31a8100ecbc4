package com.selnelio.illegal;

public final class R {

    public static final class attr {

        public static final int adSize = 2130903074;
        public static final int adSizes = 2130903075;
        public static final int adUnitId = 2130903076;
        public static final int buttonSize = 2130903104;
        public static final int circleCrop = 2130903117;
        public static final int colorScheme = 2130903131;
        public static final int imageAspectRatio = 2130903202;
        public static final int imageAspectRatioAdjust = 2130903203;
        public static final int scopeUris = 2130903255;
    }

    public static final class color {

        public static final int common_google_signin_btn_text_dark = 2131034178;
        public static final int common_google_signin_btn_text_dark_default = 2131034179;
        public static final int common_google_signin_btn_text_dark_disabled = 2131034180;
        public static final int common_google_signin_btn_text_dark_focused = 2131034181;
        public static final int common_google_signin_btn_text_dark_pressed = 2131034182;
        public static final int common_google_signin_btn_text_light = 2131034183;
        public static final int common_google_signin_btn_text_light_default = 2131034184;
        public static final int common_google_signin_btn_text_light_disabled = 2131034185;
        public static final int common_google_signin_btn_text_light_focused = 2131034186;
        public static final int common_google_signin_btn_text_light_pressed = 2131034187;
        public static final int common_google_signin_btn_tint = 2131034188;
    }

    public static final class drawable {

        public static final int common_full_open_on_phone = 2131165322;
        public static final int common_google_signin_btn_icon_dark = 2131165323;
        public static final int common_google_signin_btn_icon_dark_focused = 2131165324;
        public static final int common_google_signin_btn_icon_dark_normal = 2131165325;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2131165326;
        public static final int common_google_signin_btn_icon_disabled = 2131165327;
        public static final int common_google_signin_btn_icon_light = 2131165328;
        public static final int common_google_signin_btn_icon_light_focused = 2131165329;
        public static final int common_google_signin_btn_icon_light_normal = 2131165330;
        public static final int common_google_signin_btn_icon_light_normal_background = 2131165331;
        public static final int common_google_signin_btn_text_dark = 2131165332;
        public static final int common_google_signin_btn_text_dark_focused = 2131165333;
        public static final int common_google_signin_btn_text_dark_normal = 2131165334;
        public static final int common_google_signin_btn_text_dark_normal_background = 2131165335;
        public static final int common_google_signin_btn_text_disabled = 2131165336;
        public static final int common_google_signin_btn_text_light = 2131165337;
        public static final int common_google_signin_btn_text_light_focused = 2131165338;
        public static final int common_google_signin_btn_text_light_normal = 2131165339;
        public static final int common_google_signin_btn_text_light_normal_background = 2131165340;
        public static final int googleg_disabled_color_18 = 2131165348;
        public static final int googleg_standard_color_18 = 2131165349;
    }

    public static final class id {

        public static final int ad_container = 2131230742;
        public static final int adjust_height = 2131230747;
        public static final int adjust_width = 2131230748;
        public static final int auto = 2131230757;
        public static final int button = 2131230767;
        public static final int center = 2131230771;
        public static final int dark = 2131230794;
        public static final int icon_only = 2131230839;
        public static final int light = 2131230858;
        public static final int none = 2131230883;
        public static final int normal = 2131230884;
        public static final int radio = 2131230894;
        public static final int standard = 2131230926;
        public static final int text = 2131230933;
        public static final int text2 = 2131230934;
        public static final int wide = 2131230949;
        public static final int wrap_content = 2131230951;
    }

    public static final class integer {

        public static final int google_play_services_version = 2131296263;
    }

    public static final class string {

        public static final int common_google_play_services_enable_button = 2131558458;
        public static final int common_google_play_services_enable_text = 2131558459;
        public static final int common_google_play_services_enable_title = 2131558460;
        public static final int common_google_play_services_install_button = 2131558461;
        public static final int common_google_play_services_install_text = 2131558462;
        public static final int common_google_play_services_install_title = 2131558463;
        public static final int common_google_play_services_notification_ticker = 2131558464;
        public static final int common_google_play_services_unknown_issue = 2131558465;
        public static final int common_google_play_services_unsupported_text = 2131558466;
        public static final int common_google_play_services_update_button = 2131558467;
        public static final int common_google_play_services_update_text = 2131558468;
        public static final int common_google_play_services_update_title = 2131558469;
        public static final int common_google_play_services_updating_text = 2131558470;
        public static final int common_google_play_services_wear_update_text = 2131558471;
        public static final int common_open_on_phone = 2131558472;
        public static final int common_signin_button_text = 2131558473;
        public static final int common_signin_button_text_long = 2131558474;
        public static final int fcm_fallback_notification_channel_label = 2131558484;
        public static final int s1 = 2131558515;
        public static final int s2 = 2131558516;
        public static final int s3 = 2131558517;
        public static final int s4 = 2131558518;
        public static final int s5 = 2131558519;
        public static final int s6 = 2131558520;
    }

    public static final class style {

        public static final int Theme_IAPTheme = 2131624241;
    }

    public static final class styleable {

        public static final int[] AdsAttrs = new int[]{2130903074, 2130903075, 2130903076};

        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = new int[]{2130903117, 2130903202, 2130903203};

        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int[] SignInButton = new int[]{2130903104, 2130903131, 2130903255};

        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
