package com.sollenia.dsclient.view.community

import io.reactivex.functions.Consumer

/**
 * A failed request here leaves the screen as it is.
 */
internal object PraiseErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {}
}
