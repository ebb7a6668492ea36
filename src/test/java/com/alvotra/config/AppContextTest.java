/*
 * Checks the AppContext singleton under Robolectric. forget clears its static instance through
 * reflection before each test, so init loads settings afresh from config.properties in the app's
 * files directory. The tests cover version comparison, defaults written on first start, values
 * kept across save and reload, and defaults for missing keys.
 */
package com.alvotra.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AppContextTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void forget() throws Exception {
        // Reflection reaches the private static field by name, so renaming that field breaks every
        // test here.
        Field instance = AppContext.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The first null is the receiver, which is ignored for a static field.
        instance.set(null, null);
    }

    private AppContext reload() throws Exception {
        forget();
        AppContext.init(context);
        return AppContext.getInstance();
    }

    @Test
    public void newerVersionComparesPartsAsNumbersFromTheLeft() {
        AppContext.init(context);
        AppContext app = AppContext.getInstance();
        assertTrue(app.isNewerVersion("1.14.4.1", "1.14.10.0"));
        assertTrue(app.isNewerVersion("1.14.4.1", "2.0.0.0"));
        assertFalse(app.isNewerVersion("1.14.4.1", "1.14.4.1"));
        assertFalse(app.isNewerVersion("1.14.4.1", "1.9.9.9"));
        // A candidate with fewer parts, or with a non-numeric part, is expected not to count as
        // newer.
        assertFalse(app.isNewerVersion("1.14.4.1", "1.15"));
        assertFalse(app.isNewerVersion("1.14.4.1", "1.x.5.1"));
    }

    @Test
    public void settingsAreWrittenOnFirstStartAndReadBackAfterSave() throws Exception {
        AppContext first = reload();
        assertTrue(new File(context.getFilesDir(), "config.properties").exists());
        assertEquals("1.14.4.1", first.getAppVersion());
        assertFalse(first.isAdsEnabled());
        assertFalse(first.isUpdateAvailable());

        first.setAdsEnabled(true);
        first.setServerAppVersion("1.15.0.0");
        first.save();
        AppContext again = reload();
        assertTrue(again.isAdsEnabled());
        assertEquals("1.15.0.0", again.getServerAppVersion());
        assertTrue(again.isUpdateAvailable());
    }

    @Test
    public void missingKeysFallBackToDefaults() throws Exception {
        // Only the ads key is written, and the stream is closed before reload reads the file.
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "config.properties"))) {
            out.write("is_ads_enable=true".getBytes("utf-8"));
        }
        AppContext app = reload();
        assertTrue(app.isAdsEnabled());
        assertEquals("1.14.4.1", app.getAppVersion());
        assertEquals("1.14.4.1", app.getServerAppVersion());
    }
}
