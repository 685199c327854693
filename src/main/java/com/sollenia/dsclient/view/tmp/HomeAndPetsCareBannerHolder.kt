/*
 * Builds one banner page for the banner library by inflating home_care_banner and loading data's
 * string form into its RoundImageView through GlideUtils. index is ignored.
 */
package com.sollenia.dsclient.view.tmp

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.sollenia.dsclient.R
import com.sollenia.dsclient.helper.weight.RoundImageView
import com.sollenia.dsclient.view.util.GlideUtils
import com.to.aboomy.banner.HolderCreator

class HomeAndPetsCareBannerHolder:HolderCreator {
    override fun createView(context: Context?, index: Int, data: Any?): View {
        var view = LinearLayout.inflate(context, R.layout.home_care_banner, null)
        val bannerImage = view.findViewById<RoundImageView>(R.id.banner_image)
        // A null data still yields a URL here, because Kotlin's toString on null returns "null".
        GlideUtils.loadImage(mContext = context, url = data.toString(), imgRes = bannerImage)
        return view
    }
}
