/*
 * Gives each view identifier name a distinct int constant in the 0x7f0a range, from
 * mbridgeAttached at 0x7f0a019d to mbridge_windwv_content_rl at 0x7f0a0250. The numbers follow the
 * names in character-code order, where uppercase letters come before '_' and '_' comes before
 * lowercase letters. That is why mbridgeAttached, mbridgeClicked and mbridgeDetached take the
 * three lowest values, ahead of mbridge_animation_click_view. Every field is a compile-time
 * constant that javac copies into calling classes, so a renumbering reaches callers only after
 * they are rebuilt.
 */
package com.Zaldetec.hippo;

/**
 *控件
 */
public final class R$id {

    /**
     *附加
     */
    public static final int mbridgeAttached=0x7f0a019d;

    /**
     *点击
     */
    public static final int mbridgeClicked=0x7f0a019e;

    /**
     * Holds 0x7f0a019f. 'D' sorts after 'C' but before '_', so this still precedes every
     * underscore name.
     */
    public static final int mbridgeDetached=0x7f0a019f;

    /**
     *动画点击
     */
    public static final int mbridge_animation_click_view=0x7f0a01a0;

    /**
     *底部手指背景
     */
    public static final int mbridge_bottom_finger_bg=0x7f0a01a1;

    /**
     *底部图标的iv
     */
    public static final int mbridge_bottom_icon_iv=0x7f0a01a2;

    /**
     * Holds 0x7f0a01a3. It follows bottom_icon_iv because 'c' sorts before 't', and precedes
     * bottom_iv because 't' sorts before 'v'.
     */
    public static final int mbridge_bottom_item_rl=0x7f0a01a3;

    /**
     * Holds 0x7f0a01a4, one above mbridge_bottom_item_rl.
     */
    public static final int mbridge_bottom_iv=0x7f0a01a4;

    /**
     *底部播放背景
     */
    public static final int mbridge_bottom_play_bg=0x7f0a01a5;

    /**
     *底部比率
     */
    public static final int mbridge_bottom_ration=0x7f0a01a6;

    /**
     * Holds 0x7f0a01a7 and closes the bottom_ names. mbridge_bt_container follows at 0x7f0a01a8
     * because 'o' sorts before 't'.
     */
    public static final int mbridge_bottom_title_tv=0x7f0a01a7;

    /**
     *bt容器
     */
    public static final int mbridge_bt_container=0x7f0a01a8;

    /**
     *bt容器根
     */
    public static final int mbridge_bt_container_root=0x7f0a01a9;

    /**
     *中心视图
     */
    public static final int mbridge_center_view=0x7f0a01aa;

    /**
     * Holds 0x7f0a01ab, between mbridge_center_view (0x1aa) and the choice_one countdown id
     * (0x1ac), since "frl" sorts before "one".
     */
    public static final int mbridge_choice_frl=0x7f0a01ab;

    /**
     *选择一个倒数
     */
    public static final int mbridge_choice_one_countdown_tv=0x7f0a01ac;

    /**
     *cta布局
     */
    public static final int mbridge_cta_layout=0x7f0a01ad;

    /**
     *中心布局
     */
    public static final int mbridge_ec_layout_center=0x7f0a01ae;

    /**
     *顶部布局
     */
    public static final int mbridge_ec_layout_top=0x7f0a01af;

    /**
     *全屏动画
     */
    public static final int mbridge_full_animation_content=0x7f0a01b0;

    /**
     * Holds 0x7f0a01b1, one above full_animation_content, because "content" sorts before "player".
     */
    public static final int mbridge_full_animation_player=0x7f0a01b1;

    /**
     *全屏 iv 关闭
     */
    public static final int mbridge_full_iv_close=0x7f0a01b2;

    /**
     * Holds 0x7f0a01b3, directly after full_iv_close at 0x7f0a01b2.
     */
    public static final int mbridge_full_pb_loading=0x7f0a01b3;

    /**
     *全屏播放器父级
     */
    public static final int mbridge_full_player_parent=0x7f0a01b4;

    /**
     *全屏 rl 关闭
     */
    public static final int mbridge_full_rl_close=0x7f0a01b5;

    /**
     *全屏 rl_playcontainer
     */
    public static final int mbridge_full_rl_playcontainer=0x7f0a01b6;

