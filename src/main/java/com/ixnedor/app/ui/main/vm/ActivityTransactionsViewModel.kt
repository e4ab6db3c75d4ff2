/*
 * Loads card transactions and points history and turns them into flat lists in which a ListHeader
 * comes before each run of items sharing a date. The full fetch raises the session's waiting flag,
 * and while it is up the positive and negative fetches skip the network and emit an empty list, so
 * their results depend on the order in which screens subscribe. Filtering and searching work on
 * lists that are already loaded, and the cached history is read from the session.
 */
package com.ixnedor.app.ui.main.vm

import android.content.Context
import com.ixnedor.app.common.base.BaseViewModel
import com.ixnedor.app.common.util.SharedPrefUtils
import com.ixnedor.app.data.managers.ApiManager
import com.ixnedor.app.data.managers.SessionManager
import com.ixnedor.app.data.model.response.PointsResponse
import com.ixnedor.app.data.model.response.Transaction
import com.ixnedor.app.ui.main.model.ListElement
import com.ixnedor.app.ui.main.model.ListHeader
import io.reactivex.Observable
import org.joda.time.DateTime

class ActivityTransactionsViewModel(
        context: Context,
        private val apiManager: ApiManager,
        private val sessionManager: SessionManager)
    : BaseViewModel(){

    private val sharedPrefUtils = SharedPrefUtils(context, isPersonal = true)

    fun getAppClientId(): String = sharedPrefUtils.getStringS(SharedPrefUtils.Companion.StringKeys.APP_CLIENT_ID)


    /**
     * Requires the session to hold transaction info; if it is null the not-null assertion throws.
     */
    fun getHistoriesFromCached(): List<Transaction> {
        return sessionManager.transactionInfo!!.transList
    }

    fun getTransactions(startDate: DateTime, endDate: DateTime, lastDate:DateTime? = null): Observable<List<ListElement>> {

        // Sets the waiting flag that makes the positive and negative queries return an empty list
        // until this fetch emits; an error or disposal clears it too.
        sessionManager.waitingLoadData = true
        return apiManager.getTransactions(getAppClientId(), startDate, endDate)
                .doFinally { sessionManager.waitingLoadData = false }
                .map {
                    sessionManager.waitingLoadData = false
                    addTransactionHeadings(it.transList)
                }
    }

    fun getTransactionsPositive(startDate: DateTime, endDate: DateTime): Observable<List<ListElement>>{
        // While a full fetch is pending, this emits one empty list instead of querying.
        return if (!sessionManager.waitingLoadData){
            apiManager.getTransactions(getAppClientId(), startDate, endDate)
                    .map {
                        filterTransactions(it.transList,true)
                    }
                    .map { (addTransactionHeadings(it)) }
        }else{
            return Observable.just(ArrayList())
        }

    }

    fun getTransactionsNegative(startDate: DateTime, endDate: DateTime): Observable<List<ListElement>> {
        return if (!sessionManager.waitingLoadData){
            apiManager.getTransactions(getAppClientId(), startDate, endDate)
                    .map {
                        filterTransactions(it.transList,false)
                    }
                    .map { (addTransactionHeadings(it)) }
        }else{
            return Observable.just(ArrayList())
        }

    }

    /**
     * Adds a header only when the date differs from the previous item, so input must already be
     * grouped by date: dates A, A, B give header A, t1, t2, header B, t3, while A, B, A gives A a
     * second header. Empty input returns an empty list.
     */
    fun addTransactionHeadings(transactions: List<Transaction>): ArrayList<ListElement> {

        val items = ArrayList<ListElement>()

        var previous: Transaction? = null

        for (item in transactions) {
            if (previous == null || previous.date != item.date) {
                items.add(ListHeader(item.date))
            }
            items.add(item)
            previous = item
        }
        return items
    }

    fun filterTransactions(list: List<Transaction>,isPositive: Boolean):List<Transaction>{
        val trans = ArrayList<Transaction>()
        // An exception while reading an item drops just that item.
        list.map{
            try {
                val amount = it.amount
                // Both bounds are inclusive, so a transaction with an amount of 0 lands in both
                // the positive and the negative list.
                if (isPositive && amount >= 0 || !isPositive && amount <= 0){
                    trans.add(it)
                }

            }catch (ex:Exception){

            }
        }
        return trans
    }

    fun searchTransactions(list: ArrayList<ListElement>,text: String):ArrayList<ListElement>{
        val trans = ArrayList<Transaction>()
        list.map {
            try {
                // Headers and any other non-Transaction elements fail this cast and are skipped by
                // the catch, so only transactions are matched.
                it as Transaction

                // Case-insensitive substring match; the matches get one header per date.
                if (it.merchant.toLowerCase().contains(text.toLowerCase())){
                    trans.add(it)
                }

            }catch (ex:Exception){

            }
        }
        return addTransactionHeadings(trans)
    }


    fun getPointsHistory(startDate: DateTime, endDate: DateTime):Observable<List<ListElement>>{
        // Points entries get the same date grouping as transactions; this call does not touch the
        // waiting flag.
        return apiManager.getPointsHistory(startDate, endDate)
                .map { (addPointsHeadings(it.transList)) }
    }

    private fun addPointsHeadings(points: List<PointsResponse>): ArrayList<ListElement> {

        val items = ArrayList<ListElement>()

        var previous: PointsResponse? = null

        for (item in points) {
            if (previous == null || previous.date != item.date) {
                items.add(ListHeader(item.date))
            }
            items.add(item)
            previous = item
        }
        return items
    }

}
