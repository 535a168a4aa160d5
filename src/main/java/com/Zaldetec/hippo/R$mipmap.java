/*
 * Declares no constants and cannot be instantiated from outside.
 */
package com.Zaldetec.hippo;

public final class R$mipmap {
    private R$mipmap() {}
}
