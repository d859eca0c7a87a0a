/*
 * Circular image view: each draw clips the image to a circle centred in the view, then strokes up
 * to two border rings around it. The border thickness and both colours are read once from the
 * roundedimageview styleable in the constructor, and the same Path and Paint are reused on every
 * draw.
 */
package com.quaratra.teacherassistant.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.quaratra.teacherassistant.R;

/**
 * 圆形头像. Draws the image inside a circle; border_thickness > 0 adds an outer ring
 * (border_outside_color) and an inner ring (border_inside_color), each that thick.
 */
public class RoundImageView extends ImageView {
    private final int borderThickness;
    private final int outsideColor;
    private final int insideColor;
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.roundedimageview);
        borderThickness = a.getDimensionPixelSize(R.styleable.roundedimageview_border_thickness, 0);
        outsideColor = a.getColor(R.styleable.roundedimageview_border_outside_color, 0);
        insideColor = a.getColor(R.styleable.roundedimageview_border_inside_color, 0);
        a.recycle();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderThickness);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius fits the shorter side: a 200 by 120 view gives cx 100, cy 60 and radius 60;
        // with thickness 4 the image clip is 52, the outer ring stroked at 58 covers 56 to 60, and
        // the inner ring at 54 covers 52 to 56.
        float radius = Math.min(cx, cy);
        path.reset();
        path.addCircle(cx, cy, radius - 2 * borderThickness, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
        if (borderThickness > 0) {
            paint.setColor(outsideColor);
            canvas.drawCircle(cx, cy, radius - borderThickness / 2f, paint);
            paint.setColor(insideColor);
            canvas.drawCircle(cx, cy, radius - borderThickness * 1.5f, paint);
        }
    }
}
