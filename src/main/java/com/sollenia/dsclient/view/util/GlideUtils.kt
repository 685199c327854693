/*
 * Loads pictures through Glide into image views and view backgrounds. Each loader first passes its
 * context through usable and returns without loading when none is left. It then applies its crop,
 * rounding, circle or placeholder options, and rounded is the shared helper for corner radius.
 * getViewBitmap stands apart: it renders a view into a new bitmap without Glide.
 */
package com.sollenia.dsclient.view.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/** Image loading through Glide: plain, rounded, circular, into a background, and view snapshots. */
object GlideUtils {

    /** Shown while a picture loads and when it cannot be loaded. */
    private const val DEFAULT_COLOR = 0xFFEEEEEE.toInt()

    /** A context Glide may use: none for a destroyed activity. */
    private fun usable(context: Context?): Context? {
        if (context == null) return null
        // Glide.with throws for a destroyed activity, so a finishing or destroyed activity gives
        // null and the caller skips the load.
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return null
        return context
    }

    /**
     * Crop and rounding share one transform call because a later transform replaces earlier ones.
     * RoundedCorners rejects a radius of 0 or less, so such radii get only a center crop. Example:
     * radius 16 gives a cropped picture with 16 px corners, and radius 0 gives a plainly cropped
     * one.
     */
    private fun rounded(radius: Int): RequestOptions =
        if (radius > 0) RequestOptions().transform(CenterCrop(), RoundedCorners(radius)) else RequestOptions().centerCrop()

    @JvmStatic
    fun loadImage(mContext: Context?, url: String?, imgRes: ImageView) {
        val ctx = usable(mContext) ?: return
        // No request options, so Glide's defaults for the view decide scaling, and no placeholder
        // or error picture is set.
        Glide.with(ctx).load(url).into(imgRes)
    }

    /** Loads with a plain default while loading and on error, corners rounded by [radius] px. */
    @JvmStatic
    fun loadImageDef(mContext: Context?, url: String?, imgRes: ImageView, radius: Int) {
        val ctx = usable(mContext) ?: return
        Glide.with(ctx).load(url)
            .apply(rounded(radius).placeholder(ColorDrawable(DEFAULT_COLOR)).error(ColorDrawable(DEFAULT_COLOR)))
            .into(imgRes)
    }

    @JvmStatic
    fun loadImageForHasDefault(mContext: Context?, url: String?, imgRes: ImageView, defaultRes: Int) {
        val ctx = usable(mContext) ?: return
        // defaultRes is a drawable resource id, shown both while loading and on failure.
        Glide.with(ctx).load(url).apply(RequestOptions().centerCrop().placeholder(defaultRes).error(defaultRes)).into(imgRes)
    }

    @JvmStatic
    fun loadImageForBannerRoundedCorners(mContext: Context?, url: String?, imgRes: ImageView, radius: Int) {
        val ctx = usable(mContext) ?: return
        Glide.with(ctx).load(url).apply(rounded(radius)).into(imgRes)
    }

    @JvmStatic
    fun loadImageForMainBannerLocalDefault(mContext: Context?, resId: Int, imgRes: ImageView) {
        val ctx = usable(mContext) ?: return
        // Loads a bundled resource id rather than a URL, cropped to fill the view.
        Glide.with(ctx).load(resId).apply(RequestOptions().centerCrop()).into(imgRes)
    }

    @JvmStatic
    fun loadBanner(mContext: Context?, url: String?, imgRes: ImageView, radius: Int) =
        loadImageForBannerRoundedCorners(mContext, url, imgRes, radius)

    @JvmStatic
    fun setBannerImage(mContext: Context?, url: String?, imgRes: ImageView) {
        val ctx = usable(mContext) ?: return
        Glide.with(ctx).load(url).apply(RequestOptions().centerCrop()).into(imgRes)
    }

    @JvmStatic
    fun loadImageGlide(mContext: Context?, url: String?, imgRes: ImageView) {
        val ctx = usable(mContext) ?: return
        // fitCenter keeps the whole picture visible inside the view instead of cropping it.
        Glide.with(ctx).load(url).apply(RequestOptions().fitCenter()).into(imgRes)
    }

    @JvmStatic
    fun loadImageCirc(mContext: Context?, url: String?, imgRes: ImageView) {
        val ctx = usable(mContext) ?: return
        // Circle crop with no placeholder or error picture.
        Glide.with(ctx).load(url).apply(RequestOptions.bitmapTransform(CircleCrop())).into(imgRes)
    }

    /** A round avatar (plain default while loading). */
    @JvmStatic
    fun loadImageCircToHeader(mContext: Context?, url: String?, imgRes: ImageView) {
        val ctx = usable(mContext) ?: return
        Glide.with(ctx).load(url)
            .apply(RequestOptions.bitmapTransform(CircleCrop())
                .placeholder(ColorDrawable(DEFAULT_COLOR)).error(ColorDrawable(DEFAULT_COLOR)))
            .into(imgRes)
    }

    /** Loads the picture as the background of any view. */
    @JvmStatic
    fun loadImageDrawable(mContext: Context?, url: String?, view: View, radius: Int) {
        val ctx = usable(mContext) ?: return
        // The custom view target puts the result into the view's background rather than an image's
        // content, so any View works. Rounding follows rounded.
        Glide.with(ctx).load(url).apply(rounded(radius)).into(object : CustomViewTarget<View, Drawable>(view) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.background = resource
            }

            // A failed load or a cleared request leaves the current background unchanged.
            override fun onLoadFailed(errorDrawable: Drawable?) {}

            override fun onResourceCleared(placeholder: Drawable?) {}
        })
    }

    /** A snapshot of the view as drawn now. */
    @JvmStatic
    fun getViewBitmap(view: View): Bitmap? {
        // Before layout, width and height are 0, so the measured size is used instead. A view
        // neither laid out nor measured gives null. Example: a 300 × 200 view gives a 300 × 200
        // ARGB_8888 bitmap of 240,000 bytes.
        val width = if (view.width > 0) view.width else view.measuredWidth
        val height = if (view.height > 0) view.height else view.measuredHeight
        if (width <= 0 || height <= 0) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
