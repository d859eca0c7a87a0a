/*
 * Stand-in for Android_CN_OAID's DeviceIdentifier (device-id SDK, not served): no OAID is
 * available, so getOAID answers "".
 */
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public class DeviceIdentifier {
    public static String getOAID(Context context) {
        return "";
    }
}
