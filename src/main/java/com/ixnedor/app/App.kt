package com.ixnedor.app

import android.app.Application
import com.ixnedor.app.di.modules.serviceModule
import com.ixnedor.app.di.modules.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Starts Koin with the services and view models every screen injects.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // Koin must be started before any screen injects. Application.onCreate runs before any
        // activity is created.
        startKoin {
            androidContext(this@App)
            modules(listOf(serviceModule, viewModelModule))
        }
    }
}
