/*
 * Wraps each InteracService call in one RxJava chain: the request runs on the io scheduler,
 * results arrive on the Android main thread, InteracErrorHandler remaps errors, and share() lets
 * concurrent subscribers reuse one request. Every call reads SessionManager.authHeader when the
 * method is called, not when the Observable is subscribed, so credentials set afterwards do not
 * reach an Observable built earlier.
 */
package com.ixnedor.app.data.managers

import com.ixnedor.app.common.util.AppUtil
import com.ixnedor.app.data.api.InteracService
import com.ixnedor.app.data.model.request.ATMLocatorRequestModel
import com.ixnedor.app.data.model.request.ProfileRequest
import com.ixnedor.app.data.model.response.ATMLocatorResultModel
import com.ixnedor.app.data.model.response.CardHolderResponseModel
import com.ixnedor.app.data.model.response.EStatusResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class InteracManager(
    private val interacService: InteracService,
    val sessionManager: SessionManager,
    private val firebaseManager: FirebaseManager
) {

    /**
     * With share(), the request starts at the first subscription, later subscribers join it while
     * it is in flight, and a subscription after it finished starts a new request.
     */
    private fun <T> prepareObservable(o: Observable<T>) = o
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorResumeNext(InteracErrorHandler<T>(this))
        .share()

  /**
   * Same chain as prepareObservable, written out for EStatusResponse; the form part is named ID,
   * and its file name is the current time in milliseconds, a dot, and whatever
   * AppUtil.extractFileExtension returns for file.name.
   */
  fun uploadPicture(file: File) = interacService.uploadPicture(
      sessionManager.authHeader,
      MultipartBody.Part.createFormData(
          "ID",
          String.format(
              "%s.%s",
              System.currentTimeMillis(),
              AppUtil.extractFileExtension(file.name)
          ),
          RequestBody.create(
              MediaType.parse("multipart/form-data"),
              file
          )
      )
  ).subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .onErrorResumeNext(InteracErrorHandler<EStatusResponse>(this))
      .share()

    fun getStatus() = prepareObservable(interacService.getStatus(sessionManager.authHeader))

    fun getCardHolderDetail() = prepareObservable(interacService.cardHolderDetail(sessionManager.authHeader))

    fun updateProfile(data: ProfileRequest) = prepareObservable(interacService.updateProfile(sessionManager.authHeader, data))

    fun findATMLocator(data: ATMLocatorRequestModel) = prepareObservable(interacService.findATM(sessionManager.authHeader, data))
}
