/*
 * Retrofit interface for the balance-tracker endpoints. Balance, transactions, card suspension and
 * profile are JSON POSTs under /balancetracker, and the points conversion rate is a GET. Every
 * method requires a non-null Authorization value from the caller. Each returned Observable
 * performs its request on subscription.
 */
package com.ixnedor.app.data.api

import com.google.gson.JsonElement
import com.ixnedor.app.data.model.request.BalanceTrackerRequest
import com.ixnedor.app.data.model.request.SuspendTrackerCardRequest
import com.ixnedor.app.data.model.request.TrackerTransactionsRequest
import com.ixnedor.app.data.model.response.CardHolderResponseModel
import com.ixnedor.app.data.model.response.ConversionRateResponse
import com.ixnedor.app.data.model.response.TrackerBalanceResponse
import com.ixnedor.app.data.model.response.TrackerTransactionsResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface BalanceTrackerService {

    /**
     * getBalance and getProfile post the same BalanceTrackerRequest body type; they differ only in
     * path and response model.
     */
    @Headers("Content-Type: application/json")
    @POST("/balancetracker/getbalance")
    fun getBalance(@Header("Authorization") authKey: String,
                   @Body requestBody: BalanceTrackerRequest
    ): Observable<TrackerBalanceResponse>

    @Headers("Content-Type: application/json")
    @POST("/balancetracker/gettransactions")
    fun getTransactions(@Header("Authorization") authKey: String,
                        @Body requestBody: TrackerTransactionsRequest
    ): Observable<TrackerTransactionsResponse>

    /**
     * The reply stays a raw JsonElement, so callers pick out fields themselves.
     */
    @Headers("Content-Type: application/json")
    @POST("/balancetracker/suspend")
    fun suspendCard(@Header("Authorization") authKey: String,
                    @Body requestBody: SuspendTrackerCardRequest
    ): Observable<JsonElement>

    @Headers("Content-Type: application/json")
    @POST("/balancetracker/getprofile")
    fun getProfile(@Header("Authorization") authKey: String,
                   @Body requestBody: BalanceTrackerRequest
    ): Observable<CardHolderResponseModel>

    /**
     * Takes no request body; the Authorization value is its only input.
     */
    @GET("/points/conversionrate")
    @Headers("Content-Type: application/json")
    fun getConversionRate(
        @Header("Authorization") authKey: String
    ): Observable<ConversionRateResponse>

}
