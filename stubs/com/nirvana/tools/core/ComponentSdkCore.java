/*
 * Stand-in for the com.nirvana sign-in SDK core (vendor AAR, not served): register does nothing,
 * the SDK is not available here.
 */
package com.nirvana.tools.core;

import android.content.Context;

public class ComponentSdkCore {
    public static void register(Context context) {
    }
}
