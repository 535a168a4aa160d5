/*
 * Holds four int constants, 0x7f1301c2 through 0x7f1301c5, one per name in alphabetical order, and
 * the private constructor blocks instances.
 */
package com.Zaldetec.hippo;

/**
 *样式是一种资源，用于指定各种属性，
 * 如字体大小、颜色，甚至背景等等，用户在创建布局时可能需要这些属性。
 */
public final class R$style {

    /**
     *常用活动风格
     */
    public static final int mbridge_common_activity_style=0x7f1301c2;

    /**
     *奖励主题
     */
    public static final int mbridge_reward_theme=0x7f1301c3;

    /**
     *透明常用活动风格
     */
    public static final int mbridge_transparent_common_activity_style=0x7f1301c4;

    /**
     *透明主题
     */
    public static final int mbridge_transparent_theme=0x7f1301c5;
    private R$style() {}
}
