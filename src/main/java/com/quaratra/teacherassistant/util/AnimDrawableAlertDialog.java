/*
 * A loading dialog built from one layout whose message text can be changed after construction
 * through text.
 */
package com.quaratra.teacherassistant.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.quaratra.teacherassistant.R;

/**
 * 加载中弹窗 (layout anim_drawable_dialog_layout). The window background is transparent so the
 * layout's own shape shows.
 */
public class AnimDrawableAlertDialog extends Dialog {
    private final TextView jztext;

    public AnimDrawableAlertDialog(Context context) {
        super(context);
        setContentView(R.layout.anim_drawable_dialog_layout);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Taps outside the dialog leave it open, so it stays until the code dismisses it or the
        // user cancels it another way.
        setCanceledOnTouchOutside(false);
        jztext = findViewById(R.id.jztext);
    }

    //提示文字
    public void text(String text) {
        jztext.setText(text);
    }
}
