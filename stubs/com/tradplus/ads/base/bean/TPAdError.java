// Plain stand-in for the TradPlus ad SDK, written for this project (not the real library).
package com.tradplus.ads.base.bean;

/**
 * Error passed to the load and show failure callbacks.
 */
public class TPAdError {
    /** Code of a load whose unit id is null or empty. */
    public static final int EMPTY_UNIT_ID = 1001;
    /** Code of a show that cannot happen: nothing loaded, no container, or the failNextShow knob. */
    public static final int SHOW_FAILED = 1002;

    private final int errorCode;
    private final String errorMsg;

    public TPAdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
