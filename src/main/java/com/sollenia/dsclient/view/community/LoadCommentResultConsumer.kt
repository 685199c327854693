package com.sollenia.dsclient.view.community

import io.reactivex.functions.BiConsumer

/**
 * The comment reload's result: the list itself is refreshed by the view model; the count and any
 * error are not used further.
 */
internal object LoadCommentResultConsumer : BiConsumer<Int?, Throwable?> {
    override fun accept(count: Int?, e: Throwable?) {}
}
