package com.synoria.venus.user;

/**
 * Resource id definitions.
 */
public final class R$id {
    /**
     * Every value here is a compile-time constant, so javac copies the number into each class that
     * reads it instead of reading this field at run time. If a value changes and a class that uses
     * it is not recompiled, that class keeps the old number, which then names a different view or
     * none. The values run without gaps from 0x7f090000 to 0x7f09027f, one per name, in ASCII
     * order of the names. Inserting a name in its sorted place would therefore shift every value
     * after it by one. Each value splits as 0x7f, then 0x09, then a 16-bit entry. The top byte and
     * the second byte are the same for every id in this class, and the low sixteen bits count the
     * entry, 0x0000 for ALT. A top-level class named R$id has the same binary name as a nested
     * class id inside a class R in this package, so javac will not accept both together.
     */
    public static final int ALT=0x7f090000;
    public static final int BLOCK=0x7f090001;
    /**
     * BOTH and both (entry 0x3f, further down) are separate ids. Names are case-sensitive here, so
     * using one in place of the other gives a different value.
     */
    public static final int BOTH=0x7f090002;
    /**
     * BOTTOM, Bottom and bottom are three separate ids with entries 0x03, 0x04 and 0x41. Code that
     * matches one of them will not match the others.
     */
    public static final int BOTTOM=0x7f090003;
    public static final int Bottom=0x7f090004;
    public static final int CTRL=0x7f090005;
    /**
     * Center (0x06) and center (0x98) differ only in case and hold distinct values.
     */
    public static final int Center=0x7f090006;
    public static final int FUNCTION=0x7f090007;
    public static final int FixedBehind=0x7f090008;
    public static final int FixedFront=0x7f090009;
    /**
     * LEFT and left are distinct ids, and so are RIGHT and right. Only the spelling with matching
     * case yields the same number.
     */
    public static final int LEFT=0x7f09000a;
    public static final int META=0x7f09000b;
    public static final int MatchLayout=0x7f09000c;
    /**
     * NONE and NORMAL each have a lowercase twin later in the class with a different value: none
     * at 0x175 and normal at 0x176.
     */
    public static final int NONE=0x7f09000d;
    public static final int NORMAL=0x7f09000e;
    public static final int RIGHT=0x7f09000f;
    public static final int SELECT=0x7f090010;
    public static final int SHIFT=0x7f090011;
    public static final int SYM=0x7f090012;
    public static final int Scale=0x7f090013;
    /**
     * TOP, Top and top are likewise three distinct ids, with entries 0x14, 0x16 and 0x203.
     */
    public static final int TOP=0x7f090014;
    public static final int TRIANGLE=0x7f090015;
    public static final int Top=0x7f090016;
    public static final int Translate=0x7f090017;
    /**
     * Uppercase letters sort before lowercase in ASCII, so every capitalised name above comes
     * before this one. Translate takes entry 0x17 and action0 follows at 0x18.
     */
    public static final int action0=0x7f090018;
    public static final int action_bar=0x7f090019;
    public static final int action_bar_activity_content=0x7f09001a;
    public static final int action_bar_container=0x7f09001b;
    public static final int action_bar_root=0x7f09001c;
    public static final int action_bar_spinner=0x7f09001d;
    public static final int action_bar_subtitle=0x7f09001e;
    public static final int action_bar_title=0x7f09001f;
    public static final int action_container=0x7f090020;
    public static final int action_context_bar=0x7f090021;
    public static final int action_divider=0x7f090022;
    public static final int action_image=0x7f090023;
    public static final int action_menu_divider=0x7f090024;
    public static final int action_menu_presenter=0x7f090025;
    public static final int action_mode_bar=0x7f090026;
    public static final int action_mode_bar_stub=0x7f090027;
    public static final int action_mode_close_button=0x7f090028;
    public static final int action_text=0x7f090029;
    public static final int actions=0x7f09002a;
    public static final int activity_chooser_view_content=0x7f09002b;
    public static final int ad_frame_easy_photos=0x7f09002c;
    public static final int add=0x7f09002d;
    public static final int alertTitle=0x7f09002e;
    public static final int all=0x7f09002f;
    public static final int always=0x7f090030;
    public static final int anchor_bottom=0x7f090031;
    public static final int anchor_top=0x7f090032;
    public static final int appbar=0x7f090033;
    public static final int arrow_down=0x7f090034;
    public static final int arrow_up=0x7f090035;
    public static final int async=0x7f090036;
    public static final int auto=0x7f090037;
    public static final int banner=0x7f090038;
    public static final int banner_indicator_container=0x7f090039;
    public static final int barrier=0x7f09003a;
    public static final int beginning=0x7f09003b;
    public static final int below_section_mark=0x7f09003c;
    public static final int bgaqrcode_camera_preview=0x7f09003d;
    public static final int blocking=0x7f09003e;
    public static final int both=0x7f09003f;
    public static final int both_month_week_view=0x7f090040;
    public static final int bottom=0x7f090041;
    public static final int bottom_dialog_list_item_img=0x7f090042;
    public static final int bottom_dialog_list_item_mark=0x7f090043;
    public static final int bottom_dialog_list_item_mark_view_stub=0x7f090044;
    public static final int bottom_dialog_list_item_point=0x7f090045;
    public static final int bottom_dialog_list_item_title=0x7f090046;
    /**
     * Names ending in 1, such as bottom_sheet_button_container1, are ids of their own, not
     * aliases. Each of the four bottom_sheet pairs yields two different numbers, here 0x47 and
     * 0x48.
     */
    public static final int bottom_sheet_button_container=0x7f090047;
    public static final int bottom_sheet_button_container1=0x7f090048;
    public static final int bottom_sheet_close_button=0x7f090049;
    public static final int bottom_sheet_close_button1=0x7f09004a;
    public static final int bottom_sheet_first_linear_layout=0x7f09004b;
    public static final int bottom_sheet_first_linear_layout1=0x7f09004c;
    public static final int bottom_sheet_second_linear_layout=0x7f09004d;
    public static final int bottom_sheet_second_linear_layout1=0x7f09004e;
    public static final int bottom_sides=0x7f09004f;
    public static final int box=0x7f090050;
    public static final int btnCancel=0x7f090051;
    public static final int btnSubmit=0x7f090052;
    public static final int btn_add=0x7f090053;
    public static final int btn_add_bhouse=0x7f090054;
    public static final int btn_add_book=0x7f090055;
    public static final int btn_add_near=0x7f090056;
    public static final int btn_add_pic=0x7f090057;
    public static final int btn_add_plan=0x7f090058;
    public static final int btn_agree=0x7f090059;
    public static final int btn_all=0x7f09005a;
    public static final int btn_avatar=0x7f09005b;
    public static final int btn_back=0x7f09005c;
    public static final int btn_birthday=0x7f09005d;
    public static final int btn_bookauthor=0x7f09005e;
    public static final int btn_bookcover=0x7f09005f;
    public static final int btn_bookdesc=0x7f090060;
    public static final int btn_cancel=0x7f090061;
    public static final int btn_create_plan=0x7f090062;
    public static final int btn_delete_pic=0x7f090063;
    public static final int btn_education=0x7f090064;
    public static final int btn_feedback=0x7f090065;
    public static final int btn_feedback_account_problem=0x7f090066;
    public static final int btn_feedback_other_function=0x7f090067;
    public static final int btn_flash=0x7f090068;
    public static final int btn_friends=0x7f090069;
    public static final int btn_industry=0x7f09006a;
    public static final int btn_left=0x7f09006b;
    public static final int btn_left_back=0x7f09006c;
    public static final int btn_look=0x7f09006d;
    public static final int btn_mine_copy=0x7f09006e;
    public static final int btn_mine_header=0x7f09006f;
    public static final int btn_mine_help=0x7f090070;
    public static final int btn_mine_recommend=0x7f090071;
    public static final int btn_mine_save=0x7f090072;
    public static final int btn_mine_setting=0x7f090073;
    public static final int btn_mine_study_data=0x7f090074;
    public static final int btn_moto=0x7f090075;
    public static final int btn_msg=0x7f090076;
    public static final int btn_msg_detail=0x7f090077;
    public static final int btn_msg_setting=0x7f090078;
    public static final int btn_nickname=0x7f090079;
    public static final int btn_position=0x7f09007a;
    public static final int btn_poster=0x7f09007b;
    public static final int btn_privacy=0x7f09007c;
    public static final int btn_read=0x7f09007d;
    public static final int btn_read_near=0x7f09007e;
    public static final int btn_readall=0x7f09007f;
    public static final int btn_reduce=0x7f090080;
    public static final int btn_restart=0x7f090081;
    public static final int btn_right=0x7f090082;
    public static final int btn_scan=0x7f090083;
    public static final int btn_search=0x7f090084;
    public static final int btn_setting_about=0x7f090085;
    public static final int btn_setting_cache=0x7f090086;
    public static final int btn_setting_logout=0x7f090087;
    public static final int btn_setting_msg=0x7f090088;
    public static final int btn_setting_privacy=0x7f090089;
    public static final int btn_setting_user=0x7f09008a;
    public static final int btn_sex=0x7f09008b;
    public static final int btn_share=0x7f09008c;
    public static final int btn_sure=0x7f09008d;
    public static final int btn_user=0x7f09008e;
    public static final int btn_userbook=0x7f09008f;
    public static final int btn_wechat=0x7f090090;
    public static final int buttonPanel=0x7f090091;
    public static final int calendarLayout=0x7f090092;
    public static final int calendarView=0x7f090093;
    public static final int calligraphy_tag_id=0x7f090094;
    public static final int cancel_action=0x7f090095;
    public static final int cb_privacy=0x7f090096;
    public static final int cb_user=0x7f090097;
    public static final int center=0x7f090098;
    public static final int center_horizontal=0x7f090099;
    public static final int center_vertical=0x7f09009a;
    public static final int chains=0x7f09009b;
    public static final int checkbox=0x7f09009c;
    public static final int chevron=0x7f09009d;
    public static final int chronometer=0x7f09009e;
    public static final int clip_horizontal=0x7f09009f;
    public static final int clip_vertical=0x7f0900a0;
    public static final int collapseActionView=0x7f0900a1;
    public static final int container=0x7f0900a2;
    public static final int content=0x7f0900a3;
    public static final int contentPanel=0x7f0900a4;
    public static final int contentWrap=0x7f0900a5;
    public static final int content_container=0x7f0900a6;
    public static final int content_frame=0x7f0900a7;
    public static final int coordinator=0x7f0900a8;
    public static final int custom=0x7f0900a9;
    public static final int customPanel=0x7f0900aa;
    public static final int customactivityoncrash_error_activity_image=0x7f0900ab;
    public static final int customactivityoncrash_error_activity_more_info_button=0x7f0900ac;
    public static final int customactivityoncrash_error_activity_restart_button=0x7f0900ad;
    public static final int day=0x7f0900ae;
    public static final int decor_content_parent=0x7f0900af;
    public static final int default_activity_button=0x7f0900b0;
    public static final int default_mode=0x7f0900b1;
    public static final int degree_seek_bar=0x7f0900b2;
    public static final int design_bottom_sheet=0x7f0900b3;
    public static final int design_menu_item_action_area=0x7f0900b4;
    public static final int design_menu_item_action_area_stub=0x7f0900b5;
    public static final int design_menu_item_text=0x7f0900b6;
    public static final int design_navigation_view=0x7f0900b7;
    public static final int dialog=0x7f0900b8;
    public static final int dialog_wrapper=0x7f0900b9;
    public static final int dimensions=0x7f0900ba;
    public static final int direct=0x7f0900bb;
    public static final int disableHome=0x7f0900bc;
    public static final int disabled=0x7f0900bd;
    public static final int disposable=0x7f0900be;
    public static final int edit_query=0x7f0900bf;
    public static final int empty_view_button=0x7f0900c0;
    public static final int empty_view_detail=0x7f0900c1;
    public static final int empty_view_loading=0x7f0900c2;
    public static final int empty_view_title=0x7f0900c3;
    public static final int end=0x7f0900c4;
    public static final int end_padder=0x7f0900c5;
    public static final int enterAlways=0x7f0900c6;
    public static final int enterAlwaysCollapsed=0x7f0900c7;
    public static final int et=0x7f0900c8;
    public static final int et_author=0x7f0900c9;
    public static final int et_book_name=0x7f0900ca;
    public static final int et_feedback=0x7f0900cb;
    public static final int et_mobile=0x7f0900cc;
    public static final int et_moto=0x7f0900cd;
    public static final int et_nickname=0x7f0900ce;
    public static final int et_page=0x7f0900cf;
    public static final int et_page_count=0x7f0900d0;
    public static final int et_publishing=0x7f0900d1;
    public static final int et_search=0x7f0900d2;
    public static final int exitUntilCollapsed=0x7f0900d3;
    public static final int expand=0x7f0900d4;
    public static final int expand_activities_button=0x7f0900d5;
    public static final int expanded_menu=0x7f0900d6;
    public static final int fab=0x7f0900d7;
    public static final int fab_camera=0x7f0900d8;
    public static final int fill=0x7f0900d9;
    public static final int fill_horizontal=0x7f0900da;
    public static final int fill_vertical=0x7f0900db;
    public static final int filled=0x7f0900dc;
    public static final int first_day_of_month=0x7f0900dd;
    public static final int fixed=0x7f0900de;
    public static final int fl_camera=0x7f0900df;
    public static final int fl_fragment=0x7f0900e0;
    public static final int forever=0x7f0900e1;
    public static final int fragment_preview=0x7f0900e2;
    public static final int frameContent=0x7f0900e3;
    public static final int ghost_view=0x7f0900e4;
    /**
     * If this value is used as a key for View.setTag(int, Object), it meets the platform rule that
     * such keys be application resource ids. The platform rejects keys whose top byte is below
     * 0x02, and here that byte is 0x7f. The same holds for the other ids whose names end in tag or
     * tag_id.
     */
    public static final int glide_custom_view_target_tag=0x7f0900e5;
    public static final int gone=0x7f0900e6;
    public static final int grid_item_image=0x7f0900e7;
    public static final int grid_item_subscript=0x7f0900e8;
    public static final int grid_item_title=0x7f0900e9;
    public static final int group_divider=0x7f0900ea;
    public static final int group_list_item_accessoryView=0x7f0900eb;
    public static final int group_list_item_detailTextView=0x7f0900ec;
    public static final int group_list_item_imageView=0x7f0900ed;
    public static final int group_list_item_space=0x7f0900ee;
    public static final int group_list_item_textContainer=0x7f0900ef;
    public static final int group_list_item_textView=0x7f0900f0;
    public static final int group_list_item_tips_dot=0x7f0900f1;
    public static final int group_list_item_tips_new=0x7f0900f2;
    public static final int group_list_section_header_textView=0x7f0900f3;
    public static final int groups=0x7f0900f4;
    public static final int guideline=0x7f0900f5;
    public static final int guideline2=0x7f0900f6;
    public static final int guideline3=0x7f0900f7;
    public static final int hierarchy=0x7f0900f8;
    public static final int home=0x7f0900f9;
    public static final int homeAsUp=0x7f0900fa;
    public static final int horizontal=0x7f0900fb;
    public static final int hour=0x7f0900fc;
    public static final int icon=0x7f0900fd;
    public static final int icon_group=0x7f0900fe;
    public static final int ifRoom=0x7f0900ff;
    public static final int image=0x7f090100;
    public static final int incompressible=0x7f090101;
    public static final int info=0x7f090102;
    public static final int inside=0x7f090103;
    public static final int invisible=0x7f090104;
    public static final int isexpand=0x7f090105;
    public static final int italic=0x7f090106;
    public static final int item_touch_helper_previous_elevation=0x7f090107;
    public static final int iv_add=0x7f090108;
    public static final int iv_album_cover=0x7f090109;
    public static final int iv_album_items=0x7f09010a;
    public static final int iv_avatar=0x7f09010b;
    public static final int iv_back=0x7f09010c;
    public static final int iv_banner=0x7f09010d;
    public static final int iv_black=0x7f09010e;
    public static final int iv_blue=0x7f09010f;
    public static final int iv_book_cover=0x7f090110;
    public static final int iv_book_poster=0x7f090111;
    public static final int iv_clear=0x7f090112;
    public static final int iv_corner=0x7f090113;
    public static final int iv_cover=0x7f090114;
    public static final int iv_cyan=0x7f090115;
    public static final int iv_delete=0x7f090116;
    public static final int iv_flip=0x7f090117;
    public static final int iv_gray=0x7f090118;
    public static final int iv_green=0x7f090119;
    /**
     * iv_icon1 to iv_icon3 are consecutive at 0x11a, 0x11b and 0x11c. That sequence holds only
     * while no other name falls between them in ASCII order.
     */
    public static final int iv_icon1=0x7f09011a;
    public static final int iv_icon2=0x7f09011b;
    public static final int iv_icon3=0x7f09011c;
    public static final int iv_invitation_qrccode=0x7f09011d;
    public static final int iv_logo=0x7f09011e;
    public static final int iv_mine_avatar=0x7f09011f;
    public static final int iv_mine_qrccode=0x7f090120;
    public static final int iv_mirror=0x7f090121;
    public static final int iv_orange=0x7f090122;
    public static final int iv_pack_cover=0x7f090123;
    public static final int iv_padding=0x7f090124;
    public static final int iv_photo=0x7f090125;
    public static final int iv_play=0x7f090126;
    public static final int iv_purple=0x7f090127;
    /**
     * iv_qrccode and iv_qrcode are two ids, 0x128 and 0x129, one letter apart in spelling. Each
     * refers only to its own view.
     */
    public static final int iv_qrccode=0x7f090128;
    public static final int iv_qrcode=0x7f090129;
    public static final int iv_read=0x7f09012a;
    public static final int iv_red=0x7f09012b;
    public static final int iv_replace=0x7f09012c;
    public static final int iv_rotate=0x7f09012d;
    public static final int iv_second_menu=0x7f09012e;
    public static final int iv_selected=0x7f09012f;
    public static final int iv_selector=0x7f090130;
    public static final int iv_study_data_avatar=0x7f090131;
    public static final int iv_tab_icon=0x7f090132;
    public static final int iv_white=0x7f090133;
    public static final int iv_yellow=0x7f090134;
    public static final int labeled=0x7f090135;
    public static final int largeLabel=0x7f090136;
    public static final int last_select_day=0x7f090137;
    public static final int last_select_day_ignore_current=0x7f090138;
    public static final int layout_book=0x7f090139;
    public static final int layout_cancel=0x7f09013a;
    public static final int layout_content=0x7f09013b;
    public static final int layout_hint=0x7f09013c;
    public static final int layout_knowledge=0x7f09013d;
    public static final int layout_knowledge_empty=0x7f09013e;
    public static final int layout_menu=0x7f09013f;
    public static final int layout_mobile=0x7f090140;
    public static final int layout_pack_cover=0x7f090141;
    public static final int layout_plan=0x7f090142;
    public static final int layout_poster_container=0x7f090143;
    public static final int layout_progress_container=0x7f090144;
    public static final int layout_result=0x7f090145;
    public static final int left=0x7f090146;
    public static final int left_center=0x7f090147;
    public static final int line=0x7f090148;
    public static final int line1=0x7f090149;
    public static final int line3=0x7f09014a;
    public static final int listMode=0x7f09014b;
    public static final int list_item=0x7f09014c;
    public static final int listview=0x7f09014d;
    public static final int ll_color=0x7f09014e;
    public static final int ll_menu=0x7f09014f;
    public static final int ll_tap=0x7f090150;
    public static final int ll_week=0x7f090151;
    public static final int m_back_line=0x7f090152;
    public static final int m_bar_root_view=0x7f090153;
    public static final int m_bottom_bar=0x7f090154;
    public static final int m_bottom_layout=0x7f090155;
    public static final int m_root_view=0x7f090156;
    public static final int m_second_level_menu=0x7f090157;
    public static final int m_seek_bar=0x7f090158;
    public static final int m_selector=0x7f090159;
    public static final int m_selector_root=0x7f09015a;
    public static final int m_tool_bar=0x7f09015b;
    public static final int m_tool_bar_bottom_line=0x7f09015c;
    public static final int m_top_bar=0x7f09015d;
    public static final int m_top_bar_layout=0x7f09015e;
    public static final int main_collapsing=0x7f09015f;
    public static final int masked=0x7f090160;
    public static final int media_actions=0x7f090161;
    public static final int message=0x7f090162;
    public static final int middle=0x7f090163;
    public static final int min=0x7f090164;
    public static final int mini=0x7f090165;
    public static final int mini_content_protection=0x7f090166;
    public static final int mode_all=0x7f090167;
    public static final int mode_fix=0x7f090168;
    public static final int mode_only_current=0x7f090169;
    public static final int mon=0x7f09016a;
    public static final int month=0x7f09016b;
    public static final int more=0x7f09016c;
    public static final int mtrl_child_content_container=0x7f09016d;
    public static final int mtrl_internal_children_alpha_tag=0x7f09016e;
    public static final int multi_mode=0x7f09016f;
    public static final int multiply=0x7f090170;
    public static final int mz_banner_item_tag=0x7f090171;
    public static final int mzbanner_vp=0x7f090172;
    public static final int navigation_header_container=0x7f090173;
    public static final int never=0x7f090174;
    public static final int none=0x7f090175;
    public static final int normal=0x7f090176;
    public static final int notification_background=0x7f090177;
    public static final int notification_main_column=0x7f090178;
    public static final int notification_main_column_container=0x7f090179;
    public static final int one=0x7f09017a;
    public static final int only_month_view=0x7f09017b;
    public static final int only_week_view=0x7f09017c;
    /**
     * options1 to options3 are consecutive at 0x17d to 0x17f, directly before optionspicker at
     * 0x180.
     */
    public static final int options1=0x7f09017d;
    public static final int options2=0x7f09017e;
    public static final int options3=0x7f09017f;
    public static final int optionspicker=0x7f090180;
    public static final int outline=0x7f090181;
    public static final int outmost_container=0x7f090182;
    public static final int packed=0x7f090183;
    public static final int parallax=0x7f090184;
    public static final int parent=0x7f090185;
    public static final int parentPanel=0x7f090186;
    public static final int parent_matrix=0x7f090187;
    public static final int percent=0x7f090188;
    public static final int pin=0x7f090189;
    public static final int progress=0x7f09018a;
    public static final int progress_circular=0x7f09018b;
    public static final int progress_frame=0x7f09018c;
    public static final int progress_horizontal=0x7f09018d;
    public static final int puzzle=0x7f09018e;
    public static final int puzzle_view=0x7f09018f;
    public static final int qmui_dialog_edit_input=0x7f090190;
    public static final int qmui_dialog_edit_right_icon=0x7f090191;
    public static final int qmui_tab_segment_item_id=0x7f090192;
    public static final int qmui_topbar_item_left_back=0x7f090193;
    public static final int qmui_view_can_not_cache_tag=0x7f090194;
    public static final int qmui_view_offset_helper=0x7f090195;
    public static final int radio=0x7f090196;
    public static final int range_mode=0x7f090197;
    /**
     * recyclerView and recyclerview differ only in the case of one letter but are separate ids,
     * 0x198 and 0x199. A view looked up with one will not be found with the other.
     */
    public static final int recyclerView=0x7f090198;
    public static final int recyclerview=0x7f090199;
    public static final int recyclerview_hint=0x7f09019a;
    public static final int refreshLayout=0x7f09019b;
    public static final int refreshLayout_book=0x7f09019c;
    public static final int refreshLayout_pack=0x7f09019d;
    public static final int right=0x7f09019e;
    public static final int right_icon=0x7f09019f;
    public static final int right_side=0x7f0901a0;
    public static final int rl_permissions_view=0x7f0901a1;
    public static final int root_view_album_items=0x7f0901a2;
    public static final int rtv_msg_tip=0x7f0901a3;
    public static final int rv_album_items=0x7f0901a4;
    public static final int rv_book=0x7f0901a5;
    public static final int rv_menu=0x7f0901a6;
    public static final int rv_msg=0x7f0901a7;
    public static final int rv_pack=0x7f0901a8;
    public static final int rv_photos=0x7f0901a9;
    public static final int rv_preview_selected_photos=0x7f0901aa;
    public static final int rv_puzzle_template=0x7f0901ab;
    public static final int rv_result=0x7f0901ac;
    public static final int rv_topbar=0x7f0901ad;
    public static final int sat=0x7f0901ae;
    public static final int save_image_matrix=0x7f0901af;
    public static final int save_non_transition_alpha=0x7f0901b0;
    public static final int save_scale_type=0x7f0901b1;
    public static final int screen=0x7f0901b2;
    public static final int scroll=0x7f0901b3;
    public static final int scrollIndicatorDown=0x7f0901b4;
    public static final int scrollIndicatorUp=0x7f0901b5;
    public static final int scrollView=0x7f0901b6;
    public static final int scrollable=0x7f0901b7;
    public static final int search_badge=0x7f0901b8;
    public static final int search_bar=0x7f0901b9;
    public static final int search_button=0x7f0901ba;
    public static final int search_close_btn=0x7f0901bb;
    public static final int search_edit_frame=0x7f0901bc;
    public static final int search_go_btn=0x7f0901bd;
    public static final int search_mag_icon=0x7f0901be;
    public static final int search_plate=0x7f0901bf;
    public static final int search_src_text=0x7f0901c0;
    public static final int search_voice_btn=0x7f0901c1;
    public static final int second=0x7f0901c2;
    public static final int seekBar=0x7f0901c3;
    public static final int selectLayout=0x7f0901c4;
    public static final int select_dialog_listview=0x7f0901c5;
    public static final int selected=0x7f0901c6;
    public static final int shortcut=0x7f0901c7;
    public static final int showCustom=0x7f0901c8;
    public static final int showHome=0x7f0901c9;
    public static final int showTitle=0x7f0901ca;
    public static final int shrink=0x7f0901cb;
    public static final int sides=0x7f0901cc;
    public static final int single_mode=0x7f0901cd;
    public static final int smallLabel=0x7f0901ce;
    public static final int snackbar_action=0x7f0901cf;
    public static final int snackbar_text=0x7f0901d0;
    public static final int snap=0x7f0901d1;
    public static final int snapMargins=0x7f0901d2;
    public static final int spacer=0x7f0901d3;
    public static final int split_action_bar=0x7f0901d4;
    public static final int spread=0x7f0901d5;
    public static final int spread_inside=0x7f0901d6;
    public static final int src_atop=0x7f0901d7;
    public static final int src_in=0x7f0901d8;
    public static final int src_over=0x7f0901d9;
    public static final int ssdk_sina_web_title_id=0x7f0901da;
    public static final int ssdk_sms_id_clCountry=0x7f0901db;
    public static final int ssdk_sms_id_et_put_identify=0x7f0901dc;
    public static final int ssdk_sms_id_ivSearch=0x7f0901dd;
    public static final int ssdk_sms_id_iv_clear=0x7f0901de;
    public static final int ssdk_sms_id_llSearch=0x7f0901df;
    public static final int ssdk_sms_id_llTitle=0x7f0901e0;
    public static final int ssdk_sms_id_ll_back=0x7f0901e1;
    public static final int ssdk_sms_id_tv_title=0x7f0901e2;
    public static final int standard=0x7f0901e3;
    public static final int start=0x7f0901e4;
    public static final int status_bar_latest_event_content=0x7f0901e5;
    public static final int stretch=0x7f0901e6;
    public static final int submenuarrow=0x7f0901e7;
    public static final int submit_area=0x7f0901e8;
    public static final int sun=0x7f0901e9;
    public static final int sw_readed=0x7f0901ea;
    public static final int switcher=0x7f0901eb;
    /**
     * tabLayout (0x1ec) and tablayout (0x1ee) are separate ids. tabMode sits between them because
     * 'M' (0x4d) sorts after 'L' (0x4c) and before 'l' (0x6c).
     */
    public static final int tabLayout=0x7f0901ec;
    public static final int tabMode=0x7f0901ed;
    public static final int tablayout=0x7f0901ee;
    public static final int tabs=0x7f0901ef;
    public static final int tag_transition_group=0x7f0901f0;
    public static final int tag_unhandled_key_event_manager=0x7f0901f1;
    public static final int tag_unhandled_key_listeners=0x7f0901f2;
    public static final int tb_toolbar=0x7f0901f3;
    public static final int text=0x7f0901f4;
    public static final int text2=0x7f0901f5;
    public static final int textSpacerNoButtons=0x7f0901f6;
    public static final int textSpacerNoTitle=0x7f0901f7;
    public static final int textStart=0x7f0901f8;
    public static final int text_input_password_toggle=0x7f0901f9;
    public static final int textinput_counter=0x7f0901fa;
    public static final int textinput_error=0x7f0901fb;
    public static final int textinput_helper_text=0x7f0901fc;
    public static final int time=0x7f0901fd;
    public static final int timepicker=0x7f0901fe;
    public static final int title=0x7f0901ff;
    public static final int titleDividerNoCustom=0x7f090200;
    public static final int title_template=0x7f090201;
    public static final int title_tool_bar=0x7f090202;
    public static final int top=0x7f090203;
    public static final int topPanel=0x7f090204;
    public static final int topbar=0x7f090205;
    public static final int topbar_left_img_btn=0x7f090206;
    public static final int topbar_left_text_btn=0x7f090207;
    public static final int topbar_left_view=0x7f090208;
    public static final int topbar_right_img_btn=0x7f090209;
    public static final int topbar_right_text_btn=0x7f09020a;
    /**
     * topbar_right_text_btn1 (0x20b) is its own id beside topbar_right_text_btn (0x20a). The same
     * holds for topbar_right_view_1 and topbar_right_view_2 against topbar_right_view.
     */
    public static final int topbar_right_text_btn1=0x7f09020b;
    public static final int topbar_right_view=0x7f09020c;
    public static final int topbar_right_view_1=0x7f09020d;
    public static final int topbar_right_view_2=0x7f09020e;
    public static final int touch_outside=0x7f09020f;
    public static final int transition_current_scene=0x7f090210;
    public static final int transition_layout_save=0x7f090211;
    public static final int transition_position=0x7f090212;
    public static final int transition_scene_layoutid_cache=0x7f090213;
    public static final int transition_transform=0x7f090214;
    public static final int tvTitle=0x7f090215;
    public static final int tv_add=0x7f090216;
    public static final int tv_album_items=0x7f090217;
    public static final int tv_album_name=0x7f090218;
    public static final int tv_album_photos_count=0x7f090219;
    public static final int tv_author=0x7f09021a;
    public static final int tv_back=0x7f09021b;
    public static final int tv_birthday=0x7f09021c;
    public static final int tv_book_author=0x7f09021d;
    public static final int tv_book_name=0x7f09021e;
    public static final int tv_book_recommend=0x7f09021f;
    public static final int tv_book_sentence=0x7f090220;
    public static final int tv_book_state=0x7f090221;
    public static final int tv_book_summary=0x7f090222;
    public static final int tv_clear=0x7f090223;
    public static final int tv_date_title=0x7f090224;
    public static final int tv_desc=0x7f090225;
    public static final int tv_detail=0x7f090226;
    public static final int tv_done=0x7f090227;
    public static final int tv_edit=0x7f090228;
    public static final int tv_education=0x7f090229;
    public static final int tv_end_time=0x7f09022a;
    public static final int tv_evaluate=0x7f09022b;
    public static final int tv_feedback_title=0x7f09022c;
    public static final int tv_has_read_count=0x7f09022d;
    public static final int tv_hint=0x7f09022e;
    public static final int tv_industry=0x7f09022f;
    public static final int tv_invitation_hint=0x7f090230;
    public static final int tv_invitation_name=0x7f090231;
    public static final int tv_jj=0x7f090232;
    public static final int tv_message=0x7f090233;
    public static final int tv_mine_name=0x7f090234;
    public static final int tv_mine_study_num=0x7f090235;
    public static final int tv_mine_username=0x7f090236;
    public static final int tv_mine_wechat_name=0x7f090237;
    public static final int tv_msg_content=0x7f090238;
    public static final int tv_msg_count=0x7f090239;
    public static final int tv_msg_hint=0x7f09023a;
    public static final int tv_msg_status=0x7f09023b;
    public static final int tv_msg_time=0x7f09023c;
    public static final int tv_msg_title=0x7f09023d;
    public static final int tv_nickname=0x7f09023e;
    public static final int tv_nodata=0x7f09023f;
    public static final int tv_number=0x7f090240;
    public static final int tv_original=0x7f090241;
    public static final int tv_pack_count=0x7f090242;
    public static final int tv_pack_creator=0x7f090243;
    public static final int tv_pack_desc=0x7f090244;
    public static final int tv_pack_name=0x7f090245;
    public static final int tv_pack_recommend=0x7f090246;
    public static final int tv_pack_summary=0x7f090247;
    public static final int tv_pack_title=0x7f090248;
    public static final int tv_percent=0x7f090249;
    public static final int tv_permission=0x7f09024a;
    public static final int tv_position=0x7f09024b;
    public static final int tv_preview=0x7f09024c;
    public static final int tv_privacy=0x7f09024d;
    public static final int tv_progress=0x7f09024e;
    public static final int tv_puzzle=0x7f09024f;
    public static final int tv_read=0x7f090250;
    public static final int tv_recommend=0x7f090251;
    public static final int tv_result=0x7f090252;
    public static final int tv_sample=0x7f090253;
    public static final int tv_selector=0x7f090254;
    public static final int tv_setting_cache=0x7f090255;
    public static final int tv_setting_version=0x7f090256;
    public static final int tv_sex=0x7f090257;
    public static final int tv_start_time=0x7f090258;
    /**
     * The four book ids run 0x259 to 0x25c with no gap only because of name order. Any arithmetic
     * that steps from one to the next depends on no name sorting in between.
     */
    public static final int tv_study_data_book_1=0x7f090259;
    public static final int tv_study_data_book_2=0x7f09025a;
    public static final int tv_study_data_book_3=0x7f09025b;
    public static final int tv_study_data_book_4=0x7f09025c;
    public static final int tv_study_data_hint=0x7f09025d;
    /**
     * The four menu ids are likewise consecutive, 0x25e to 0x261, and stay so only while no new
     * name sorts among them.
     */
    public static final int tv_study_data_menu_1=0x7f09025e;
    public static final int tv_study_data_menu_2=0x7f09025f;
    public static final int tv_study_data_menu_3=0x7f090260;
    public static final int tv_study_data_menu_4=0x7f090261;
    public static final int tv_study_data_username=0x7f090262;
    public static final int tv_tab_title=0x7f090263;
    public static final int tv_tav_title_dmg=0x7f090264;
    public static final int tv_template=0x7f090265;
    public static final int tv_text_sticker=0x7f090266;
    public static final int tv_time=0x7f090267;
    public static final int tv_title=0x7f090268;
    public static final int tv_type=0x7f090269;
    public static final int tv_unit=0x7f09026a;
    public static final int tv_user=0x7f09026b;
    public static final int type_circle=0x7f09026c;
    public static final int type_rect=0x7f09026d;
    public static final int uniform=0x7f09026e;
    public static final int unlabeled=0x7f09026f;
    public static final int up=0x7f090270;
    public static final int useLogo=0x7f090271;
    public static final int v_selector=0x7f090272;
    public static final int vertical=0x7f090273;
    public static final int viewPager=0x7f090274;
    public static final int view_offset_helper=0x7f090275;
    public static final int view_share=0x7f090276;
    public static final int viewpump_tag_id=0x7f090277;
    public static final int visible=0x7f090278;
    public static final int vp_month=0x7f090279;
    public static final int vp_week=0x7f09027a;
    public static final int web_view=0x7f09027b;
    public static final int withText=0x7f09027c;
    public static final int wrap=0x7f09027d;
    public static final int wrap_content=0x7f09027e;
    /**
     * This is the last entry. 0x027f is 639, so the class holds 640 ids, entries 0 through 639.
     * Every value lies between 0x7f090000 and 0x7f09027f, so none is zero, none is negative, and
     * none reaches the int sign bit.
     */
    public static final int year=0x7f09027f;
}