    /**
     *完整 tv 显示内容
     */
    public static final int mbridge_full_tv_display_content=0x7f0a01b7;

    /**
     *完整 tv 显示描述
     */
    public static final int mbridge_full_tv_display_description=0x7f0a01b8;

    /**
     *屏幕上 tv 显示图标
     */
    public static final int mbridge_full_tv_display_icon=0x7f0a01b9;

    /**
     * Holds 0x7f0a01ba and closes the display_ names, with content, description, icon and title
     * running from 0x1b7 upward.
     */
    public static final int mbridge_full_tv_display_title=0x7f0a01ba;

    /**
     *完全 tv feed 星
     */
    public static final int mbridge_full_tv_feeds_star=0x7f0a01bb;

    /**
     *mbridge 安装
     */
    public static final int mbridge_full_tv_install=0x7f0a01bc;

    /**
     *插页式的pb
     */
    public static final int mbridge_interstitial_pb=0x7f0a01bd;

    /**
     *图片横幅
     */
    public static final int mbridge_iv_adbanner=0x7f0a01be;

    /**
     * Holds 0x7f0a01bf, directly after mbridge_iv_adbanner at 0x7f0a01be, because a name that
     * extends another sorts right after it.
     */
    public static final int mbridge_iv_adbanner_bg=0x7f0a01bf;

    /**
     *图标
     */
    public static final int mbridge_iv_appicon=0x7f0a01c0;

    /**
     *iv关闭
     */
    public static final int mbridge_iv_close=0x7f0a01c1;

    /**
     *旗帜
     */
    public static final int mbridge_iv_flag=0x7f0a01c2;

    /**
     *iv图标
     */
    public static final int mbridge_iv_icon=0x7f0a01c3;

    /**
     *图标背景
     */
    public static final int mbridge_iv_iconbg=0x7f0a01c4;

    /**
     *链接
     */
    public static final int mbridge_iv_link=0x7f0a01c5;

    /**
     *mbridge logo
     */
    public static final int mbridge_iv_logo=0x7f0a01c6;

    /**
     *图标暂停
     */
    public static final int mbridge_iv_pause=0x7f0a01c7;

    /**
     *iv播放
     */
    public static final int mbridge_iv_play=0x7f0a01c8;

    /**
     *播放结束的图片
     */
    public static final int mbridge_iv_playend_pic=0x7f0a01c9;

    /**
     *iv 声音
     */
    public static final int mbridge_iv_sound=0x7f0a01ca;

    /**
     *声动画
     */
    public static final int mbridge_iv_sound_animation=0x7f0a01cb;

    /**
     *iv vastclose
     */
    public static final int mbridge_iv_vastclose=0x7f0a01cc;

    /**
     * Holds 0x7f0a01cd, one above iv_vastclose, since "close" sorts before "ok".
     */
    public static final int mbridge_iv_vastok=0x7f0a01cd;

    /**
     *底部布局
     */
    public static final int mbridge_layout_bottomLayout=0x7f0a01ce;

    /**
     *装载
     */
    public static final int mbridge_ll_loading=0x7f0a01cf;

    /**
     * Holds 0x7f0a01d0, after ll_loading (0x1cf), because "loading" sorts before "playerview".
     */
    public static final int mbridge_ll_playerview_container=0x7f0a01d0;

    /**
     *lv 描述 tv
     */
    public static final int mbridge_lv_desc_tv=0x7f0a01d1;

    /**
     *lv icon iv
     */
    public static final int mbridge_lv_icon_iv=0x7f0a01d2;

    /**
     *lv item rl
     */
    public static final int mbridge_lv_item_rl=0x7f0a01d3;

    /**
     * Holds 0x7f0a01d4 and is the prefix of three longer names that follow it: bg at 0x1d5, burl
     * at 0x1d6 and cover at 0x1d7.
     */
    public static final int mbridge_lv_iv=0x7f0a01d4;

    /**
     *lv iv背景
     */
    public static final int mbridge_lv_iv_bg=0x7f0a01d5;

    /**
     * Holds 0x7f0a01d6, and "bg" sorts before "burl" because 'g' comes before 'u'.
     */
    public static final int mbridge_lv_iv_burl=0x7f0a01d6;

