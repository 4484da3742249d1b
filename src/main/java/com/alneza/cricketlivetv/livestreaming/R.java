package com.alneza.cricketlivetv.livestreaming;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int black = 2131034146;
        public static int colorAccent = 2131034165;
        public static int colorPrimary = 2131034166;
        public static int colorPrimaryDark = 2131034167;
        public static int light = 2131034233;
        public static int white = 2131034892;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int baseline_arrow_back_ios_24 = 2131165308;
        public static int button = 2131165317;
        public static int cricket = 2131165337;
        public static int ic_launcher_background = 2131165390;
        public static int ic_launcher_foreground = 2131165391;
        public static int img_share = 2131165401;
        public static int img_start = 2131165402;
        public static int logo = 2131165403;
        public static int m_logout_back = 2131165415;
        public static int nav_backgournd = 2131165463;
        public static int rate_img = 2131165477;
    }

    public static final class id {
        private id() {
        }

        public static int cardViewStreaming = 2131296376;
        public static int dialog_Exit = 2131296427;
        public static int dialog_cancle = 2131296429;
        public static int imgBack = 2131296530;
        public static int imgRate = 2131296531;
        public static int imgShare = 2131296532;
        public static int imgStart = 2131296533;
        public static int linerBanner = 2131296556;
        public static int linerNative = 2131296557;
        public static int linerNativeBanner = 2131296558;
        public static int loadMatchProgress = 2131296561;
        public static int matchPlayer = 2131296565;
        public static int ratingView = 2131296667;
        public static int relativeToolbar = 2131296670;
        public static int tv = 2131296804;
        public static int tvChannel1 = 2131296805;
        public static int tvChannel2 = 2131296806;
        public static int tvChannel3 = 2131296807;
        public static int tvChannel4 = 2131296808;
        public static int tvChannel5 = 2131296809;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_choose_server = 2131492892;
        public static int activity_live_streaming = 2131492893;
        public static int activity_main = 2131492894;
        public static int activity_splash = 2131492895;
        public static int activity_start = 2131492896;
        public static int exit_dialog = 2131492916;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131755036;
    }

    public static final class style {
        private style() {
        }

        public static int DotsDarkTheme = 2131820829;
        public static int RatingBar = 2131820872;
        public static int Theme_CricketLiveStreaming = 2131821096;
    }

    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;
        public static int network_security_config = 2131951619;
    }
}
