/*
 * Declares no constants, and no instance can be created from outside.
 */
package com.Zaldetec.hippo;

/**
 *整型
 */
public final class R$integer {
    private R$integer() {}
}
