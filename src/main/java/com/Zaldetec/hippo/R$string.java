/*
 * Maps 26 string names to int constants, 0x7f1200d6 through 0x7f1200ef with no gaps, one per
 * declared field in name order. The values are inlined at compile time, so a change reaches a
 * calling class only after it is recompiled.
 */
package com.Zaldetec.hippo;

/**
 *字符串
 */
public final class R$string {

    /**
     * Holds 0x7f1200d6, the lowest value, because "btn" sorts before "dialog".
     */
    public static final int mbridge_cm_feedback_btn_text=0x7f1200d6;

    /**
     * Holds 0x7f1200d7.
     */
    public static final int mbridge_cm_feedback_dialog_close_close=0x7f1200d7;

    /**
     * Holds 0x7f1200d8.
     */
    public static final int mbridge_cm_feedback_dialog_close_submit=0x7f1200d8;

    /**
     * Holds 0x7f1200d9 and starts seven content entries in alphabetical order, up to
     * sound_problems at 0x7f1200de.
     */
    public static final int mbridge_cm_feedback_dialog_content_fraud=0x7f1200d9;

    public static final int mbridge_cm_feedback_dialog_content_misleading=0x7f1200da;

    public static final int mbridge_cm_feedback_dialog_content_not_play=0x7f1200db;

    public static final int mbridge_cm_feedback_dialog_content_other=0x7f1200dc;

    public static final int mbridge_cm_feedback_dialog_content_por_violence=0x7f1200dd;

    public static final int mbridge_cm_feedback_dialog_content_sound_problems=0x7f1200de;

    /**
     * Holds 0x7f1200df.
     */
    public static final int mbridge_cm_feedback_dialog_privacy_des=0x7f1200df;

    public static final int mbridge_cm_feedback_dialog_submit_notice=0x7f1200e0;

    /**
     * Holds 0x7f1200e1, the last cm_feedback entry.
     */
    public static final int mbridge_cm_feedback_dialog_title=0x7f1200e1;

    /**
     * Holds 0x7f1200e2 and starts the reward strings, which run to 0x7f1200ec.
     */
    public static final int mbridge_reward_appdesc=0x7f1200e2;

    public static final int mbridge_reward_apptitle=0x7f1200e3;

    public static final int mbridge_reward_clickable_cta_btntext=0x7f1200e4;

    public static final int mbridge_reward_endcard_ad=0x7f1200e5;

    public static final int mbridge_reward_endcard_vast_notice=0x7f1200e6;

    public static final int mbridge_reward_heat_count_unit=0x7f1200e7;

    public static final int mbridge_reward_install=0x7f1200e8;

    /**
     * Holds 0x7f1200e9, since "complete" sorts before "left".
     */
    public static final int mbridge_reward_video_view_reward_time_complete=0x7f1200e9;

    /**
     * Holds 0x7f1200ea, directly before the longer _skip_time name that extends it.
     */
    public static final int mbridge_reward_video_view_reward_time_left=0x7f1200ea;

    /**
     * Holds 0x7f1200eb.
     */
    public static final int mbridge_reward_video_view_reward_time_left_skip_time=0x7f1200eb;

    public static final int mbridge_reward_viewed_text_str=0x7f1200ec;

    /**
     * Holds 0x7f1200ed. The three can_skip names rise as plain, _not, then _s, because a prefix
     * comes first and 'n' sorts before 's'.
     */
    public static final int mbridge_splash_count_time_can_skip=0x7f1200ed;

    /**
     * Holds 0x7f1200ee.
     */
    public static final int mbridge_splash_count_time_can_skip_not=0x7f1200ee;

    /**
     * Holds 0x7f1200ef, the highest value in the class.
     */
    public static final int mbridge_splash_count_time_can_skip_s=0x7f1200ef;
    /**
     * The constructor is private, so only the static fields are usable.
     */
    private R$string() {}
}
