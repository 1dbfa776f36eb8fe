/*
 * Exposes pending-frame progress as an RxJava stream of integer percentages.
 */
package eu.wellevex.sdk.domain.module.streaming

import io.reactivex.Observable

interface IPendingFrames {
    fun percentage(): Observable<Int>
}
