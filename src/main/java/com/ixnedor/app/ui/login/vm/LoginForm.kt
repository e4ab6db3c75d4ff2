/*
 * Groups the login inputs as LiveData holders that a view can observe or bind to, each starting
 * with no value until set.
 */
package com.ixnedor.app.ui.login.vm

import androidx.lifecycle.MutableLiveData

data class LoginForm(
    val cardNumber: MutableLiveData<String> = MutableLiveData(),
    val fullCardNumber: MutableLiveData<String> = MutableLiveData(),
    val cvv: MutableLiveData<String> = MutableLiveData(),
    val password: MutableLiveData<String> = MutableLiveData(),
    val rememberMe: MutableLiveData<Boolean> = MutableLiveData(),
    val expiry: MutableLiveData<String> = MutableLiveData()
) {
    // Reset all fields
    fun clear() {
        // Setting value must happen on the main thread, and fields reset to empty strings and
        // false rather than null.
        fullCardNumber.value = ""
        cardNumber.value = ""
        cvv.value = ""
        password.value = ""
        expiry.value = ""
        rememberMe.value = false
    }
}