    /**
     *lv iv封面
     */
    public static final int mbridge_lv_iv_cover=0x7f0a01d7;

    /**
     *lv sv星级
     */
    public static final int mbridge_lv_sv_starlevel=0x7f0a01d8;

    /**
     *lv 标题tv
     */
    public static final int mbridge_lv_title_tv=0x7f0a01d9;

    /**
     *lv tv安装
     */
    public static final int mbridge_lv_tv_install=0x7f0a01da;

    /**
     * Holds 0x7f0a01db, before mbridge_moreoffer_hls, because '_' sorts before 'o' at the fifth
     * letter after "mbridge_".
     */
    public static final int mbridge_more_offer_ll_item=0x7f0a01db;

    /**
     * Holds 0x7f0a01dc.
     */
    public static final int mbridge_moreoffer_hls=0x7f0a01dc;

    /**
     *我的大图
     */
    public static final int mbridge_my_big_img=0x7f0a01dd;

    /**
     * Holds 0x7f0a01de, followed by the commented native_ec layer and layout ids at 0x1df and
     * 0x1e0.
     */
    public static final int mbridge_native_ec_controller=0x7f0a01de;

    /**
     *NATIVE EC层布局
     */
    public static final int mbridge_native_ec_layer_layout=0x7f0a01df;

    /**
     *原生ec 布局
     */
    public static final int mbridge_native_ec_layout=0x7f0a01e0;

    /**
     * Holds 0x7f0a01e1, after native_ec_layout, because "ec" sorts before "endcard".
     */
    public static final int mbridge_native_endcard_feed_btn=0x7f0a01e1;

    /**
     * Holds 0x7f0a01e2.
     */
    public static final int mbridge_native_order_camp_controller=0x7f0a01e2;

    /**
     * Holds 0x7f0a01e3, one above the controller id, since "controller" sorts before "feed".
     */
    public static final int mbridge_native_order_camp_feed_btn=0x7f0a01e3;

    /**
     * Holds 0x7f0a01e4.
     */
    public static final int mbridge_native_pb=0x7f0a01e4;

    /**
     * Holds 0x7f0a01e5, the last "native_" id. The "nativex" ids start at 0x1e6 because '_' sorts
     * before 'x'.
     */
    public static final int mbridge_native_rl_root=0x7f0a01e5;

    /**
     *nativex网络视图布局
     */
    public static final int mbridge_nativex_webview_layout=0x7f0a01e6;

    /**
     * Holds 0x7f0a01e7, directly after mbridge_nativex_webview_layout, which it extends.
     */
    public static final int mbridge_nativex_webview_layout_webview=0x7f0a01e7;

    /**
     *订单视图h lv
     */
    public static final int mbridge_order_view_h_lv=0x7f0a01e8;

    /**
     * Holds 0x7f0a01e9, between order_view_h_lv (0x1e8) and order_view_lv (0x1ea).
     */
    public static final int mbridge_order_view_iv_close=0x7f0a01e9;

    /**
     *订单视图lv
     */
    public static final int mbridge_order_view_lv=0x7f0a01ea;

    /**
     *订单已查看
     */
    public static final int mbridge_order_viewed_tv=0x7f0a01eb;

    /**
     *播放器常用Ll加载
     */
    public static final int mbridge_playercommon_ll_loading=0x7f0a01ec;

    /**
     * Holds 0x7f0a01ed.
     */
    public static final int mbridge_playercommon_ll_sur_container=0x7f0a01ed;

    /**
     *播放器常用rl root
     */
    public static final int mbridge_playercommon_rl_root=0x7f0a01ee;

    /**
     * Holds 0x7f0a01ef, below the two longer progress names, because a shorter prefix sorts first.
     */
    public static final int mbridge_progress=0x7f0a01ef;

    /**
     * Holds 0x7f0a01f0.
     */
    public static final int mbridge_progressBar=0x7f0a01f0;

    /**
     * Holds 0x7f0a01f1, one above mbridge_progressBar, which it extends by the digit 1.
     */
    public static final int mbridge_progressBar1=0x7f0a01f1;

    /**
     *奖励底部布局
     */
    public static final int mbridge_reward_bottom_layout=0x7f0a01f2;

