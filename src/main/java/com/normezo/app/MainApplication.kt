package com.normezo.app

import android.app.Application
import app.http.kit.GsonConverter
import app.http.kit.HttpKit
import app.server.LocalServer
import net.ellazo.url.UrlBuilder
import okhttp3.OkHttpClient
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
    }
}
