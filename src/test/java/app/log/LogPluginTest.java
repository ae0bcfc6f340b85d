/*
 * Calls the log plugin over its method channel from the Dart side and checks what lands in the
 * file log. Each log call passes a map built by line. Levels 0 to 4 are accepted; level 5 or a
 * missing level is refused with error 404. After logFlush the test waits up to three seconds for
 * the process-wide file worker to stop, then reads the file. logPaths must report that file's
 * path.
 */
package app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.normezo.app.DartSide;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LogPluginTest {
    static final String CHANNEL = "com.normezo.hmlog.flutter";

    /**
     * Tag "Dart" and code "E7" are fixed for every line. Only level 4 shows the code in the
     * written text, as "[E7]".
     */
    static Map<String, Object> line(int level, String message) {
        Map<String, Object> args = new HashMap<>();
        args.put("level", level);
        args.put("tag", "Dart");
        args.put("code", "E7");
        args.put("message", message);
        return args;
    }

    /** The file worker is one per process: one an earlier test left running still writes to its own file. */
    @Before
    public void freshFileWorker() {
        util.log.Log2.worker = new util.log.Log2.LogWorker();
    }

    @Test
    public void logsEachLevelToTheFileLogAndFlushes() throws Exception {
        DartSide dart = new DartSide();
        for (int level = 0; level <= 4; level++) {
            // The reply comes back as one string holding the outcome and its value, here a success
            // with a null result.
            assertEquals("success null", dart.call(CHANNEL, "log", line(level, "line" + level), 1000));
        }
        assertEquals("error 404 no level null", dart.call(CHANNEL, "log", line(5, "line5"), 1000));
        Map<String, Object> noLevel = line(0, "line6");
        noLevel.remove("level");
        assertEquals("error 404 no level null", dart.call(CHANNEL, "log", noLevel, 1000));
        assertEquals("success null", dart.call(CHANNEL, "logFlush", null, 1000));
        for (int i = 0; i < 300 && util.log.Log2.worker.isRunning(); i++) Thread.sleep(10);
        assertFalse(util.log.Log2.worker.isRunning());

        File log = new File(RuntimeEnvironment.getApplication().getFilesDir(), "log/mimc.log");
        String text = new String(Files.readAllBytes(log.toPath()));
        // Levels 0 and 1 both map to D, 2 to I, and 3 and 4 to E. Each expected line must be
        // followed by a newline.
        for (String expected : new String[]{"D/Dart: line0", "D/Dart: line1", "I/Dart: line2", "E/Dart: line3",
                "E/Dart: [E7] line4"}) {
            assertTrue(text, text.contains(expected + "\n"));
        }
        assertTrue(!text.contains("line5") && !text.contains("line6"));
        // The path list comes back JSON-encoded with every slash escaped as \/, which is why the
        // expected path is rewritten that way.
        assertEquals("success [\"" + log.getAbsolutePath().replace("/", "\\/") + "\"]", dart.call(CHANNEL, "logPaths", null, 1000));
    }
}
