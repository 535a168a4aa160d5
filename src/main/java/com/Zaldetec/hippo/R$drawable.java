/*
 * Assigns an int constant to each drawable name, all in the 0x7f08 range, from
 * mbridge_arrow_down_white at 0x7f080143 to mbridge_video_common_half_star at 0x7f0801dc. The
 * numbers rise with the names in character order, not with the order of declaration. For example,
 * mbridge_reward_end_card_shape_bg is written after mbridge_reward_end_close_shape_oval yet holds
 * 0x7f080194, one below it, because "end_card" sorts before "end_close". Each field is a static
 * final int set from a literal, so javac inlines the number into any class that reads it. A caller
 * only sees a changed value after it is recompiled.
 */
package com.Zaldetec.hippo;

/**
 *图片
 */
public final class R$drawable {

    /**
     *白色箭头朝下
     */
    public static final int mbridge_arrow_down_white=0x7f080143;

    /**
     * Holds 0x7f080144: a name that extends another sorts directly after it, so this follows
     * mbridge_arrow_down_white at 0x7f080143.
     */
    public static final int mbridge_arrow_down_white_blackbg=0x7f080144;

    /**
     *黑箭头朝上
     */
    public static final int mbridge_arrow_up_black=0x7f080145;

    /**
     *白色箭头朝上
     */
    public static final int mbridge_arrow_up_white=0x7f080146;

    /**
     *条幅关闭
     */
    public static final int mbridge_banner_close=0x7f080147;

    /**
     *底部媒体控制
     */
    public static final int mbridge_bottom_media_control=0x7f080148;

    /**
     *cm警报视图背景图
     */
    public static final int mbridge_cm_alertview_bg=0x7f080149;

    /**
     *cm警告视图取消背景
     */
    public static final int mbridge_cm_alertview_cancel_bg=0x7f08014a;

    /**
     * Holds 0x7f08014b, after the plain cancel_bg (0x14a) and before cancel_bg_pressed (0x14c),
     * since "nor" sorts before "pressed".
     */
    public static final int mbridge_cm_alertview_cancel_bg_nor=0x7f08014b;

    /**
     *cm警告视图取消背景已按下
     */
    public static final int mbridge_cm_alertview_cancel_bg_pressed=0x7f08014c;

    /**
     *cm警告视图确认背景
     */
    public static final int mbridge_cm_alertview_confirm_bg=0x7f08014d;

    /**
     * Holds 0x7f08014e, following the plain confirm_bg at 0x7f08014d.
     */
    public static final int mbridge_cm_alertview_confirm_bg_nor=0x7f08014e;

    /**
     * Holds 0x7f08014f, the last cm_alertview entry before the cm_backward group.
     */
    public static final int mbridge_cm_alertview_confirm_bg_pressed=0x7f08014f;

    /**
     * Holds 0x7f080150 and starts a group of four whose values run in this order: plain, disabled,
     * nor, selected.
     */
    public static final int mbridge_cm_backward=0x7f080150;

    /**
     * Holds 0x7f080151.
     */
    public static final int mbridge_cm_backward_disabled=0x7f080151;

    /**
     * Holds 0x7f080152.
     */
    public static final int mbridge_cm_backward_nor=0x7f080152;

    /**
     * Holds 0x7f080153, and mbridge_cm_browser follows at 0x7f080154 because "ba" sorts before
     * "br".
     */
    public static final int mbridge_cm_backward_selected=0x7f080153;

    /**
     * Holds 0x7f080154, and the commented cm_btn_shake follows at 0x7f080155.
     */
    public static final int mbridge_cm_browser=0x7f080154;

    /**
     *cm摇晃按钮
     */
    public static final int mbridge_cm_btn_shake=0x7f080155;

    /**
     *cm圆形是50%黑色的
     */
    public static final int mbridge_cm_circle_50black=0x7f080156;

    /**
     *cm结束动画
     */
    public static final int mbridge_cm_end_animation=0x7f080157;

    /**
     * Holds 0x7f080158 and starts the exits group, which follows the same plain, nor, selected
     * order as backward and forward.
     */
    public static final int mbridge_cm_exits=0x7f080158;

    /**
     * Holds 0x7f080159.
     */
    public static final int mbridge_cm_exits_nor=0x7f080159;

    /**
     * Holds 0x7f08015a.
     */
    public static final int mbridge_cm_exits_selected=0x7f08015a;

    /**
     * Holds 0x7f08015b, which sorts before the choice_btn entries because "btn" comes before
     * "choice".
     */
    public static final int mbridge_cm_feedback_btn_bg=0x7f08015b;

