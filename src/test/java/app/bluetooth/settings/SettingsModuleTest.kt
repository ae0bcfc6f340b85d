package app.bluetooth.settings

import app.device.peer.FeaturePeer
import app.device.peer.HeldBand
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsModuleTest {
    @Test
    fun aWriteTheBandRefusesFails() {
        val held = HeldBand("AA:BB:CC:DD:EE:38")
        // extra feature 19, and the settings module on the band's channel refusing each write ([6, 0])
        held.peer.features(byteArrayOf(1, 3, 1, 5, 3, 0, 0, 8))
        val written = CopyOnWriteArrayList<Byte>()
        held.peer.channel { module, payload ->
            if (module == 10 && payload[0] == 5.toByte()) written.add(payload[2])
            (if (module == 10) FeaturePeer.settings(held.features.groups, payload, false) else null) ?: ByteArray(0)
        }
        held.start()
        // worn on the right wrist: the wearing way (group 5) reaches the band's settings map, which refuses it
        assertEquals("success false", held.call("setWearConfig", byteArrayOf(0x0a, 4, 8, 2, 0x10, 2)))
        assertEquals(listOf<Byte>(5), written)
    }
}
