/*
 * Pull-up load-more footer that passes both constructors straight to SmartRefresh's ClassicsFooter
 * and adds no behaviour of its own.
 */
package com.quaratra.teacherassistant.util;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 上拉加载底部 (SmartRefresh classics footer)
 */
public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter {
    public ClassicsFooter(Context context) {
        super(context);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
