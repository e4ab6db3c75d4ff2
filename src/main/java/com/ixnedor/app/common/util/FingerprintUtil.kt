/*
 * Wraps an RxGoldfinger instance to check fingerprint availability and to run authentication,
 * encryption and decryption as Observables. Encrypt and decrypt turn error events into exceptions
 * that carry a localized message and emit only the success value. Both also cancel the shared
 * instance when their stream ends.
 */
package com.ixnedor.app.common.util

import android.content.Context

import co.infinum.goldfinger.Error
import co.infinum.goldfinger.rx.GoldfingerEvent
import co.infinum.goldfinger.rx.RxGoldfinger

import io.reactivex.Observable

import com.ixnedor.app.R

class FingerprintUtil constructor(val context: Context) {

    /**
     * One instance is shared by every method, so cancel() stops whichever operation is running.
     */
    private var goldfinger = RxGoldfinger.Builder(context).setLogEnabled(false).build()


     /**
      * True only when the device has fingerprint hardware and at least one enrolled fingerprint.
      */
     val isSupported: Boolean
         get() = goldfinger.hasFingerprintHardware() && goldfinger.hasEnrolledFingerprint()



     fun cancel() {
        goldfinger.cancel()
    }

    fun authenticate(): Observable<GoldfingerEvent> {
        // OnReady events are dropped, so subscribers see only the events that follow them.
        return goldfinger.authenticate().filter { goldfingerEvent ->
            goldfingerEvent !is GoldfingerEvent.OnReady
        }
    }

    /**
     * Events other than error or success map to an empty stream and are skipped. doFinally cancels
     * on completion, on error and on disposal.
     */
    fun decrypt(key: String, value: String): Observable<String> {
        return goldfinger.decrypt(key, value).flatMap { goldfingerEvent ->
            if (goldfingerEvent is GoldfingerEvent.OnError) {
                throw Exception(context.getString(getErrorString(goldfingerEvent.error())))
            } else if (goldfingerEvent is GoldfingerEvent.OnSuccess) {
                return@flatMap Observable.just<String>(goldfingerEvent.value())
            } else {
                return@flatMap Observable.empty<String>()
            }
        }.doFinally {
            //when finished complete stream, cancel fingerprint
            goldfinger.cancel()
        }
    }

    fun encrypt(key: String, value: String): Observable<String> {
        return goldfinger.encrypt(key, value).flatMap { goldfingerEvent ->
            if (goldfingerEvent is GoldfingerEvent.OnError) {
                throw Exception(
                    context.getString(getErrorString(goldfingerEvent.error()))
                )
            } else if (goldfingerEvent is GoldfingerEvent.OnSuccess) {
                return@flatMap Observable.just<String>(goldfingerEvent.value())
            } else {
                return@flatMap Observable.empty<String>()
            }
        }.doFinally {
            //when finished complete stream, cancel fingerprint
            goldfinger.cancel()
        }
    }

    companion object {

        /**
         * Maps a Goldfinger error to a string resource id. Several image-quality errors share one
         * message, and unlisted errors fall back to a generic one.
         */
        fun getErrorString(error: Error): Int {
            return when (error) {
                Error.PARTIAL, Error.INSUFFICIENT, Error.DIRTY, Error.TOO_SLOW, Error.TOO_FAST, Error.UNABLE_TO_PROCESS -> R.string.error_fingerprint_not_clear
                Error.USER_CANCEL -> R.string.error_fingerprint_cancel
                Error.LOCKOUT -> R.string.error_fingerprint_lockout
                Error.FAILURE -> R.string.error_fingerprint_not_recognised
                Error.TIMEOUT -> R.string.error_fingerprint_timeout
                Error.CANCELED, Error.UNAVAILABLE -> R.string.error_fingerprint_not_available
                else -> R.string.error_fingerprint_error
            }
        }
        const val KEY_LOGIN_DATA = "login_data"
    }
}
