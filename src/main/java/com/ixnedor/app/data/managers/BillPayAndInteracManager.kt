/*
 * Wraps each bill-pay and Interac call of BillPayAndInteracService in one shared pipeline: the
 * request runs on the IO scheduler, results arrive on the Android main thread, and any failure is
 * replaced by an ApiException from BillPayErrorMapper. Every call reads the auth header from
 * sessionManager when the method is called, so a token that changes later does not reach an
 * Observable that was already built. Some methods reshape the response with map before the
 * pipeline is applied, so errors thrown inside those maps pass through the same mapper.
 */
package com.ixnedor.app.data.managers

import com.ixnedor.app.data.api.BillPayAndInteracService
import com.ixnedor.app.data.model.request.AddPayeeRequestModel
import com.ixnedor.app.data.model.request.DeletePayeeRequest
import com.ixnedor.app.data.model.request.ECreateMoneyRequestModel
import com.ixnedor.app.data.model.request.PayBillerV2Request
import com.ixnedor.app.data.model.request.PayeeRequest
import com.ixnedor.app.data.model.request.SearchPayeeRequest
import com.ixnedor.app.data.model.response.BaseInteracResponse
import com.ixnedor.app.data.model.response.CheckAutoDepositResponseModel
import com.ixnedor.app.data.model.response.LastTransactionResponse
import com.ixnedor.app.data.model.response.MoneyRequestResponse
import com.ixnedor.app.data.model.response.MoneySendResponse
import com.ixnedor.app.data.model.response.MyPayeeV2Model
import com.ixnedor.app.data.model.response.SearchPayeeResponse

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BillPayAndInteracManager(private val billPayAndInteracService: BillPayAndInteracService,
                               val sessionManager: SessionManager, private val firebaseManager: FirebaseManager) {

    /**
     * Order matters here: observeOn comes before onErrorResumeNext, so the mapper, and any logout
     * it triggers, runs on the main thread. share lets several subscribers reuse one in-flight
     * request instead of sending it again for each one.
     */
    private fun <T> prepareObservable(o: Observable<T>): Observable<T> {
        return o.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(BillPayErrorMapper<T>(this))
                .share()
    }

    /**
     * Emits only the detail list of the response, not the wrapper around it.
     */
    fun getMyPayees(): Observable<List<MyPayeeV2Model>> {
        return prepareObservable(
                billPayAndInteracService.getMyPayees(sessionManager.authHeader)
                        .map { it.detail }
        )

    }

    fun searchPayee(keySearch: String): Observable<SearchPayeeResponse> {
        val request = SearchPayeeRequest(keySearch)

        return prepareObservable(
                billPayAndInteracService.searchPayee(sessionManager.authHeader, request))
    }

    fun addPayee(data: AddPayeeRequestModel): Observable<BaseInteracResponse> {
        return prepareObservable(
                billPayAndInteracService.addPayee(sessionManager.authHeader, data))
    }

    /**
     * Builds the same chain as prepareObservable inline, so errors are mapped and the request is
     * shared in the same way.
     */
    fun payBiller(data: PayBillerV2Request): Observable<BaseInteracResponse> {
        return billPayAndInteracService.payBill(sessionManager.authHeader, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(BillPayErrorMapper(this))
                .share()
    }

    fun deletePayee(accountNumber: String, payeeCode: String): Observable<BaseInteracResponse> {
        val request = DeletePayeeRequest(accountNumber, payeeCode)
        return prepareObservable(billPayAndInteracService.deletePayee(sessionManager.authHeader, request))
    }

    fun lastTransaction(accountNumber: String, payeeCode: String): Observable<List<LastTransactionResponse>> {
        val request = PayeeRequest(accountNumber, payeeCode)
        return prepareObservable(
                billPayAndInteracService.lastTransaction(sessionManager.authHeader, request)
                        .map {
                            // If detail is null, the !! throws NullPointerException inside map;
                            // because map sits before onErrorResumeNext, BillPayErrorMapper turns
                            // it into a SERVER_ERROR ApiException.
                            if (it.detail?.isNotEmpty()!!) {
                                // Only the first entry is used; an empty list emits an empty
                                // list, as RxJava does not carry null.
                                listOf(it.detail[0])
                            } else emptyList()
                        }
        )
    }

    fun checkAutoDeposit(): Observable<CheckAutoDepositResponseModel> {
        return prepareObservable(billPayAndInteracService.checkAutoDeposit(sessionManager.authHeader))
    }

    fun createMoneyRequest(amount: Double, memo: String = "", source: String = ""): Observable<MoneyRequestResponse> {
        // The email comes from the session, not from the caller, and source is assigned on the
        // model after it is built.
        val reqModel = ECreateMoneyRequestModel(sessionManager.email, amount, memo)
        reqModel.source = source
        return prepareObservable(billPayAndInteracService.createMoneyRequest(authKey = sessionManager.authHeader, requestBody = reqModel))
    }

    fun createMoneySend(amount: Double, memo: String = "", securityQuestion: String = "",
                        securityAnswer: String = "", source: String = ""): Observable<MoneySendResponse> {
        // Unlike a money request, a send also carries the session user's name and the caller's
        // security question and answer.
        val reqModel = ECreateMoneyRequestModel(sessionManager.email, amount, memo,
                sessionManager.name, securityQuestion, securityAnswer)
        reqModel.source = source
        return prepareObservable(billPayAndInteracService.createMoneySend(authKey = sessionManager.authHeader, requestBody = reqModel))
    }

}
