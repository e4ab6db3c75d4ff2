/*
 * Retrofit interface for bill payment and Interac money transfers. It covers payee listing,
 * lookup, creation and deletion, bill payment, last-transaction lookup, auto-deposit checks, and
 * money requests and sends. Each method takes a non-null Authorization value from the caller. Two
 * methods are GETs with no body, and the rest POST JSON request models. Add, delete and pay all
 * reply with BaseInteracResponse, so one handler can read their results.
 */
package com.ixnedor.app.data.api

import com.ixnedor.app.data.model.request.AddPayeeRequestModel
import com.ixnedor.app.data.model.request.DeletePayeeRequest
import com.ixnedor.app.data.model.request.ECreateMoneyRequestModel
import com.ixnedor.app.data.model.request.PayBillerV2Request
import com.ixnedor.app.data.model.request.PayeeRequest
import com.ixnedor.app.data.model.request.SearchPayeeRequest
import com.ixnedor.app.data.model.response.BaseInteracResponse
import com.ixnedor.app.data.model.response.CheckAutoDepositResponseModel
import com.ixnedor.app.data.model.response.LastTransactionV2Response
import com.ixnedor.app.data.model.response.MoneyRequestResponse
import com.ixnedor.app.data.model.response.MoneySendResponse
import com.ixnedor.app.data.model.response.MyPayeeResponse
import com.ixnedor.app.data.model.response.SearchPayeeResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface BillPayAndInteracService {

    /**
     * GET with no body; the Authorization value is the only input.
     */
    @GET("/billpay/mypayees")
    @Headers("Content-Type: application/json")
    fun getMyPayees(@Header("Authorization") authKey: String): Observable<MyPayeeResponse>

    /**
     * Identifies the payee with a PayeeRequest, while deletePayee uses its own DeletePayeeRequest
     * model.
     */
    @Headers("Content-Type: application/json")
    @POST("/billpay/lasttransaction")
    fun lastTransaction(
        @Header("Authorization") authKey: String ,
        @Body requestBody: PayeeRequest): Observable<LastTransactionV2Response>

    @Headers("Content-Type: application/json")
    @POST("/billpay/deletepayee")
    fun deletePayee(
        @Header("Authorization") authKey: String ,
        @Body requestBody: DeletePayeeRequest): Observable<BaseInteracResponse>


    @Headers("Content-Type: application/json")
    @POST("/billpay/dcb/searchpayee")
    fun searchPayee(
        @Header("Authorization") authKey: String ,
        @Body requestBody: SearchPayeeRequest): Observable<SearchPayeeResponse>

    @Headers("Content-Type: application/json")
    @POST("/billpay/dcb/addpayee")
    fun addPayee(
        @Header("Authorization") authKey: String ,
        @Body requestBody: AddPayeeRequestModel): Observable<BaseInteracResponse>


    /**
     * Posts a PayBillerV2Request. Like addPayee and deletePayee, its reply is BaseInteracResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("/billpay/dcb/paybiller")
    fun payBill(
        @Header("Authorization") authKey: String ,
        @Body requestBody: PayBillerV2Request): Observable<BaseInteracResponse>

    /**
     * GET with no body; only the Authorization value is sent.
     */
    @GET("/interac/dcb/checkautodeposit")
    @Headers("Content-Type: application/json")
    fun checkAutoDeposit(@Header("Authorization") authKey: String ): Observable<CheckAutoDepositResponseModel>

    /**
     * createMoneyRequest and createMoneySend post the same ECreateMoneyRequestModel type. Only the
     * path and response model tell a request for money apart from a send, so one built body can go
     * to either call.
     */
    @Headers("Content-Type: application/json")
    @POST("/interac/dcb/moneyrequest")
    fun createMoneyRequest(
        @Header("Authorization") authKey: String ,
        @Body requestBody: ECreateMoneyRequestModel): Observable<MoneyRequestResponse>

    @Headers("Content-Type: application/json")
    @POST("/interac/dcb/moneysend")
    fun createMoneySend(
        @Header("Authorization") authKey: String ,
        @Body requestBody: ECreateMoneyRequestModel): Observable<MoneySendResponse>

}
