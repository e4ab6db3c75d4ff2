/*
 * Holds the registration screen's input in a single LiveData string field.
 */
package com.ixnedor.app.ui.login.vm

import androidx.lifecycle.MutableLiveData

data class RegistrationForm(
        val field: MutableLiveData<String> = MutableLiveData()
) {
    fun clear() {}
}
