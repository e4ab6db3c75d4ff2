/*
 * Posts a funds-to-card transfer as JSON with a caller-supplied Authorization header. The returned
 * Observable sends the request on subscription and emits the parsed FundsToCardResponseModel.
 */
package com.ixnedor.app.data.api

import com.ixnedor.app.data.model.request.FundsToCardRequest
import com.ixnedor.app.data.model.response.FundsToCardResponseModel

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface WalletService {
    @Headers("Content-Type: application/json")
    @POST("/wallet/transferfundstocard")
    fun transferFundsToCard(
       @Header("Authorization") authKey: String,
       @Body requestBody: FundsToCardRequest
    ): Observable<FundsToCardResponseModel>
}
