/*
 * Wraps the Firebase JobDispatcher JobService so that subclasses implement onJobStart, which
 * onStartJob forwards to; a stopped job asks to be rescheduled.
 */
package com.imagepicker.facebook.jobs.utils

import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService

abstract class BaseJob : JobService() {
    protected abstract fun onJobStart(jobParameters: JobParameters?): Boolean

    override fun onStartJob(job: JobParameters?): Boolean {
        return this.onJobStart(job)
    }

    override fun onStopJob(job: JobParameters?): Boolean {
        return true
    }
}