    /**
     *奖励底部小部件
     */
    public static final int mbridge_reward_bottom_widget=0x7f0a01f3;

    /**
     * Holds 0x7f0a01f4.
     */
    public static final int mbridge_reward_choice_one_like_iv=0x7f0a01f4;

    /**
     *奖励点击tv
     */
    public static final int mbridge_reward_click_tv=0x7f0a01f5;

    /**
     *奖励cta布局
     */
    public static final int mbridge_reward_cta_layout=0x7f0a01f6;

    /**
     *奖赏描述tv
     */
    public static final int mbridge_reward_desc_tv=0x7f0a01f7;

    /**
     *奖励端部卡项目iv
     */
    public static final int mbridge_reward_end_card_item_iv=0x7f0a01f8;

    /**
     *奖励端卡项目 标题tv
     */
    public static final int mbridge_reward_end_card_item_title_tv=0x7f0a01f9;

    /**
     *奖励结束卡喜欢tv
     */
    public static final int mbridge_reward_end_card_like_tv=0x7f0a01fa;

    /**
     * Holds 0x7f0a01fb.
     */
    public static final int mbridge_reward_end_card_more_offer_rl=0x7f0a01fb;

    /**
     * Holds 0x7f0a01fc, one above the more_offer id, since 'm' sorts before 'o'.
     */
    public static final int mbridge_reward_end_card_offer_title_rl=0x7f0a01fc;

    /**
     *奖品头部分
     */
    public static final int mbridge_reward_header_layout=0x7f0a01fd;

    /**
     * Holds 0x7f0a01fe.
     */
    public static final int mbridge_reward_icon_riv=0x7f0a01fe;

    /**
     * Holds 0x7f0a01ff. The next id carries into the next byte: 0x7f0a01ff + 1 gives 0x7f0a0200.
     */
    public static final int mbridge_reward_logo_iv=0x7f0a01ff;

    /**
     * Holds 0x7f0a0200.
     */
    public static final int mbridge_reward_popview=0x7f0a0200;

    /**
     *奖励根容器
     */
    public static final int mbridge_reward_root_container=0x7f0a0201;

    /**
     *奖励比例WEBVIEW布局
     */
    public static final int mbridge_reward_scale_webview_layout=0x7f0a0202;

    /**
     * Holds 0x7f0a0203, between scale_webview_layout (0x202) and stars_mllv (0x204).
     */
    public static final int mbridge_reward_segment_progressbar=0x7f0a0203;

    /**
     *奖励星级MLLV
     */
    public static final int mbridge_reward_stars_mllv=0x7f0a0204;

    /**
     *奖赏标题tv
     */
    public static final int mbridge_reward_title_tv=0x7f0a0205;

    /**
     *rl内容
     */
    public static final int mbridge_rl_content=0x7f0a0206;

    /**
     * Holds 0x7f0a0207, after mbridge_rl_content, because 'c' sorts before 'm'.
     */
    public static final int mbridge_rl_mediaview_root=0x7f0a0207;

    /**
     * Holds 0x7f0a0208.
     */
    public static final int mbridge_rl_playing_close=0x7f0a0208;

    /**
     *声音开关
     */
    public static final int mbridge_sound_switch=0x7f0a0209;

    /**
     * Starts an unbroken run of nineteen splash ids, 0x7f0a020a through 0x7f0a021c, with no
     * commented entries among them.
     */
    public static final int mbridge_splash_feedback=0x7f0a020a;

    /**
     * Holds 0x7f0a020b.
     */
    public static final int mbridge_splash_iv_foregroundimage=0x7f0a020b;

    /**
     * Holds 0x7f0a020c.
     */
    public static final int mbridge_splash_iv_icon=0x7f0a020c;

    /**
     * Holds 0x7f0a020d.
     */
    public static final int mbridge_splash_iv_image=0x7f0a020d;

    /**
     * Holds 0x7f0a020e, directly after its prefix mbridge_splash_iv_image.
     */
    public static final int mbridge_splash_iv_image_bg=0x7f0a020e;

    /**
     * Holds 0x7f0a020f.
     */
    public static final int mbridge_splash_iv_link=0x7f0a020f;

    /**
     * Holds 0x7f0a0210, and "landscape" sorts before "layout" because 'n' comes before 'y'.
     */
    public static final int mbridge_splash_landscape_foreground=0x7f0a0210;

