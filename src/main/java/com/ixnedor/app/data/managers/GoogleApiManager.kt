/*
 * Runs text searches through GoogleApiService on the IO scheduler, delivers results on the main
 * thread and maps failures with GoogleApiErrorMapper. sessionManager is public so that the mapper
 * can log the user out.
 */
package com.ixnedor.app.data.managers

import com.ixnedor.app.data.api.GoogleApiService
import com.ixnedor.app.data.model.response.GoogleTextSearchResponseModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GoogleApiManager(private val googleApiService: GoogleApiService,
                       val sessionManager: SessionManager) {

    private fun <T> prepareObservable(o: Observable<T>): Observable<T> {
        return o.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(GoogleApiErrorMapper<T>(this))
                .share()
    }

    /**
     * The API key is passed with each call instead of the session auth header. The chain matches
     * prepareObservable but is built inline.
     */
    fun textSearch(keyString: String, apiKey: String): Observable<GoogleTextSearchResponseModel?> {
        return googleApiService.textSearch(keyString, apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(GoogleApiErrorMapper(this))
                .share()
    }


}
