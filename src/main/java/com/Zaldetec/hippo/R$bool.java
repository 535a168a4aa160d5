/*
 * Declares no constants and allows no instances, because its constructor is private.
 */
package com.Zaldetec.hippo;

/**
 *布尔
 */
public final class R$bool {
    private R$bool() {}
}
