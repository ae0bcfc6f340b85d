/*
 * Uploads files through the flutter_plugin_baidu_bos channel and checks the object URLs it
 * answers. The answer keeps the order of the paths. Pictures are keyed by the MD5 of their path
 * plus ".png", voice files keep their own name, and a missing file or a refused token gives an
 * empty entry. A second test hashes many paths at once on a thread pool against a local MD5.
 */
package com.normezo.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import net.ellazo.url.UrlBuilder;

import app.cache.Md5Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

@RunWith(RobolectricTestRunner.class)
public class BaiduBosPluginTest {
    private final File dir = RuntimeEnvironment.getApplication().getCacheDir();

    /**
     * isStaging is always true here; only type, token and paths vary.
     */
    private static Map<String, Object> upload(String type, String token, List<String> paths) {
        Map<String, Object> args = new HashMap<>();
        args.put("isStaging", true);
        args.put("type", type);
        args.put("token", token);
        args.put("paths", paths);
        return args;
    }

    /**
     * Writes a 40x30 PNG of one colour into the cache directory and returns its path, which is
     * also what the key is hashed from.
     */
    private String picture(String name, int color) throws IOException {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** The object's key: the MD5 of its path, in hex. */
    private static String md5Hex(String path) throws NoSuchAlgorithmException {
        // BigInteger drops leading zero digits and the sign bit, so signum 1 keeps the value
        // positive and %032x pads it back to 32 hex digits.
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(path.getBytes(StandardCharsets.UTF_8))));
    }

    @Test
    public void uploadsPicturesAndVoiceThroughStsToTheObjectStore() throws Exception {
        DartSide dart = new DartSide();
        // The third path is never written, so its entry must come back empty.
        String a = picture("a.png", Color.RED), b = picture("b.png", Color.BLUE), missing = new File(dir, "none.png").getPath();
        String store = UrlBuilder.cachedBaseUrl + "v1/";
        assertEquals("success " + DartSide.render(Arrays.asList(store + "picture/" + md5Hex(a) + ".png",
                        store + "picture/" + md5Hex(b) + ".png", "")),
                dart.call("flutter_plugin_baidu_bos", "uploadBOSObject", upload("PICTURE", "t", Arrays.asList(a, b, missing)), 20000));

        File voice = new File(dir, "1.amr");
        // Six arbitrary bytes are enough, since the content is only compared after the round trip.
        Files.write(voice.toPath(), new byte[]{35, 33, 65, 77, 82, 10});
        assertEquals("success " + DartSide.render(Arrays.asList(store + "voice/1.amr")),
                dart.call("flutter_plugin_baidu_bos", "uploadBOSObject", upload("VOICE", "t", Arrays.asList(voice.getPath())), 20000));
        // Reading the URL back proves the bytes were stored, not just that a URL was answered.
        try (InputStream in = new URL(store + "voice/1.amr").openStream()) {
            assertArrayEquals(Files.readAllBytes(voice.toPath()), in.readAllBytes());
        }

        // Without a token the STS refuses: nothing is put, the entry is empty.
        assertEquals("success [\"\"]",
                dart.call("flutter_plugin_baidu_bos", "uploadBOSObject", upload("VOICE", "", Arrays.asList(voice.getPath())), 20000));
    }

    /** The uploader hashes each path on its own thread: paths hashed at once each get their own key. */
    @Test
    public void pathsHashedAtOnceEachGetTheirOwnKey() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(4);
        List<Future<Boolean>> rounds = new ArrayList<>();
        // 2000 paths over 4 threads make overlapping calls to Md5Util likely; any state shared
        // between calls would give a path another's digest.
        for (int i = 0; i < 2000; i++) {
            String path = new File(dir, i + ".png").getPath();
            rounds.add(pool.submit(() -> Md5Util.md5Hex(path).equals(md5Hex(path))));
        }
        // get rethrows any exception from a task, so failures and mismatches both fail the test.
        for (Future<Boolean> round : rounds) assertTrue(round.get());
        pool.shutdown();
    }
}
