/*
 * Holds a transfer's card number, last name and amount as observable values that can be reset
 * together.
 */
package com.ixnedor.app.ui.main.vm.sendFunds

import androidx.lifecycle.MutableLiveData
import java.io.Serializable

data class SendFundsForm(
    val toCardNumber: MutableLiveData<String> = MutableLiveData(),
    val lastName: MutableLiveData<String> = MutableLiveData(),
    val amount: MutableLiveData<String> = MutableLiveData()

): Serializable {
    /**
     * Sets each field to an empty string, not null, and must run on the main thread because
     * LiveData.setValue requires it.
     */
    fun clear() {
        toCardNumber.value = ""
        lastName.value = ""
        amount.value = ""
    }
}
