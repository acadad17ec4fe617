// Stand-in for RxValidator's combiner (ru.whalemare.rxvalidator, not served here): valid while every
// source's latest value is true.
package ru.whalemare.rxvalidator

import io.reactivex.Observable
import io.reactivex.ObservableSource

class RxCombineValidator(private val sources: List<ObservableSource<Boolean>>) {

    constructor(vararg sources: ObservableSource<Boolean>) : this(sources.toList())

    constructor(sources: Array<Observable<Boolean>>) : this(sources.toList())

    fun asObservable(): Observable<Boolean> =
        Observable.combineLatest(sources) { values -> values.all { it == true } }
}
