package com.ixnedor.app.common.misc

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription, used for events like
 * navigation and Snackbar messages.
 *
 * This avoids a common problem with events: on configuration change (like rotation) an update
 * can be emitted if the observer is active. This LiveData only calls the observable if there's an
 * explicit call to setValue() or call().
 *
 * Note that only one observer is going to be notified of changes.
 */
class SingleLiveEvent<T> : MutableLiveData<T?>() {
    /**
     * True from a setValue until one observer has received that value.
     */
    private val pending: AtomicBoolean = AtomicBoolean(false)

    @MainThread
    override fun observe(
        owner: LifecycleOwner,
        observer: Observer<in T?>
    ) {
        // Only a warning; each value goes only to whichever observer's wrapper clears the flag
        // first.
        if (hasActiveObservers()) {
            Log.w(
                TAG,
                "Multiple observers registered but only one will be notified of changes."
            )
        }

        // Observe the internal MutableLiveData
        super.observe(
            owner
        ) { t: T? ->
            if (pending.compareAndSet(true, false)) {
                // After a configuration change, LiveData re-delivers the last value, but the flag
                // is already false, so it is skipped.
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // Must come before super.setValue, which dispatches to active observers immediately.
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Not override - this allow a `setValue(null)` implicitly.
     */

    @MainThread
    fun call() {
        // Observers receive null as a bare signal.
        setValue(null)
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
