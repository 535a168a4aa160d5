/*
 * Declares no constants, and its private constructor stops instantiation.
 */
package com.Zaldetec.hippo;

public final class R$xml {
    private R$xml() {}
}