    /**
     *cm反馈选择背景颜色
     */
    public static final int mbridge_cm_feedback_choice_btn_bg=0x7f08015c;

    /**
     *cm反馈选择背景颜色nor
     */
    public static final int mbridge_cm_feedback_choice_btn_bg_nor=0x7f08015d;

    /**
     *cm反馈选择背景颜色
     */
    public static final int mbridge_cm_feedback_choice_btn_bg_pressed=0x7f08015e;

    /**
     *cm反馈对话框视图背景
     */
    public static final int mbridge_cm_feedback_dialog_view_bg=0x7f08015f;

    /**
     *cm反馈对话框视图按钮背景
     */
    public static final int mbridge_cm_feedback_dialog_view_btn_bg=0x7f080160;

    /**
     * Holds 0x7f080161 and starts the forward group, which runs to 0x7f080164 in the same order as
     * backward.
     */
    public static final int mbridge_cm_forward=0x7f080161;

    /**
     * Holds 0x7f080162.
     */
    public static final int mbridge_cm_forward_disabled=0x7f080162;

    /**
     * Holds 0x7f080163.
     */
    public static final int mbridge_cm_forward_nor=0x7f080163;

    /**
     * Holds 0x7f080164.
     */
    public static final int mbridge_cm_forward_selected=0x7f080164;

    /**
     *cm头
     */
    public static final int mbridge_cm_head=0x7f080165;

    /**
     *cm高亮
     */
    public static final int mbridge_cm_highlight=0x7f080166;

    /**
     * Holds 0x7f080167; the two longer progress names take 0x168 and 0x169 because "drawable"
     * sorts before "icon".
     */
    public static final int mbridge_cm_progress=0x7f080167;

    /**
     * Holds 0x7f080168.
     */
    public static final int mbridge_cm_progress_drawable=0x7f080168;

    /**
     * Holds 0x7f080169.
     */
    public static final int mbridge_cm_progress_icon=0x7f080169;

    /**
     * Holds 0x7f08016a and starts the refresh group of three, ending at 0x7f08016c.
     */
    public static final int mbridge_cm_refresh=0x7f08016a;

    /**
     * Holds 0x7f08016b.
     */
    public static final int mbridge_cm_refresh_nor=0x7f08016b;

    /**
     * Holds 0x7f08016c.
     */
    public static final int mbridge_cm_refresh_selected=0x7f08016c;

    /**
     *cm尾巴
     */
    public static final int mbridge_cm_tail=0x7f08016d;

    /**
     * Holds 0x7f08016e, one below its commented _sel partner.
     */
    public static final int mbridge_demo_star_nor=0x7f08016e;

    /**
     *演示星形选择
     */
    public static final int mbridge_demo_star_sel=0x7f08016f;

    /**
     *下载信息对话框 选择 星形
     */
    public static final int mbridge_download_message_dialog_star_sel=0x7f080170;

    /**
     *下载消息对话框 nor 星形
     */
    public static final int mbridge_download_message_dilaog_star_nor=0x7f080171;

    /**
     * Holds 0x7f080172, between mbridge_download_message_dilaog_star_nor (0x171) and
     * mbridge_icon_click_circle (0x173).
     */
    public static final int mbridge_finger_media_control=0x7f080172;

    /**
     *图标点击圆
     */
    public static final int mbridge_icon_click_circle=0x7f080173;

    /**
     *图标点击手
     */
    public static final int mbridge_icon_click_hand=0x7f080174;

    /**
     * Holds 0x7f080175, after both icon_click entries because "click" sorts before "play".
     */
    public static final int mbridge_icon_play_bg=0x7f080175;

    /**
     *原生高级关闭图标
     */
    public static final int mbridge_native_advanced_close_icon=0x7f080176;

    /**
     * Holds 0x7f080177, and "native_" sorts before every "nativex" name because '_' comes before
     * 'x'.
     */
    public static final int mbridge_native_bg_loading_camera=0x7f080177;

    /**
     *nativex关闭
     */
    public static final int mbridge_nativex_close=0x7f080178;

    /**
     * Holds 0x7f080179 and starts four cta entries: land_nor, land_pre, por_nor and por_pre run
     * from 0x179 to 0x17c.
     */
    public static final int mbridge_nativex_cta_land_nor=0x7f080179;

    /**
     * Holds 0x7f08017a.
     */
    public static final int mbridge_nativex_cta_land_pre=0x7f08017a;

    /**
     * Holds 0x7f08017b.
     */
    public static final int mbridge_nativex_cta_por_nor=0x7f08017b;

