/*
 * Banner page factory: for each page it inflates home_care_banner and loads the page's data,
 * turned into a string, as an image into the rounded image view via GlideUtils.
 */
package com.sollenia.dsclient.view.home

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.sollenia.dsclient.R
import com.sollenia.dsclient.helper.weight.RoundImageView
import com.sollenia.dsclient.view.util.GlideUtils
import com.to.aboomy.banner.HolderCreator

class HomeAndPetsCareBannerHolder : HolderCreator {
    override fun createView(context: Context, index: Int, data: Any?): View {
        val view = LinearLayout.inflate(context, R.layout.home_care_banner, null)
        val bannerView: RoundImageView = view.findViewById(R.id.banner_image)
        GlideUtils.loadImage(context, data.toString(), bannerView)
        return view
    }

}
