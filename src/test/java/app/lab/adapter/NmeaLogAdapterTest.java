package app.lab.adapter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NmeaLogAdapterTest {
    @Test
    public void everyLineOfAChunkBecomesARowAndOnlyTheOldestAreTrimmed() {
        NmeaLogAdapter adapter = new NmeaLogAdapter();
        adapter.addText("$GPGGA,1");
        adapter.addText(",2\r\n$GPRMC,3\r\n$GPG");
        adapter.addText("SV,4\r\n");
        assertEquals(List.of("$GPGGA,1,2", "$GPRMC,3", "$GPGSV,4"), adapter.getData());
        for (int i = 0; i < 1001; i++) {
            adapter.addText("$GPGSA,A,1\r\n");
        }
        assertEquals(904, adapter.getData().size());
        assertEquals("$GPGSA,A,1", adapter.getData().get(0));
    }
}
