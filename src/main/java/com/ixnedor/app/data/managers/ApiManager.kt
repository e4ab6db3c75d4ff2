/*
 * Builds the app's request streams: each one runs on the io scheduler, is delivered on the Android
 * main thread, has its failures mapped by ApiErrorHandler and is shared between subscribers.
 * Balance, transactions and points history are cached in SessionManager. The date fields remember
 * the range last fetched, so a repeat request for the same days is answered from the cache. Some
 * calls go to ApiService directly and others through BalanceTrackerManager.
 */
package com.ixnedor.app.data.managers

import android.text.TextUtils
import com.google.gson.JsonElement
import com.ixnedor.app.common.util.TokenUtil
import com.ixnedor.app.data.api.ApiService
import com.ixnedor.app.data.model.request.BalanceRequest
import com.ixnedor.app.data.model.request.Card2CardRequest
import com.ixnedor.app.data.model.request.CheckVersionRequest
import com.ixnedor.app.data.model.request.ForgotPasswordRequest
import com.ixnedor.app.data.model.request.Points2CardRequest
import com.ixnedor.app.data.model.request.PointsHistoryRequest
import com.ixnedor.app.data.model.request.SuspendCardRequest
import com.ixnedor.app.data.model.response.BalanceResponse
import com.ixnedor.app.data.model.response.Card2CardResponse
import com.ixnedor.app.data.model.response.ForgotPasswordResponse
import com.ixnedor.app.data.model.response.Points2CardResponse
import com.ixnedor.app.data.model.response.PointsHistoryResponse
import com.ixnedor.app.data.model.response.TransactionsResponse
import com.ixnedor.app.data.model.response.UpdateDeviceResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class ApiManager(
        internal val apiService: ApiService,
        private val trackerManager: BalanceTrackerManager,
        internal val sessionManager: SessionManager,
        private val firebaseManager: FirebaseManager
) {
    /**
     * Range of the cached transactions, compared by calendar day only; a cache hit also needs a
     * non-empty list, so these starting values alone never produce one.
     */
    private var startDateFilterTransaction = DateTime.now()
    private var endDateFilterTransaction = DateTime.now()
    private var startDateFilterPoints = DateTime.now()
    private var endDateFilterPoints = DateTime.now()

    /**
     * share() lets one upstream call serve every subscriber present at the time; a subscriber
     * arriving after completion starts a new call.
     */
    private fun <T> prepareObservable(o: Observable<T>): Observable<T> {
        return o.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(ApiErrorHandler<T>(this, false))
                .share()
    }

    /**
     * Same chain, except that isAuthenticate controls how a null or unparsable body is reported.
     */
    private fun <T> prepareObservable(o: Observable<T>, isAuthenticate: Boolean): Observable<T> {
        return o.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(ApiErrorHandler<T>(this, isAuthenticate))
                .share()
    }

    //Session
    fun updateDevice(appClientId: String): Observable<UpdateDeviceResponse> =
            prepareObservable<UpdateDeviceResponse>(
                    Observable.just(UpdateDeviceResponse("", "Success", "")))

    fun forgotPassword(token: String): Observable<ForgotPasswordResponse> =
            prepareObservable(apiService.forgotPassword(token, ForgotPasswordRequest(AppTokenString = token))).filter({
                // A response with no body is dropped, so the caller gets completion with no item
                // and not an error.
                it.body() != null
            }).map { it.body() }

    //Payments card2card
    fun card2card(toCardNumber: String, lastName: String, pin: String, amount: String): Observable<Card2CardResponse> =
            prepareObservable(apiService.card2card(sessionManager.authHeader,
                    Card2CardRequest(appFromToken = sessionManager.token, appPinToken = TokenUtil.getMD5(sessionManager.clientId + pin),
                            appToCardNumber = toCardNumber, appToLastName = lastName, appAmount = amount)))

    //Payment points2card
    fun points2Card(pin: String, points: Double): Observable<Points2CardResponse> =
            prepareObservable(apiService.points2Card(sessionManager.authHeader,
                    Points2CardRequest(appFromToken = sessionManager.token,
                            appPinToken = if (!TextUtils.isEmpty(pin)) TokenUtil.getMD5(sessionManager.clientId + pin) else "", appPoints = points.toInt())))

    //Balance card
    fun getBalance(appClientId: String, refresh: Boolean = false): Observable<BalanceResponse> {
        // Stays empty when there is no session token, so the caller completes without a value.
        var observable = Observable.empty<BalanceResponse>()
        if (!TextUtils.isEmpty(sessionManager.token)) {
            // With a cached balance, refresh true fetches a new one and refresh false replays the
            // cache; with no cache, trackerManager handles the request and receives the same
            // refresh flag.
            if (sessionManager.balanceInfo != null) {
                if (refresh) {
                    observable = requestGetBalance(appClientId)
                } else
                    observable = Observable.just(sessionManager.balanceInfo!!)
            } else {
                observable = trackerManager.getBalance(appClientId, refresh)
            }
        }
        return observable
    }

    private fun requestGetBalance(appClientId: String): Observable<BalanceResponse> {
        return prepareObservable(apiService.getBalance(sessionManager.authHeader,
                BalanceRequest().apply { this.appClientID = appClientId }), true)
                .map {
                    // This map follows observeOn, so the cache is written on the main thread
                    // before the value reaches the caller.
                    sessionManager.saveBalanceInfo(it)
                    it
                }
    }

    //Transactions
    fun getTransactions(appClientId: String, startDate: DateTime, endDate: DateTime): Observable<TransactionsResponse> {
        var observable = Observable.empty<TransactionsResponse>()
        if (!TextUtils.isEmpty(sessionManager.token)) {
            // Dates compare as yyyy-MM-dd strings, so times are ignored: 10:00 and 18:30 on the
            // same day match.
            val formatter = DateTimeFormat.forPattern("yyyy-MM-dd")
            // An empty cached list always triggers a new fetch, even for the same range.
            if (!sessionManager.transactionInfo.transList.isEmpty() &&
                    formatter.print(startDate).equals(formatter.print(startDateFilterTransaction), ignoreCase = true) &&
                    formatter.print(endDate).equals(formatter.print(endDateFilterTransaction), ignoreCase = true)) {
                observable = Observable.just(sessionManager.transactionInfo)
            } else {
                observable = requestGetTransaction(appClientId, startDate, endDate)
            }
        }
        return observable
    }

    private fun requestGetTransaction(appClientId: String, startDate: DateTime, endDate: DateTime): Observable<TransactionsResponse> {
        return prepareObservable(trackerManager.getTransactions(appClientId, startDate, endDate))
                .map {
                    // Cache and range are written together and only on success, so a failed fetch
                    // leaves the previous pair for the next comparison.
                    sessionManager.transactionInfo = it
                    startDateFilterTransaction = startDate
                    endDateFilterTransaction = endDate
                    it
                }
    }

    //Points history
    fun getPointsHistory(startDate: DateTime, endDate: DateTime): Observable<PointsHistoryResponse> {
        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd")
        // Both branches go through prepareObservable, so even the cached value is emitted via the
        // io scheduler and delivered on the main thread, with the same error mapping.
        return prepareObservable(if (sessionManager.pointsHistory.transList.size > 0 &&
                formatter.print(startDate) == formatter.print(startDateFilterPoints) &&
                formatter.print(endDate) == formatter.print(endDateFilterPoints)) {
            Observable.just(sessionManager.pointsHistory)
        } else {
            apiService.getPointsHistory(sessionManager.authHeader, PointsHistoryRequest(formatter.print(startDate), formatter.print(endDate)))
                    .map {
                        // Unlike the transaction path, this map runs before observeOn, so the
                        // cache and range fields are written on an io thread.
                        sessionManager.pointsHistory = it
                        startDateFilterPoints = startDate
                        endDateFilterPoints = endDate
                        it
                    }
        })
    }

    //SuspendCard
    fun suspendCard(appClientId: String): Observable<JsonElement> {
        val req = SuspendCardRequest(appFromToken = sessionManager.token)
        req.appClientID = appClientId

        return prepareObservable(trackerManager.suspendCard(appClientId))
    }

    //CheckVersion
    fun checkVersion(appClientId: String) =
            prepareObservable(apiService.checkVersion(CheckVersionRequest().apply {
                this.appClientID = appClientId
            }))
}
