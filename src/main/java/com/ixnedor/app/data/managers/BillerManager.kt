/*
 * Holds a prepareObservable helper that gives BillerService calls the same threading, error
 * mapping and sharing as the other managers, with the error mapping written inline as a lambda
 * instead of a mapper class. Because the lambda is inside the class, it reaches the private
 * sessionManager directly, so that field is not public as it is in the managers that hand
 * themselves to a separate mapper.
 */
package com.ixnedor.app.data.managers

import com.ixnedor.app.data.api.ApiException
import com.ixnedor.app.data.api.BillerService

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.io.EOFException

import javax.net.ssl.HttpsURLConnection

import retrofit2.HttpException

class BillerManager(private val billerService: BillerService,
                    private val sessionManager: SessionManager, private val firebaseManager: FirebaseManager) {

    private fun <T> prepareObservable(o: Observable<T>): Observable<T> {
        // The lambda runs after observeOn, so a logout caused by a 401 or 403 happens on the main
        // thread before the error reaches subscribers.
        return o.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Function<Throwable, ObservableSource<out T>> { throwable ->
                    val exception: ApiException
                    // Only 401 and 403 end the session; every other HTTP code, including 400 and
                    // 500, becomes SERVER_ERROR.
                    if (throwable is HttpException) {
                        when (throwable.code()) {
                            HttpsURLConnection.HTTP_UNAUTHORIZED -> {
                                sessionManager.logout()
                                exception = ApiException(ApiException.Reason.UNAUTHORIZED)
                            }

                            HttpsURLConnection.HTTP_FORBIDDEN -> {
                                sessionManager.logout()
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
                        exception = ApiException(ApiException.Reason.SERVER_ERROR)
                    } else if (throwable is NullPointerException) {
                        exception = ApiException(ApiException.Reason.SERVER_ERROR)
                    } else {
                        // Failures that are not HTTP, EOF or null-pointer errors, such as
                        // connection errors, become NETWORK_ERROR.
                        exception = ApiException(ApiException.Reason.NETWORK_ERROR)
                    }
                    // This last expression is the lambda's result, so the subscriber always gets
                    // an error and never a fallback value.
                    Observable.error<T>(exception)
                })
                .share()
    }


}
