/*
 * A non-null object passes straight through; otherwise a java.lang.reflect.Proxy built with the
 * interface's class loader returns null from every call, so a void-only interface such as
 * UMShareListener becomes a no-op. The type must be an interface, or newProxyInstance throws
 * IllegalArgumentException.
 */
package com.umeng.socialize.utils;

import java.lang.reflect.Proxy;

/**
 * Stands in for a listener that the app left out.
 */
public class Dummy {

    /** The object handed in or, when it is null, an implementation of the interface that does nothing. */
    public static <T> T get(Class<T> type, T object) {
        if (object != null) {
            return object;
        }
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> null));
    }
}
