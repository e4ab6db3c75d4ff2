/*
 * Declares the app's core backend calls as a Retrofit interface. Each method maps to a POST under
 * /api/app/ whose JSON body is the given request model, and whose reply is converted into the
 * named response type. Every call is lazy: the Rx adapter sends the request only when the
 * Observable is subscribed, and again on each new subscription. Callers pass the Authorization
 * value on every call, so this interface holds no session state of its own.
 */
package com.ixnedor.app.data.api

import com.google.gson.JsonElement
import com.ixnedor.app.data.model.request.BalanceRequest
import com.ixnedor.app.data.model.request.Card2CardRequest
import com.ixnedor.app.data.model.request.CheckVersionRequest
import com.ixnedor.app.data.model.request.ForgotPasswordRequest
import com.ixnedor.app.data.model.request.Points2CardRequest
import com.ixnedor.app.data.model.request.PointsHistoryRequest
import com.ixnedor.app.data.model.request.SuspendCardRequest
import com.ixnedor.app.data.model.request.TransactionsRequest
import com.ixnedor.app.data.model.request.UpdateDeviceRequest
import com.ixnedor.app.data.model.response.BalanceResponse
import com.ixnedor.app.data.model.response.Card2CardResponse
import com.ixnedor.app.data.model.response.ForgotPasswordResponse
import com.ixnedor.app.data.model.response.Points2CardResponse
import com.ixnedor.app.data.model.response.PointsHistoryResponse
import com.ixnedor.app.data.model.response.TransactionsResponse
import com.ixnedor.app.data.model.response.UpdateDeviceResponse

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Paths start with a slash, so Retrofit resolves them from the host root of the base URL and drops
 * any path the base URL carries.
 */
interface ApiService {

    /**
     * This is the only call here whose Authorization value is non-null, so a Kotlin caller cannot
     * pass null.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/app/getbalance")
    fun getBalance(@Header("Authorization") authKey: String,
                   @Body requestBody: BalanceRequest): Observable<BalanceResponse>

    /**
     * From here on authKey is nullable; when it is null, Retrofit leaves the Authorization header
     * off the request entirely.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/app/updatedevice")
    fun updateDevice(@Header("Authorization") authKey: String?,
                     @Body requestBody: UpdateDeviceRequest): Observable<UpdateDeviceResponse>

    @Headers("Content-Type: application/json")
    @POST("/api/app/getpointshistory")
    fun getPointsHistory(@Header("Authorization") authKey: String?,
                         @Body requestBody: PointsHistoryRequest): Observable<PointsHistoryResponse>

    @Headers("Content-Type: application/json")
    @POST("/api/app/points2card")
    fun points2Card(@Header("Authorization") authKey: String?,
                    @Body requestBody: Points2CardRequest): Observable<Points2CardResponse>

    @Headers("Content-Type: application/json")
    @POST("/api/app/card2card2")
    fun card2card(@Header("Authorization") authKey: String?,
                  @Body requestBody: Card2CardRequest): Observable<Card2CardResponse>

    /**
     * Wrapping the reply in Response means a non-2xx reply arrives as a value with its status code
     * and error body. The other methods here instead fail with an HttpException on a non-2xx
     * reply.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/app/forgetpassword")
    fun forgotPassword(@Header("Authorization") authKey: String?,
                       @Body requestBody: ForgotPasswordRequest): Observable<Response<ForgotPasswordResponse>>

    /**
     * The reply stays a raw JsonElement, so callers read its fields themselves.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/app/suspendcard")
    fun suspendCard(@Header("Authorization") authKey: String?,
                    @Body requestBody: SuspendCardRequest): Observable<JsonElement>

    @Headers("Content-Type: application/json")
    @POST("/api/app/gettransaction")
    fun getTransactions(@Header("Authorization") authKey: String?,
                        @Body requestBody: TransactionsRequest): Observable<TransactionsResponse>

    /**
     * Sends no Authorization header, so it needs no key from the caller.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/app/checkver")
    fun checkVersion(@Body requestBody: CheckVersionRequest): Observable<JsonElement>

}
