/*
 * Declares no constants and blocks instances through its private constructor.
 */
package com.Zaldetec.hippo;

public final class R$interpolator {
    private R$interpolator() {}
}
