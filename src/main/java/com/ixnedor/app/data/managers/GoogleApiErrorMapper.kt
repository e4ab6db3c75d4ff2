/*
 * Maps failures from GoogleApiManager pipelines to ApiException with the same rules as the
 * bill-pay mapper, ending the session through manager.sessionManager on 401 or 403. The result is
 * always an error Observable, so subscribers never receive a substitute value.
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
class GoogleApiErrorMapper<T>(private val manager: GoogleApiManager) : Function<Throwable, ObservableSource<out T>> {
    override fun apply(throwable: Throwable): ObservableSource<out T> {
        val exception: ApiException
        if (throwable is HttpException) {

            // For example, a 403 logs the user out and reports UNAUTHORIZED, exactly as a 401
            // does.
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
            // Truncated or empty responses are reported as SERVER_ERROR, not as a network problem.
            exception = ApiException(ApiException.Reason.SERVER_ERROR)
        } else if (throwable is NullPointerException) {
            exception = ApiException(ApiException.Reason.SERVER_ERROR)
        } else {
            // Any other throwable, such as a socket timeout, is reported as NETWORK_ERROR.
            exception = ApiException(ApiException.Reason.NETWORK_ERROR)
        }

        return Observable.error<T>(exception)
    }
}
