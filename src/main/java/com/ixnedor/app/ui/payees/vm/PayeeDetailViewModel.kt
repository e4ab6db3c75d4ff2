/*
 * Backs the payee detail screen by turning add and delete requests into BillPayAndInteracManager
 * calls that return BaseInteracResponse Observables. It keeps an AddBillerForm for the entered
 * account number and nickname, reads the app client id from shared preferences, and hands logout
 * to SessionManager.
 */
package com.ixnedor.app.ui.payees.vm

import android.content.Context
import com.ixnedor.app.common.base.BaseViewModel
import com.ixnedor.app.common.util.SharedPrefUtils
import com.ixnedor.app.data.managers.BillPayAndInteracManager
import com.ixnedor.app.data.managers.BillerManager
import com.ixnedor.app.data.managers.SessionManager
import com.ixnedor.app.data.model.request.AddPayeeRequestModel
import com.ixnedor.app.data.model.response.BaseInteracResponse
import io.reactivex.Observable

class PayeeDetailViewModel(
        private val context: Context,
        private val billerManager: BillerManager,
        private val billPayAndInteracManager: BillPayAndInteracManager,
        private val sessionManager: SessionManager
) : BaseViewModel() {

    val sharedPrefUtils = SharedPrefUtils(context, true, "")
    val addBillerForm = AddBillerForm()

    val appClientId: String
        get() = sharedPrefUtils.getStringS(SharedPrefUtils.Companion.StringKeys.APP_CLIENT_ID)

    /**
     * The nickname defaults to an empty string, so callers may omit it. All four values go into
     * one AddPayeeRequestModel in the order code, name, account number, nickname.
     */
    fun addNewPayee(payeeCode: String, payeeName: String, accNo: String, nickname: String =""): Observable<BaseInteracResponse> {
        return billPayAndInteracManager
                .addPayee(AddPayeeRequestModel(payeeCode, payeeName, accNo, nickname))
                .map { it }
    }
    fun deletePayee(accountNumber : String, payeeCode : String): Observable<BaseInteracResponse> {
        return billPayAndInteracManager
            .deletePayee(accountNumber,payeeCode)
            .map { it }
    }
    fun logout() {
        sessionManager.logout()
    }
}
