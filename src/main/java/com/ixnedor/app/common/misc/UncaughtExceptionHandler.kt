/*
 * As a Thread.UncaughtExceptionHandler, it prints the throwable and reports it through Sentry. It
 * then has the AlarmManager relaunch the same activity class about 100 ms later through a one-shot
 * PendingIntent. The relaunch intent carries the crash extra set to true and clears the old task.
 * Finally it finishes the activity and ends the process with status 2.
 */
package com.ixnedor.app.common.misc

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import io.sentry.Sentry
import kotlin.system.exitProcess

/** Class to handle crash logging with Sentry */
class UncaughtExceptionHandler(private val activity: Activity) :
    Thread.UncaughtExceptionHandler {

    companion object {
        const val PARAM_CRASH = "crash"
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        ex.printStackTrace()
        Sentry.capture(ex)

        // Schedule a restart of the crashed activity, then kill the process
        val intent =
            Intent(activity, activity::class.java).apply {
                putExtra(PARAM_CRASH, true)
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK
                )
            }
        val pendingIntent =
            PendingIntent.getActivity(activity.baseContext, 0, intent, PendingIntent.FLAG_ONE_SHOT)
        val manager = activity.baseContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC uses wall-clock time and does not wake the device.
        manager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent)
        activity.finish()
        // The alarm must be set before this call, because exitProcess never returns.
        exitProcess(2)
    }
}
