/*
 * Maps each color name to its own int constant, all in the 0x7f06 range, from mbridge_black at
 * 0x7f060092 to mbridge_white at 0x7f0600cb. The numbers rise by one as the names go up in
 * character order. For example, mbridge_black, mbridge_black_66 and mbridge_black_alpha_50 hold
 * 0x92, 0x93 and 0x94. Each field is a static final int set from a literal, so javac copies the
 * number into every class that reads it. A caller therefore keeps the old value until it is
 * compiled again. The leading byte 0x7f keeps every value positive: 0x7f060092 is 2131099794.
 */
package com.Zaldetec.hippo;

/**
 *颜色
 */
public final class R$color {

    /**
     *黑色
     */
    public static final int mbridge_black=0x7f060092;

    /**
     *66黑色
     */
    public static final int mbridge_black_66=0x7f060093;

    /**
     *黑色透明50
     */
    public static final int mbridge_black_alpha_50=0x7f060094;

    /**
     * Takes 0x7f060095 because its name sorts between mbridge_black_alpha_50 (0x7f060094) and
     * mbridge_cm_feedback_rb_text_color_color_list (0x7f060096).
     */
    public static final int mbridge_cm_feedback_dialog_chice_bg_pressed=0x7f060095;

    /**
     *cm反馈颜色颜色列表
     */
    public static final int mbridge_cm_feedback_rb_text_color_color_list=0x7f060096;

    /**
     *999999颜色
     */
    public static final int mbridge_color_999999=0x7f060097;

    /**
     *cc000000颜色
     */
    public static final int mbridge_color_cc000000=0x7f060098;

    /**
     *cc0000001颜色
     */
    public static final int mbridge_color_cc0000001=0x7f060099;

    /**
     *白色
     */
    public static final int mbridge_common_white=0x7f06009a;

    /**
     *蓝色
     */
    public static final int mbridge_cpb_blue=0x7f06009b;

    /**
     *深蓝色
     */
    public static final int mbridge_cpb_blue_dark=0x7f06009c;

    /**
     *绿色
     */
    public static final int mbridge_cpb_green=0x7f06009d;

    /**
     *深绿色
     */
    public static final int mbridge_cpb_green_dark=0x7f06009e;

    /**
     *灰色
     */
    public static final int mbridge_cpb_grey=0x7f06009f;

    /**
     *红色
     */
    public static final int mbridge_cpb_red=0x7f0600a0;

    /**
     *深红色
     */
    public static final int mbridge_cpb_red_dark=0x7f0600a1;

    /**
     *白色
     */
    public static final int mbridge_cpb_white=0x7f0600a2;

    /**
     *dd灰色
     */
    public static final int mbridge_dd_grey=0x7f0600a3;

    /**
     *灰色
     */
    public static final int mbridge_ee_grey=0x7f0600a4;

    /**
     * Holds 0x7f0600a5, one above mbridge_ee_grey, since "more" sorts after "ee".
     */
    public static final int mbridge_more_offer_list_bg=0x7f0600a5;

    /**
     * Holds 0x7f0600a6 and opens the nativex group, whose entries run up to
     * mbridge_nativex_sound_bg at 0x7f0600ab.
     */
    public static final int mbridge_nativex_cta_txt_nor=0x7f0600a6;

    /**
     * Holds 0x7f0600a7, one above the _nor entry, because "nor" sorts before "pre".
     */
    public static final int mbridge_nativex_cta_txt_pre=0x7f0600a7;

    /**
     * Holds 0x7f0600a8, and "land" sorts before "por", so this precedes the two por entries.
     */
    public static final int mbridge_nativex_land_cta_bg_nor=0x7f0600a8;

    /**
     * Holds 0x7f0600a9, one below its _pre partner.
     */
    public static final int mbridge_nativex_por_cta_bg_nor=0x7f0600a9;

    /**
     * Holds 0x7f0600aa, and mbridge_nativex_sound_bg follows at 0x7f0600ab.
     */
    public static final int mbridge_nativex_por_cta_bg_pre=0x7f0600aa;

    /**
     *声音背景
     */
    public static final int mbridge_nativex_sound_bg=0x7f0600ab;

    /**
     *紫色200
     */
    public static final int mbridge_purple_200=0x7f0600ac;

    /**
     *紫色500
     */
    public static final int mbridge_purple_500=0x7f0600ad;

    /**
     *紫色700
     */
    public static final int mbridge_purple_700=0x7f0600ae;

