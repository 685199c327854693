// Stand-in for the Umeng share SDK (UMImage): an image to share, from a URL or file path, a resource, bytes or a bitmap.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {

    public enum CompressStyle { SCALE, QUALITY }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    private final Context context;
    private final String url;
    private final int resId;
    private final byte[] bytes;
    private final Bitmap bitmap;

    public UMImage(Context context, String url) {
        this(context, url, 0, null, null);
    }

    public UMImage(Context context, int resId) {
        this(context, null, resId, null, null);
    }

    public UMImage(Context context, byte[] bytes) {
        this(context, null, 0, bytes, null);
    }

    public UMImage(Context context, Bitmap bitmap) {
        this(context, null, 0, null, bitmap);
    }

    private UMImage(Context context, String url, int resId, byte[] bytes, Bitmap bitmap) {
        this.context = context;
        this.url = url;
        this.resId = resId;
        this.bytes = bytes;
        this.bitmap = bitmap;
    }

    public String toUrl() {
        return url;
    }

    /**
     * An image given as a resource, bytes or bitmap shares only its title here, and the compress
     * settings are never applied.
     */
    @Override
    public String toShareText() {
        return url != null ? url : (getTitle() == null ? "" : getTitle());
    }
}
