// Stand-in for youth Banner 1.x: loads one banner image into the page's ImageView (subclasses do the loading).
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
