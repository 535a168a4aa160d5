/*
 * Declares no constants and allows no outside instances.
 */
package com.Zaldetec.hippo;

/**
 *原始资源。
 */
public final class R$raw {
    private R$raw() {}
}
