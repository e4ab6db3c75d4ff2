/*
 * Carries the details shown after a bill payment (amount, account number, nickname, reference id
 * and payee name) as LiveData fields; clear() resets all five to empty strings.
 */
package com.ixnedor.app.ui.payees.vm

import androidx.lifecycle.MutableLiveData
import java.io.Serializable

data class PayBillerSuccess (
        val amount: MutableLiveData<String> = MutableLiveData(),
        val accountNo: MutableLiveData<String> = MutableLiveData(),
        val nickname: MutableLiveData<String> = MutableLiveData(),
        val referenceId: MutableLiveData<String> = MutableLiveData(),
        val payeeName: MutableLiveData<String> = MutableLiveData()
) : Serializable {
    fun clear() {
        accountNo.value = ""
        nickname.value = ""
        amount.value = ""
        referenceId.value = ""
        payeeName.value = ""
    }
}
