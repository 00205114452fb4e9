/*
 * Holds a permission name string as a constant for other code.
 */
package com.draratix.android.sdk;

public final class Manifest {
    public static final class permission {
        public static final String getui = "getui.permission.GetuiService.com.g3.sbtgo.uc.getui";
    }
}
