/*
 * Holds two int constants, and the private constructor blocks any instance.
 */
package com.Zaldetec.hippo;

public final class R$anim {

    /**
     *活动页打开时的动画
     */
    public static final int mbridge_reward_activity_open=0x7f010019;

    public static final int mbridge_reward_activity_stay=0x7f01001a;
    private R$anim() {}
}
