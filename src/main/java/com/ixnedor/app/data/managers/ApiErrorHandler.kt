package com.ixnedor.app.data.managers

import com.google.gson.JsonSyntaxException
import com.ixnedor.app.data.api.ApiException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.io.EOFException
import retrofit2.HttpException

class ApiErrorHandler<T>(private val manager: ApiManager, private val isAuthenticate: Boolean) : Function<Throwable, ObservableSource<out T>> {
    override fun apply(it: Throwable): ObservableSource<out T> {
        var e: ApiException
        if (it is HttpException) {
            when (it.code()) {
                401 -> {
                    manager.sessionManager.logout()
                    e = ApiException(ApiException.Reason.UNAUTHORIZED)
                }
                500 -> e = ApiException(ApiException.Reason.SERVER_ERROR)
                400 -> e = ApiException(ApiException.Reason.SERVER_ERROR)
                403 -> {
                    manager.sessionManager.logout()
                    e = ApiException(ApiException.Reason.UNAUTHORIZED)
                }
                else -> e = ApiException(ApiException.Reason.SERVER_ERROR)
            }
        } else when (it) {
            is EOFException -> e = ApiException(ApiException.Reason.SERVER_ERROR)
            is NullPointerException,
            is JsonSyntaxException -> {
                e = if (isAuthenticate) {
                    ApiException(ApiException.Reason.UNAUTHORIZED)
                } else {
                    ApiException(ApiException.Reason.SERVER_ERROR)
                }
            }
            else -> e = ApiException(ApiException.Reason.NETWORK_ERROR)
        }

        return Observable.error<T>(e)
    }
}
