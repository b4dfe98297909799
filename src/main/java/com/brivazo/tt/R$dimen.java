/*
 * Holds one int constant per dimension resource, each an Android resource identifier with package
 * byte 0x7f and type byte 0x08; a caller resolves it through Resources, for example getDimension
 * or getDimensionPixelSize, to get a size scaled for the device. The constant is never the size
 * itself: space_10 is 0x7f08005d, not ten units. Indices run from 0x00 to 0xa7. Most follow the
 * alphabetical order of the names, and several later indices are placed among them and after them.
 */
package com.brivazo.tt;

/** Dimension values definition. */
public final class R$dimen {
    /**
     * Lowest dimension entry, index 0; the abc_* entries take 0x00 through 0x10 in steps of one.
     */
    public static final int abc_action_bar_default_height=0x7f080000;
    public static final int abc_action_bar_icon_vertical_padding=0x7f080001;
    public static final int abc_action_bar_progress_bar_size=0x7f080002;
    public static final int abc_action_bar_stacked_max_height=0x7f080003;
    public static final int abc_action_bar_stacked_tab_max_width=0x7f080004;
    public static final int abc_action_bar_subtitle_bottom_margin=0x7f080005;
    public static final int abc_action_bar_subtitle_text_size=0x7f080006;
    public static final int abc_action_bar_subtitle_top_margin=0x7f080007;
    public static final int abc_action_bar_title_text_size=0x7f080008;
    public static final int abc_action_button_min_width=0x7f080009;
    public static final int abc_config_prefDialogWidth=0x7f08000a;
    public static final int abc_dropdownitem_icon_width=0x7f08000b;
    public static final int abc_dropdownitem_text_padding_left=0x7f08000c;
    public static final int abc_dropdownitem_text_padding_right=0x7f08000d;
    public static final int abc_panel_menu_list_width=0x7f08000e;
    public static final int abc_search_view_preferred_width=0x7f08000f;
    public static final int abc_search_view_text_min_width=0x7f080010;
    /**
     * Horizontal and vertical activity margins are two separate entries, 0x11 and 0x12, each
     * resolved on its own.
     */
    public static final int activity_horizontal_margin=0x7f080011;
    public static final int activity_vertical_margin=0x7f080012;
    public static final int add_comment_item_height=0x7f080013;
    public static final int add_merchant_padding_left=0x7f080014;
    public static final int add_recruit_item_text_size=0x7f080015;
    public static final int album_list_item_name_size=0x7f080016;
    public static final int album_top_cancel_size=0x7f080017;
    public static final int all_item_padding=0x7f080018;
    public static final int bbuton_rounded_corner_radius=0x7f080019;
    public static final int bottom_bar_default_height=0x7f08001a;
    /**
     * Index 0x97 is out of run; bottom_bar_default_height above is 0x1a and
     * bthumbnail_rounded_corner_radius below is 0x1b.
     */
    public static final int bottom_icon_size=0x7f080097;
    public static final int bthumbnail_rounded_corner_radius=0x7f08001b;
    public static final int button_confirm_height=0x7f08001c;
    public static final int card_item_height=0x7f08001d;
    public static final int card_item_margin=0x7f08001e;
    public static final int card_item_margin_left_right=0x7f08001f;
    public static final int circle_item_height=0x7f080020;
    public static final int circle_size=0x7f080021;
    public static final int city_select_size=0x7f080022;
    public static final int default_circle_indicator_radius=0x7f080023;
    public static final int default_circle_indicator_stroke_width=0x7f080024;
    public static final int default_line_indicator_gap_width=0x7f080025;
    public static final int default_line_indicator_line_width=0x7f080026;
    public static final int default_line_indicator_stroke_width=0x7f080027;
    public static final int default_title_indicator_clip_padding=0x7f080028;
    public static final int default_title_indicator_footer_indicator_height=0x7f080029;
    public static final int default_title_indicator_footer_indicator_underline_padding=0x7f08002a;
    public static final int default_title_indicator_footer_line_height=0x7f08002b;
    public static final int default_title_indicator_footer_padding=0x7f08002c;
    public static final int default_title_indicator_text_size=0x7f08002d;
    public static final int default_title_indicator_title_padding=0x7f08002e;
    public static final int default_title_indicator_top_padding=0x7f08002f;
    /**
     * The four dialog_fixed entries take 0x30 to 0x33, in the order height major, height minor,
     * width major, width minor.
     */
    public static final int dialog_fixed_height_major=0x7f080030;
    public static final int dialog_fixed_height_minor=0x7f080031;
    public static final int dialog_fixed_width_major=0x7f080032;
    public static final int dialog_fixed_width_minor=0x7f080033;
    public static final int evaluate_gap_size=0x7f080034;
    public static final int evaluate_list_small_star_size=0x7f080035;
    public static final int evaluate_list_star_size=0x7f080036;
    public static final int evaluate_photo_size=0x7f080037;
    public static final int friend_icon_size=0x7f080038;
    /**
     * The four friendinfo entries carry 0x98 to 0x9b, outside the surrounding run that goes from
     * 0x38 to 0x39.
     */
    public static final int friendinfo_bottom=0x7f080098;
    public static final int friendinfo_left=0x7f080099;
    public static final int friendinfo_right=0x7f08009a;
    public static final int friendinfo_top=0x7f08009b;
    public static final int guess_view_height=0x7f080039;
    public static final int header_footer_left_right_padding=0x7f08003a;
    public static final int header_footer_top_bottom_padding=0x7f08003b;
    public static final int home_icon_size=0x7f08003c;
    public static final int home_icon_text_size=0x7f08003d;
    public static final int home_item_height=0x7f08003e;
    public static final int hot_view_width=0x7f08003f;
    public static final int indicator_corner_radius=0x7f080040;
    public static final int indicator_internal_padding=0x7f080041;
    public static final int indicator_right_padding=0x7f080042;
    public static final int job_pic_heigh=0x7f080043;
    public static final int job_pic_width=0x7f080044;
    public static final int line_height=0x7f080045;
    public static final int main_item_height=0x7f080046;
    public static final int margin_bottom_size=0x7f080047;
    public static final int merchant_evaluate_gap_size=0x7f080048;
    public static final int message_item_popup_height=0x7f080049;
    public static final int message_item_popup_width_double_long=0x7f08004a;
    public static final int message_item_popup_width_double_short=0x7f08004b;
    public static final int message_item_popup_width_single_long=0x7f08004c;
    public static final int message_item_popup_width_single_short=0x7f08004d;
    public static final int my_info=0x7f08004e;
    public static final int my_info_small=0x7f08004f;
    /**
     * Order is alphabetical, not by size: large 0x50, medium 0x51, micro 0x52, small 0x53, so
     * index order says nothing about which padding is bigger.
     */
    public static final int padding_large=0x7f080050;
    public static final int padding_medium=0x7f080051;
    public static final int padding_micro=0x7f080052;
    public static final int padding_small=0x7f080053;
    /**
     * The five rank entries hold 0x9c to 0xa0, again outside the run;
     * rc_conversation_item_data_size below resumes it at 0x54.
     */
    public static final int rank_logo_size=0x7f08009c;
    public static final int rank_talent_height=0x7f08009d;
    public static final int rank_talent_width=0x7f08009e;
    public static final int rank_verify_height=0x7f08009f;
    public static final int rank_verify_width=0x7f0800a0;
    public static final int rc_conversation_item_data_size=0x7f080054;
    public static final int rc_conversation_item_name_size=0x7f080055;
    public static final int rc_message_send_status_image_size=0x7f080056;
    public static final int register_gap=0x7f080057;
    public static final int register_height=0x7f080058;
    public static final int register_line_gap=0x7f080059;
    public static final int register_line_height=0x7f08005a;
    /**
     * Two resume entries, 0xa1 and 0xa2, are also out of run.
     */
    public static final int resume_btn_map=0x7f0800a1;
    public static final int resume_guidance_map=0x7f0800a2;
    public static final int size_avatar=0x7f08005b;
    /**
     * The space_N names sort as strings, not numbers. Worked: space_1 is 0x5c, space_10 0x5d,
     * space_100 0x5e, space_11 0x5f, and space_2 only comes at 0x68. Stepping through indices
     * therefore does not step through sizes.
     */
    public static final int space_1=0x7f08005c;
    public static final int space_10=0x7f08005d;
    public static final int space_100=0x7f08005e;
    public static final int space_11=0x7f08005f;
    public static final int space_12=0x7f080060;
    public static final int space_13=0x7f080061;
    public static final int space_14=0x7f080062;
    public static final int space_15=0x7f080063;
    public static final int space_16=0x7f080064;
    public static final int space_17=0x7f080065;
    public static final int space_18=0x7f080066;
    public static final int space_19=0x7f080067;
    public static final int space_2=0x7f080068;
    public static final int space_20=0x7f080069;
    public static final int space_21=0x7f08006a;
    public static final int space_22=0x7f08006b;
    public static final int space_23=0x7f08006c;
    public static final int space_24=0x7f08006d;
    public static final int space_25=0x7f08006e;
    public static final int space_26=0x7f08006f;
    public static final int space_27=0x7f080070;
    public static final int space_28=0x7f080071;
    public static final int space_29=0x7f080072;
    public static final int space_3=0x7f080073;
    public static final int space_30=0x7f080074;
    /**
     * The set jumps from 30 to 35, 49, 60 and 100; there is no entry for other values, so a size
     * such as 31 has no identifier here.
     */
    public static final int space_35=0x7f080075;
    public static final int space_4=0x7f080076;
    public static final int space_49=0x7f080077;
    public static final int space_5=0x7f080078;
    public static final int space_6=0x7f080079;
    public static final int space_60=0x7f08007a;
    public static final int space_7=0x7f08007b;
    public static final int space_8=0x7f08007c;
    /**
     * Last space entry, 0x7d; the thirty-four space_N entries fill 0x5c through 0x7d.
     */
    public static final int space_9=0x7f08007d;
    /**
     * Step pager height, spacing and width take 0x7e to 0x80, in alphabetical rather than
     * dimensional order.
     */
    public static final int step_pager_tab_height=0x7f08007e;
    public static final int step_pager_tab_spacing=0x7f08007f;
    public static final int step_pager_tab_width=0x7f080080;
    public static final int table_cell_text_left_size=0x7f080081;
    public static final int table_cell_text_right_size=0x7f080082;
    public static final int table_section_margin=0x7f080083;
    public static final int table_section_margin_15=0x7f080084;
    /**
     * The ten timeline_small_card entries take 0x85 through 0x8e.
     */
    public static final int timeline_small_card_height=0x7f080085;
    public static final int timeline_small_card_icon_height=0x7f080086;
    public static final int timeline_small_card_icon_margin_left=0x7f080087;
    public static final int timeline_small_card_icon_width=0x7f080088;
    public static final int timeline_small_card_min_width=0x7f080089;
    public static final int timeline_small_card_padding_right=0x7f08008a;
    public static final int timeline_small_card_title_margin_left=0x7f08008b;
    public static final int timeline_small_card_title_text_size=0x7f08008c;
    public static final int timeline_small_card_triangle_margin_left=0x7f08008d;
    public static final int timeline_small_card_triangle_margin_right=0x7f08008e;
    /**
     * The top bar entries run 0x8f to 0x93, followed by topdetail_gap at 0x94.
     */
    public static final int top_bar_btn_minWidth=0x7f08008f;
    public static final int top_bar_btn_right_margin=0x7f080090;
    public static final int top_bar_default_height=0x7f080091;
    public static final int top_bar_icon_vertical_padding=0x7f080092;
    public static final int top_title_size=0x7f080093;
    public static final int topdetail_gap=0x7f080094;
    public static final int valuation_gap=0x7f080095;
    public static final int valuation_gap_time=0x7f080096;
    /**
     * From here the names are no longer alphabetical after valuation_gap_time; these five carry
     * the consecutive indices 0xa3 to 0xa7.
     */
    public static final int text_margin_width=0x7f0800a3;
    public static final int upload_button_guide=0x7f0800a4;
    public static final int upload_button_size=0x7f0800a5;
    public static final int upload_icon_guide=0x7f0800a6;
    /**
     * Highest dimension index, 0xa7.
     */
    public static final int upload_text_size=0x7f0800a7;

}
