package com.solvirix.satamatkarrr;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the main looper, as a phone would, until the backend stand-in's answers are in. */
public final class Waits {
    private Waits() {
    }

    /** Runs the main looper until done holds, for ten seconds at most. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
