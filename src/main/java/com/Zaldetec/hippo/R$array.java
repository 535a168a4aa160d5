/*
 * Declares no constants, and its private constructor prevents instantiation.
 */
package com.Zaldetec.hippo;

/**
 *数组
 */
public final class R$array {
    private R$array() {}
}
