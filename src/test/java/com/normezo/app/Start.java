package com.normezo.app;

import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The program's start under Robolectric (README): launches MainActivity, then reads one call a line
 * from standard input, "CHANNEL METHOD JSON-ARGUMENTS" ("CHANNEL - JSON" sends a plain message),
 * sends it through the engine as Dart would and prints the reply, what native code sent to Dart,
 * and the activity in front.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(Start.class, "run"));
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        DartSide dart = new DartSide();
        long timeout = Long.getLong("start.timeoutMs", 15000);
        System.out.println("front: " + dart.front().getClass().getName());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            String[] parts = line.trim().split("\\s+", 3);
            if (parts[0].isEmpty() || parts[0].startsWith("#")) continue;
            Object arguments = parts.length > 2 ? DartSide.fromJson(new JSONTokener(parts[2]).nextValue()) : null;
            System.out.println("> " + line.trim());
            String answer = parts.length > 1 && parts[1].equals("-")
                    ? dart.send(parts[0], arguments, timeout)
                    : dart.call(parts[0], parts.length > 1 ? parts[1] : "", arguments, timeout);
            dart.idle();
            System.out.println("reply: " + answer);
            String sent;
            while ((sent = dart.received.poll()) != null) System.out.println("to dart: " + sent);
            System.out.println("front: " + dart.front().getClass().getName());
        }
    }
}
