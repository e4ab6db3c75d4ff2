/*
 * Wires the app's network layer into a Koin module: it builds OkHttp clients, wraps them in
 * Retrofit instances with an empty-body-tolerant converter ahead of Gson, and hands the generated
 * service interfaces to manager classes. Only ApiManager uses the shared OkHttpClient and Retrofit
 * singles. Every other manager provider builds its own client and Retrofit against its own base
 * URL. SessionManager and FirebaseManager are singles, so all managers get the same instances.
 * Koin resolves each get() by type, so the order of declarations in the module does not matter.
 */
package com.ixnedor.app.di.modules

import com.ixnedor.app.data.api.ApiService
import com.ixnedor.app.data.api.BalanceTrackerService
import com.ixnedor.app.data.api.BillPayAndInteracService
import com.ixnedor.app.data.api.BillerService
import com.ixnedor.app.data.api.GoogleApiService
import com.ixnedor.app.data.api.InteracService
import com.ixnedor.app.data.api.WalletService
import com.ixnedor.app.data.managers.ApiManager
import com.ixnedor.app.data.managers.BalanceTrackerManager
import com.ixnedor.app.data.managers.BillPayAndInteracManager
import com.ixnedor.app.data.managers.BillerManager
import com.ixnedor.app.data.managers.FirebaseManager
import com.ixnedor.app.data.managers.GoogleApiManager
import com.ixnedor.app.data.managers.InteracManager
import com.ixnedor.app.data.managers.SessionManager
import com.ixnedor.app.data.managers.WalletManager

import java.lang.reflect.Type
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.dsl.module

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

/**
 * The JVM system property that, when set (e.g. -Dixnedor.api.url=http://127.0.0.1:8080), points
 * every service below at that one server. It is read each time a service is built.
 */
const val API_URL_PROPERTY = "ixnedor.api.url"

/**
 * Only the shared Retrofit single reads BASE_URL. Koin builds that single once, so a property
 * change after first use does not reach ApiManager.
 */
val BASE_URL: String get() = System.getProperty(API_URL_PROPERTY, "https://appwebapi.cardwallet.example/")

val DC_BANK_BASE_URL: String get() = System.getProperty(API_URL_PROPERTY, "https://ws225.cardwallet.example:50225")

val BALANCE_TRACKER_URL: String get() = System.getProperty(API_URL_PROPERTY, "https://api.cardwallet.example")

val WALLET_URL: String get() = System.getProperty(API_URL_PROPERTY, "https://api.cardwallet.example")

val ENDPOINT_INTERAC: String get() = System.getProperty(API_URL_PROPERTY, "https://api.cardwallet.example")

/**
 * Setting the property also redirects this endpoint, so with it set every manager in the module
 * targets one host.
 */
val GOOGLE_API_ENDPOINT: String get() = System.getProperty(API_URL_PROPERTY, "https://maps.googleapis.com")

/**
 * Returns a client with a 30 second read timeout and a 10 second connect timeout. Each provider
 * below calls this afresh, so those managers do not share the Koin single or its connection pool.
 */
fun provideOkHttpClient(): OkHttpClient {
    val logger = HttpLoggingInterceptor {
        Timber.i(it)
    }
    logger.level = HttpLoggingInterceptor.Level.BODY
    return OkHttpClient.Builder()
        .readTimeout(30, TimeUnit.SECONDS)
        .connectTimeout(10, TimeUnit.SECONDS)
        .build()
}

/**
 * The anonymous factory is added before Gson, so Retrofit asks it first for every response type.
 * It wraps whatever converter comes after it, which is Gson here. Call adapters use RxJava2, so
 * service methods can return Rx types.
 */
fun provideRetrofit(client: OkHttpClient, endpoint: String): Retrofit {
    return Retrofit.Builder()
        .baseUrl(endpoint)
        .client(client)
        .addConverterFactory(object : Converter.Factory() {
            override fun responseBodyConverter(
                type: Type,
                annotations: Array<Annotation>,
                retrofit: Retrofit
            ): Converter<ResponseBody, *>? {
                return object : Converter<ResponseBody, Any> {

                    /**
                     * Passing this factory as the skip-past argument makes Retrofit search only
                     * the factories registered after it. That finds Gson instead of returning this
                     * same wrapper again.
                     */
                    val nextResponseBodyConverter: Converter<ResponseBody, Any?> =
                        retrofit.nextResponseBodyConverter(converterFactory(), type, annotations)

                    // Empty bodies become null instead of being handed to the next converter
                    override fun convert(value: ResponseBody): Any? {

                        // Only an exact length of 0 short-circuits. A body whose length is unknown
                        // reports -1 and still goes to Gson, while a declared Content-Length of 0
                        // yields null without parsing.
                        return if (value.contentLength() != 0L) nextResponseBodyConverter.convert(
                            value
                        )
                        else null
                    }

                }

            }

            // Inside the object expression, this is the anonymous factory itself, which the
            // converter above needs for its skip-past lookup.
            fun converterFactory() = this
        })
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}

