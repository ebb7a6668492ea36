/*
 * Helpers the tests share: freshProcess goes in each @Before, idle() runs what is due on the main
 * looper without moving its clock, and field reads private state by name.
 */
package com.alvotra.livefootball;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alvotra.config.AppContext;

import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;

/** What the tests share: a fresh process state, and reading the app's private fields. */
final class TestSupport {
    private TestSupport() {
    }

    /**
     * Forgets the settings singleton (each test is a new process with its own files), and runs
     * the tasks' background work where they are started, so that idling delivers their results.
     */
    static void freshProcess() throws Exception {
        Field instance = AppContext.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is static, so set takes null as its owner.
        instance.set(null, null);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, so a field declared in a
        // superclass throws NoSuchFieldException; the unchecked cast fails only where the caller
        // assigns the result.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }
}
