/*
 * Turns any error from a BillPayAndInteracManager pipeline into an ApiException and never resumes
 * with data, because apply always returns Observable.error. HTTP 401 and 403 also log the user out
 * through the manager's sessionManager before reporting UNAUTHORIZED.
 */
package com.ixnedor.app.data.managers

import com.ixnedor.app.data.api.ApiException

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

import java.io.EOFException

import javax.net.ssl.HttpsURLConnection

import retrofit2.HttpException

/**
 * 1. Convert the errors to friendly and recognizable errors by your app.
 * 2. expired authToken.
 */
class BillPayErrorMapper<T>(private val manager: BillPayAndInteracManager) : Function<Throwable, ObservableSource<out T>> {
    override fun apply(throwable: Throwable): ObservableSource<out T> {
        val exception: ApiException
        // Every HTTP status other than 401 and 403 maps to SERVER_ERROR. For example, a 404 falls
        // to else and gives SERVER_ERROR without a logout.
        if (throwable is HttpException) {

            when (throwable.code()) {
                HttpsURLConnection.HTTP_UNAUTHORIZED -> {
                    manager.sessionManager.logout()
                    exception = ApiException(ApiException.Reason.UNAUTHORIZED)
                }

                HttpsURLConnection.HTTP_FORBIDDEN -> {
                    manager.sessionManager.logout()
                    exception = ApiException(ApiException.Reason.UNAUTHORIZED)
                }

                HttpsURLConnection.HTTP_BAD_REQUEST -> {
                    exception = ApiException(ApiException.Reason.SERVER_ERROR)
                }

                HttpsURLConnection.HTTP_INTERNAL_ERROR -> {
                    exception = ApiException(ApiException.Reason.SERVER_ERROR)
                }
                else -> {
                    exception = ApiException(ApiException.Reason.SERVER_ERROR)
                }
            }
        } else if (throwable is EOFException) {
            // A truncated or empty response body is reported as a server fault, not as a network
            // one.
            exception = ApiException(ApiException.Reason.SERVER_ERROR)
        } else if (throwable is NullPointerException) {
            // A NullPointerException counts as a server fault, including one thrown by a map step
            // upstream of this mapper.
            exception = ApiException(ApiException.Reason.SERVER_ERROR)
        } else {
            // Anything else, such as a timeout or a lost connection, becomes NETWORK_ERROR.
            exception = ApiException(ApiException.Reason.NETWORK_ERROR)
        }

        return Observable.error<T>(exception)
    }
}
