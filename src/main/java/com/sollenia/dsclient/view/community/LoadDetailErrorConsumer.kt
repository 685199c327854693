package com.sollenia.dsclient.view.community

import io.reactivex.functions.Consumer

/**
 * A failed request here leaves the screen as it is.
 */
internal object LoadDetailErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {}
}
