/*
 * Holds the Adjust token as a single public compile-time string constant.
 */
package org.cocos2dx.javascript;

public class SDKConfig {

    public static final String AdjustToken="YOUR_ADJUST_TOKEN";

}
