/*
 * Queries the Places text search endpoint. The search text and API key travel as URL query
 * parameters, which Retrofit URL-encodes.
 */
package com.ixnedor.app.data.api

import com.ixnedor.app.data.model.response.GoogleTextSearchResponseModel

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface GoogleApiService {

    @GET("/maps/api/place/textsearch/json")
    @Headers("Content-Type: application/json")
    fun textSearch(@Query("query") keySearch: String,
                   @Query("key") apiKey: String
    ): Observable<GoogleTextSearchResponseModel>

}
