package com.normezo.app

import android.app.Application
import android.util.Log
import analytics.core.ConfiguredTracker
import analytics.core.EventSink
import analytics.core.NormezoAnalytics
import app.analytics.Analytics
import app.functions.BooleanFunction
import app.functions.ObjectFunction
import app.functions.StringFunction
import app.functions.StringPairFunction
import app.gatt.manager.getModule
import app.http.kit.GsonConverter
import app.http.kit.HttpKit
import app.server.LocalServer
import net.ellazo.url.UrlBuilder
import okhttp3.OkHttpClient
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import java.io.File

/** Starts what the plugins expect to be running before Dart calls them. */
class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // The app's servers are the local stand-in (stubs/app/server); the REST layer reaches it
        // through its base-URL setting.
        UrlBuilder.cachedBaseUrl = LocalServer.start(File(filesDir, "server")).baseUrl()
        UrlBuilder.useCustomBaseUrl = true
        HttpKit.registerClient { OkHttpClient() }
        HttpKit.converter = GsonConverter()
        // A host that creates the application again in one process (Robolectric) starts Koin afresh.
        stopKoin()
        startKoin { modules(accountModule(), getModule()) }
        startAnalytics()
    }

    /**
     * Analytics on, with one tracker for the app's events and page timings (AppLifecycleOwnerInitializer
     * has already run NormezoAnalytics.init). The app has no analytics server: the tracker logs what it gets.
     */
    private fun startAnalytics() {
        Analytics.enabled = true
        NormezoAnalytics.getInstance().apply {
            enabled = true
            anonymousTracker = tracker
            trackersByTag[tracker.tag] = tracker
            eventTrackers.add(tracker)
        }
    }

    companion object {
        val tracker = ConfiguredTracker().apply {
            name = "app"
            primary = true
            tag = "HmStat-app"
            eventSink = EventSink { Log.i(tag, it.toString()) }
            flushSink = EventSink { Log.i(tag, "upload check") }
        }
    }

    /** The account the app holds ("account" preferences), as the IM kit asks for it. */
    private fun accountModule() = module {
        val account = getSharedPreferences("account", MODE_PRIVATE)
        single<StringFunction> { object : StringFunction { override fun invoke() = account.getString("token", "")!! } }
        single<BooleanFunction> { object : BooleanFunction { override fun invoke() = account.getBoolean("staging", false) } }
        // An invalid token is dropped; a login elsewhere signs this one out and keeps when it happened.
        single<ObjectFunction> { object : ObjectFunction { override fun invoke() = account.edit().remove("token").apply() } }
        single<StringPairFunction> {
            object : StringPairFunction {
                override fun invoke(mutime: String, mutimeLong: String) =
                    account.edit().remove("token").putString("mutime", mutime).putString("mutimeLong", mutimeLong).apply()
            }
        }
    }
}
