/*
 * A Glide transformation that center-crops the image to the target size and rounds its corners.
 * transform draws the cropped bitmap through a shader into a rounded rectangle, then paints square
 * blocks back over the corners that setNeedCorner turned off. The cache key, equals and hashCode
 * all build on the same ID, radius and four-flag string, so Glide treats two instances as one only
 * when all five settings match. Because the flags are mutable and feed that identity,
 * setNeedCorner must be called before the transformation is given to Glide.
 */
package com.sollenia.dsclient.utils.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A Glide transformation that crops the image to the target size and rounds its corners with the
 * given radius in pixels; setNeedCorner picks which of the four corners are rounded (all by
 * default).
 */
public class CornerTransform extends BitmapTransformation {
    /**
     * Prefix of the cache key and hash string, so these keys cannot clash with other
     * transformations' keys.
     */
    private static final String ID = "com.sollenia.dsclient.utils.view.CornerTransform";

    private final float radius;
    private boolean leftTop = true;
    private boolean rightTop = true;
    private boolean leftBottom = true;
    private boolean rightBottom = true;

    public CornerTransform(Context context, float radius) {
        this.radius = radius;
    }

    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Scales the image to fill the target, then crops the middle: a 400x300 image for 200x200
        // is scaled to about 267x200, and its central 200x200 is kept.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        // Same size as the crop; ARGB_8888 with alpha leaves the area outside the rounded corners
        // transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP with matching sizes makes the shader show each source pixel at the same spot, so
        // every shape drawn with this paint shows the image.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Corners that stay square are painted over with plain squares.
        if (!leftTop) canvas.drawRect(0, 0, radius, radius, paint);
        // With width 200 and radius 20, this restores the square top-right block from x 180 to 200
        // and y 0 to 20, drawn with the same image shader.
        if (!rightTop) canvas.drawRect(width - radius, 0, width, radius, paint);
        if (!leftBottom) canvas.drawRect(0, height - radius, radius, height, paint);
        if (!rightBottom) canvas.drawRect(width - radius, height - radius, width, height, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // For radius 20 with all corners on, the key text is the ID followed by
        // 20.0truetruetruetrue, encoded as UTF-8.
        messageDigest.update((ID + radius + leftTop + rightTop + leftBottom + rightBottom).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CornerTransform)) return false;
        CornerTransform other = (CornerTransform) o;
        // Exact float equality: only the same radius and the same four flags compare equal.
        return other.radius == radius && other.leftTop == leftTop && other.rightTop == rightTop
                && other.leftBottom == leftBottom && other.rightBottom == rightBottom;
    }

    @Override
    public int hashCode() {
        // Hashes the same string as the cache key, so equal instances always give the same hash.
        return (ID + radius + leftTop + rightTop + leftBottom + rightBottom).hashCode();
    }
}
