/*
 * Exposes money request, transfer, auto-deposit and status calls as Observables, each passed
 * through from an injected manager, plus read-only views of session values and two form holders.
 * Balance, email and masked card number are read from SessionManager on every access, so this view
 * model keeps no copies of them. Callers must subscribe to the returned Observables, because
 * nothing here subscribes or picks threads.
 */
package com.ixnedor.app.ui.interac.vm

import android.content.Context

import com.ixnedor.app.common.base.BaseViewModel
import com.ixnedor.app.common.util.SharedPrefUtils
import com.ixnedor.app.data.managers.BillPayAndInteracManager
import com.ixnedor.app.data.managers.BillerManager
import com.ixnedor.app.data.managers.InteracManager
import com.ixnedor.app.data.managers.SessionManager
import com.ixnedor.app.data.model.response.CardHolderResponseModel
import com.ixnedor.app.data.model.response.CheckAutoDepositResponseModel
import com.ixnedor.app.data.model.response.EStatusResponse
import com.ixnedor.app.data.model.response.MoneyRequestResponse
import com.ixnedor.app.data.model.response.MoneySendResponse

import io.reactivex.Observable

class CreateMoneyViewModel(
    private val context: Context,
    private val interacManager: InteracManager,
    private val billerManager: BillerManager,
    private val billPayAndInteracManager: BillPayAndInteracManager,
    private val sessionManager: SessionManager
) : BaseViewModel() {
    // Shared preferences
    val sharedPrefUtils = SharedPrefUtils(context, true, "")

    // Forms data
    val amountToLoad = AmountToLoadForm()
    val amountToSend = AmountToSendForm()
   /**
    * Read from the session on each access; the non-null assertion throws a NullPointerException if
    * no balance has been stored yet.
    */
   val balanceAmount:Double
        get() = sessionManager.balanceAmount!!
    val email
        get() = sessionManager.email

    val numberMasked
    get()=sessionManager.cardNumberMasked



    /**
     * Reads the stored client id through the preferences helper built above.
     */
    fun getAppClientId() =
        sharedPrefUtils.getStringS(SharedPrefUtils.Companion.StringKeys.APP_CLIENT_ID)


    fun getCardHolderDetail(): Observable<CardHolderResponseModel> {
        // The map step returns each response unchanged, so the result emits exactly what the
        // manager emits.
        return interacManager.getCardHolderDetail().map { response -> response}
    }

    /**
     * Memo and source default to empty strings and are forwarded with the amount to the request
     * call as given.
     */
    fun createMoneyRequest(amount: Double, memo: String = "", source:String = "") : Observable<MoneyRequestResponse> {
        return billPayAndInteracManager.createMoneyRequest(amount, memo,source).map { response -> response}
    }

    fun checkAutoDepositStatus(): Observable<CheckAutoDepositResponseModel> {
        return billPayAndInteracManager.checkAutoDeposit().map { response -> response}
    }

    /**
     * Empty-string defaults for memo, security question, answer and source are forwarded unchanged
     * to the send call.
     */
    fun createTransfer(
        amount: Double, memo: String = "", securityQuestion: String = "", securityAnswer: String = "", source: String = ""
    ): Observable<MoneySendResponse> {
        return billPayAndInteracManager.createMoneySend(amount, memo, securityQuestion, securityAnswer, source).map { response -> response }
    }

    fun checkStatus() : Observable<EStatusResponse> {
        return interacManager.getStatus().map { response -> response}
    }

    /**
     * Delegates session teardown to the session manager; the two forms held here are not cleared
     * by this call.
     */
    fun logout() {
        sessionManager.logout()
    }
}
