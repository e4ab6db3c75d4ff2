/*
 * Turns any failure in a request stream into an error stream that carries an ApiException, and
 * ApiManager installs it through onErrorResumeNext. HTTP errors are sorted by status code. Other
 * throwables are sorted by type, and the isAuthenticate flag decides how parse failures are
 * reported.
 */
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
class ApiErrorHandler<T>(private val sessionManager: SessionManager, private val isAuthenticate: Boolean) : Function<Throwable, ObservableSource<out T>> {
    /**
     * Lets ApiManager pass itself in; the handler keeps only that manager's sessionManager.
     */
    constructor(manager: ApiManager, isAuthenticate: Boolean) : this(manager.sessionManager, isAuthenticate)
    constructor(manager: BalanceTrackerManager, isAuthenticate: Boolean) : this(manager.sessionManager, isAuthenticate)

    @Throws(Exception::class)
    override fun apply(throwable: Throwable): ObservableSource<out T> {
        var e: ApiException
        if (throwable is HttpException) {
            when (throwable.code()) {
                // Logout runs while the error is being mapped, before any subscriber sees it.
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN -> {
                    sessionManager.logout()
                    e = ApiException(ApiException.Reason.UNAUTHORIZED)
                }
                HttpURLConnection.HTTP_INTERNAL_ERROR -> e = ApiException(ApiException.Reason.SERVER_ERROR)
                HttpURLConnection.HTTP_BAD_REQUEST -> e = ApiException(ApiException.Reason.SERVER_ERROR)
                else -> e = ApiException(ApiException.Reason.SERVER_ERROR)
            }
        } else when (throwable) {
            // Already mapped by an inner handler, so its reason stays.
            is ApiException -> e = throwable
            is EOFException -> e = ApiException(ApiException.Reason.SERVER_ERROR)
            is NullPointerException,
            is JsonSyntaxException -> {
                // When isAuthenticate is true, a null field or malformed JSON counts as rejected
                // credentials. For example, requestGetBalance passes true, so an unparsable
                // balance body arrives as UNAUTHORIZED and not as SERVER_ERROR.
                e = if (isAuthenticate) {
                    ApiException(ApiException.Reason.UNAUTHORIZED)
                } else {
                    ApiException(ApiException.Reason.SERVER_ERROR)
                }
            }
            else -> e = ApiException(ApiException.Reason.NETWORK_ERROR)
        }

        // Always resumes with an error and never with a fallback value, so subscribers still reach
        // onError.
        return Observable.error<T>(e)
    }
}
