/*
 * Feeds raw text chunks to NmeaLogAdapter and checks three things: how it splits them on CRLF into
 * rows, how it keeps the unfinished tail in lineBuffer, and how it trims its rows once they pass a
 * thousand.
 */
package app.lab.adapter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NmeaLogAdapterTest {
    @Test
    public void eachCrlfEndsARowAndPastAThousandTheOldestHundredGo() {
        NmeaLogAdapter adapter = new NmeaLogAdapter();
        adapter.addText("$GPGGA,1");
        adapter.addText(",2\r\n$GPRMC,3");
        adapter.addText("\r\n$GPGSV,4");
        assertEquals(List.of("$GPGGA,1,2", "$GPRMC,3"), adapter.getData());
        assertEquals("$GPGSV,4", adapter.lineBuffer.toString());
        // Each chunk completes the buffered line. The three rows so far plus 998 more reach 1001,
        // one past a thousand. The oldest 100 then go: the first three rows and $GPGSA,0 to 96.
        // That leaves 901 rows headed by $GPGSA,97.
        for (int i = 0; i < 999; i++) {
            adapter.addText("\r\n$GPGSA," + i);
        }
        assertEquals(901, adapter.getData().size());
        assertEquals("$GPGSA,97", adapter.getData().get(0));

        // every sentence of a chunk is a row, and a lone CRLF ends the buffered one; rows equal to
        // the oldest hundred stay
        adapter = new NmeaLogAdapter();
        adapter.addText("$A\r\n$B\r\n$C");
        adapter.addText("\r\n");
        assertEquals(List.of("$A", "$B", "$C"), adapter.getData());
        // Three rows plus 998 "$A" rows again reach 1001, which trims back to 901.
        for (int i = 0; i < 998; i++) {
            adapter.addText("$A\r\n");
        }
        assertEquals(901, adapter.getData().size());
    }
}