    /**
     *奖励黑色
     */
    public static final int mbridge_reward_black=0x7f0600af;

    /**
     *奖励CTA背景
     */
    public static final int mbridge_reward_cta_bg=0x7f0600b0;

    /**
     *奖励描述文本颜色
     */
    public static final int mbridge_reward_desc_textcolor=0x7f0600b1;

    /**
     *奖励端卡水平背景
     */
    public static final int mbridge_reward_endcard_hor_bg=0x7f0600b2;

    /**
     * Holds 0x7f0600b3: "land" sorts after "hor" (0xb2) and before "line" (0xb4), because 'a'
     * comes before 'i'.
     */
    public static final int mbridge_reward_endcard_land_bg=0x7f0600b3;

    /**
     *奖励卡片线背景
     */
    public static final int mbridge_reward_endcard_line_bg=0x7f0600b4;

    /**
     * Holds 0x7f0600b5, the last of the endcard colors.
     */
    public static final int mbridge_reward_endcard_vast_bg=0x7f0600b5;

    /**
     * Holds 0x7f0600b6, which places it after the endcard names and before
     * mbridge_reward_layer_text_bg at 0x7f0600b7.
     */
    public static final int mbridge_reward_kiloo_background=0x7f0600b6;

    /**
     *奖励层文本背景
     */
    public static final int mbridge_reward_layer_text_bg=0x7f0600b7;

    /**
     *奖赏小卡背景
     */
    public static final int mbridge_reward_minicard_bg=0x7f0600b8;

    /**
     *奖励六黑色透明
     */
    public static final int mbridge_reward_six_black_transparent=0x7f0600b9;

    /**
     *奖赏六黑色透明1
     */
    public static final int mbridge_reward_six_black_transparent1=0x7f0600ba;

    /**
     *奖赏六黑色透明2
     */
    public static final int mbridge_reward_six_black_transparent2=0x7f0600bb;

    /**
     *奖赏标题文本颜色
     */
    public static final int mbridge_reward_title_textcolor=0x7f0600bc;

    /**
     *白色奖赏
     */
    public static final int mbridge_reward_white=0x7f0600bd;

    /**
     * Holds 0x7f0600be, between mbridge_reward_white (0xbd) and mbridge_teal_200 (0xbf).
     */
    public static final int mbridge_splash_count_time_skip_text_color=0x7f0600be;

    /**
     *蓝绿色200
     */
    public static final int mbridge_teal_200=0x7f0600bf;

    /**
     *蓝绿色700
     */
    public static final int mbridge_teal_700=0x7f0600c0;

    /**
     *视频通用警报视频背景
     */
    public static final int mbridge_video_common_alertview_bg=0x7f0600c1;

    /**
     *视频通用警报取消按钮设置默认
     */
    public static final int mbridge_video_common_alertview_cancel_button_bg_default=0x7f0600c2;

    /**
     *视频通用警报视频被按下取消按钮
     */
    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed=0x7f0600c3;

    /**
     * Holds 0x7f0600c4 and follows both cancel background entries, because "textcolor" sorts after
     * "bg_".
     */
    public static final int mbridge_video_common_alertview_cancel_button_textcolor=0x7f0600c4;

    /**
     * Holds 0x7f0600c5 and starts the confirm-button names, which sort after all of the cancel
     * ones.
     */
    public static final int mbridge_video_common_alertview_confirm_button_bg_default=0x7f0600c5;

    /**
     * Holds 0x7f0600c6, so it sits between the default background (0xc5) and the confirm text
     * color (0xc7).
     */
    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed=0x7f0600c6;

    /**
     *视频通用警报确认按钮文本颜色
     */
    public static final int mbridge_video_common_alertview_confirm_button_textcolor=0x7f0600c7;

    /**
     *视频通用警报视频内容文本颜色
     */
    public static final int mbridge_video_common_alertview_content_textcolor=0x7f0600c8;

    /**
     *视频通用警报视频反馈rb背景
     */
    public static final int mbridge_video_common_alertview_feedback_rb_bg=0x7f0600c9;

    /**
     *视频通用警报视频标题文本颜色
     */
    public static final int mbridge_video_common_alertview_title_textcolor=0x7f0600ca;

    /**
     *白色
     */
    public static final int mbridge_white=0x7f0600cb;
    /**
     * The private, empty constructor means the fields can only be reached statically.
     */
    private R$color() {}
}
