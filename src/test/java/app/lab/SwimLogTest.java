/*
 * Takes a held band from connection to a finished log upload. The band is held and available,
 * Wi-Fi is reported online, and the swim card is started from the lab home. The swimming screen
 * then switches the band's log setting off. Its upload must delete the local log and put a zip on
 * LocalServer that holds the band's records. Last, a success reply with no address must fail the
 * upload and close the loading dialog.
 */
package app.lab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.net.NetworkCapabilities;

import com.normezo.app.DartSide;
import com.xiaomi.hm.health.lab.activity.BehaviorTaggingSwimmingActivity;
import com.xiaomi.hm.health.lab.activity.BehaviorsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.device.MiliBleDevice2;
import app.device.peer.BandPeer;
import app.device.peer.DataPeer;
import app.device.peer.FeaturePeer;
import app.devicesync.LabNativePluginTest;
import app.gatt.manager.DeviceHolder;
import app.server.LocalServer;
import net.ellazo.web.WebResponse;

@RunWith(RobolectricTestRunner.class)
public class SwimLogTest {

    @Test
    public void theSwimCardOpensTheScreenThatSwitchesTheBandLogThenPullsZipsAndUploadsIt() throws Exception {
        // The band reports battery 64 and 0 steps; FeaturePeer and DataPeer attach to this same
        // peer.
        BandPeer peer = new BandPeer("AA:BB:CC:DD:EE:31", "V1.0.2.0", "SN-31", new byte[8], 40, 256, new byte[]{1, 1, 1, 5}, 64, 0);
        FeaturePeer features = new FeaturePeer(peer).commands(64);
        features.settings.put(2, new byte[]{0}); // the band's log is on (0 on the device)
        // These bytes are the log the band hands out; they must come back unchanged inside the
        // uploaded zip.
        new DataPeer(peer).records(7, null, 11, "swim 1200m\n".getBytes(StandardCharsets.UTF_8));
        DartSide dart = DartSide.holding("AA:BB:CC:DD:EE:31", "MILI");
        MiliBleDevice2 band = (MiliBleDevice2) DeviceHolder.INSTANCE.getDevice();
        // The lab is only opened once the held band is available.
        TagHistoryTest.waitFor(dart, band::isDeviceAvailable);
        TagHistoryTest.online(NetworkCapabilities.TRANSPORT_WIFI);
        dart.call("goToNativeLab", "initNative", LabNativePluginTest.args("userId", "u9", "appToken", "t9"), 5000);
        dart.call("goToNativeLab", "jumpToLabPage", LabNativePluginTest.args("userId", "u9", "deviceName", "Band"), 5000);
        LabHomeTest.start(dart, (BehaviorsActivity) dart.front(), "swim");
        BehaviorTaggingSwimmingActivity swim = (BehaviorTaggingSwimmingActivity) dart.front();
        // Waiting until the toggle shows checked means the screen has read the band's setting
        // before the click flips it.
        TagHistoryTest.waitFor(dart, swim.deviceLogItem.toggle::isChecked);
        swim.deviceLogItem.toggle.performClick();
        TagHistoryTest.waitFor(dart, () -> features.settings.get(2)[0] == 1);
        TagHistoryTest.waitFor(dart, () -> swim.getString(R.string.close_device_switch_success).equals(ShadowToast.getTextOfLatestToast()));

        swim.uploadButton.performClick();
        TagHistoryTest.waitFor(dart, () -> swim.getString(R.string.lab_upload_success).equals(ShadowToast.getTextOfLatestToast()));
        // After a successful upload the local log file no longer exists.
        assertFalse(swim.logFile.exists());
        LocalServer server = LocalServer.start(null);
        // The entry under key "" is the request line; only a PUT under /files/ ending in the log
        // file's name is taken.
        String put = server.received.stream().map(r -> r.get("")).filter(r -> r.startsWith("PUT /files/") && r.endsWith(swim.logFile.getName())).findFirst().get();
        Map<String, String> entries = new HashMap<>();
        // substring(5) drops the method, the space and the leading slash, so "PUT /files/x.zip"
        // becomes "files/x.zip" after baseUrl().
        try (ZipInputStream in = new ZipInputStream(new URL(server.baseUrl() + put.substring(5)).openStream())) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                ByteArrayOutputStream text = new ByteArrayOutputStream();
                in.transferTo(text);
                entries.put(e.getName(), text.toString("UTF-8"));
            }
        }
        // The zip entry named after uploadFile holds the band's records as UTF-8 text.
        assertEquals("swim 1200m\n", entries.get(swim.uploadFile.getName()));

        // a success that gives no address to put the log at fails the upload and closes the dialog
        swim.showLoading("");
        swim.new UploadCallback().handleResponse(WebResponse.createEmpty(), null);
        TagHistoryTest.waitFor(dart, () -> swim.getString(R.string.lab_upload_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(swim.loadingDialog.isShowing());
    }
}
