/*
 * Holds the signed-in user's credentials, profile fields and cached responses, and exposes a
 * LiveData flag that goes true when user data is set and false on logout. Credentials come in
 * through setCredentials, setCredentialsWithOldToken, applyAuthDataString or copying another
 * SessionManager, and go out as an HTTP Basic header or a newline-joined string. The error
 * handlers call logout on 401 and 403. The class is Serializable; the LiveData is transient and
 * rebuilt on read.
 */
package com.ixnedor.app.data.managers

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.ixnedor.app.common.base.AppConfig
import com.ixnedor.app.common.util.TokenUtil
import com.ixnedor.app.data.model.response.BalanceResponse
import com.ixnedor.app.data.model.response.CardHolderResponseModel
import com.ixnedor.app.data.model.response.PointsHistoryResponse
import com.ixnedor.app.data.model.response.RedeemResponse
import com.ixnedor.app.data.model.response.TransactionsResponse
import java.io.ObjectInputStream
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.joda.time.DateTime

class SessionManager : Serializable {
    @Transient
    private var isAuthenticated = MutableLiveData<Boolean>()
    /**
     * token and password together form the credentials used by authHeader and getAuthDataString;
     * logout resets both to empty.
     */
    var token: String = ""

    var password: String = ""
    var name: String = ""
    var email: String = ""
    var phone: String = ""
    var cardNumberMasked: String = ""
    var clientId: String = ""
    var detail: String = ""
    var officialID: String = ""

    var balanceAmount: Double? = null
    var balanceDate: DateTime? = null
    var balanceInfo: BalanceResponse? = null
    var cardHolder: CardHolderResponseModel? = null
    var pointBalance: Int? = null
    var reserveBalance: Double? = null

    var transactionInfo: TransactionsResponse = TransactionsResponse(ArrayList())
    var pointsHistory: PointsHistoryResponse = PointsHistoryResponse(ArrayList())

    var conversionRates: List<RedeemResponse> = ArrayList()

    var waitingLoadData: Boolean = false

    init {
        isAuthenticated = MutableLiveData<Boolean>()
    }

    /**
     * Java deserialization runs neither the field initializers nor init, so the transient field is
     * made again here.
     */
    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        isAuthenticated = MutableLiveData<Boolean>()
    }

    fun setCredentials(cardNumber: String, cvv: String, password: String) {
        // The token is derived by TokenUtil from card number and CVV; neither of those two values
        // is kept in this object.
        token = TokenUtil.getToken(cardNumber, cvv)
        this.password = password
    }

    fun setCredentialsWithOldToken(oldToken: String, password: String) {
        token = oldToken
        this.password = password
    }

    fun setUserData(balanceResponse: BalanceResponse) {
        name = balanceResponse.name_card
        email = balanceResponse.email_address
        phone = balanceResponse.telephone
        cardNumberMasked = balanceResponse.maskedcardno
        balanceAmount = balanceResponse.balance
        // balanceDate records when this balance was received on the device, not a time sent by the
        // server.
        balanceDate = DateTime.now()
        pointBalance = balanceResponse.point
        reserveBalance = balanceResponse.reserved
        clientId = balanceResponse.client
        detail = balanceResponse.detail

        validateEnablePaybillInterac()

        // postValue hands the value to the main thread, so it works from any thread and observers
        // are notified afterwards.
        isAuthenticated.postValue(true)
    }

    fun setUserData(sessionManager: SessionManager) {
        name = sessionManager.name
        email = sessionManager.email
        phone = sessionManager.phone
        cardNumberMasked = sessionManager.cardNumberMasked
        balanceAmount = sessionManager.balanceAmount
        // Copied as is, so the balance keeps its original timestamp instead of getting a new one.
        balanceDate = sessionManager.balanceDate
        pointBalance = sessionManager.pointBalance
        reserveBalance = sessionManager.reserveBalance
        clientId = sessionManager.clientId
        detail = sessionManager.detail

        token = sessionManager.token
        password = sessionManager.password

        validateEnablePaybillInterac()

        isAuthenticated.postValue(true)
    }

    fun logout() {
        // Observers get false; cardNumberMasked, clientId, officialID and cardHolder keep their
        // values.
        isAuthenticated.postValue(false)

        token = ""
        password = ""

        name = ""
        email = ""
        phone = ""
        detail = ""

        balanceAmount = null
        balanceDate = null
        pointBalance = null
        reserveBalance = null

        balanceInfo = null
        transactionInfo = TransactionsResponse(ArrayList())
        pointsHistory = PointsHistoryResponse(ArrayList())

        conversionRates = ArrayList()

        waitingLoadData = false;
    }

    /**
     * Each refresh method drops one cached value: the lists become empty, and refreshBalanceInfo
     * sets balanceInfo to null.
     */
    fun refreshConversionRates() {
        conversionRates = ArrayList()
    }

    fun refreshPointsHistory() {
        pointsHistory = PointsHistoryResponse(ArrayList())
    }

    fun refreshTransactionInfo() {
        transactionInfo = TransactionsResponse(ArrayList())
    }

    fun refreshBalanceInfo() {
        balanceInfo = null
    }

    fun isAuthenticated(): MutableLiveData<Boolean> {
        return isAuthenticated
    }

    val authHeader: String
        get() {
            // Stays empty only if encoding throws, in which case the header is just the Basic
            // prefix followed by an empty Base64 string.
            var encoded = ByteArray(0)
            try {
                encoded = "$token:$password".toByteArray(Charset.forName("UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

            // For token abc and password pw this gives Basic YWJjOnB3; NO_WRAP keeps Base64 from
            // adding a line break inside the header value.
            return "Basic " + Base64.encodeToString(encoded, Base64.NO_WRAP)
        }

    fun saveCardHolder(cardHolder: CardHolderResponseModel){
        this.cardHolder = cardHolder
    }

    fun saveBalanceInfo(balanceInfo: BalanceResponse){
        this.balanceInfo = balanceInfo
    }

    /**
     * getAuthDataString and applyAuthDataString must use the same separator for the round trip to
     * work.
     */
    private val separator = "\n"

    fun getAuthDataString(): String {
        return "$token$separator$password"
    }

    fun applyAuthDataString(value: String) {
        val split = value.split(separator)
        // A token, a newline and a password split into exactly two parts; an empty string, or a
        // password that itself contains a newline, fails this check and leaves both fields
        // unchanged.
        if (split.size != 2) {
            return
        }

        token = split[0]
        password = split[1]
    }

    private fun validateEnablePaybillInterac() {
        // Each setUserData call clears AppConfig's force-disable flag for paybill Interac.
        AppConfig.setForceDisablePaybillInterac(false)
    }
}
