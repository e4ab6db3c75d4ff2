/*
 * Maps a Firebase token to a device-update request for the current session, as an Rx Function.
 * With no session token it emits a response with empty fields and makes no API call. Otherwise it
 * sends the card token and Firebase token with the auth header. Both branches subscribe on io.
 */
package com.ixnedor.app.data.managers

import com.ixnedor.app.data.model.request.UpdateDeviceRequest
import com.ixnedor.app.data.model.response.UpdateDeviceResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

internal class UpdateDeviceFunction(private val manager: ApiManager,
                                    private val appClientId: String)
    : Function<String, ObservableSource<out UpdateDeviceResponse>> {

    override fun apply(firebaseToken: String): ObservableSource<out UpdateDeviceResponse> =
            (if (manager.sessionManager.token.isEmpty()) {
                        // Emitting one item keeps downstream steps running when logged out.
                        Observable.just(UpdateDeviceResponse("", "", ""))
                    } else {
                val req = UpdateDeviceRequest(card_Token = manager.sessionManager.token, token = firebaseToken)
                req.app_ID = appClientId

                manager.apiService.updateDevice(manager.sessionManager.authHeader, req)
                    }).subscribeOn(Schedulers.io())
}
