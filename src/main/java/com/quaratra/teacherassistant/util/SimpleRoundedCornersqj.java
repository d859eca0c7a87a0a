/*
 * Glide transformation that rounds a bitmap's corners with TransformationUtils.roundedCorners at a
 * fixed pixel radius. Its identity is the ID string plus that radius: equals, hashCode and the
 * disk cache key depend on nothing else, so two instances with the same radius share cached
 * results.
 */
package com.quaratra.teacherassistant.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 圆角. Rounds the corners of the loaded bitmap with the given radius in pixels.
 */
public class SimpleRoundedCornersqj extends BitmapTransformation {
    private static final String ID = "com.quaratra.teacherassistant.util.SimpleRoundedCornersqj";
    private final int radius;

    public SimpleRoundedCornersqj(Context context, int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    // Glide caches by key, so equal radii must compare and hash equal.
    @Override
    public boolean equals(Object o) {
        return o instanceof SimpleRoundedCornersqj && ((SimpleRoundedCornersqj) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // For radius 8 the hash is ID.hashCode() * 31 + 8, so different radii always give
        // different hashes.
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        // The radius is written as four big-endian bytes after the UTF-8 bytes of ID.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
