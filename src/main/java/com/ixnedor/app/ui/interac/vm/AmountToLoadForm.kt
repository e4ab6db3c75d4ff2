/*
 * Holds the four text fields of a load-money form as LiveData values that a screen can observe and
 * write.
 */
package com.ixnedor.app.ui.interac.vm

import androidx.lifecycle.MutableLiveData

data class AmountToLoadForm(
    val requestFrom: MutableLiveData<String> = MutableLiveData(),
    val depositTo: MutableLiveData<String> = MutableLiveData(),
    val amount: MutableLiveData<String> = MutableLiveData(),
    val memo: MutableLiveData<String> = MutableLiveData()
) {
    /**
     * Sets every field to an empty string rather than null; like any LiveData setValue call, it
     * must run on the main thread.
     */
    fun clear() {
        requestFrom.value = ""
        depositTo.value = ""
        amount.value = ""
        memo.value = ""
    }
}
