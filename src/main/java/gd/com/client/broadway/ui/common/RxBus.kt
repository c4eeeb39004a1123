/*
 * Process-wide event bus over a PublishSubject: publish reaches only current subscribers, and
 * listen filters events by class.
 */
package gd.com.client.broadway.ui.common

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object RxBus {

    private val publisher: PublishSubject<Any> = PublishSubject.create()

    fun publish(event: Any) {
        publisher.onNext(event)
    }

    fun <T : Any> listen(eventType: Class<T>): Observable<T> = publisher.ofType(eventType)
}
