/*
 * Holds six int constants, 0x7f040190 through 0x7f040195, in name order from mbridge_click to
 * mbridge_strategy, and the class cannot be instantiated.
 */
package com.Zaldetec.hippo;

/**
 *属性
 */
public final class R$attr {
    /**
     *点击属性
     */
    public static final int mbridge_click=0x7f040190;

    /**
     *数据
     */
    public static final int mbridge_data=0x7f040191;

    /**
     *效果
     */
    public static final int mbridge_effect=0x7f040192;

    /**
     *效果策略
     */
    public static final int mbridge_effect_strategy=0x7f040193;

    /**
     *报告
     */
    public static final int mbridge_report=0x7f040194;

    /**
     *策略
     */
    public static final int mbridge_strategy=0x7f040195;
    private R$attr() {}
}
