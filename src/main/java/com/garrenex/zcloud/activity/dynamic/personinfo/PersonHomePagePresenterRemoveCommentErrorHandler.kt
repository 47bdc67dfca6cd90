/*
 * An Rx Consumer<Throwable> whose accept is empty, so an error is neither logged nor rethrown.
 */
package com.garrenex.zcloud.activity.dynamic.personinfo

import io.reactivex.functions.Consumer

/**
 * Error consumer that swallows the throwable, so a failed removal stream ends silently.
 */
class PersonHomePagePresenterRemoveCommentErrorHandler: Consumer<Throwable> {
    override fun accept(t: Throwable?) {
    }
}
