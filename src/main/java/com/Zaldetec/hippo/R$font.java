package com.Zaldetec.hippo;

/**
 *字体
 */
public final class R$font {
    /**
     * No font ids are declared; the private constructor blocks any instance.
     */
    private R$font() {}
}
