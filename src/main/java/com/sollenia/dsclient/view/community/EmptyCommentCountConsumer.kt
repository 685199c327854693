/*
 * Swallows both the comment-count result and any error, leaving the subscription with nothing to
 * do.
 */
package com.sollenia.dsclient.view.community

import io.reactivex.functions.BiConsumer

/**
 * 空的
 */
internal object EmptyCommentCountConsumer : BiConsumer<Int?, Throwable?> {
    override fun accept(integer: Int?, e: Throwable?) {}
}
