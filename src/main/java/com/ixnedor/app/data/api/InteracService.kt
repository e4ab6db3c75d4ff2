/*
 * Retrofit interface for cardholder and status calls. ATM search and profile update post JSON,
 * profile and status reads are GETs, and picture upload sends a multipart body. Profile update,
 * status and upload all reply with EStatusResponse.
 */
package com.ixnedor.app.data.api

import com.ixnedor.app.data.model.request.ATMLocatorRequestModel
import com.ixnedor.app.data.model.request.ProfileRequest
import com.ixnedor.app.data.model.response.ATMLocatorResultModel
import com.ixnedor.app.data.model.response.CardHolderResponseModel
import com.ixnedor.app.data.model.response.EStatusResponse

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface InteracService {
    @Headers("Content-Type: application/json")
    @POST("/atm/dcb/findatm")
    fun findATM(
        @Header("Authorization") authKey: String,
        @Body requestBody: ATMLocatorRequestModel): Observable<ATMLocatorResultModel>


    /**
     * The key is nullable: if it is null, Retrofit omits the Authorization header rather than
     * sending an empty one.
     */
    @GET("/cardholder/getprofile")
    @Headers("Content-Type: application/json")
    fun cardHolderDetail(@Header("Authorization") authKey: String?): Observable<CardHolderResponseModel>

    @GET("/kyc/getstatus")
    @Headers("Content-Type: application/json")
    fun getStatus(@Header("Authorization") authKey: String?): Observable<EStatusResponse>

    @Headers("Content-Type: application/json")
    @POST("/cardholder/interac/updateprofile")
    fun updateProfile(@Header("Authorization") authKey: String,
                      @Body requestBody: ProfileRequest): Observable<EStatusResponse>

    @Multipart
    @POST("/fileupload/mobileapp/uploadfile")
    fun uploadPicture(@Header("Authorization") authKey: String?,
                             @Part image: MultipartBody.Part
    ): Observable<EStatusResponse>

}
