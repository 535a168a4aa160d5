/*
 * Declares no constants, and its private constructor stops instantiation.
 */
package com.Zaldetec.hippo;

/**
 *要填充的菜单文件。
 */
public final class R$menu {
    private R$menu() {}
}
