package com.jsj.library.rxbus

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** What travels with an event: a plain text payload. */
data class EventInfo(val content: String? = null)

data class RxEvent(val code: Int, val info: EventInfo?)

/**
 * App-wide event bus: send(code, info) reaches every subscriber of toObservable().
 */
class RxBus private constructor() {

    private val subject = PublishSubject.create<RxEvent>().toSerialized()

    fun send(code: Int, info: EventInfo?) = subject.onNext(RxEvent(code, info))

    fun toObservable(): Observable<RxEvent> = subject

    companion object {
        private val instance = RxBus()

        @JvmStatic
        fun getInstance(): RxBus = instance
    }
}
