/*
 * Plants a recording Log2.Tree and checks that each Log2 entry point reaches it at the matching
 * android.util.Log priority. It then has FileLogTree write an exception into a temporary
 * directory's mimc.log. The file check waits for the worker to stop after flush, so a new worker
 * is installed before each test.
 */
package app.log2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Log2Test {

    @Test
    public void sendsEachFormToThePlantedTreesAtItsPriority() {
        List<String> lines = new ArrayList<>();
        int[] flushes = {0};
        Log2.plant(new Log2.Tree() {
            @Override
            public void log(int priority, String tag, String message, Throwable t) {
                // Records priority, tag and message, plus the throwable's message when there is
                // one, as one string per call.
                lines.add(priority + " " + tag + " " + message + (t == null ? "" : " " + t.getMessage()));
            }

            @Override
            public void flush() {
                flushes[0]++;
            }
        });
        // Suppliers and plain strings are both accepted. The expected list shows VERBOSE as 2,
        // DEBUG 3, INFO 4, ERROR 6 and ASSERT 7.
        Log2.verbose("T", () -> "v");
        Log2.debug("T", "d");
        Log2.info("T", new Log2.LogSupplier() {
            @Override
            public String get() {
                return "i";
            }
        });
        Log2.error("T", () -> "e");
        // The code is put in brackets ahead of the message, giving "[42] w" at ASSERT priority.
        Log2.wtfWithCode("T", "42", () -> "w");
        // exception logs at ERROR with the prefix joined to the supplied text and the throwable
        // passed on, giving "ex: x" followed by " boom".
        Log2.exception("T", "ex: ", new IllegalStateException("boom"), () -> "x");
        // One Log2.flush call reaches this tree's flush exactly once.
        Log2.flush();
        assertEquals(List.of("2 T v", "3 T d", "4 T i", "6 T e", "7 T [42] w", "6 T ex: x boom"), lines);
        assertEquals(1, flushes[0]);
    }

    /** The file worker is one per process: one an earlier test left running still writes to its own file. */
    @Before
    public void freshFileWorker() {
        util.log.Log2.worker = new util.log.Log2.LogWorker();
    }

    /** The lines of Dart's levels go through the plugin's tree (LogPluginTest); native code's exceptions carry their stack trace. */
    @Test
    public void fileTreeWritesAnExceptionWithItsStackTrace() throws Exception {
        File dir = Files.createTempDirectory("log").toFile();
        // The second and third arguments are the temporary directory's parent and the directory
        // itself; the log file turns up inside the directory.
        FileLogTree tree = new FileLogTree(Log.VERBOSE, dir.getParent(), dir.getPath());
        tree.log(Log.ERROR, "T", "fatal", new RuntimeException("why"));
        tree.flush();
        for (int i = 0; i < 300 && util.log.Log2.worker.isRunning(); i++) Thread.sleep(10);
        assertFalse(util.log.Log2.worker.isRunning());

        String text = new String(Files.readAllBytes(new File(dir, "mimc.log").toPath()));
        // The stack trace follows the message line directly: first the exception's toString, then
        // frames that start with a tab and "at ".
        assertTrue(text, text.contains(" E/T: fatal\njava.lang.RuntimeException: why\n\tat "));
    }
}
