/*
 * Holds a four-field input form, session values for email, phone and official ID, a client id and
 * a popup flag kept in shared preferences, and streams for picture upload, cardholder detail,
 * profile update and status. Session fields are read straight from the session manager, and the
 * two refresh methods overwrite them only when the new value differs ignoring case. The network
 * methods return the manager's Observables with each item passed through unchanged, so subscribing
 * and threading are left to the caller.
 */
package com.ixnedor.app.ui.interac.vm

import android.content.Context

import com.ixnedor.app.common.base.BaseViewModel
import com.ixnedor.app.common.util.SharedPrefUtils
import com.ixnedor.app.data.managers.BillerManager
import com.ixnedor.app.data.managers.InteracManager
import com.ixnedor.app.data.managers.SessionManager
import com.ixnedor.app.data.model.request.ProfileRequest
import com.ixnedor.app.data.model.response.CardHolderResponseModel
import com.ixnedor.app.data.model.response.EStatusResponse

import io.reactivex.Observable

import java.io.File

class VerifyAccountViewModel(private val context: Context, private val interacManager: InteracManager,
                             private val billerManager: BillerManager, private val sessionManager: SessionManager
) : BaseViewModel(){

    val sharedPrefUtils = SharedPrefUtils(context, true, "")

    /**
     * Created once with the view model, so form input lasts as long as this instance; clear()
     * blanks all four fields.
     */
    val verifyForm = VerifyAccountForm()

    fun getEmail() = sessionManager.email

    fun getPhone() = sessionManager.phone

    fun getOfficialID() = sessionManager.officialID

    fun getAppClientId() : String {
        return sharedPrefUtils.getStringS(SharedPrefUtils.Companion.StringKeys.APP_CLIENT_ID)
    }

    fun resetOfficialID(){
        sessionManager.officialID = ""
    }

    fun refreshNewEmailInSession(newEmail: String) {
        if (!sessionManager.email.equals(newEmail, ignoreCase = true)) {
            sessionManager.email = newEmail
        }
    }

    fun refreshNewTelephoneInSession(newTel: String) {
        // Uses the same case-insensitive check as the email refresh, which changes nothing for
        // digits.
        if (!sessionManager.phone.equals(newTel, ignoreCase = true)) {
            sessionManager.phone = (newTel)
        }
    }


    fun isShowPopupCongratulation(): Boolean {
       return sharedPrefUtils.getBooleanS(SharedPrefUtils.Companion.BoolKeys.KEY_POPUP_CONGRATULATION, true)
    }

    fun savePopupCongratulation(status : Boolean) {
        sharedPrefUtils.putBooleanS(SharedPrefUtils.Companion.BoolKeys.KEY_POPUP_CONGRATULATION, status)
    }

    fun uploadImage(file: File): Observable<EStatusResponse> = interacManager.uploadPicture(file).map { it }

    fun getCardHolderDetail(): Observable<CardHolderResponseModel> = interacManager.getCardHolderDetail().map { it }

    fun updateProfile(data: ProfileRequest): Observable<EStatusResponse> = interacManager.updateProfile(data).map { it }

    fun checkStatus(): Observable<EStatusResponse> = interacManager.getStatus().map { it }

    fun logout() = sessionManager.logout()

}
