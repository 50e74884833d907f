package in.zenrevia.rajashreesangbad;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}


        public static int fadein = 2130771996;
        public static int fadeinfast = 2130771997;
        public static int fadeout = 2130771998;


        public static int fadeoutfast = 2130771999;


    }

    public static final class attr {
        private attr() {}


        public static int gnt_template_type = 2130903571;


    }

    public static final class color {
        private color() {}


        public static int banner_border = 2131034145;


        public static int bg = 2131034146;
        public static int black = 2131034147;
        public static int blue = 2131034148;
        public static int brown = 2131034155;
        public static int colorAccent = 2131034168;
        public static int colorPrimaryDark = 2131034169;
        public static int dark_blue = 2131034181;
        public static int dark_brown = 2131034182;
        public static int dark_green = 2131034183;
        public static int dark_lime = 2131034184;
        public static int dark_orange = 2131034185;
        public static int dark_pink = 2131034186;


        public static int dark_purple = 2131034187;


        public static int dark_sky = 2131034188;
        public static int dark_yellow = 2131034189;
        public static int gnt_ad_green = 2131034236;
        public static int gnt_black = 2131034237;
        public static int gnt_blue = 2131034238;
        public static int gnt_gray = 2131034239;
        public static int gnt_green = 2131034240;
        public static int gnt_outline = 2131034241;
        public static int gnt_red = 2131034242;
        public static int gnt_test_background_color = 2131034243;
        public static int gnt_test_background_color_2 = 2131034244;
        public static int gnt_white = 2131034245;
        public static int header = 2131034246;


        public static int ic_app_background = 2131034249;
        public static int orange = 2131034907;
        public static int pink = 2131034908;


        public static int red = 2131034917;


        public static int sky = 2131034924;


        public static int transparent = 2131034933;


        public static int white = 2131034934;


        public static int whiteColor = 2131034935;
        public static int yellow = 2131034936;


    }

    public static final class dimen {
        private dimen() {}


        public static int gnt_ad_indicator_bar_height = 2131099801;
        public static int gnt_ad_indicator_bottom_margin = 2131099802;
        public static int gnt_ad_indicator_height = 2131099803;
        public static int gnt_ad_indicator_text_size = 2131099804;
        public static int gnt_ad_indicator_top_margin = 2131099805;

        public static int gnt_ad_indicator_width = 2131099806;


        public static int gnt_default_margin = 2131099807;


        public static int gnt_media_view_weight = 2131099808;


        public static int gnt_medium_cta_button_height = 2131099809;

        public static int gnt_medium_template_bottom_weight = 2131099810;
        public static int gnt_medium_template_top_weight = 2131099811;


        public static int gnt_no_margin = 2131099812;


        public static int gnt_no_size = 2131099813;
        public static int gnt_small_cta_button_height = 2131099814;
        public static int gnt_text_row_weight = 2131099815;
        public static int gnt_text_size_large = 2131099816;
        public static int gnt_text_size_small = 2131099817;
        public static int nav_header_height = 2131100453;


    }

    public static final class drawable {
        private drawable() {}


        public static int backbutton = 2131165308;
        public static int background_image = 2131165309;
        public static int bg_bump_purple = 2131165310;

        public static int bg_disclaim_purple = 2131165311;
        public static int bg_gardient1 = 2131165312;


        public static int bg_old_green = 2131165313;
        public static int bg_pvc_green = 2131165314;
        public static int bg_reapet_purple = 2131165315;
        public static int bg_srch_green = 2131165316;
        public static int bg_today_purple = 2131165317;

        public static int bg_winner_green = 2131165318;
        public static int bg_yesterday_green = 2131165319;


        public static int button_bg = 2131165329;


        public static int circular_progress = 2131165330;
        public static int clock = 2131165331;
        public static int clock_single = 2131165332;
        public static int color_cursor = 2131165334;
        public static int error = 2131165359;
        public static int et_style = 2131165360;
        public static int gnt_outline_shape = 2131165361;
        public static int gnt_rounded_corners_shape = 2131165362;


        public static int header_bg = 2131165365;


        public static int ic_bg_green = 2131165367;
        public static int ic_bg_purple = 2131165368;

        public static int ic_bg_sky = 2131165369;
        public static int ic_bg_text = 2131165370;
        public static int ic_bg_white = 2131165371;
        public static int ic_calendar = 2131165372;

        public static int ic_circlearrow = 2131165379;
        public static int ic_cleartext = 2131165381;
        public static int ic_contact = 2131165383;


        public static int ic_err = 2131165384;
        public static int ic_langguage = 2131165386;

        public static int ic_more_app = 2131165390;
        public static int ic_more_prize = 2131165391;
        public static int ic_namaste = 2131165396;
        public static int ic_ninet = 2131165397;

        public static int ic_no_internet = 2131165398;
        public static int ic_privacy = 2131165399;

        public static int ic_qr = 2131165400;
        public static int ic_rupee = 2131165401;
        public static int ic_second = 2131165403;
        public static int ic_share = 2131165404;

        public static int ic_terms = 2131165405;
        public static int ic_update = 2131165406;


        public static int marquee_bg = 2131165420;


        public static int rate_us = 2131165484;
        public static int roun_rectangle_green = 2131165485;
        public static int roun_rectangle_white = 2131165486;

        public static int round_white_shape = 2131165487;


        public static int share_darker_grey = 2131165489;


        public static int sp_bg = 2131165490;


        public static int spl_logo = 2131165491;
        public static int splash_background = 2131165492;


        public static int tab_bg = 2131165493;
        public static int toolbar_bg = 2131165495;
        public static int toolbar_bg_green = 2131165496;


        public static int toolbar_bg_purple = 2131165497;
        public static int toolbar_bg_sky = 2131165498;


        public static int web_bg = 2131165501;
        public static int web_error = 2131165502;


        public static int yellow_border = 2131165503;


    }

    public static final class font {
        private font() {}


        public static int font1 = 2131230720;
        public static int font6 = 2131230721;


    }

    public static final class id {
        private id() {}


        public static int BumperNight = 2131296259;
        public static int BumperNightT = 2131296260;


        public static int BumperNightTE = 2131296261;


        public static int BumperResults = 2131296262;


        public static int BumperResultsIV = 2131296263;


        public static int BumperResultsTxt = 2131296264;
        public static int IVerr = 2131296267;
        public static int SecondRepeat = 2131296275;
        public static int ThirdRepeat = 2131296278;
        public static int action_settings = 2131296334;
        public static int ad_view_container = 2131296338;
        public static int animation_view = 2131296349;
        public static int autoTrain_NoName = 2131296359;


        public static int circularProgressBar = 2131296406;
        public static int content = 2131296418;

        public static int date = 2131296431;

        public static int dateSet = 2131296432;
        public static int dateText = 2131296433;
        public static int day = 2131296435;
        public static int dayButton = 2131296436;


        public static int dayN = 2131296437;

        public static int dayTE = 2131296438;
        public static int dayTime = 2131296439;
        public static int dearTV = 2131296440;


        public static int drawerLayout = 2131296469;


        public static int eveButton = 2131296487;
        public static int eveN = 2131296488;


        public static int eveTE = 2131296489;


        public static int eveTime = 2131296490;
        public static int failedText = 2131296495;
        public static int firstWarn = 2131296500;
        public static int homeMenu = 2131296528;
        public static int ic_cancel = 2131296532;
        public static int icon = 2131296533;
        public static int imageView = 2131296540;
        public static int imageView1 = 2131296541;
        public static int imageView2 = 2131296542;
        public static int imageView3 = 2131296543;
        public static int imageView4 = 2131296544;
        public static int imageView5 = 2131296545;
        public static int imageView6 = 2131296546;
        public static int imageView9 = 2131296547;
        public static int isUpdate = 2131296557;


        public static int ivWiner = 2131296560;


        public static int later = 2131296564;


        public static int linear_layout = 2131296573;


        public static int loading = 2131296576;
        public static int loadingLayout = 2131296577;


        public static int local_assames = 2131296578;
        public static int local_bangla = 2131296579;
        public static int local_english = 2131296580;
        public static int local_hindi = 2131296581;
        public static int local_kannada = 2131296582;


        public static int local_marathi = 2131296583;

        public static int local_nepali = 2131296584;
        public static int local_odia = 2131296585;
        public static int local_punjabi = 2131296586;
        public static int local_tamil = 2131296587;


        public static int lottieAnimationView = 2131296588;
        public static int marqueeTxt = 2131296592;


        public static int message = 2131296618;


        public static int morButton = 2131296631;


        public static int moreApps = 2131296632;


        public static int morning = 2131296633;


        public static int morningN = 2131296634;


        public static int morningTE = 2131296635;


        public static int morningTime = 2131296636;


        public static int namastet = 2131296662;
        public static int nav_contact = 2131296663;


        public static int nav_more = 2131296664;


        public static int nav_policy = 2131296665;


        public static int nav_terms = 2131296666;
        public static int nav_view = 2131296667;
        public static int news = 2131296678;
        public static int night = 2131296679;
        public static int noFileIV = 2131296680;
        public static int noInternetIV = 2131296681;
        public static int noInternetText = 2131296682;
        public static int now = 2131296691;
        public static int oldResults = 2131296696;
        public static int oldResultsIV = 2131296697;
        public static int oldResultsTxt = 2131296698;
        public static int privacyApp = 2131296734;
        public static int privacyAppIV = 2131296735;

        public static int privacyAppTxt = 2131296736;
        public static int progressBar = 2131296737;
        public static int radioErr = 2131296741;
        public static int radioGroup = 2131296742;

        public static int rate_me = 2131296743;
        public static int rate_us = 2131296744;


        public static int repeatNum = 2131296747;
        public static int repeatNumIV = 2131296748;
        public static int repeatNumTxt = 2131296749;


        public static int retryButton = 2131296752;


        public static int rootLayout = 2131296759;
        public static int search = 2131296772;


        public static int searchResults = 2131296773;


        public static int searchResultsIV = 2131296774;


        public static int searchResultsTxt = 2131296775;
        public static int send_button_id = 2131296790;
        public static int send_text_id = 2131296791;
        public static int share = 2131296792;


        public static int swipe_container = 2131296833;
        public static int termsCondition = 2131296848;
        public static int termsConditionIV = 2131296849;


        public static int termsConditionTxt = 2131296850;
        public static int title = 2131296868;


        public static int titleTV = 2131296870;


        public static int todayResults = 2131296872;


        public static int todayResultsIV = 2131296873;
        public static int todayTxt = 2131296874;
        public static int toolbar = 2131296876;
        public static int top = 2131296877;

        public static int trainnumber = 2131296880;
        public static int trainnumber_name = 2131296881;
        public static int tvProgress = 2131296893;
        public static int update = 2131296898;
        public static int ver = 2131296900;
        public static int view = 2131296903;


        public static int view_container = 2131296904;


        public static int webView = 2131296913;
        public static int winnerList = 2131296916;


        public static int winnerListIV = 2131296917;


        public static int winnerListTxt = 2131296918;


        public static int yesterdayResults = 2131296927;


        public static int yesterdayResultsIV = 2131296928;


        public static int yesterdayResultsTxt = 2131296929;


    }

    public static final class integer {
        private integer() {}


        public static int abc_config_activityDefaultDur = 2131361792;


        public static int abc_config_activityShortDur = 2131361793;


        public static int app_bar_elevation_anim_duration = 2131361794;


        public static int bottom_sheet_slide_duration = 2131361795;


        public static int cancel_button_image_alpha = 2131361796;


        public static int config_tooltipAnimTime = 2131361797;


        public static int design_snackbar_text_max_lines = 2131361798;


        public static int google_play_services_version = 2131361800;


        public static int hide_password_duration = 2131361801;


        public static int show_password_duration = 2131361859;


        public static int status_bar_notification_info_maxnum = 2131361860;


    }

    public static final class layout {
        private layout() {}


        public static int activity_main = 2131492892;
        public static int activity_old_search = 2131492893;


        public static int activity_scan_results = 2131492894;
        public static int activity_web = 2131492895;


        public static int activity_winner = 2131492896;
        public static int container_winner = 2131492904;


        public static int error_activity = 2131492921;


        public static int fire_base_notification = 2131492922;
        public static int home = 2131492923;


        public static int main_activity = 2131492932;


        public static int nav_header = 2131492981;


        public static int rate_me = 2131492998;


        public static int repeat_numbers = 2131492999;


        public static int splash_activity = 2131493003;


        public static int today_results = 2131493005;


        public static int web_loading_dialog = 2131493006;


    }

    public static final class menu {
        private menu() {}


        public static int activity_main_drawer = 2131623936;
        public static int main_menu = 2131623937;


    }

    public static final class mipmap {
        private mipmap() {}


        public static int ic_app = 2131689472;


        public static int ic_app_foreground = 2131689473;


        public static int ic_app_round = 2131689474;


        public static int ic_launcher = 2131689475;
        public static int ic_launcher_background = 2131689476;
        public static int ic_launcher_foreground = 2131689477;
        public static int ic_launcher_round = 2131689478;


    }

    public static final class raw {
        private raw() {}


        public static int download = 2131820544;


        public static int loading = 2131820546;
        public static int web_loading = 2131820547;


    }

    public static final class string {
        private string() {}


        public static int BumperE = 2131886080;
        public static int _1_pm = 2131886081;


        public static int _6_pm = 2131886082;


        public static int _8_pm = 2131886083;
        public static int action_settings = 2131886111;
        public static int admob_app_id = 2131886112;
        public static int apnardinsubhohok = 2131886114;
        public static int app_name = 2131886115;
        public static int app_open_ad_id = 2131886116;
        public static int banner = 2131886118;
        public static int bannertest = 2131886119;
        public static int bumperB = 2131886126;
        public static int bumper_night = 2131886127;
        public static int bumper_nightb = 2131886128;
        public static int communicate = 2131886159;
        public static int cont = 2131886160;
        public static int contact = 2131886161;
        public static int day = 2131886163;
        public static int day_time = 2131886164;


        public static int dear = 2131886165;
        public static int default_date = 2131886166;


        public static int default_notification_channel_id = 2131886167;
        public static int default_web_client_id = 2131886168;
        public static int do_you_want_to_exit = 2131886169;
        public static int drawer_close = 2131886170;
        public static int drawer_open = 2131886171;
        public static int evening_time = 2131886174;
        public static int exit = 2131886175;
        public static int gcm_defaultSenderId = 2131886183;
        public static int google_api_key = 2131886184;


        public static int google_app_id = 2131886185;
        public static int google_crash_reporting_api_key = 2131886186;
        public static int google_storage_bucket = 2131886187;


        public static int interstitial = 2131886190;


        public static int last_4_or_5_digit = 2131886192;


        public static int later = 2131886193;
        public static int luckyNum = 2131886194;
        public static int more = 2131886235;
        public static int moreApps = 2131886236;


        public static int morning = 2131886237;


        public static int morning_time = 2131886238;


        public static int native_ads_id = 2131886301;


        public static int new_update_available = 2131886305;
        public static int new_update_is_available_click_here = 2131886306;
        public static int night = 2131886307;
        public static int no = 2131886308;
        public static int og_app_open_ad_id = 2131886320;
        public static int old_date = 2131886321;
        public static int oldr = 2131886322;
        public static int oldresults = 2131886323;
        public static int package_name = 2131886324;
        public static int please_wait = 2131886330;
        public static int privacy = 2131886331;
        public static int project_id = 2131886332;
        public static int pvc = 2131886333;
        public static int rate = 2131886334;
        public static int rate_now = 2131886335;
        public static int rate_us = 2131886336;
        public static int rate_us_msg = 2131886337;
        public static int real_admob_app_id = 2131886338;
        public static int real_banner = 2131886339;
        public static int real_interstitial = 2131886340;
        public static int real_native_ads_id = 2131886341;
        public static int repeatNumb = 2131886342;
        public static int scanticket_qr_code = 2131886350;
        public static int search_result = 2131886352;
        public static int select_draw_time = 2131886356;
        public static int select_old_date = 2131886357;
        public static int share = 2131886358;
        public static int termsEn = 2131886362;
        public static int termsMl = 2131886363;
        public static int test_admob_app_id = 2131886364;
        public static int test_app_open_ad_id = 2131886365;


        public static int test_interstitial = 2131886366;


        public static int test_native_ads_id = 2131886367;
        public static int text_assames = 2131886368;


        public static int text_bangla = 2131886369;


        public static int text_english = 2131886370;
        public static int text_hindi = 2131886371;

        public static int text_kannada = 2131886372;


        public static int text_marathi = 2131886373;


        public static int text_nepali = 2131886374;
        public static int text_odia = 2131886375;


        public static int text_punjabi = 2131886376;


        public static int text_tamil = 2131886377;


        public static int ticket_number = 2131886378;
        public static int time_am = 2131886379;


        public static int time_pm = 2131886380;


        public static int todayr = 2131886381;


        public static int todayresults = 2131886382;
        public static int todo = 2131886383;
        public static int update = 2131886384;
        public static int updateMessage = 2131886385;
        public static int update_now = 2131886386;
        public static int version = 2131886387;


        public static int view_download = 2131886388;


        public static int web_title = 2131886390;
        public static int what_s_new = 2131886391;
        public static int winnertext_b = 2131886392;
        public static int winnertext_e = 2131886393;
        public static int yes = 2131886394;


        public static int yesterdayr = 2131886395;


        public static int yesterdayresults = 2131886396;


    }

    public static final class style {
        private style() {}


        public static int AppCompatCaptureTheme = 2131951627;
        public static int AppTheme = 2131951628;
        public static int AppTheme_AppBarOverlay = 2131951629;


        public static int AppTheme_NoActionBar = 2131951630;


        public static int AppTheme_PopupOverlay = 2131951631;


        public static int Theme_MyApp = 2131952270;


        public static int Theme_MyApp_Splash = 2131952271;


    }

    public static final class styleable {
        private styleable() {}


        public static int TemplateView_gnt_template_type = 0;
        public static int[] TemplateView = new int[]{R.attr.gnt_template_type};
    }

    public static final class xml {
        private xml() {}


        public static int remote_config_defaults = 2132082690;


    }
}
