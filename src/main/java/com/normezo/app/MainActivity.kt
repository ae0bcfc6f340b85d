package com.normezo.app

import android.bluetooth.BluetoothManager
import app.algorithm.AlgorithmPlugin
import app.device.MiliBleDevice2
import app.dorrefen.FlutterPluginBaiduBosPlugin
import app.im.plugin.ImKitPlugin
import app.devicesync.LabNativePlugin
import app.gatt.manager.BluePlugin
import app.gatt.manager.DeviceHolder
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
        holdBand()
    }

    /**
     * The band the band plugin and the lab work on (DeviceHolder, which Koin hands on): the device
     * at the address set under "address" in the "device" settings, connected from the start. It
     * comes after BluePlugin, whose attach hands the device tables in that the band class reads.
     */
    private fun holdBand() {
        val address = getSharedPreferences("device", MODE_PRIVATE).getString("address", null) ?: return
        val adapter = getSystemService(BluetoothManager::class.java)?.adapter ?: return
        DeviceHolder.device = MiliBleDevice2(applicationContext, adapter.getRemoteDevice(address)).apply { registerReceiver(false) }
    }
}
