/*
 * Groups four observable text fields, each starting with no value until it is set or cleared.
 */
package com.ixnedor.app.ui.interac.vm

import androidx.lifecycle.MutableLiveData

data class VerifyAccountForm(
    val telephoneNumber: MutableLiveData<String> = MutableLiveData(),
    val address: MutableLiveData<String> = MutableLiveData(),
    val email: MutableLiveData<String> = MutableLiveData(),
    val officialId: MutableLiveData<String> = MutableLiveData()
) {
    /**
     * Sets empty strings rather than null, so active observers are notified with a usable value.
     */
    fun clear() {
        telephoneNumber.value = ""
        address.value = ""
        email.value = ""
        officialId.value = ""
    }
}