    /**
     * Holds 0x7f08017c.
     */
    public static final int mbridge_nativex_cta_por_pre=0x7f08017c;

    /**
     * Holds 0x7f08017d, and "cta" sorts before "full".
     */
    public static final int mbridge_nativex_full_land_close=0x7f08017d;

    /**
     * Holds 0x7f08017e, one above the full_land entry because "land" sorts before "protial".
     */
    public static final int mbridge_nativex_full_protial_close=0x7f08017e;

    /**
     *nativex满屏背景
     */
    public static final int mbridge_nativex_fullview_background=0x7f08017f;

    /**
     *暂停nativex按钮
     */
    public static final int mbridge_nativex_pause=0x7f080180;

    /**
     *NativeX播放按钮
     */
    public static final int mbridge_nativex_play=0x7f080181;

    /**
     *nativex播放背景
     */
    public static final int mbridge_nativex_play_bg=0x7f080182;

    /**
     *nativex游玩进度
     */
    public static final int mbridge_nativex_play_progress=0x7f080183;

    /**
     *nativex声音1
     */
    public static final int mbridge_nativex_sound1=0x7f080184;

    /**
     *nativex声2
     */
    public static final int mbridge_nativex_sound2=0x7f080185;

    /**
     *nativex声3
     */
    public static final int mbridge_nativex_sound3=0x7f080186;

    /**
     *nativex声4
     */
    public static final int mbridge_nativex_sound4=0x7f080187;

    /**
     *nativex声5
     */
    public static final int mbridge_nativex_sound5=0x7f080188;

    /**
     *nativex声6
     */
    public static final int mbridge_nativex_sound6=0x7f080189;

    /**
     *nativex声7
     */
    public static final int mbridge_nativex_sound7=0x7f08018a;

    /**
     *nativex声8
     */
    public static final int mbridge_nativex_sound8=0x7f08018b;

    /**
     * Holds 0x7f08018c, after sound8 (0x18b), because digits sort before '_'.
     */
    public static final int mbridge_nativex_sound_animation=0x7f08018c;

    /**
     * Holds 0x7f08018d.
     */
    public static final int mbridge_nativex_sound_bg=0x7f08018d;

    /**
     * Holds 0x7f08018e, and the commented sound_open follows at 0x7f08018f.
     */
    public static final int mbridge_nativex_sound_close=0x7f08018e;

    /**
     *打开nativex声音打开按钮
     */
    public static final int mbridge_nativex_sound_open=0x7f08018f;

    /**
     * Holds 0x7f080190, the only "order" name, placed between the nativex and reward groups.
     */
    public static final int mbridge_order_layout_list_bg=0x7f080190;

    /**
     * Holds 0x7f080191 and starts the reward names, because "activity" sorts before "close".
     */
    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot=0x7f080191;

    /**
     *关闭奖励按钮
     */
    public static final int mbridge_reward_close=0x7f080192;

    /**
     * Holds 0x7f080193, directly after mbridge_reward_close at 0x7f080192, because it extends that
     * name.
     */
    public static final int mbridge_reward_close_ec=0x7f080193;

    /**
     *结束关闭形状圆
     */
    public static final int mbridge_reward_end_close_shape_oval=0x7f080195;

    /**
     *奖励端部卡片形状背景
     */
    public static final int mbridge_reward_end_card_shape_bg=0x7f080194;

    /**
     * Holds 0x7f080196, which resumes the sequence after the two commented end_ entries above.
     * Those entries are declared out of numeric order, so moving a declaration line never changes
     * any value.
     */
    public static final int mbridge_reward_end_land_shape=0x7f080196;

    /**
     * Holds 0x7f080197.
     */
    public static final int mbridge_reward_end_pager_logo=0x7f080197;

    /**
     * Holds 0x7f080198, and the flag entries follow at 0x199 and 0x19a.
     */
    public static final int mbridge_reward_end_shape_oval=0x7f080198;

    /**
     *标记cn
     */
    public static final int mbridge_reward_flag_cn=0x7f080199;

    /**
     *标记en
     */
    public static final int mbridge_reward_flag_en=0x7f08019a;

    /**
     * Holds 0x7f08019b.
     */
    public static final int mbridge_reward_more_offer_default_bg=0x7f08019b;

    /**
     *奖励通知
     */
    public static final int mbridge_reward_notice=0x7f08019c;

    /**
     *弹出视图关闭
     */
    public static final int mbridge_reward_popview_close=0x7f08019d;

    /**
     *奖励形状选择
     */
    public static final int mbridge_reward_shape_choice=0x7f08019e;