    /**
     * Holds 0x7f0a0211.
     */
    public static final int mbridge_splash_layout_appinfo=0x7f0a0211;

    /**
     * Holds 0x7f0a0212.
     */
    public static final int mbridge_splash_layout_foreground=0x7f0a0212;

    /**
     * Holds 0x7f0a0213.
     */
    public static final int mbridge_splash_topcontroller=0x7f0a0213;

    /**
     * Holds 0x7f0a0214, one below tv_adrect, since 'c' sorts before 'r'.
     */
    public static final int mbridge_splash_tv_adcircle=0x7f0a0214;

    /**
     * Holds 0x7f0a0215.
     */
    public static final int mbridge_splash_tv_adrect=0x7f0a0215;

    /**
     * Holds 0x7f0a0216.
     */
    public static final int mbridge_splash_tv_app_desc=0x7f0a0216;

    /**
     * Holds 0x7f0a0217.
     */
    public static final int mbridge_splash_tv_appinfo=0x7f0a0217;

    /**
     * Holds 0x7f0a0218.
     */
    public static final int mbridge_splash_tv_click=0x7f0a0218;

    /**
     * Holds 0x7f0a0219.
     */
    public static final int mbridge_splash_tv_permission=0x7f0a0219;

    /**
     * Holds 0x7f0a021a.
     */
    public static final int mbridge_splash_tv_privacy=0x7f0a021a;

    /**
     * Holds 0x7f0a021b.
     */
    public static final int mbridge_splash_tv_skip=0x7f0a021b;

    /**
     * Holds 0x7f0a021c and closes the splash run.
     */
    public static final int mbridge_splash_tv_title=0x7f0a021c;

    /**
     *sv星级
     */
    public static final int mbridge_sv_starlevel=0x7f0a021d;

    /**
     *标记图标
     */
    public static final int mbridge_tag_icon=0x7f0a021e;

    /**
     *标记标题
     */
    public static final int mbridge_tag_title=0x7f0a021f;

    /**
     *临时容器
     */
    public static final int mbridge_temp_container=0x7f0a0220;

    /**
     * Holds 0x7f0a0221. "textView" sorts before "text_layout", and both sort before "textureview",
     * because 'V' (0x56) comes before '_' (0x5f), which comes before 'u' (0x75).
     */
    public static final int mbridge_textView=0x7f0a0221;

    /**
     *文字布局
     */
    public static final int mbridge_text_layout=0x7f0a0222;

    /**
     * Holds 0x7f0a0223.
     */
    public static final int mbridge_textureview=0x7f0a0223;

    /**
     *标题布局
     */
    public static final int mbridge_title_layout=0x7f0a0224;

    /**
     *顶部控制
     */
    public static final int mbridge_top_control=0x7f0a0225;

    /**
     *顶部手指背景
     */
    public static final int mbridge_top_finger_bg=0x7f0a0226;

    /**
     *顶部图标的iv
     */
    public static final int mbridge_top_icon_iv=0x7f0a0227;

    /**
     * Holds 0x7f0a0228, in the same position relative to its neighbours as the bottom_item_rl id.
     */
    public static final int mbridge_top_item_rl=0x7f0a0228;

    /**
     * Holds 0x7f0a0229.
     */
    public static final int mbridge_top_iv=0x7f0a0229;

    /**
     *顶部播放背景
     */
    public static final int mbridge_top_play_bg=0x7f0a022a;

    /**
     *顶部比率
     */
    public static final int mbridge_top_ration=0x7f0a022b;

    /**
     * Holds 0x7f0a022c and closes the top_ names.
     */
    public static final int mbridge_top_title_tv=0x7f0a022c;

    /**
     * Holds 0x7f0a022d, one below tv_apptitle, since "desc" sorts before "title".
     */
    public static final int mbridge_tv_appdesc=0x7f0a022d;

    /**
     * Holds 0x7f0a022e.
     */
    public static final int mbridge_tv_apptitle=0x7f0a022e;

    /**
     *mbridge tv计数
     */
    public static final int mbridge_tv_count=0x7f0a022f;

    /**
     *tv cta
     */
    public static final int mbridge_tv_cta=0x7f0a0230;

