package com.spark.arch.rxjava

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The schedulers Rx chains run on, injected so that tests can swap in trampoline schedulers.
 */
open class SchedulerProvider {
    open fun io(): Scheduler = Schedulers.io()

    open fun computation(): Scheduler = Schedulers.computation()

    open fun ui(): Scheduler = AndroidSchedulers.mainThread()
}
