/*
 * Holds observable account-number and nickname fields for a biller form; clear() resets both to
 * empty strings.
 */
package com.ixnedor.app.ui.payees.vm

import androidx.lifecycle.MutableLiveData

data class AddBillerForm(
        val accountNo: MutableLiveData<String> = MutableLiveData(),
        val nickname: MutableLiveData<String> = MutableLiveData()
) {
    fun clear() {
        accountNo.value = ""
        nickname.value = ""
    }
}
