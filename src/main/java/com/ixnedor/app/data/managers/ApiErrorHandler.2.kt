package com.ixnedor.app.data.managers

import com.google.gson.JsonSyntaxException
import com.ixnedor.app.data.api.ApiException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.io.EOFException
import java.net.HttpURLConnection
import retrofit2.HttpException

// Maps request failures to ApiException; 401 and 403 also log the user out.
internal class ApiErrorHandler<T>(private val manager: BalanceTrackerManager, private val isAuthenticate: Boolean) : Function<Throwable, ObservableSource<out T>> {

    @Throws(Exception::class)
    override fun apply(throwable: Throwable): ObservableSource<out T> {
        // Every path ends in an error, so the stream never resumes with a value.
        var e: Exception
        if (throwable is HttpException) {
            e = throwable
            when (e.code()) {
                HttpURLConnection.HTTP_BAD_REQUEST -> e = ApiException(ApiException.Reason.SERVER_ERROR)
                // Both codes clear the session before the error reaches the subscriber.
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN -> {
                    manager.sessionManager.logout()
                    e = ApiException(ApiException.Reason.UNAUTHORIZED)
                }
                else -> e = ApiException(ApiException.Reason.SERVER_ERROR)
            }
        } else if (throwable is EOFException) {
            e = ApiException(ApiException.Reason.SERVER_ERROR)
        } else if (throwable is NullPointerException || throwable is JsonSyntaxException) {
            e = if (isAuthenticate) {
                ApiException(ApiException.Reason.UNAUTHORIZED)
            } else {
                ApiException(ApiException.Reason.SERVER_ERROR)
            }
        } else {
            // Any other failure, such as a socket timeout, is reported as a network problem.
            e = ApiException(ApiException.Reason.NETWORK_ERROR)
        }
        return Observable.error(e)
    }
}
