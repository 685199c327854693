/*
 * Shows one page of the MZBanner carousel. createView inflates the page layout and keeps a
 * reference to its image view. onBind then fills that view through GlideUtils, either with a
 * bundled placeholder drawable or with the image named by the content string.
 */
package com.sollenia.dsclient.view.housekeeper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.view.util.GlideUtils;
import com.zhouwei.mzbanner.holder.MZViewHolder;

public class BannerViewHolder implements MZViewHolder<String> {
    /**
     * createView sets this and onBind reads it, so createView must run on this holder before any
     * bind.
     */
    private ImageView mImageView;
    /**
     * Sentinel content value: when a page's content equals this exact text, onBind shows the local
     * placeholder instead of loading a remote image.
     */
    private String DEFAULT_BANNER_IMAGE = "default_banner_image";
    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_care_banner, null);
        mImageView = view.findViewById(R.id.banner_image);
        return view;
    }

    @Override
    public void onBind(Context context, int position, String cntent) {
        // equals is called on the constant, so a null content does not throw here; it falls
        // through to the rounded-corner branch.
        if (DEFAULT_BANNER_IMAGE.equals(cntent)){
            GlideUtils.loadImageForMainBannerLocalDefault(context,R.mipmap.default_banner_image7, mImageView);
        }else {
            // Passes the content string as the image source and 8 as the corner argument of the
            // rounded-corner loader.
            GlideUtils.loadImageForBannerRoundedCorners(context, cntent, mImageView, 8);
        }
    }
}
