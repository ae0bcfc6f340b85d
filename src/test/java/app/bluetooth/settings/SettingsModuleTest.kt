package app.bluetooth.settings

import app.device.peer.FeaturePeer
import app.proto.payload.ChannelApi
import app.proto.payload.ChannelHost
import app.proto.payload.ChannelResponse
import app.settings.protocol.DisplayAndBrightness
import app.settings.protocol.OfflineVoice
import app.settings.protocol.ScreenLockAndPassword
import app.settings.protocol.SettingsLanguage
import app.settings.protocol.SoundAndVibrate
import app.settings.protocol.WearingWay
import channel.module.ChannelModule
import channel.module.ChannelModuleFactory
import channel.packet.model.ChannelSessionIdGenerator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import watch.settings.data.EnumData
import watch.settings.data.IntData
import watch.settings.data.StringData
import watch.settings.data.Time
import watch.settings.data.TypedPayload

/**
 * A watch's settings module behind the channel, answering as the band's stand-in does
 * ([FeaturePeer.settings]): it keeps each group written and answers [6, ok]; a query gets the
 * groups kept.
 */
class Watch(private val accept: Boolean = true) : ChannelHost {
    val groups = LinkedHashMap<Int, ByteArray>()
    private var module: ChannelModule? = null

    override suspend fun verifyChannel(expectedId: ChannelSessionIdGenerator): Boolean {
        val reply = FeaturePeer.settings(groups, expectedId.payload, accept) ?: return false
        module!!.onResponse(ChannelResponse(0, "", reply))
        return true
    }

    override fun reset() {}
    override fun attach(channel: ChannelApi) {}
    override fun register(module: ChannelModule) {
        this.module = module
    }
}

@RunWith(RobolectricTestRunner::class)
class SettingsModuleTest {
    private fun all(): HashMap<Byte, TypedPayload> = hashMapOf(
        7.toByte() to SettingsLanguage(EnumData(3)),
        1.toByte() to DisplayAndBrightness(autoBrightness = true, brightness = IntData(80),
            screenOnByTurningWristMode = EnumData(1), screenOnByTurningWristBeginTime = Time(7, 30),
            screenOnByTurningWristEndTime = Time(22, 0)),
        3.toByte() to SoundAndVibrate(muteSwitch = false, volume = IntData(6), notificationVibrationStrength = EnumData(2)),
        4.toByte() to ScreenLockAndPassword(true, StringData("1234")),
        5.toByte() to WearingWay(EnumData(1)),
        6.toByte() to OfflineVoice(true, false, true),
    )

    @Test
    fun writesEachSettingAndReadsThemBack() {
        val watch = Watch()
        val settings = ChannelModuleFactory(watch).createModule(SettingsModule::class.java)
        assertTrue(settings.writeSettingSync(all()))
        assertEquals(6, watch.groups.size)
        val read = settings.querySettingsSync(false, intArrayOf(7, 1, 3, 4, 5, 6))!!
        for ((id, payload) in all()) assertEquals(payload.toString(), payload.toByteArray()!!.toList(), read[id]!!.toByteArray()!!.toList())
        assertEquals(3, (read[7] as SettingsLanguage).language!!.value)
        assertEquals("1234", (read[4] as ScreenLockAndPassword).password!!.stringData)
    }

    @Test
    fun refusedWriteFails() {
        val settings = ChannelModuleFactory(Watch(accept = false)).createModule(SettingsModule::class.java)
        assertFalse(settings.writeSettingSync(hashMapOf(5.toByte() to WearingWay(EnumData(0)))))
    }
}
