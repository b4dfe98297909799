/*
 * Holds one int constant per color resource; each is an Android resource identifier, not a color
 * value, and a caller turns it into the actual ARGB color through a Resources or Context color
 * lookup. Every identifier has the well-known form 0xPPTTEEEE: package byte 0x7f, type byte 0x07
 * shared by all entries here, and a 16-bit entry index. The fields hold no mutable state and need
 * no call order. Each is a static final compile-time constant, so Java copies its value into any
 * class that reads it, and a changed number only reaches classes rebuilt afterwards.
 */
package com.brivazo.tt;

/** Default color definitions. */
public final class R$color {
    /**
     * Entry index 0x0107 (263) sits outside the alphabetical run of indices, so code must never
     * derive one identifier from a neighbour's by adding or subtracting. Worked: 0x7f070107 splits
     * into package 0x7f, type 0x07 and entry 0x0107.
     */
    public static final int abc_search_url_text_holo=0x7f070107;
    /**
     * Lowest color entry, index 0; from here the names take indices in steps of one up to 0x0106,
     * passing over the few names whose indices are 0x0107 and above.
     */
    public static final int abc_search_url_text_normal=0x7f070000;
    public static final int abc_search_url_text_pressed=0x7f070001;
    public static final int abc_search_url_text_selected=0x7f070002;
    public static final int actionbar_color=0x7f070003;
    public static final int album_list_item_count_color=0x7f070004;
    /**
     * The eight alert_* names occupy indices 0x05 through 0x0c, one identifier each; changing how
     * an alert looks means changing the color resources these point at, not these numbers.
     */
    public static final int alert_background_color=0x7f070005;
    public static final int alert_body_background_color=0x7f070006;
    public static final int alert_body_font_color=0x7f070007;
    public static final int alert_default_button_color=0x7f070008;
    public static final int alert_header_background_color=0x7f070009;
    public static final int alert_header_border_color=0x7f07000a;
    public static final int alert_header_font_color=0x7f07000b;
    public static final int alert_other_button_color=0x7f07000c;
    /**
     * The danger family has twelve entries, 0x0d through 0x18. Every name ending in _e pairs with
     * the same name without it, which gives this family twice the entries of the other button
     * families.
     */
    public static final int bbutton_danger=0x7f07000d;
    public static final int bbutton_danger_disabled=0x7f07000e;
    public static final int bbutton_danger_disabled_e=0x7f07000f;
    public static final int bbutton_danger_disabled_edge=0x7f070010;
    public static final int bbutton_danger_disabled_edge_e=0x7f070011;
    public static final int bbutton_danger_e=0x7f070012;
    public static final int bbutton_danger_edge=0x7f070013;
    public static final int bbutton_danger_edge_e=0x7f070014;
    public static final int bbutton_danger_pressed=0x7f070015;
    public static final int bbutton_danger_pressed_e=0x7f070016;
    public static final int bbutton_danger_pressed_edge=0x7f070017;
    public static final int bbutton_danger_pressed_edge_e=0x7f070018;
    /**
     * The default family has six entries, 0x19 to 0x1e, in the order base, disabled,
     * disabled_edge, edge, pressed, pressed_edge. The info, inverse, primary, success and warning
     * families below follow the same six-name pattern with their own consecutive ranges.
     */
    public static final int bbutton_default=0x7f070019;
    public static final int bbutton_default_disabled=0x7f07001a;
    public static final int bbutton_default_disabled_edge=0x7f07001b;
    public static final int bbutton_default_edge=0x7f07001c;
    public static final int bbutton_default_pressed=0x7f07001d;
    public static final int bbutton_default_pressed_edge=0x7f07001e;
    /**
     * Three text-field entries, 0x1f to 0x21, sit between the default and info families because
     * their names sort there; unlike the button families they carry no state suffix.
     */
    public static final int bbutton_edit_text_warning=0x7f07001f;
    public static final int bbutton_edittext_border=0x7f070020;
    public static final int bbutton_edittext_disabled=0x7f070021;
    /**
     * Info spans 0x22 to 0x27; inverse, primary, success and warning then take the next blocks of
     * six, ending at 0x3f.
     */
    public static final int bbutton_info=0x7f070022;
    public static final int bbutton_info_disabled=0x7f070023;
    public static final int bbutton_info_disabled_edge=0x7f070024;
    public static final int bbutton_info_edge=0x7f070025;
    public static final int bbutton_info_pressed=0x7f070026;
    public static final int bbutton_info_pressed_edge=0x7f070027;
    public static final int bbutton_inverse=0x7f070028;
    public static final int bbutton_inverse_disabled=0x7f070029;
    public static final int bbutton_inverse_disabled_edge=0x7f07002a;
    public static final int bbutton_inverse_edge=0x7f07002b;
    public static final int bbutton_inverse_pressed=0x7f07002c;
    public static final int bbutton_inverse_pressed_edge=0x7f07002d;
    public static final int bbutton_primary=0x7f07002e;
    public static final int bbutton_primary_disabled=0x7f07002f;
    public static final int bbutton_primary_disabled_edge=0x7f070030;
    public static final int bbutton_primary_edge=0x7f070031;
    public static final int bbutton_primary_pressed=0x7f070032;
    public static final int bbutton_primary_pressed_edge=0x7f070033;
    public static final int bbutton_success=0x7f070034;
    public static final int bbutton_success_disabled=0x7f070035;
    public static final int bbutton_success_disabled_edge=0x7f070036;
    public static final int bbutton_success_edge=0x7f070037;
    public static final int bbutton_success_pressed=0x7f070038;
    public static final int bbutton_success_pressed_edge=0x7f070039;
    public static final int bbutton_warning=0x7f07003a;
    public static final int bbutton_warning_disabled=0x7f07003b;
    public static final int bbutton_warning_disabled_edge=0x7f07003c;
    public static final int bbutton_warning_edge=0x7f07003d;
    public static final int bbutton_warning_pressed=0x7f07003e;
    public static final int bbutton_warning_pressed_edge=0x7f07003f;
    /**
     * The button families stop at 0x3f, so bg_blue takes the next index, 0x40.
     */
    public static final int bg_blue=0x7f070040;
    public static final int bg_default_color=0x7f070041;
    public static final int bg_inner_color=0x7f070042;
    public static final int big_header_background_color=0x7f070043;
    public static final int big_header_title_color=0x7f070044;
    /**
     * The int is a resource key, not a color: read directly as ARGB, 0x7f070045 would give alpha
     * 0x7f, red 0x07, green 0x00, blue 0x45 rather than black, so it must go through a resource
     * lookup first.
     */
    public static final int black=0x7f070045;
    public static final int blue=0x7f070046;
    public static final int bouns_dialog_text=0x7f070047;
    public static final int bthumbnail_background=0x7f070048;
    public static final int bthumbnail_border=0x7f070049;
    public static final int bthumbnail_font=0x7f07004a;
    public static final int bthumbnail_placeholder=0x7f07004b;
    public static final int button_bg=0x7f07004c;
    public static final int button_default_color=0x7f07004d;
    public static final int button_default_press_color=0x7f07004e;
    public static final int button_gray_color=0x7f07004f;
    public static final int button_gray_dark_font_color=0x7f070050;
    public static final int button_gray_press_color=0x7f070051;
    public static final int button_import_hint_text=0x7f070052;
    public static final int button_small_background_color=0x7f070053;
    public static final int caption_default_font_color=0x7f070054;
    public static final int caption_highlight_font_color=0x7f070055;
    public static final int charm_test_start_title_text_color=0x7f070056;
    public static final int charm_test_title_text_color=0x7f070057;
    /**
     * Index 0x0108 is outside the alphabetical run; its neighbours circle_button_number_color and
     * circle_text_color carry 0x58 and 0x5a.
     */
    public static final int checkbox_background=0x7f070108;
    public static final int circle_button_number_color=0x7f070058;
    public static final int circle_button_title_color=0x7f070059;
    public static final int circle_text_color=0x7f07005a;
    public static final int circle_top=0x7f07005b;
    public static final int college_background_color=0x7f07005c;
    public static final int college_review_background_color=0x7f07005d;
    public static final int college_review_border_color=0x7f07005e;
    public static final int college_review_content_font_color=0x7f07005f;
    public static final int college_review_more_border_color=0x7f070060;
    public static final int college_review_more_font_color=0x7f070061;
    /**
     * Comment, contact and default entries continue the single run, 0x62 onward, with no gaps
     * between alphabetical neighbours.
     */
    public static final int comment_user_name_color=0x7f070062;
    public static final int commo_text_color=0x7f070063;
    public static final int contact_category_text_color=0x7f070064;
    public static final int contact_category_title_bk=0x7f070065;
    public static final int contact_default_bk=0x7f070066;
    public static final int contact_list_item_bk=0x7f070067;
    public static final int contact_name_color=0x7f070068;
    public static final int contact_realname_color=0x7f070069;
    public static final int contact_side_word_color=0x7f07006a;
    public static final int default_bk=0x7f07006b;
    public static final int default_black_color=0x7f07006c;
    public static final int default_blue_color=0x7f07006d;
    /**
     * The three circle-indicator defaults take 0x6e to 0x70, one each for fill, page and stroke.
     */
    public static final int default_circle_indicator_fill_color=0x7f07006e;
    public static final int default_circle_indicator_page_color=0x7f07006f;
    public static final int default_circle_indicator_stroke_color=0x7f070070;
    public static final int default_content_font_color=0x7f070071;
    public static final int default_fragment_bk_color=0x7f070072;
    public static final int default_fragment_search_bk_color=0x7f070073;
    public static final int default_fragment_title_bk_color=0x7f070074;
    public static final int default_highlight_color=0x7f070075;
    public static final int default_key_color=0x7f070076;
    public static final int default_light_black_color=0x7f070077;
    public static final int default_light_grey_color=0x7f070078;
    public static final int default_line_color=0x7f070079;
    public static final int default_line_indicator_selected_color=0x7f07007a;
    public static final int default_line_indicator_unselected_color=0x7f07007b;
    public static final int default_number_tips_font_color=0x7f07007c;
    public static final int default_page_tips_font_color=0x7f07007d;
    public static final int default_sure_color=0x7f07007e;
    public static final int default_title_color=0x7f07007f;
    /**
     * The title-indicator defaults occupy 0x80 to 0x82, and the underline-indicator entry that
     * follows takes 0x83.
     */
    public static final int default_title_indicator_footer_color=0x7f070080;
    public static final int default_title_indicator_selected_color=0x7f070081;
    public static final int default_title_indicator_text_color=0x7f070082;
    public static final int default_underline_indicator_selected_color=0x7f070083;
    public static final int default_value_color=0x7f070084;
    public static final int dialog_title=0x7f070085;
    public static final int emo_bk_color=0x7f070086;
    public static final int find_bottom_text=0x7f070087;
    public static final int find_text=0x7f070088;
    public static final int find_work_circle_border_color=0x7f070089;
    public static final int find_work_circle_text_color=0x7f07008a;
    public static final int fixed_bottom_background_color=0x7f07008b;
    public static final int found_line=0x7f07008c;
    public static final int friendinfo_text=0x7f07008d;
    public static final int frist=0x7f07008e;
    public static final int griditems_bg=0x7f07008f;
    public static final int group_manager_group_title=0x7f070090;
    public static final int group_manager_user_title=0x7f070091;
    /**
     * Any transparency belongs to the resource value this identifier points at; the identifier
     * itself carries no alpha.
     */
    public static final int half_transparent_dark=0x7f070092;
    public static final int half_transparent_light=0x7f070093;
    public static final int help_list_section_background=0x7f070094;
    public static final int help_list_section_title_color=0x7f070095;
    /**
     * Four holo_* entries, 0x96 to 0x99, are separate resources from anything the platform
     * defines, since they use package byte 0x7f.
     */
    public static final int holo_blue_bright=0x7f070096;
    public static final int holo_green_light=0x7f070097;
    public static final int holo_orange_light=0x7f070098;
    public static final int holo_red_light=0x7f070099;
    public static final int home_company_name=0x7f07009a;
    public static final int homefragment_head_bg=0x7f07009b;
    public static final int input_caption_font_color=0x7f07009c;
    public static final int input_tips_font_color=0x7f07009d;
    public static final int input_value_font_color=0x7f07009e;
    public static final int input_value_highlight_color=0x7f07009f;
    public static final int job_area_background_color=0x7f0700a0;
    public static final int job_area_line_color=0x7f0700a1;
    public static final int job_area_tips_color=0x7f0700a2;
    public static final int job_area_title_background_color=0x7f0700a3;
    public static final int job_area_title_color=0x7f0700a4;
    public static final int label_blue=0x7f0700a5;
    public static final int line=0x7f0700a6;
    public static final int line_bg=0x7f0700a7;
    public static final int list_diver=0x7f0700a8;
    public static final int list_divider_color=0x7f0700a9;
    public static final int list_item_background_color=0x7f0700aa;
    public static final int list_item_press_color=0x7f0700ab;
    public static final int list_item_sel_color=0x7f0700ac;
    public static final int listview_color=0x7f0700ad;
    public static final int login_hint_color=0x7f0700ae;
    public static final int main_bg=0x7f0700af;
    public static final int main_link_text_color=0x7f0700b0;
    public static final int merchant_title=0x7f0700b1;
    public static final int message_body_nottext_color=0x7f0700b2;
    public static final int message_body_text_color=0x7f0700b3;
    public static final int message_date=0x7f0700b4;
    public static final int message_time_color=0x7f0700b5;
    public static final int messgae_uname_color=0x7f0700b6;
    public static final int messgae_uname_dark_color=0x7f0700b7;
    public static final int month_view_bg=0x7f0700b8;
    public static final int msg_system_color=0x7f0700b9;
    /**
     * Names here are used as they stand; the four multi_select entries take 0xba to 0xbd.
     */
    public static final int multi_select_list_noraml_background_color=0x7f0700ba;
    public static final int multi_select_list_noraml_font_color=0x7f0700bb;
    public static final int multi_select_list_selected_background_color=0x7f0700bc;
    public static final int multi_select_list_selected_font_color=0x7f0700bd;
    public static final int myinfo_level=0x7f0700be;
    public static final int myinfo_line=0x7f0700bf;
    public static final int navigation_background_color=0x7f0700c0;
    public static final int navigation_current_font_color=0x7f0700c1;
    public static final int navigation_default_font_color=0x7f0700c2;
    public static final int open_actionbar_color=0x7f0700c3;
    public static final int panel_bk_color=0x7f0700c4;
    public static final int pickimage_item_bg=0x7f0700c5;
    public static final int post_topic_label_selected=0x7f0700c6;
    public static final int rank_act_user=0x7f0700c7;
    public static final int rank_check_user=0x7f0700c8;
    public static final int rank_int_user=0x7f0700c9;
    public static final int rank_name_text=0x7f0700ca;
    public static final int rank_new_user=0x7f0700cb;
    /**
     * Sixteen rc_* entries, 0xcc through 0xdb, form one consecutive block.
     */
    public static final int rc_conversation_top_bg=0x7f0700cc;
    public static final int rc_draft_color=0x7f0700cd;
    public static final int rc_input_bg=0x7f0700ce;
    public static final int rc_message_user_name=0x7f0700cf;
    public static final int rc_normal_bg=0x7f0700d0;
    public static final int rc_notice_normal=0x7f0700d1;
    public static final int rc_notice_text=0x7f0700d2;
    public static final int rc_notice_warning=0x7f0700d3;
    public static final int rc_notification_bg=0x7f0700d4;
    public static final int rc_plugins_bg=0x7f0700d5;
    public static final int rc_text_color_primary=0x7f0700d6;
    public static final int rc_text_color_primary_inverse=0x7f0700d7;
    public static final int rc_text_color_secondary=0x7f0700d8;
    public static final int rc_text_color_tertiary=0x7f0700d9;
    public static final int rc_text_voice=0x7f0700da;
    public static final int rc_voice_color=0x7f0700db;
    public static final int register_bg=0x7f0700dc;
    public static final int resume_property_color=0x7f0700dd;
    public static final int resume_property_value_color=0x7f0700de;
    public static final int reward_text=0x7f0700df;
    /**
     * Four scroll_menu entries take 0xe0 to 0xe3.
     */
    public static final int scroll_menu_background_color=0x7f0700e0;
    public static final int scroll_menu_border_color=0x7f0700e1;
    public static final int scroll_menu_current_font_color=0x7f0700e2;
    public static final int scroll_menu_font_color=0x7f0700e3;
    public static final int search_text=0x7f0700e4;
    public static final int second=0x7f0700e5;
    public static final int section_title_color=0x7f0700e6;
    public static final int section_title_font_color=0x7f0700e7;
    public static final int select_item_default_font_color=0x7f0700e8;
    public static final int select_item_highlight_font_color=0x7f0700e9;
    public static final int select_tips_font_color=0x7f0700ea;
    public static final int select_value_font_color=0x7f0700eb;
    public static final int select_value_highlight_font_color=0x7f0700ec;
    public static final int splash_bg=0x7f0700ed;
    /**
     * Entry 0xee; the next entries continue in steps of one through the s and t names.
     */
    public static final int step_pager_previous_tab_color=0x7f0700ee;
    public static final int store_text=0x7f0700ef;
    public static final int subtitle_font_color=0x7f0700f0;
    public static final int subtitle_font_news_color=0x7f0700f1;
    public static final int table_inner_border_color=0x7f0700f2;
    public static final int table_outlet_border_color=0x7f0700f3;
    public static final int text_blue=0x7f0700f4;
    public static final int text_more_blue=0x7f0700f5;
    public static final int textcolor_9=0x7f0700f6;
    public static final int the_blue=0x7f0700f7;
    public static final int third=0x7f0700f8;
    public static final int timeline_clickable_text_highlighted_background=0x7f0700f9;
    public static final int title_color=0x7f0700fa;
    public static final int to_user_name=0x7f0700fb;
    /**
     * Index 0x0109 sits outside the run; top_bar_bg on the next line returns to 0xfc.
     */
    public static final int toggle_checkbox_background=0x7f070109;
    public static final int top_bar_bg=0x7f0700fc;
    public static final int top_bg=0x7f0700fd;
    public static final int top_line_text=0x7f0700fe;
    /**
     * Index 0xff is the last value below 0x0100; tv_home_info two lines down continues the run at
     * 0x0100.
     */
    public static final int transparent=0x7f0700ff;
    /**
     * The two tt_ entries hold 0x010a and 0x010b; 0x010b is the highest color index in this class.
     */
    public static final int tt_dialog_negative_text_color=0x7f07010a;
    public static final int tt_positive_text_color=0x7f07010b;
    public static final int tv_home_info=0x7f070100;
    public static final int txt_hint_color=0x7f070101;
    public static final int user_detail_base=0x7f070102;
    public static final int user_portrait_bk=0x7f070103;
    public static final int white=0x7f070104;
    public static final int work_number_color=0x7f070105;
    /**
     * Last name in alphabetical order, at 0x0106, which is below the out-of-run indices 0x0107
     * through 0x010b.
     */
    public static final int work_text_color=0x7f070106;

}
