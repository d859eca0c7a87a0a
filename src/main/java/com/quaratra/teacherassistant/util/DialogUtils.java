/*
 * Keeps at most one loading dialog in a static field: showing creates one only when none is on
 * screen, and hiding dismisses it and clears the field.
 */
package com.quaratra.teacherassistant.util;

import android.content.Context;

/**
 * 加载弹窗. One loading dialog at a time: a show while it is showing keeps the one on screen.
 */
public class DialogUtils {
    private static AnimDrawableAlertDialog dialog;

    public static void showLoadingDialog(Context context) {
        if (dialog == null || !dialog.isShowing()) {
            dialog = new AnimDrawableAlertDialog(context);
            dialog.show();
        }
    }

    public static void hideLoadingDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
