package com.Zaldetec.hippo;

/**
 *属性动画的资源文件，.xml格式存储在 res/animator/ 目录下。
 */
public final class R$animator {
    /**
     * No ids are declared here; the private constructor keeps the holder uninstantiable.
     */
    private R$animator() {}
}
