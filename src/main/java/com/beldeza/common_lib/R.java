package com.beldeza.common_lib;

public final class R {

    public static final class anim {
        public static final int normal = 2130771968;

        private anim() {
        }
    }

    public static final class drawable {
        public static final int app_icon = 2131034112;
        public static final int jiazai = 2131034114;
        public static final int loadingquan = 2131034115;
        public static final int unity_static_splash1 = 2131034128;

        private drawable() {
        }
    }

    public static final class id {
        public static final int FirstActivityWnd = 2131099648;
        public static final int loading_rotate = 2131099677;
        public static final int splash = 2131099687;
        public static final int unitySurfaceView = 2131099701;

        private id() {
        }
    }

    public static final class layout {
        public static final int downloaddll = 2131230720;

        private layout() {
        }
    }

    public static final class string {
        public static final int WifiTip = 2131296256;
        public static final int app_name = 2131296257;
        public static final int config_file_no_exit = 2131296258;
        public static final int confirm = 2131296259;
        public static final int dllInfo_network = 2131296260;
        public static final int dll_update_tip = 2131296261;
        public static final int error_iodata = 2131296262;
        public static final int error_network = 2131296263;
        public static final int game_view_content_description = 2131296264;
        public static final int kefu_qq_tip = 2131296265;
        public static final int soft_update_cancel = 2131296269;
        public static final int soft_update_info = 2131296270;
        public static final int soft_update_later = 2131296271;
        public static final int soft_update_no = 2131296272;
        public static final int soft_update_title = 2131296273;
        public static final int soft_update_updatebtn = 2131296274;
        public static final int soft_updating = 2131296275;
        public static final int specialInfo_network = 2131296276;
        public static final int versionInfo_network = 2131296278;
        public static final int version_network = 2131296279;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131361792;
        public static final int BaseUnityTheme = 2131361793;
        public static final int UnityThemeSelector = 2131361801;
        public static final int UnityThemeSelector_Translucent = 2131361802;

        private style() {
        }
    }

    public static final class xml {
        public static final int file_paths = 2131492864;
        public static final int network_security_config = 2131492865;

        private xml() {
        }
    }

    private R() {
    }
}
