package com.normezo.app

import android.bluetooth.BluetoothManager
import app.algorithm.AlgorithmPlugin
import app.device.BluetoothConnection
import app.device.DualEarbudDevice
import app.device.MiliBleDevice
import app.device.MiliBleDevice2
import app.device.ShoesBleDevice
import app.device.ShoesLepDevice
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
        holdDevice()
    }

    /**
     * The device the band plugin and the lab work on (DeviceHolder, which Koin hands on): the one at
     * the address set under "address" in the "device" settings, of the kind set under "kind" (MILI,
     * the default: the band; MILI_LEGACY: the older band; SHOES, SHOES_LEP: the shoe on its newer
     * or older link; EARBUD: the pair; OTHER), connected from the start. It comes after BluePlugin, whose attach hands the
     * device tables in that the device classes read.
     */
    private fun holdDevice() {
        val settings = getSharedPreferences("device", MODE_PRIVATE)
        val address = settings.getString("address", null) ?: return
        val device = getSystemService(BluetoothManager::class.java)?.adapter?.getRemoteDevice(address) ?: return
        DeviceHolder.device = when (settings.getString("kind", "MILI")) {
            "SHOES" -> ShoesBleDevice(applicationContext, device)
            "SHOES_LEP" -> ShoesLepDevice(applicationContext, device)
            "EARBUD" -> DualEarbudDevice(applicationContext, device)
            "OTHER" -> BluetoothConnection(applicationContext, device)
            "MILI_LEGACY" -> MiliBleDevice(applicationContext, device)
            else -> MiliBleDevice2(applicationContext, device)
        }.apply { registerReceiver(false) }
    }
}
