/*
 * Loads the balance and transaction history and shapes transactions into a list with date
 * headings. Both requests go through the API manager with the client id read from shared
 * preferences. A fetched balance is handed to the session manager, and the two getters read the
 * amount and date it holds. Search filters an already loaded list by merchant and rebuilds
 * headings over the matches.
 */
package com.ixnedor.app.ui.main.vm.sendFunds

import android.content.Context
import com.ixnedor.app.common.base.BaseViewModel
import com.ixnedor.app.common.util.SharedPrefUtils
import com.ixnedor.app.data.managers.ApiManager
import com.ixnedor.app.data.managers.SessionManager
import com.ixnedor.app.data.model.response.BalanceResponse
import com.ixnedor.app.data.model.response.Transaction
import com.ixnedor.app.ui.main.model.ListElement
import com.ixnedor.app.ui.main.model.ListHeader
import io.reactivex.Observable
import org.joda.time.DateTime

class SendFundsViewModel(private val context: Context, private val apiManager: ApiManager, private val sessionManager: SessionManager) : BaseViewModel() {
    private val sharedPrefUtils = SharedPrefUtils(context, true, "")

    fun getBalanceAmount() = sessionManager.balanceAmount
    fun getBalanceDate() = sessionManager.balanceDate

    /**
     * Maps the response's transList through addTransactionHeadings, so subscribers receive headers
     * interleaved with transactions.
     */
    fun getTransactions(startDate: DateTime, endDate: DateTime, lastDate: DateTime? = null): Observable<List<ListElement>> =
        apiManager.getTransactions(getAppClientId(), startDate, endDate)
            .map { addTransactionHeadings(it.transList) }

    fun getAppClientId(): String {
        return sharedPrefUtils.getStringS(SharedPrefUtils.Companion.StringKeys.APP_CLIENT_ID)
    }

    fun getBalance(): Observable<BalanceResponse> = apiManager.getBalance(getAppClientId())
        .map {
            // Hands the response to the session manager as a side effect of the mapping, then
            // returns it unchanged.
            sessionManager.setUserData(it)
            it
        }

    /**
     * Builds a new list and leaves the input untouched.
     */
    private fun addTransactionHeadings(transactions: List<Transaction>): ArrayList<ListElement> {
        val list = ArrayList<ListElement>()
        var preTransaction: Transaction? = null
        for (t: Transaction in transactions) {
            // A header is added only when the date differs from the previous transaction's, so the
            // input should be grouped by date. For example, dates A, A, B, A give header A, t, t,
            // header B, t, header A, t.
            if (preTransaction == null || preTransaction.date != t.date) list.add(ListHeader(t.date))
            list.add(t)
            preTransaction = t
        }
        return list
    }

    /**
     * Matches merchant names case-insensitively, and the matches get one header per date.
     * Non-Transaction elements, including existing headers, are skipped. An empty text matches
     * every transaction that has a merchant.
     */
    fun searchTransactions(list: java.util.ArrayList<ListElement>, text: String): ArrayList<ListElement> {
        val matches = ArrayList<Transaction>()
        for (element in list) {
            try {
                if (element is Transaction) {
                    if (element.merchant!!.toLowerCase().contains(text.toLowerCase())) {
                        // merchant name contains text, add to temp list
                        matches.add(element)
                    }
                }
            }
            catch (e: Exception){
                // possible null pointer exception
            }
        }
        return addTransactionHeadings(matches)
    }
}
