/*
 * Pull-down refresh header that passes both constructors straight to SmartRefresh's ClassicsHeader
 * and adds no behaviour of its own.
 */
package com.quaratra.teacherassistant.util;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 下拉刷新头部 (SmartRefresh classics header)
 */
public class ClassicsHeader extends com.scwang.smart.refresh.header.ClassicsHeader {
    public ClassicsHeader(Context context) {
        super(context);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
