/*
 * Turns any failure from an Interac request into an Observable that errors with ApiException, so
 * subscribers only ever see one error type. InteracManager installs it with onErrorResumeNext
 * after observeOn, so it runs on the main thread and reaches the shared SessionManager through the
 * manager.
 */
package com.ixnedor.app.data.managers

import com.ixnedor.app.data.api.ApiException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.io.EOFException
import retrofit2.HttpException

// Maps HTTP and I/O failures to ApiException; 401 and 403 also end the session.
internal class InteracErrorHandler<T> constructor(private val manager: InteracManager) : Function<Throwable, ObservableSource<out T>> {
    @Throws(Exception::class)
    override fun apply(throwable: Throwable): ObservableSource<out T> {
        var e: ApiException
        if (throwable is HttpException) {
            // Only 401 and 403 differ; 400, 500 and every other status all give SERVER_ERROR.
            when (throwable.code()) {
                401 -> {
                    manager.sessionManager.logout()
                    e = ApiException(ApiException.Reason.UNAUTHORIZED)
                }
                403 -> {
                    manager.sessionManager.logout()
                    e = ApiException(ApiException.Reason.UNAUTHORIZED)
                }
                400 -> e = ApiException(ApiException.Reason.SERVER_ERROR)
                500 -> e = ApiException(ApiException.Reason.SERVER_ERROR)
                else -> e = ApiException(ApiException.Reason.SERVER_ERROR)
            }

        } else if (throwable is EOFException) {
            // EOFException and NullPointerException are reported as SERVER_ERROR, not
            // NETWORK_ERROR.
            e = ApiException(ApiException.Reason.SERVER_ERROR)

        } else if (throwable is NullPointerException) {
            e = ApiException(ApiException.Reason.SERVER_ERROR)

        } else {
            // Any other throwable, including other I/O errors such as a timeout, becomes
            // NETWORK_ERROR.
            e = ApiException(ApiException.Reason.NETWORK_ERROR)
        }

        return Observable.error(e)
    }
}
