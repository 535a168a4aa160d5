/*
 * Maps each layout name to an int constant, 0x7f0d005c through 0x7f0d0086, in character order of
 * the names. The floor variants show that suffixes compare as text, not as numbers: floor_302,
 * floor_5002010, floor_802, floor_902 and floor_904 take 0x79 to 0x7d, so "5002010" sorts before
 * "802". The values are compile-time constants, so any class using them must be recompiled to pick
 * up a change.
 */
package com.Zaldetec.hippo;

/**
 *布局
 */
public final class R$layout {
    /**
     *mbridge bt容器
     */
    public static final int mbridge_bt_container=0x7f0d005c;

    /**
     *cm警报视图
     */
    public static final int mbridge_cm_alertview=0x7f0d005d;

    /**
     *cm反馈通知布局
     */
    public static final int mbridge_cm_feedback_notice_layout=0x7f0d005e;

    /**
     *cm反馈视图
     */
    public static final int mbridge_cm_feedbackview=0x7f0d005f;

    /**
     *cm加载到布局中
     */
    public static final int mbridge_cm_loading_layout=0x7f0d0060;

    /**
     * Holds 0x7f0d0061, between mbridge_cm_loading_layout (0x60) and the nativex layouts (0x62
     * on).
     */
    public static final int mbridge_more_offer_activity=0x7f0d0061;

    /**
     *nativex全屏基础屏
     */
    public static final int mbridge_nativex_fullbasescreen=0x7f0d0062;

    /**
     *nativex fullscreen top
     */
    public static final int mbridge_nativex_fullscreen_top=0x7f0d0063;

    /**
     *mbridge nativex mediaview
     */
    public static final int mbridge_nativex_mbmediaview=0x7f0d0064;

    /**
     * Holds 0x7f0d0065 and closes the nativex layouts.
     */
    public static final int mbridge_nativex_playerview=0x7f0d0065;

    /**
     *订单布局项目
     */
    public static final int mbridge_order_layout_item=0x7f0d0066;

    /**
     *订单布局列表横向
     */
    public static final int mbridge_order_layout_list_landscape=0x7f0d0067;

    /**
     * Holds 0x7f0d0068, one above its landscape partner, since "landscape" sorts before
     * "portrait".
     */
    public static final int mbridge_order_layout_list_portrait=0x7f0d0068;

    /**
     * Holds 0x7f0d0069.
     */
    public static final int mbridge_playercommon_player_view=0x7f0d0069;

    /**
     *奖励活动视频模板
     */
    public static final int mbridge_reward_activity_video_templete=0x7f0d006a;

    /**
     *带奖励的透明模板
     */
    public static final int mbridge_reward_activity_video_templete_transparent=0x7f0d006b;

    /**
     *奖品可点击cta
     */
    public static final int mbridge_reward_clickable_cta=0x7f0d006c;

    /**
     * Holds 0x7f0d006d and starts four end-card layouts. Each base name comes directly before its
     * _1302 variant, giving 0x6d through 0x70.
     */
    public static final int mbridge_reward_end_card_layout_landscape=0x7f0d006d;

    /**
     * Holds 0x7f0d006e.
     */
    public static final int mbridge_reward_end_card_layout_landscape_1302=0x7f0d006e;

    /**
     * Holds 0x7f0d006f.
     */
    public static final int mbridge_reward_end_card_layout_portrait=0x7f0d006f;

    /**
     * Holds 0x7f0d0070.
     */
    public static final int mbridge_reward_end_card_layout_portrait_1302=0x7f0d0070;

    /**
     * Holds 0x7f0d0071. "end_card" sorts before "endcard" because '_' comes before 'c'.
     */
    public static final int mbridge_reward_end_card_more_offer_item=0x7f0d0071;

    /**
     *奖品结束卡h5
     */
    public static final int mbridge_reward_endcard_h5=0x7f0d0072;

    /**
     * Holds 0x7f0d0073, after endcard_h5 (0x72), because 'h' sorts before 'n'.
     */
    public static final int mbridge_reward_endcard_native_half_landscape=0x7f0d0073;

    /**
     * Holds 0x7f0d0074.
     */
    public static final int mbridge_reward_endcard_native_half_portrait=0x7f0d0074;

    /**
     * Holds 0x7f0d0075, after both half layouts, because "half" sorts before "hor".
     */
    public static final int mbridge_reward_endcard_native_hor=0x7f0d0075;

    /**
     * Holds 0x7f0d0076.
     */
    public static final int mbridge_reward_endcard_native_land=0x7f0d0076;

    /**
     *奖品结束卡vast
     */
    public static final int mbridge_reward_endcard_vast=0x7f0d0077;

    /**
     *奖品层地板
     */
    public static final int mbridge_reward_layer_floor=0x7f0d0078;

    /**
     *奖励地板302
     */
    public static final int mbridge_reward_layer_floor_302=0x7f0d0079;

    /**
     *奖品层地板5002010
     */
    public static final int mbridge_reward_layer_floor_5002010=0x7f0d007a;

    /**
     *奖励地板802
     */
    public static final int mbridge_reward_layer_floor_802=0x7f0d007b;

    /**
     *奖励地板902
     */
    public static final int mbridge_reward_layer_floor_902=0x7f0d007c;

    /**
     *奖品层地板904
     */
    public static final int mbridge_reward_layer_floor_904=0x7f0d007d;

    /**
     * Holds 0x7f0d007e, after floor_904 (0x7d), because digits sort before the letter 'b'.
     */
    public static final int mbridge_reward_layer_floor_bottom=0x7f0d007e;

    /**
     * Holds 0x7f0d007f.
     */
    public static final int mbridge_reward_more_offer_view=0x7f0d007f;

    /**
     * Holds 0x7f0d0080.
     */
    public static final int mbridge_reward_videoend_cover=0x7f0d0080;

    /**
     *奖品视频视频项
     */
    public static final int mbridge_reward_videoview_item=0x7f0d0081;

    /**
     * Holds 0x7f0d0082.
     */
    public static final int mbridge_reward_view_tag_item=0x7f0d0082;

    /**
     * Holds 0x7f0d0083.
     */
    public static final int mbridge_same_choice_one_layout_landscape=0x7f0d0083;

    /**
     * Holds 0x7f0d0084.
     */
    public static final int mbridge_same_choice_one_layout_portrait=0x7f0d0084;

    /**
     * Holds 0x7f0d0085.
     */
    public static final int mbridge_splash_landscape=0x7f0d0085;

    /**
     * Holds 0x7f0d0086, the highest layout value.
     */
    public static final int mbridge_splash_portrait=0x7f0d0086;
    /**
     * The private constructor leaves the class as a holder of static constants only.
     */
    private R$layout() {}
}
