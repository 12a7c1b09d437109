package com.belrafen.space;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int rotate = 0x7f01002e;

    public static final int rotate_rev = 0x7f01002f;
  }

  public static final class color {
    private color() {}

    public static final int bg = 0x7f050021;

    public static final int bgOpacityDark = 0x7f050022;

    public static final int bg_gray = 0x7f050023;

    public static final int bg_icon_started = 0x7f050024;

    public static final int bg_left_button = 0x7f050025;

    public static final int black = 0x7f050026;

    public static final int blue = 0x7f050027;

    public static final int blueMacDark = 0x7f050028;

    public static final int blueMacLight = 0x7f050029;

    public static final int blue_cell = 0x7f05002a;

    public static final int blue_light = 0x7f05002b;

    public static final int borderMac = 0x7f05002c;

    public static final int border_cell_color = 0x7f05002d;

    public static final int cell_color = 0x7f05003e;

    public static final int color1 = 0x7f05003f;

    public static final int color2 = 0x7f050040;

    public static final int color3 = 0x7f050041;

    public static final int color4 = 0x7f050042;

    public static final int color5 = 0x7f050043;

    public static final int color6 = 0x7f050044;

    public static final int color7 = 0x7f050045;

    public static final int cyan = 0x7f050051;

    public static final int divider = 0x7f05007c;

    public static final int grayMac = 0x7f050081;

    public static final int green = 0x7f050082;

    public static final int green_btn = 0x7f050083;

    public static final int green_dark = 0x7f050084;

    public static final int green_light = 0x7f050085;

    public static final int lightBlack = 0x7f050088;

    public static final int lightBlackMore = 0x7f050089;

    public static final int lightBlackMore2 = 0x7f05008a;

    public static final int lineDivder = 0x7f05008b;

    public static final int line_list_data = 0x7f05008c;

    public static final int progressBackground = 0x7f05030b;

    public static final int purple = 0x7f05030c;

    public static final int purple_200 = 0x7f05030d;

    public static final int purple_500 = 0x7f05030e;

    public static final int purple_700 = 0x7f05030f;

    public static final int red = 0x7f050310;

    public static final int red_light = 0x7f050311;

    public static final int strongGray = 0x7f050318;

    public static final int teal_200 = 0x7f05031f;

    public static final int teal_700 = 0x7f050320;

    public static final int title_list_color = 0x7f050321;

    public static final int white = 0x7f050324;

    public static final int white_cell = 0x7f050325;

    public static final int yellow = 0x7f050326;

    public static final int yellowdark = 0x7f050327;
  }

  public static final class dimen {
    private dimen() {}

    public static final int fab_margin = 0x7f060092;
  }

  public static final class drawable {
    private drawable() {}

    public static final int app_analyse_cell_border = 0x7f070079;

    public static final int app_cell_border = 0x7f07007a;

    public static final int bg_blue_button = 0x7f07007d;

    public static final int bg_edittext_white = 0x7f07007e;

    public static final int bg_file_app = 0x7f07007f;

    public static final int bg_file_audio = 0x7f070080;

    public static final int bg_file_compress = 0x7f070081;

    public static final int bg_file_detail = 0x7f070082;

    public static final int bg_file_doc = 0x7f070083;

    public static final int bg_file_img = 0x7f070084;

    public static final int bg_file_optimized_alert = 0x7f070085;

    public static final int bg_file_other = 0x7f070086;

    public static final int bg_file_pdf = 0x7f070087;

    public static final int bg_file_video = 0x7f070088;

    public static final int bg_green_button = 0x7f070089;

    public static final int bg_icon_on_button = 0x7f07008a;

    public static final int bg_icon_on_button_green = 0x7f07008b;

    public static final int bg_icon_on_button_red = 0x7f07008c;

    public static final int bg_icon_started = 0x7f07008d;

    public static final int bg_left_button_panel = 0x7f07008e;

    public static final int bg_popup_white = 0x7f07008f;

    public static final int bg_red_button = 0x7f070090;

    public static final int bg_yellow_button = 0x7f070091;

    public static final int bottom_shadow = 0x7f070092;

    public static final int btn_blue = 0x7f070093;

    public static final int btn_close_analyse = 0x7f070098;

    public static final int btn_gray = 0x7f070099;

    public static final int btn_gray_popup = 0x7f07009a;

    public static final int btn_green = 0x7f07009b;

    public static final int btn_popup_disable = 0x7f07009c;

    public static final int btn_red = 0x7f0700a1;

    public static final int btn_uninstall = 0x7f0700a2;

    public static final int btn_yellow = 0x7f0700a3;

    public static final int cancel_compress = 0x7f0700a4;

    public static final int cell_border = 0x7f0700a5;

    public static final int footer_shadow = 0x7f0700c2;

    public static final int ic_launcher_background = 0x7f0700c9;

    public static final int list_border = 0x7f0700d2;

    public static final int panel_file_types = 0x7f07011a;

    public static final int please_wait = 0x7f070120;

    public static final int show_video = 0x7f070121;

    public static final int start_compress = 0x7f070122;

    public static final int upload_file = 0x7f070126;
  }

  public static final class id {
    private id() {}

    public static final int FirstFragment = 0x7f080006;

    public static final int SecondFragment = 0x7f080010;

    public static final int action_FirstFragment_to_SecondFragment = 0x7f08003a;

    public static final int action_SecondFragment_to_FirstFragment = 0x7f08003b;

    public static final int adViewAppsPermissions = 0x7f08004f;

    public static final int adViewCompressor = 0x7f080050;

    public static final int adViewFileManager = 0x7f080051;

    public static final int adViewMain = 0x7f080052;

    public static final int adViewOptimizing = 0x7f080053;

    public static final int adViewShowAllAppsPermissions = 0x7f080054;

    public static final int adViewStorageAnalyse = 0x7f080055;

    public static final int adViewStorageAnalyseFileManager = 0x7f080056;

    public static final int ad_advertiser = 0x7f080057;

    public static final int ad_app_icon = 0x7f080058;

    public static final int ad_body = 0x7f080059;

    public static final int ad_call_to_action = 0x7f08005a;

    public static final int ad_headline = 0x7f08005b;

    public static final int ad_media = 0x7f08005c;

    public static final int ad_price = 0x7f08005d;

    public static final int ad_stars = 0x7f08005e;

    public static final int ad_store = 0x7f08005f;

    public static final int appAvailableOnGooglePlay = 0x7f08006d;

    public static final int appCell = 0x7f08006e;

    public static final int appCounterDanger = 0x7f08006f;

    public static final int appIcon = 0x7f080070;

    public static final int appInstalledByGooglePlay = 0x7f080071;

    public static final int appName = 0x7f080072;

    public static final int appPackageName = 0x7f080073;

    public static final int appSettings = 0x7f080074;

    public static final int appShowAllPermission = 0x7f080075;

    public static final int appUninstall = 0x7f080076;

    public static final int appsRecyclerView = 0x7f080077;

    public static final int backFolderName = 0x7f08007f;

    public static final int bgFileType = 0x7f080085;

    public static final int bgIconStart = 0x7f080086;

    public static final int btnAddDirectory = 0x7f080092;

    public static final int btnAnalyse = 0x7f080093;

    public static final int btnAppsPermission = 0x7f080094;

    public static final int btnClose = 0x7f080095;

    public static final int btnClosePopup = 0x7f080096;

    public static final int btnClosePopupFileOptimizedSuccessfully = 0x7f080097;

    public static final int btnClosePopupImageOptimizedSuccessfully = 0x7f080098;

    public static final int btnDeleteClose = 0x7f080099;

    public static final int btnDeleteConfirm = 0x7f08009a;

    public static final int btnDeleteFile = 0x7f08009b;

    public static final int btnDirectoryClose = 0x7f08009c;

    public static final int btnDirectoryConfirm = 0x7f08009d;

    public static final int btnFileInfoClose = 0x7f08009e;

    public static final int btnFileManager = 0x7f08009f;

    public static final int btnFooterCopy = 0x7f0800a0;

    public static final int btnFooterCut = 0x7f0800a1;

    public static final int btnFooterDelete = 0x7f0800a2;

    public static final int btnFooterFileInfo = 0x7f0800a3;

    public static final int btnFooterOptimizeVideo = 0x7f0800a4;

    public static final int btnFooterPaste = 0x7f0800a5;

    public static final int btnFooterPasteCancel = 0x7f0800a6;

    public static final int btnFooterRename = 0x7f0800a7;

    public static final int btnFooterShare = 0x7f0800a8;

    public static final int btnFooterZip = 0x7f0800a9;

    public static final int btnImageOptimize = 0x7f0800aa;

    public static final int btnInteractive = 0x7f0800ab;

    public static final int btnManage = 0x7f0800ac;

    public static final int btnNineMonth = 0x7f0800ad;

    public static final int btnOneMonth = 0x7f0800ae;

    public static final int btnOneYear = 0x7f0800af;

    public static final int btnOpenFile = 0x7f0800b0;

    public static final int btnOptimize = 0x7f0800b1;

    public static final int btnPasteClose = 0x7f0800b2;

    public static final int btnPasteConfirm = 0x7f0800b3;

    public static final int btnRenameClose = 0x7f0800b4;

    public static final int btnRenameConfirm = 0x7f0800b5;

    public static final int btnSaveAndReplace = 0x7f0800b6;

    public static final int btnScanVirus = 0x7f0800b7;

    public static final int btnSixMonth = 0x7f0800b8;

    public static final int btnStartCancel = 0x7f0800b9;

    public static final int btnThreeMonth = 0x7f0800ba;

    public static final int btnTryAgain = 0x7f0800bb;

    public static final int btnTvStartCancel = 0x7f0800bc;

    public static final int btnTwoYear = 0x7f0800bd;

    public static final int btnUninstallClose = 0x7f0800be;

    public static final int btnUninstallConfirm = 0x7f0800bf;

    public static final int btnUnzip = 0x7f0800c0;

    public static final int btnUnzipTv = 0x7f0800c1;

    public static final int btnVideoOptimize = 0x7f0800c2;

    public static final int btnZipClose = 0x7f0800c3;

    public static final int btnZipConfirm = 0x7f0800c4;

    public static final int btn_compress = 0x7f0800c5;

    public static final int calendar = 0x7f0800c8;

    public static final int call = 0x7f0800c9;

    public static final int camera = 0x7f0800cb;

    public static final int cellView = 0x7f0800cf;

    public static final int checkBoxFile = 0x7f0800d8;

    public static final int checkBoxFolder = 0x7f0800d9;

    public static final int colorTitlePanel = 0x7f0800e4;

    public static final int contact = 0x7f0800e8;

    public static final int countApplication = 0x7f0800f0;

    public static final int countAudio = 0x7f0800f1;

    public static final int countDoc = 0x7f0800f2;

    public static final int countImg = 0x7f0800f3;

    public static final int countOther = 0x7f0800f4;

    public static final int countVideo = 0x7f0800f5;

    public static final int deleteFileFolderName = 0x7f080102;

    public static final int deleteFileName = 0x7f080103;

    public static final int deleteOrginalFile = 0x7f080104;

    public static final int deleteProgressbar = 0x7f080105;

    public static final int diskSize = 0x7f080115;

    public static final int diskSize2Letter = 0x7f080116;

    public static final int editDirectoryName = 0x7f080125;

    public static final int editFileFolderRename = 0x7f080126;

    public static final int editFileNameZip = 0x7f080127;

    public static final int exportFileName = 0x7f080133;

    public static final int exportSize = 0x7f080134;

    public static final int fileDate = 0x7f080136;

    public static final int fileDetailCreatedDate = 0x7f080137;

    public static final int fileDetailFileName = 0x7f080138;

    public static final int fileDetailFileSize = 0x7f080139;

    public static final int fileDetailFromAppIcon = 0x7f08013a;

    public static final int fileDetailFromAppName = 0x7f08013b;

    public static final int fileDetailLastModifiedDate = 0x7f08013c;

    public static final int fileDetailPanel = 0x7f08013d;

    public static final int fileDetailThumb = 0x7f08013e;

    public static final int fileFromApp = 0x7f08013f;

    public static final int fileFromIcon = 0x7f080140;

    public static final int fileInfoDate = 0x7f080141;

    public static final int fileInfoPath = 0x7f080142;

    public static final int fileInfoSize = 0x7f080143;

    public static final int fileManagerRecyclerView = 0x7f080144;

    public static final int fileName = 0x7f080145;

    public static final int fileOptimized = 0x7f080146;

    public static final int fileSize = 0x7f080147;

    public static final int fileTypeIcon = 0x7f080148;

    public static final int firstVideoView = 0x7f08014d;

    public static final int five_totalFile = 0x7f080153;

    public static final int five_totalSize = 0x7f080154;

    public static final int fl_adplaceholder = 0x7f080156;

    public static final int folderDate = 0x7f080159;

    public static final int folderItems = 0x7f08015a;

    public static final int folderName = 0x7f08015b;

    public static final int folderTypeIcon = 0x7f08015c;

    public static final int footerPanel = 0x7f08015d;

    public static final int forFile = 0x7f08015e;

    public static final int four_totalFile = 0x7f080160;

    public static final int four_totalSize = 0x7f080161;

    public static final int imageOptimizedView = 0x7f08017b;

    public static final int imageOriginalView = 0x7f08017c;

    public static final int imgFooterCopy = 0x7f08017d;

    public static final int imgFooterCut = 0x7f08017e;

    public static final int imgFooterDelete = 0x7f08017f;

    public static final int imgFooterFileInfo = 0x7f080180;

    public static final int imgFooterOptimizeVideo = 0x7f080181;

    public static final int imgFooterPaste = 0x7f080182;

    public static final int imgFooterRename = 0x7f080183;

    public static final int imgFooterShare = 0x7f080184;

    public static final int imgFooterZip = 0x7f080185;

    public static final int imgStatic = 0x7f080186;

    public static final int importSize = 0x7f080188;

    public static final int listOfZipFile = 0x7f08019c;

    public static final int location = 0x7f08019f;

    public static final int mainContent = 0x7f0801a2;

    public static final int mainLayout = 0x7f0801a3;

    public static final int menu_action_cancel = 0x7f0801be;

    public static final int messages = 0x7f0801c1;

    public static final int microphone = 0x7f0801c2;

    public static final int move1 = 0x7f0801cc;

    public static final int move2 = 0x7f0801cd;

    public static final int nav_graph = 0x7f0801e7;

    public static final int nav_host_fragment_content_file_manager = 0x7f0801e9;

    public static final int noContent = 0x7f0801f6;

    public static final int notifications = 0x7f0801ff;

    public static final int one_totalFile = 0x7f080203;

    public static final int one_totalSize = 0x7f080204;

    public static final int panelCategories = 0x7f080209;

    public static final int panelCompress = 0x7f08020a;

    public static final int panelDelete = 0x7f08020b;

    public static final int panelDeleteProgressbar = 0x7f08020c;

    public static final int panelDirectory = 0x7f08020d;

    public static final int panelFailed = 0x7f08020e;

    public static final int panelFileInfo = 0x7f08020f;

    public static final int panelInternet = 0x7f080210;

    public static final int panelMainButton = 0x7f080211;

    public static final int panelManage = 0x7f080212;

    public static final int panelOptimize = 0x7f080213;

    public static final int panelPaste = 0x7f080214;

    public static final int panelPasteFooter = 0x7f080215;

    public static final int panelPasteProgressbar = 0x7f080216;

    public static final int panelPleaseWait = 0x7f080217;

    public static final int panelProgress = 0x7f080218;

    public static final int panelRecyclerView = 0x7f080219;

    public static final int panelRename = 0x7f08021a;

    public static final int panelResult = 0x7f08021b;

    public static final int panelScanAnimation = 0x7f08021c;

    public static final int panelScanVirus = 0x7f08021d;

    public static final int panelShowCurrentResult = 0x7f08021e;

    public static final int panelUninstall = 0x7f08021f;

    public static final int panelUpFolder = 0x7f080220;

    public static final int panelUsage = 0x7f080221;

    public static final int panelZipProgressbar = 0x7f080222;

    public static final int pasteFileFolderName = 0x7f080229;

    public static final int pasteProgressbar = 0x7f08022a;

    public static final int pb_compress = 0x7f08022d;

    public static final int pdfView = 0x7f08022e;

    public static final int percentageCounter = 0x7f080231;

    public static final int permissions = 0x7f080234;

    public static final int popupFileOptimizedSuccessfully = 0x7f080237;

    public static final int popupImageOptimizedSuccessfully = 0x7f080238;

    public static final int read_storage = 0x7f080242;

    public static final int recyclerviewScanner = 0x7f080244;

    public static final int seven_totalFile = 0x7f080272;

    public static final int seven_totalSize = 0x7f080273;

    public static final int showFullScreen = 0x7f080278;

    public static final int showOptimized = 0x7f08027a;

    public static final int showOriginal = 0x7f08027b;

    public static final int six_totalFile = 0x7f08027e;

    public static final int six_totalSize = 0x7f08027f;

    public static final int sizeApp = 0x7f080280;

    public static final int sizeAudio = 0x7f080281;

    public static final int sizeDoc = 0x7f080282;

    public static final int sizeImg = 0x7f080283;

    public static final int sizeOther = 0x7f080284;

    public static final int sizeVideo = 0x7f080285;

    public static final int splash = 0x7f080292;

    public static final int start = 0x7f08029d;

    public static final int storageChart = 0x7f0802a5;

    public static final int successFully = 0x7f0802a9;

    public static final int textTitlePanel = 0x7f0802bf;

    public static final int three_totalFile = 0x7f0802ca;

    public static final int three_totalSize = 0x7f0802cb;

    public static final int titlePanel = 0x7f0802cf;

    public static final int totalAppsInstalled = 0x7f0802d4;

    public static final int totalFileResult = 0x7f0802d5;

    public static final int totalFileVideosImages = 0x7f0802d6;

    public static final int tvCountProblemInScan = 0x7f0802e0;

    public static final int tvDeletePercent = 0x7f0802e1;

    public static final int tvFooterCopy = 0x7f0802e2;

    public static final int tvFooterCut = 0x7f0802e3;

    public static final int tvFooterDelete = 0x7f0802e4;

    public static final int tvFooterFileInfo = 0x7f0802e5;

    public static final int tvFooterOptimizeVideo = 0x7f0802e6;

    public static final int tvFooterPaste = 0x7f0802e7;

    public static final int tvFooterRename = 0x7f0802e8;

    public static final int tvFooterShare = 0x7f0802e9;

    public static final int tvFooterZip = 0x7f0802ea;

    public static final int tvListOfFiles = 0x7f0802eb;

    public static final int tvPastePercent = 0x7f0802ec;

    public static final int tvStartScan = 0x7f0802ed;

    public static final int tvSuccessScan = 0x7f0802ee;

    public static final int tvZipPercent = 0x7f0802ef;

    public static final int tv_input = 0x7f0802f0;

    public static final int tv_output = 0x7f0802f1;

    public static final int tv_progress = 0x7f0802f2;

    public static final int two_totalFile = 0x7f0802f3;

    public static final int two_totalSize = 0x7f0802f4;

    public static final int usedSize = 0x7f0802fa;

    public static final int usedof = 0x7f0802fb;

    public static final int videoView1 = 0x7f0802fd;

    public static final int videoViewShow = 0x7f0802fe;

    public static final int write_storage = 0x7f08030f;

    public static final int zipProgressbar = 0x7f080312;

    public static final int zoomableImageView = 0x7f080313;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_apps_permission = 0x7f0b001c;

    public static final int activity_compress = 0x7f0b001d;

    public static final int activity_file_manager = 0x7f0b001e;

    public static final int activity_image_compress = 0x7f0b001f;

    public static final int activity_image_view = 0x7f0b0020;

    public static final int activity_main = 0x7f0b0021;

    public static final int activity_optimizing_images = 0x7f0b0022;

    public static final int activity_optimizing_videos = 0x7f0b0023;

    public static final int activity_pdfview = 0x7f0b0024;

    public static final int activity_show_all_permission_app = 0x7f0b0025;

    public static final int activity_storage_analyse = 0x7f0b0026;

    public static final int activity_storage_analyse_file_manager = 0x7f0b0027;

    public static final int activity_virus_scanner = 0x7f0b0028;

    public static final int ad_unified = 0x7f0b0029;

    public static final int cell_app = 0x7f0b002d;

    public static final int cell_app_analyse = 0x7f0b002e;

    public static final int cell_file_manager_for_file = 0x7f0b002f;

    public static final int cell_file_manager_for_folder = 0x7f0b0030;

    public static final int cell_optimizing_image = 0x7f0b0031;

    public static final int cell_optimizing_video = 0x7f0b0032;

    public static final int cell_scanner = 0x7f0b0033;

    public static final int cell_storage_analyse_file_manager = 0x7f0b0034;

    public static final int content_file_manager = 0x7f0b0035;
  }

  public static final class menu {
    private menu() {}

    public static final int file_manager_menu = 0x7f0d0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int add_folder = 0x7f0e0000;

    public static final int analyse = 0x7f0e0001;

    public static final int back_folder = 0x7f0e0002;

    public static final int cleaner_move_01 = 0x7f0e0003;

    public static final int cleaner_move_02 = 0x7f0e0004;

    public static final int cleaner_move_fix = 0x7f0e0005;

    public static final int cleaner_move_green_01 = 0x7f0e0006;

    public static final int cleaner_move_green_02 = 0x7f0e0007;

    public static final int cleaner_move_green_fix = 0x7f0e0008;

    public static final int damage_file = 0x7f0e0009;

    public static final int delete = 0x7f0e000a;

    public static final int file_app = 0x7f0e000b;

    public static final int file_audio = 0x7f0e000c;

    public static final int file_compress = 0x7f0e000d;

    public static final int file_doc = 0x7f0e000e;

    public static final int file_img = 0x7f0e000f;

    public static final int file_iso = 0x7f0e0010;

    public static final int file_manager = 0x7f0e0011;

    public static final int file_other = 0x7f0e0012;

    public static final int file_pdf = 0x7f0e0013;

    public static final int file_video = 0x7f0e0014;

    public static final int file_world = 0x7f0e0015;

    public static final int file_xls = 0x7f0e0016;

    public static final int folder_empty = 0x7f0e0017;

    public static final int folder_with_file = 0x7f0e0018;

    public static final int footer_copy = 0x7f0e0019;

    public static final int footer_cut = 0x7f0e001a;

    public static final int footer_delete = 0x7f0e001b;

    public static final int footer_hummer = 0x7f0e001c;

    public static final int footer_info = 0x7f0e001d;

    public static final int footer_paste = 0x7f0e001e;

    public static final int footer_paste_cancel = 0x7f0e001f;

    public static final int footer_rename = 0x7f0e0020;

    public static final int footer_share = 0x7f0e0021;

    public static final int footer_zip = 0x7f0e0022;

    public static final int has_permission = 0x7f0e0023;

    public static final int hummer = 0x7f0e0024;

    public static final int ic_boost_flash_fixed = 0x7f0e0025;

    public static final int ic_boost_flash_fixed_yellow = 0x7f0e0026;

    public static final int ic_boost_flash_move02 = 0x7f0e0027;

    public static final int ic_boost_flash_move02_yellow = 0x7f0e0028;

    public static final int ic_boost_flash_move03 = 0x7f0e0029;

    public static final int ic_boost_flash_move03_yellow = 0x7f0e002a;

    public static final int ic_launcher = 0x7f0e002b;

    public static final int ic_launcher_adaptive_back = 0x7f0e002c;

    public static final int ic_launcher_adaptive_fore = 0x7f0e002d;

    public static final int ic_launcher_round = 0x7f0e002e;

    public static final int ic_next = 0x7f0e002f;

    public static final int ic_next_white = 0x7f0e0030;

    public static final int image_white = 0x7f0e0031;

    public static final int no_permission = 0x7f0e0032;

    public static final int nocontent = 0x7f0e0033;

    public static final int optimize_files = 0x7f0e0034;

    public static final int permission = 0x7f0e0035;

    public static final int placeholder = 0x7f0e0036;

    public static final int protected_apps = 0x7f0e0037;

    public static final int splash_icon = 0x7f0e0038;

    public static final int start_scan = 0x7f0e0039;

    public static final int video_white = 0x7f0e003a;

    public static final int virus_scan = 0x7f0e003b;

    public static final int virus_white = 0x7f0e003c;
  }

  public static final class navigation {
    private navigation() {}

    public static final int nav_graph = 0x7f0f0000;
  }

  public static final class string {
    private string() {}

    public static final int AdInterstitial = 0x7f110000;

    public static final int REWARDED_INTER_UNIT_ID = 0x7f110001;

    public static final int Rewarded_Interstitial_ID = 0x7f110002;

    public static final int ad_attribution = 0x7f11001e;

    public static final int app_id = 0x7f110020;

    public static final int app_name = 0x7f110021;

    public static final int app_open_id = 0x7f110022;

    public static final int banner_ad_id2 = 0x7f110024;

    public static final int banner_ad_id3 = 0x7f110025;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f110030;

    public static final int default_web_client_id = 0x7f110044;

    public static final int first_fragment_label = 0x7f11004e;

    public static final int gcm_defaultSenderId = 0x7f11004f;

    public static final int google_api_key = 0x7f110050;

    public static final int google_app_id = 0x7f110051;

    public static final int google_crash_reporting_api_key = 0x7f110052;

    public static final int google_storage_bucket = 0x7f110053;

    public static final int hello_first_fragment = 0x7f110054;

    public static final int hello_second_fragment = 0x7f110055;

    public static final int nativeAdId = 0x7f1100bc;

    public static final int next = 0x7f1100c2;

    public static final int previous = 0x7f1100d9;

    public static final int project_id = 0x7f1100da;

    public static final int second_fragment_label = 0x7f1100e6;

    public static final int textTitle1Month = 0x7f1100ea;

    public static final int textTitle1Year = 0x7f1100eb;

    public static final int textTitle2Year = 0x7f1100ec;

    public static final int textTitle3Month = 0x7f1100ed;

    public static final int textTitle6Month = 0x7f1100ee;

    public static final int textTitle9Month = 0x7f1100ef;

    public static final int textTitleInteractive = 0x7f1100f0;

    public static final int title_activity_apps_analyser = 0x7f1100f1;

    public static final int title_activity_file_manager = 0x7f1100f2;

    public static final int title_activity_filemanager = 0x7f1100f3;

    public static final int title_activity_images_videos = 0x7f1100f4;

    public static final int title_activity_optimizing_images = 0x7f1100f5;

    public static final int title_activity_optimizing_videos = 0x7f1100f6;

    public static final int title_activity_show_permissions = 0x7f1100f7;

    public static final int title_activity_virusscaner = 0x7f1100f8;
  }

  public static final class style {
    private style() {}

    public static final int GrayActivity = 0x7f12011c;

    public static final int MainActivity = 0x7f12011d;

    public static final int Theme_AppCompat_Light_AdAttribution = 0x7f120219;

    public static final int Theme_DiskSpace = 0x7f120227;

    public static final int Theme_DiskSpace_AppBarOverlay = 0x7f120228;

    public static final int Theme_DiskSpace_NoActionBar = 0x7f120229;

    public static final int Theme_DiskSpace_PopupOverlay = 0x7f12022a;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f140000;

    public static final int data_extraction_rules = 0x7f140001;

    public static final int file_paths = 0x7f140002;
  }
}
