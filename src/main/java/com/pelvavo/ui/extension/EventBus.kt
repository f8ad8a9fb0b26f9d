/*
 * App-wide RxJava bus: listeners receive only events published after they subscribe, filtered by
 * class through ofType.
 */
package com.pelvavo.ui.extension

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object EventBus {
    private val publisher = PublishSubject.create<Any>()

    fun publish(event: Any) {
        publisher.onNext(event)
    }

    fun <T : Any> listen(eventType: Class<T>): Observable<T> {
        return publisher.ofType(eventType)
    }
}
