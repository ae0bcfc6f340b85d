package app.bluetooth.settings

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
 * A watch's settings module behind the channel: it keeps each group written ([5, n, groups])
 * and answers [6, ok]; a query [3, save, n, ids] gets [4, 1, n, the groups kept].
 */
class Watch(private val accept: Boolean = true) : ChannelHost {
    val groups = LinkedHashMap<Int, ByteArray>()
    private var module: ChannelModule? = null

    override suspend fun verifyChannel(expectedId: ChannelSessionIdGenerator): Boolean {
        val p = expectedId.payload
        val reply = when (p[0].toInt()) {
            5 -> {
                var at = 2
                repeat(p[1].toInt()) {
                    val end = groupEnd(p, at)
                    if (accept) groups[p[at].toInt()] = p.copyOfRange(at, end)
                    at = end
                }
                byteArrayOf(6, if (accept) 1 else 0)
            }
            3 -> {
                val ids = (0 until p[2]).map { p[3 + it].toInt() }.filter { it in groups }
                byteArrayOf(4, 1, ids.size.toByte()) + ids.fold(ByteArray(0)) { a, id -> a + groups[id]!! }
            }
            else -> return false
        }
        module!!.onResponse(ChannelResponse(0, "", reply))
        return true
    }

    /** A group is id, version, flag, count, then elements sized by their tags. */
    private fun groupEnd(p: ByteArray, start: Int): Int {
        var at = start + 4
        repeat(p[start + 3].toInt()) {
            at += 2
            at += when (p[at - 1].toInt()) {
                0x01 -> 2
                0x30 -> 2
                0x20 -> p.drop(at).indexOf(0.toByte()) + 1
                else -> 1
            }
        }
        return at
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