    /**
     *奖励形状选择rl
     */
    public static final int mbridge_reward_shape_choice_rl=0x7f08019f;

    /**
     * Holds 0x7f0801a0, after shape_choice_rl (0x19f), because "choice" sorts before "end".
     */
    public static final int mbridge_reward_shape_end_pager=0x7f0801a0;

    /**
     * Holds 0x7f0801a1.
     */
    public static final int mbridge_reward_shape_mf_selector=0x7f0801a1;

    /**
     * Holds 0x7f0801a2, and "mof" sorts after "mf" because 'o' comes after 'f'.
     */
    public static final int mbridge_reward_shape_mof_like_normal=0x7f0801a2;

    /**
     * Holds 0x7f0801a3.
     */
    public static final int mbridge_reward_shape_mof_like_pressed=0x7f0801a3;

    /**
     *奖品订单
     */
    public static final int mbridge_reward_shape_order=0x7f0801a4;

    /**
     * Holds 0x7f0801a5, directly after mbridge_reward_shape_order, which it extends.
     */
    public static final int mbridge_reward_shape_order_history=0x7f0801a5;

    /**
     *奖励形状进度
     */
    public static final int mbridge_reward_shape_progress=0x7f0801a6;

    /**
     * Holds 0x7f0801a7, which places it after shape_progress (0x1a6) and before the sound entries.
     */
    public static final int mbridge_reward_shape_videoend_buttonbg=0x7f0801a7;

    /**
     *奖励声音关闭按钮
     */
    public static final int mbridge_reward_sound_close=0x7f0801a8;

    /**
     *奖励声音打开按钮
     */
    public static final int mbridge_reward_sound_open=0x7f0801a9;

    /**
     * Holds 0x7f0801aa and starts the two_title entries, ordered first by the language word and
     * then by land before por.
     */
    public static final int mbridge_reward_two_title_arabia_land=0x7f0801aa;

    /**
     * Holds 0x7f0801ab.
     */
    public static final int mbridge_reward_two_title_arabia_por=0x7f0801ab;

    /**
     * Holds 0x7f0801ac.
     */
    public static final int mbridge_reward_two_title_en_land=0x7f0801ac;

    /**
     * Holds 0x7f0801ad.
     */
    public static final int mbridge_reward_two_title_en_por=0x7f0801ad;

    /**
     * Holds 0x7f0801ae.
     */
    public static final int mbridge_reward_two_title_france_land=0x7f0801ae;

    /**
     * Holds 0x7f0801af.
     */
    public static final int mbridge_reward_two_title_france_por=0x7f0801af;

    /**
     * Holds 0x7f0801b0, and its por partner takes 0x7f0801b1.
     */
    public static final int mbridge_reward_two_title_germany_land=0x7f0801b0;

    /**
     *奖励2标题germany por
     */
    public static final int mbridge_reward_two_title_germany_por=0x7f0801b1;

    /**
     * Holds 0x7f0801b2.
     */
    public static final int mbridge_reward_two_title_japan_land=0x7f0801b2;

    /**
     * Holds 0x7f0801b3.
     */
    public static final int mbridge_reward_two_title_japan_por=0x7f0801b3;

    /**
     * Holds 0x7f0801b4.
     */
    public static final int mbridge_reward_two_title_korea_land=0x7f0801b4;

    /**
     * Holds 0x7f0801b5.
     */
    public static final int mbridge_reward_two_title_korea_por=0x7f0801b5;

    /**
     * Holds 0x7f0801b6.
     */
    public static final int mbridge_reward_two_title_russian_land=0x7f0801b6;

    /**
     * Holds 0x7f0801b7, and the commented _zh entries follow at 0x1b8 and 0x1b9.
     */
    public static final int mbridge_reward_two_title_russian_por=0x7f0801b7;

    /**
     *奖品两个标题 ZH
     */
    public static final int mbridge_reward_two_title_zh=0x7f0801b8;

    /**
     *奖品两个标题 ZH trad
     */
    public static final int mbridge_reward_two_title_zh_trad=0x7f0801b9;

    /**
     *奖励用户按钮
     */
    public static final int mbridge_reward_user=0x7f0801ba;

    /**
     * Holds 0x7f0801bb, after mbridge_reward_user (0x1ba), because "user" sorts before "vast".
     */
    public static final int mbridge_reward_vast_end_close=0x7f0801bb;

    /**
     * Holds 0x7f0801bc, one above vast_end_close, since "close" sorts before "ok".
     */
    public static final int mbridge_reward_vast_end_ok=0x7f0801bc;

