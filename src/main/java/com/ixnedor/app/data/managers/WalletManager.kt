/*
 * Gives the wallet API the same RxJava handling as InteracManager: the io scheduler for the call,
 * the main thread for results, WalletErrorHandler for errors and share() for concurrent
 * subscribers.
 */
package com.ixnedor.app.data.managers

import com.ixnedor.app.data.api.WalletService
import com.ixnedor.app.data.model.request.FundsToCardRequest
import com.ixnedor.app.data.model.response.FundsToCardResponseModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WalletManager(
    private val walletService: WalletService,
    val sessionManager: SessionManager,
    private val firebaseManager: FirebaseManager
) {

    private fun <T> prepareObservable(o: Observable<T>) = o
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorResumeNext(WalletErrorHandler<T>(this))
        .share()

    /**
     * The Basic header is read from SessionManager when this method runs, not at subscription.
     */
    fun sendFundsToCard(data: FundsToCardRequest) = prepareObservable(walletService.transferFundsToCard(sessionManager.authHeader, data))
}
