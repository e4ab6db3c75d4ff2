/*
 * Backs the ATM screen with three independent reactive calls: a balance fetch that also stores its
 * result in the session, a text search through the Google maps service, and an ATM lookup by
 * coordinates. Each method returns an RxJava Observable and leaves subscription and threading to
 * the caller, and only getBalance writes shared state.
 */
package com.ixnedor.app.ui.main.vm

import android.content.Context
import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseViewModel
import com.ixnedor.app.common.util.SharedPrefUtils
import com.ixnedor.app.data.managers.ApiManager
import com.ixnedor.app.data.managers.GoogleApiManager
import com.ixnedor.app.data.managers.InteracManager
import com.ixnedor.app.data.managers.SessionManager
import com.ixnedor.app.data.model.request.ATMLocatorRequestModel
import com.ixnedor.app.data.model.response.ATMLocatorModel
import com.ixnedor.app.data.model.response.BalanceResponse
import com.ixnedor.app.data.model.response.GoogleTextSearchResponseModel
import io.reactivex.Observable
import javax.net.ssl.HttpsURLConnection

class ATMViewModel(private val context: Context,
                   private val apiManager: ApiManager,
                   private val interacManager: InteracManager,
                   private val sessionManager: SessionManager,
                   private val googleApiManager: GoogleApiManager): BaseViewModel(){

    private val sharedPrefUtils = SharedPrefUtils(context, isPersonal = true)


    /**
     * Reads the client id from the personal shared preferences on every call, so a changed id is
     * picked up by the next request.
     */
    fun getAppClientId(): String = sharedPrefUtils.getStringS(SharedPrefUtils.Companion.StringKeys.APP_CLIENT_ID)

    fun getBalance(): Observable<BalanceResponse> =

            apiManager.getBalance(getAppClientId())
                    .map { data ->
                        sessionManager.setUserData(data)
                        data
                    }

    /**
     * Sends the search text together with the maps key read from string resources.
     */
    fun searchAddress(key: String):Observable<GoogleTextSearchResponseModel> = googleApiManager.textSearch(key,context.getString(R.string.google_maps_key)).map{it}

    fun findATM(lat:Double,lng:Double): Observable<List<ATMLocatorModel>?> {
        return interacManager.findATMLocator(ATMLocatorRequestModel(lat,lng)).map {
            // Only an HTTP 200 status yields the location list; any other status maps to an empty
            // list rather than an error, as RxJava does not carry null.
            if (it.statusCode == HttpsURLConnection.HTTP_OK){
                it.detail.locations
            }else{
                emptyList()
            }
        }
    }
}
