/*
 * Lists eleven int constants for sizes named mbridge_video_common_alertview_*, numbered 0x7f0700c1
 * through 0x7f0700cb in name order. This puts bg_padding first and title_size last, and
 * content_size (0xc8) before contentview_maxwidth (0xc9). Because the constants are inlined at
 * compile time, a calling class keeps an old number until it is rebuilt.
 */
package com.Zaldetec.hippo;

/**
 *尺寸
 */
public final class R$dimen {
    /**
     *视频通用警报视频边距填充
     */
    public static final int mbridge_video_common_alertview_bg_padding=0x7f0700c1;

    /**
     *视频通用警报按钮高度
     */
    public static final int mbridge_video_common_alertview_button_height=0x7f0700c2;

    /**
     *视频通用警报按钮边距顶部
     */
    public static final int mbridge_video_common_alertview_button_margintop=0x7f0700c3;

    /**
     *视频通用警报视频按钮半径
     */
    public static final int mbridge_video_common_alertview_button_radius=0x7f0700c4;

    /**
     *视频通用警报视频按钮文本大小
     */
    public static final int mbridge_video_common_alertview_button_textsize=0x7f0700c5;

    /**
     *视频通用警报视频按钮宽度
     */
    public static final int mbridge_video_common_alertview_button_width=0x7f0700c6;

    /**
     *视频通用警报视频内容边距顶部
     */
    public static final int mbridge_video_common_alertview_content_margintop=0x7f0700c7;

    /**
     *视频通用警报视频内容大小
     */
    public static final int mbridge_video_common_alertview_content_size=0x7f0700c8;

    /**
     *视频通用警报内容视图最大宽度
     */
    public static final int mbridge_video_common_alertview_contentview_maxwidth=0x7f0700c9;

    /**
     *视频通用警报内容视图最小宽度
     */
    public static final int mbridge_video_common_alertview_contentview_minwidth=0x7f0700ca;

    /**
     *视频通用警报标题大小
     */
    public static final int mbridge_video_common_alertview_title_size=0x7f0700cb;
    /**
     * The constructor is private and empty, so the class works only as a holder for its static
     * fields.
     */
    private R$dimen() {}
}
