/*
 * Wraps the balance-tracker API calls for a card holder. Each returns an Observable that runs on
 * the IO scheduler, delivers on the Android main thread, sends errors through ApiErrorHandler and
 * is shared. The balance and the conversion rates are cached in SessionManager, and getBalance
 * serves the cached balance unless a refresh is asked for. requestGetBalance builds one
 * BalanceResponse from three chained calls and saves it. getBalance and getTransactions emit
 * nothing when the session token is empty.
 */
package com.ixnedor.app.data.managers

import android.text.TextUtils
import com.google.gson.JsonElement
import com.ixnedor.app.data.api.ApiService
import com.ixnedor.app.data.api.BalanceTrackerService
import com.ixnedor.app.data.model.request.BalanceRequest
import com.ixnedor.app.data.model.request.BalanceTrackerRequest
import com.ixnedor.app.data.model.request.SuspendTrackerCardRequest
import com.ixnedor.app.data.model.request.TrackerTransactionsRequest
import com.ixnedor.app.data.model.response.BalanceResponse
import com.ixnedor.app.data.model.response.CardHolderResponseModel
import com.ixnedor.app.data.model.response.RedeemResponse
import com.ixnedor.app.data.model.response.TransactionsResponse
import com.ixnedor.app.di.modules.BASE_URL
import com.ixnedor.app.di.modules.provideOkHttpClient
import com.ixnedor.app.di.modules.provideRetrofit
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class BalanceTrackerManager(internal val apiService: BalanceTrackerService,
                            internal val sessionManager: SessionManager,
                            private val firebaseManager: FirebaseManager) {

    // The tracker has no points, reserve or client id; the app API's balance (ApiService, BASE_URL)
    // has them.
    private val appService by lazy { provideRetrofit(provideOkHttpClient(), BASE_URL).create(ApiService::class.java) }

    /**
     * Same as the two-argument form with isAuthenticate set to false.
     */
    private fun <T> prepareObservable(o: Observable<T>): Observable<T> {
        return prepareObservable(o, false)
    }

    private fun <T> prepareObservable(o: Observable<T>, isAuthenticate: Boolean): Observable<T> {
        // share() lets all subscribers present while the request runs use one upstream
        // subscription, so the call is not repeated for each of them.
        return o.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(ApiErrorHandler(this, isAuthenticate))
                .share()
    }

    /**
     * Picks the source in order: an empty token completes with no item; otherwise a cached balance
     * is used unless refresh is true; with no cached balance the network chain runs. For example,
     * refresh = true with a cached value still makes the three calls.
     */
    fun getBalance(appClientId: String, refresh: Boolean = false): Observable<BalanceResponse> {
        return if (!TextUtils.isEmpty(sessionManager.token)) {
            if (sessionManager.balanceInfo != null) {
                if (refresh) {
                    requestGetBalance(appClientId)
                } else {
                    Observable.just(sessionManager.balanceInfo!!)
                }
            } else {
                requestGetBalance(appClientId)
            }
        } else {
            Observable.empty<BalanceResponse>()
        }
    }

    fun getProfile(appClientId: String): Observable<CardHolderResponseModel> {
        val request = BalanceTrackerRequest()
        // A non-numeric appClientId throws NumberFormatException right here, before any Observable
        // exists, so ApiErrorHandler never sees it.
        request.appClientID = Integer.parseInt(appClientId)
        return apiService.getProfile(sessionManager.authHeader, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(ApiErrorHandler(this, false))
                .share()
    }

    fun suspendCard(appClientId: String): Observable<JsonElement> {
        val request = SuspendTrackerCardRequest(Integer.parseInt(appClientId))
        return apiService.suspendCard(sessionManager.authHeader, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(ApiErrorHandler(this, false))
                .share()
    }

    fun getTransactions(appClientId: String, startDate: DateTime, endDate: DateTime): Observable<TransactionsResponse> {
        if (!TextUtils.isEmpty(sessionManager.token)) {
            // One holder is made for each call; doOnNext copies the transaction list into it and
            // map emits that same instance.
            val output = TransactionsResponse(ArrayList())
            // Only the date is sent, so any time of day in startDate or endDate is dropped.
            val fmt = DateTimeFormat.forPattern("yyyy-MM-dd")
            return apiService.getTransactions(sessionManager.authHeader, TrackerTransactionsRequest(Integer.parseInt(appClientId),
                    fmt.print(startDate), fmt.print(endDate)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(ApiErrorHandler(this, false))
                    .share().doOnNext { trackerTransactionsResponse -> output.transList = trackerTransactionsResponse.detail }.map { output }
        } else {
            return Observable.empty()
        }
    }

    fun getListConversionRate(): Observable<List<RedeemResponse>> {
        // An empty cached list counts as no cache, so an empty result is fetched again on every
        // call.
        val observable = if (sessionManager.conversionRates.size > 0) {
            Observable.just(sessionManager.conversionRates)
        } else {
            apiService.getConversionRate(sessionManager.authHeader)
                    .map { response ->
                        sessionManager.conversionRates = response.detail
                        response.detail
                    }
        }

        // The cached branch also passes through the scheduler hops and the error handler, so it
        // still arrives asynchronously on the main thread.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(ApiErrorHandler(this, false))
                .share()
    }

    /**
     * Chains three calls: balance and status come from getBalance, then card and contact details
     * come from getProfile with the same request, then points, reserve and client id come from
     * the app API's getbalance.
     */
    private fun requestGetBalance(appClientId: String): Observable<BalanceResponse> {
        // The three chained steps each fill in fields of this one shared object, and the object is
        // only complete after the last step.
        val output = BalanceResponse()
        val request = BalanceTrackerRequest()
        request.appClientID = Integer.parseInt(appClientId)
        val observable = apiService.getBalance(sessionManager.authHeader, request)
                .flatMap { balanceResponse ->
                    output.balance = balanceResponse.detail.balance
                    output.detail = balanceResponse.detail.status
                    // The same request object is reused for the profile call, so both tracker
                    // calls ask for the same client.
                    apiService.getProfile(sessionManager.authHeader, request)
                }
                .flatMap { profile -> appService.getBalance(sessionManager.authHeader, BalanceRequest(appClientId))
                        .map { output.point = it.point; output.reserved = it.reserved; output.client = it.client; profile } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(ApiErrorHandler(this, true))
                .share()

        // These steps sit after share(), so each subscriber runs them, including the save, on the
        // shared profile emission.
        return observable.doOnNext { response ->
            output.maskedcardno = response.detail.cardNumber
            output.email_address = response.detail.email
            output.telephone = response.detail.mobilePhone
            // The first and last names are joined with one space; a null part is written as the
            // text "null".
            output.name_card = String.format("%s %s", response.detail.firstName, response.detail.lastName)
        }.map {
            // Saving here is what lets a later getBalance call without refresh return this object.
            sessionManager.saveBalanceInfo(output)
            output
        }
    }
}
