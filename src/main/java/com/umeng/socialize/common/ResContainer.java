/*
 * The id comes from getIdentifier in the app's own package; when no string has that name it yields
 * 0, and getString then throws Resources.NotFoundException.
 */
package com.umeng.socialize.common;

import android.content.Context;

/**
 * Looks up the library's resources by name in the app's package, where they are merged.
 */
public class ResContainer {

    public static String getString(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return context.getString(id);
    }
}
