/*
 * Exposes the app's own permission name as a compile-time string constant.
 */
package com.ralderio.android;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.ralderio.android.permission.C2D_MESSAGE";
    }
}
