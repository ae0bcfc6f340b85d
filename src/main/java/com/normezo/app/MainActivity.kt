package com.normezo.app

import app.algorithm.AlgorithmPlugin
import app.dorrefen.FlutterPluginBaiduBosPlugin
import app.im.plugin.ImKitPlugin
import app.devicesync.LabNativePlugin
import app.gatt.manager.BluePlugin
import app.log.LogPlugin
import app.push.MiPushPlugin
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine

/** The Flutter host activity: its engine gets every plugin of the app, as a generated registrant would. */
class MainActivity : FlutterActivity() {

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        flutterEngine.plugins.add(AlgorithmPlugin())
        flutterEngine.plugins.add(LogPlugin())
        flutterEngine.plugins.add(ImKitPlugin())
        flutterEngine.plugins.add(MiPushPlugin())
        flutterEngine.plugins.add(LabNativePlugin())
        flutterEngine.plugins.add(FlutterPluginBaiduBosPlugin())
        flutterEngine.plugins.add(BluePlugin())
    }
}
