package air.com.jaltemex.android.myhomedk;

public final class R {
    public final class attr {
    }
    public final class color {
        public static final int opaque_blue=0x7f070000;
    }
    public final class drawable {
        public static final int air_72px_mobile_eula=0x7f020000;
        public static final int ic_launcher=0x7f020001;
        public static final int icon=0x7f020002;
        public static final int mp_warning_32x32_n=0x7f020003;
        public static final int ouya_icon=0x7f020004;
        public static final int payment_close_button=0x7f020005;
        public static final int payment_game_icon=0x7f020006;
    }
    public final class id {
        public static final int CertificateDetails=0x7f080016;
        public static final int Footer=0x7f080015;
        public static final int Header=0x7f08000f;
        public static final int Line1=0x7f080014;
        public static final int Line2=0x7f080017;
        public static final int ROW1=0x7f080010;
        public static final int ROW2=0x7f080012;
        public static final int ServerName=0x7f080013;
        public static final int TrustQuestion=0x7f080018;
        public static final int WarningImage=0x7f080011;
        public static final int button_cancel=0x7f08000a;
        public static final int button_ok=0x7f080009;
        public static final int empty=0x7f080008;
        public static final int file_save_button=0x7f080005;
        public static final int file_save_label=0x7f080004;
        public static final int file_save_name=0x7f080006;
        public static final int file_save_panel=0x7f080003;
        public static final int filecheck=0x7f080002;
        public static final int filename=0x7f080000;
        public static final int filepath=0x7f080001;
        public static final int list=0x7f080007;
        public static final int paymentCloseButton=0x7f08000d;
        public static final int paymentGameIcon=0x7f08000b;
        public static final int paymentViewTitle=0x7f08000c;
        public static final int paymentWebView=0x7f08000e;
    }
    public final class layout {
        public static final int expandable_chooser_row=0x7f030000;
        public static final int expandable_multiple_chooser_row=0x7f030001;
        public static final int main=0x7f030002;
        public static final int multiple_file_selection_panel=0x7f030003;
        public static final int payment_view=0x7f030004;
        public static final int ssl_certificate_warning=0x7f030005;
    }
    public final class raw {
        public static final int debugger=0x7f040000;
        public static final int debuginfo=0x7f040001;
        public static final int mms_cfg=0x7f040002;
        public static final int rgba8888=0x7f040003;
        public static final int ss_cfg=0x7f040004;
        public static final int ss_sgn=0x7f040005;
    }
    public final class string {
        public static final int IDA_APP_DEBUGGER_TIMEOUT_INFO=0x7f05001d;
        public static final int IDA_APP_UNABLE_LISTEN_ERROR=0x7f05001b;
        public static final int IDA_APP_WAITING_DEBUGGER_TITLE=0x7f05001a;
        public static final int IDA_APP_WAITING_DEBUGGER_WARNING=0x7f05001c;
        public static final int IDA_CERTIFICATE_DETAILS=0x7f050019;
        public static final int IDA_CURL_INTERFACE_ALLSESS=0x7f050013;
        public static final int IDA_CURL_INTERFACE_CERTIFICATE_DETAILS_TITLE=0x7f050018;
        public static final int IDA_CURL_INTERFACE_CNAME_MSG=0x7f050016;
        public static final int IDA_CURL_INTERFACE_NOSESS=0x7f050010;
        public static final int IDA_CURL_INTERFACE_OK=0x7f050011;
        public static final int IDA_CURL_INTERFACE_SERVER=0x7f050014;
        public static final int IDA_CURL_INTERFACE_THISSESS=0x7f05000f;
        public static final int IDA_CURL_INTERFACE_TRUSTSER=0x7f050015;
        public static final int IDA_CURL_INTERFACE_UNVERSER_2=0x7f050012;
        public static final int IDA_CURL_INTERFACE_VIEW_CERT=0x7f050017;
        public static final int IDA_CURL_SSL_SECURITY_WARNING=0x7f05000e;
        public static final int app_name=0x7f050000;
        public static final int app_version=0x7f05001e;
        public static final int audio_files=0x7f050002;
        public static final int button_cancel=0x7f050007;
        public static final int button_continue=0x7f050008;
        public static final int button_exit=0x7f050020;
        public static final int button_install=0x7f05001f;
        public static final int button_no=0x7f05000d;
        public static final int button_ok=0x7f050006;
        public static final int button_yes=0x7f05000c;
        public static final int empty_file_list=0x7f050005;
        public static final int file_download=0x7f05000a;
        public static final int file_save_as=0x7f050009;
        public static final int file_upload=0x7f05000b;
        public static final int flash_browser_plugin=0x7f050001;
        public static final int image_files=0x7f050003;
        public static final int text_install_runtime=0x7f050023;
        public static final int text_runtime_on_external_storage=0x7f050024;
        public static final int text_runtime_required=0x7f050022;
        public static final int title_adobe_air=0x7f050021;
        public static final int video_files=0x7f050004;
    }
    public final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
        public static final int Theme_NoShadow=0x7f060002;
    }
}