    /**
     *奖励视频标志
     */
    public static final int mbridge_reward_video_icon=0x7f0801bd;

    /**
     *奖励视频进度栏背景
     */
    public static final int mbridge_reward_video_progress_bg=0x7f0801be;

    /**
     *奖励视频进度条背景
     */
    public static final int mbridge_reward_video_progressbar_bg=0x7f0801bf;

    /**
     *奖励视频时间计数编号背景
     */
    public static final int mbridge_reward_video_time_count_num_bg=0x7f0801c0;

    /**
     *按钮
     */
    public static final int mbridge_shape_btn=0x7f0801c1;

    /**
     * Holds 0x7f0801c2.
     */
    public static final int mbridge_shape_corners_bg=0x7f0801c2;

    /**
     *形状线
     */
    public static final int mbridge_shape_line=0x7f0801c3;

    /**
     * Holds 0x7f0801c4 and starts the shape_splash entries, in which "circle" precedes "corners".
     */
    public static final int mbridge_shape_splash_circle_14=0x7f0801c4;

    /**
     * Holds 0x7f0801c5.
     */
    public static final int mbridge_shape_splash_corners_14=0x7f0801c5;

    /**
     * Holds 0x7f0801c6.
     */
    public static final int mbridge_shape_splash_rightbottom_corners_10=0x7f0801c6;

    /**
     * Holds 0x7f0801c7.
     */
    public static final int mbridge_slide_hand=0x7f0801c7;

    /**
     * Holds 0x7f0801c8.
     */
    public static final int mbridge_slide_rightarrow=0x7f0801c8;

    /**
     * Holds 0x7f0801c9, and the _zh variant takes the next value.
     */
    public static final int mbridge_splash_ad_right_bottom_corner_en=0x7f0801c9;

    /**
     * Holds 0x7f0801ca.
     */
    public static final int mbridge_splash_ad_right_bottom_corner_zh=0x7f0801ca;

    /**
     * Holds 0x7f0801cb and starts five btn entries that run to 0x7f0801cf.
     */
    public static final int mbridge_splash_btn_arrow_right=0x7f0801cb;

    /**
     * Holds 0x7f0801cc.
     */
    public static final int mbridge_splash_btn_circle=0x7f0801cc;

    /**
     * Holds 0x7f0801cd.
     */
    public static final int mbridge_splash_btn_finger=0x7f0801cd;

    /**
     * Holds 0x7f0801ce.
     */
    public static final int mbridge_splash_btn_go=0x7f0801ce;

    /**
     * Holds 0x7f0801cf. "btn" sorts before "button" because 'n' comes before 'u' at the third
     * letter.
     */
    public static final int mbridge_splash_btn_light=0x7f0801cf;

    /**
     * Holds 0x7f0801d0.
     */
    public static final int mbridge_splash_button_bg_gray=0x7f0801d0;

    /**
     * Holds 0x7f0801d1.
     */
    public static final int mbridge_splash_button_bg_gray_55=0x7f0801d1;

    /**
     * Holds 0x7f0801d2.
     */
    public static final int mbridge_splash_button_bg_green=0x7f0801d2;

    /**
     * Holds 0x7f0801d3.
     */
    public static final int mbridge_splash_close_bg=0x7f0801d3;

    /**
     * Holds 0x7f0801d4.
     */
    public static final int mbridge_splash_m_circle=0x7f0801d4;

    /**
     * Holds 0x7f0801d5.
     */
    public static final int mbridge_splash_notice=0x7f0801d5;

    /**
     * Holds 0x7f0801d6.
     */
    public static final int mbridge_splash_pop_ad=0x7f0801d6;

    /**
     * Holds 0x7f0801d7, one above its prefix mbridge_splash_pop_ad.
     */
    public static final int mbridge_splash_pop_ad_en=0x7f0801d7;

    /**
     *弹出视图关闭
     */
    public static final int mbridge_splash_popview_close=0x7f0801d8;

    /**
     * Holds 0x7f0801d9, after the commented popview_close at 0x7f0801d8.
     */
    public static final int mbridge_splash_popview_default=0x7f0801d9;

    /**
     *视频通用满星
     */
    public static final int mbridge_video_common_full_star=0x7f0801da;

    /**
     * Holds 0x7f0801db, between full_star (0x1da) and half_star (0x1dc).
     */
    public static final int mbridge_video_common_full_while_star=0x7f0801db;

    /**
     *视频通用半星
     */
    public static final int mbridge_video_common_half_star=0x7f0801dc;
    /**
     * The constructor is private, so the class serves only as a namespace for its static
     * constants.
     */
    private R$drawable() {}
}
