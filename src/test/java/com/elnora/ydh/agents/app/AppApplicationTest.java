/*
 * Checks under Robolectric that the manifest's AppApplication is the one started and is what
 * getInstance returns. Also checks that YdhLog writes nothing until enabled, then logs every level
 * under the tag YDHLog.
 */
package com.elnora.ydh.agents.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.elnora.ydh.hybrid.util.YdhLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest {

    @Test
    public void hostStartsTheManifestApplication() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);
        assertSame(RuntimeEnvironment.getApplication(), AppApplication.getInstance());
    }

    @Test
    public void ydhLogIsSilentUntilEnabledThenLogsEveryLevel() {
        // Logged before enable, so the tag must still be empty.
        YdhLog.debug("Main", "before");
        assertTrue(ShadowLog.getLogsForTag("YDHLog").isEmpty());

        YdhLog.enable();
        YdhLog.debug("Main", "d");
        YdhLog.info("Main", "i");
        YdhLog.warn("Main", "w");
        YdhLog.error("Main", "e");
        // Expected to log only the first and last arguments, as cmd-->request, at verbose level;
        // the middle argument does not appear.
        YdhLog.verbose("cmd", "ignored", "request");

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("YDHLog");
        int[] levels = {Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR, Log.VERBOSE};
        // Each entry is the tag and the message joined by -->, in call order.
        String[] messages = {"Main-->d", "Main-->i", "Main-->w", "Main-->e", "cmd-->request"};
        assertEquals(levels.length, logs.size());
        for (int i = 0; i < levels.length; i++) {
            assertEquals(levels[i], logs.get(i).type);
            assertEquals(messages[i], logs.get(i).msg);
        }
    }
}
