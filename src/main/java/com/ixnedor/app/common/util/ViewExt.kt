/*
 * Provides View extensions that show snackbars and toasts, and bridges observable sources to
 * callbacks. The toast helpers show a toast only when called on the main looper's thread and
 * otherwise do nothing. setupSnackbar and setupToast observe a SingleLiveEvent for the owner's
 * lifecycle and display each non-null message. addOnPropertyChanged wraps a data-binding property
 * callback in a Disposable, so the caller can unregister it by disposing.
 */
package com.ixnedor.app.common.util

import android.os.Looper
import android.view.View
import android.widget.Toast

import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.google.android.material.snackbar.Snackbar
import com.ixnedor.app.common.misc.SingleLiveEvent

import es.dmoral.toasty.Toasty

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

// ***************************************************** SNACKBAR

fun View.showSnackbar(snackbarText: String, timeLength: Int) {
    Snackbar.make(this, snackbarText, timeLength).show()
}

// ***************************************************** TOAST

fun View.showToast(text: String, timeLength: Int) {
    // A call from a background thread is dropped without a message rather than posted to the main
    // thread.
    if (isMainThread())
        Toast.makeText(this.context, text, timeLength).show()
}

fun View.showErrorToast(text: String, timeLength: Int) {
    if (isMainThread())
        Toasty.error(this.context, text, timeLength, true).show()
}

fun View.showInfoToast(text: String, timeLength: Int) {
    if (isMainThread())
        Toasty.info(this.context, text, timeLength, true).show()
}

fun isMainThread(): Boolean {
    return Looper.myLooper() == Looper.getMainLooper()
}

// ***************************************************** OBSERVABLES

fun View.setupSnackbar(lifecycleOwner: LifecycleOwner, snackbarMessageLiveEvent: SingleLiveEvent<String>, timeLength: Int) {
    snackbarMessageLiveEvent.observe(lifecycleOwner, Observer { it?.let { showSnackbar(it, timeLength) } })
}

fun View.setupToast(lifecycleOwner: LifecycleOwner, messageLiveEvent: SingleLiveEvent<String>, timeLength: Int) {
    messageLiveEvent.observe(lifecycleOwner, Observer { it?.let { showToast(it, timeLength) } })
}

fun <T : Observable> T.addOnPropertyChanged(callback: (T) -> Unit): Disposable {
    val callbackRef = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
            // The cast holds because the callback is registered only on this receiver, which data
            // binding passes back as the sender.
            @Suppress("UNCHECKED_CAST")
            callback(observable as T)
        }
    }
    this.addOnPropertyChangedCallback(callbackRef)

    // Disposing removes the exact callback instance created above. If the Disposable is discarded
    // without being disposed, the callback stays registered.
    return Disposables.fromAction { removeOnPropertyChangedCallback(callbackRef) }
}
