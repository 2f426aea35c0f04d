/*
 * Static helpers only, with a private constructor so none is made: until alternates a real 50 ms
 * sleep, which lets network threads answer, with advancing the paused main looper 50 ms, so posted
 * callbacks and delayed runnables both run.
 */
package com.solvirix.satamatkarrr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The host's part for the tests: runs the main looper, as a phone would, and reads the screen. */
public final class Host {
    private Host() {
    }

    /** Runs the main looper until done holds (the backend stand-in's answers are in), for ten seconds at most. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        // After 200 rounds it returns silently even if done never holds; the caller's next
        // assertion then reports the failure.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The texts that the activity's TextViews with these ids show, in that order. */
    public static List<String> texts(Activity activity, int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            texts.add(((TextView) activity.findViewById(id)).getText().toString());
        }
        return texts;
    }
}
