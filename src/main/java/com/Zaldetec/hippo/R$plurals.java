/*
 * Declares no constants, and the private constructor blocks instances.
 */
package com.Zaldetec.hippo;

/**
 *复数
 */
public final class R$plurals {
    private R$plurals() {}
}
