/*
 * Holds the five text fields of a send-money form as LiveData, each empty of any value until
 * something sets it.
 */
package com.ixnedor.app.ui.interac.vm

import androidx.lifecycle.MutableLiveData

data class AmountToSendForm(
    val sender: MutableLiveData<String> = MutableLiveData(),
    val fromAccount:MutableLiveData<String> = MutableLiveData(),
    val sendTo: MutableLiveData<String> = MutableLiveData(),
    val amount: MutableLiveData<String> = MutableLiveData(),
    val memo: MutableLiveData<String> = MutableLiveData()
) {
    /**
     * Resets all five fields to empty strings, not null; setValue must be called on the main
     * thread.
     */
    fun clear() {
        sender.value = ""
        fromAccount.value = ""
        sendTo.value = ""
        amount.value = ""
        memo.value = ""
    }

}