    /**
     *tv描述
     */
    public static final int mbridge_tv_desc=0x7f0a0231;

    /**
     *tv标志
     */
    public static final int mbridge_tv_flag=0x7f0a0232;

    /**
     *tv 安装
     */
    public static final int mbridge_tv_install=0x7f0a0233;

    /**
     *tv数字
     */
    public static final int mbridge_tv_number=0x7f0a0234;

    /**
     *tv数字布局
     */
    public static final int mbridge_tv_number_layout=0x7f0a0235;

    /**
     *tv奖赏状态
     */
    public static final int mbridge_tv_reward_status=0x7f0a0236;

    /**
     * Holds 0x7f0a0237.
     */
    public static final int mbridge_tv_title=0x7f0a0237;

    /**
     * Holds 0x7f0a0238, and vasttitle follows at 0x239 because 'a' sorts before 'i'.
     */
    public static final int mbridge_tv_vasttag=0x7f0a0238;

    /**
     *tv vasttitle
     */
    public static final int mbridge_tv_vasttitle=0x7f0a0239;

    /**
     *vec 按钮
     */
    public static final int mbridge_vec_btn=0x7f0a023a;

    /**
     *vec iv关闭
     */
    public static final int mbridge_vec_iv_close=0x7f0a023b;

    /**
     *vec图标
     */
    public static final int mbridge_vec_iv_icon=0x7f0a023c;

    /**
     *vectv描述
     */
    public static final int mbridge_vec_tv_desc=0x7f0a023d;

    /**
     *vec tv标题
     */
    public static final int mbridge_vec_tv_title=0x7f0a023e;

    /**
     *vfpv
     */
    public static final int mbridge_vfpv=0x7f0a023f;

    /**
     *vfpv fl
     */
    public static final int mbridge_vfpv_fl=0x7f0a0240;

    /**
     *视频通用警报取消按钮
     */
    public static final int mbridge_video_common_alertview_cancel_button=0x7f0a0241;

    /**
     *视频通用警报视频确认按钮
     */
    public static final int mbridge_video_common_alertview_confirm_button=0x7f0a0242;

    /**
     *视频通用警报视频内容查看
     */
    public static final int mbridge_video_common_alertview_contentview=0x7f0a0243;

    /**
     *视频通用警报内容查看scrollview
     */
    public static final int mbridge_video_common_alertview_contentview_scrollview=0x7f0a0244;

    /**
     * Holds 0x7f0a0245, between the scrollview id (0x244) and titleview (0x246).
     */
    public static final int mbridge_video_common_alertview_private_action_button=0x7f0a0245;

    /**
     *视频通用警报标题查看
     */
    public static final int mbridge_video_common_alertview_titleview=0x7f0a0246;

    /**
     * Holds 0x7f0a0247, after every video_common id, because "common" sorts before "progress".
     */
    public static final int mbridge_video_progress_bar=0x7f0a0247;

    /**
     *视频模板容器
     */
    public static final int mbridge_video_templete_container=0x7f0a0248;

    /**
     *视频模板进度项
     */
    public static final int mbridge_video_templete_progressbar=0x7f0a0249;

    /**
     * Holds 0x7f0a024a.
     */
    public static final int mbridge_video_templete_videoview=0x7f0a024a;

    /**
     *视频模板WEBVIEW父模板
     */
    public static final int mbridge_video_templete_webview_parent=0x7f0a024b;

    /**
     * Holds 0x7f0a024c. "video_" sorts before "videoview" because '_' comes before 'v'.
     */
    public static final int mbridge_videoview_bg=0x7f0a024c;

    /**
     * Holds 0x7f0a024d. "vid" sorts before "vie", so this follows the videoview id.
     */
    public static final int mbridge_view_cover=0x7f0a024d;

    /**
     *ctaroot
     */
    public static final int mbridge_viewgroup_ctaroot=0x7f0a024e;

    /**
     *窗口wv 关闭
     */
    public static final int mbridge_windwv_close=0x7f0a024f;

    /**
     *窗口 wv 内容 rl
     */
    public static final int mbridge_windwv_content_rl=0x7f0a0250;
    /**
     * The constructor is private and empty, so the ids are reachable only as static fields.
     */
    private R$id() {}
}