/**
 * Creates ApiService from the Retrofit it is given, which the module supplies as the single built
 * on BASE_URL. The tracker manager is passed in as well, so Koin must be able to build
 * BalanceTrackerManager before ApiManager.
 */
fun provideApiManager(
    retrofit: Retrofit,
    sessionManager: SessionManager,
    trackerManager: BalanceTrackerManager,
    firebaseManager: FirebaseManager
): ApiManager {
    return ApiManager(
        retrofit.create(ApiService::class.java),
        trackerManager,
        sessionManager,
        firebaseManager
    )
}

/**
 * Builds a dedicated OkHttp client and Retrofit on BALANCE_TRACKER_URL for each call. Under Koin's
 * single this happens once.
 */
fun provideBalanceTrackerManager(
    sessionManager: SessionManager,
    firebaseManager: FirebaseManager
): BalanceTrackerManager {
    val service =
        provideRetrofit(provideOkHttpClient(), BALANCE_TRACKER_URL).create(BalanceTrackerService::class.java)
    return BalanceTrackerManager(
        service, sessionManager, firebaseManager
    )
}

fun provideBillerManager(
    sessionManager: SessionManager,
    firebaseManager: FirebaseManager
): BillerManager {
    return BillerManager(
        provideRetrofit(provideOkHttpClient(), DC_BANK_BASE_URL).create(BillerService::class.java),
        sessionManager,
        firebaseManager
    )
}

/**
 * Shares ENDPOINT_INTERAC with provideInteracManager but creates a separate client and Retrofit,
 * so the two managers hold independent connections to the same host.
 */
fun provideBillPayAndInteracManager(
    sessionManager: SessionManager,
    firebaseManager: FirebaseManager
): BillPayAndInteracManager {
    return BillPayAndInteracManager(
        provideRetrofit(
            provideOkHttpClient(),
            ENDPOINT_INTERAC
        ).create(BillPayAndInteracService::class.java),
        sessionManager,
        firebaseManager
    )
}

fun provideInteracManager(
    sessionManager: SessionManager,
    firebaseManager: FirebaseManager
): InteracManager {
    val service =
        provideRetrofit(provideOkHttpClient(), ENDPOINT_INTERAC).create(InteracService::class.java)
    return InteracManager(service, sessionManager, firebaseManager)
}

/**
 * Unlike the other managers, this one takes no FirebaseManager.
 */
fun provideGoogleApiManager(sessionManager: SessionManager): GoogleApiManager {
    val service =
        provideRetrofit(provideOkHttpClient(), GOOGLE_API_ENDPOINT).create(GoogleApiService::class.java)
    return GoogleApiManager(service, sessionManager)
}

fun provideWalletManager(
    sessionManager: SessionManager,
    firebaseManager: FirebaseManager
): WalletManager {
    val service =
        provideRetrofit(provideOkHttpClient(), WALLET_URL).create(WalletService::class.java)
    return WalletManager(service, sessionManager, firebaseManager)
}

fun provideSessionManager(): SessionManager {
    return SessionManager()
}

fun provideFirebaseManager(): FirebaseManager {
    return FirebaseManager()
}


private fun provideUnsafeOkHttpClient(): OkHttpClient = try {
        // Use the platform's default trust manager to validate certificate chains
        val trustManagerFactory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        val trustManagers = trustManagerFactory.trustManagers

        val sslContext = SSLContext.getInstance("SSL")
        sslContext.init(null, trustManagers, SecureRandom())

        // Create an ssl socket factory with the default trust manager
        val sslSocketFactory = sslContext.socketFactory
        val builder = OkHttpClient.Builder()
        builder.sslSocketFactory(sslSocketFactory, trustManagers[0] as X509TrustManager)
        val logger = HttpLoggingInterceptor {
            Timber.i(it)
        }
        logger.level = HttpLoggingInterceptor.Level.BODY
        builder.build()
    } catch (e: Exception) {
        throw RuntimeException(e)
    }

/**
 * Every binding is a single, so each object is created lazily on first request and reused for the
 * life of the Koin container.
 */
val serviceModule = module {

    single { provideOkHttpClient() }

    // Types this single as Retrofit explicitly so provideApiManager's get() resolves to it. Its
    // client comes from the OkHttpClient single above.
    single<Retrofit> { provideRetrofit(get(), BASE_URL) }

    // The four get() calls resolve by parameter type to the Retrofit, SessionManager,
    // BalanceTrackerManager and FirebaseManager singles.
    single<ApiManager> { provideApiManager(get(), get(), get(), get()) }

    single { provideBalanceTrackerManager(get(), get()) }

    single { provideBillerManager(get(), get()) }

    single { provideBillPayAndInteracManager(get(), get()) }

    single { provideInteracManager(get(), get()) }

    single { provideWalletManager(get(), get()) }

    single { provideGoogleApiManager(get()) }

    single { provideSessionManager() }

    single { provideFirebaseManager() }
}
