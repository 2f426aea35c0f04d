/*
 * Drives the app headless in one Robolectric test, run(): it starts an activity, replays the
 * steps, and after each start or step calls settle(). settle() waits for network threads, drains
 * the main looper, then either follows an in-app intent by starting that activity in place of
 * current, or prints the intents leaving the app and the visible text. Every lookup reads current,
 * so steps after a screen change act on the new screen. Views are collected depth first from the
 * decor view, so an ordinal such as :2 counts in that order.
 */
package com.solvirix.satamatkarrr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: under Robolectric it does the host's part. It starts the manifest's launcher activity
 * (or the one named by -Dactivity=, for example MainRatanGameActivity), then follows the steps of
 * -Dsteps=, comma-separated: an id name to tap (name:N taps the N-th view with that id, as the
 * second game card, cardviewGame:2), or name=text to type into an EditText. It starts the
 * activities that the app asks for, and prints each screen, the intents that leave the app and the
 * toasts. It asserts nothing, and the README's test command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    private Activity current;
    /**
     * Toasts already reported; the latest toast is printed only when Robolectric's count grows
     * past this, so several toasts within one settle print just the last.
     */
    private int toastsShown;

    @Test
    public void run() throws Exception {
        // An empty activity property picks the manifest's launch intent; otherwise the class is
        // looked up under the activities subpackage, so MainRatanGameActivity becomes
        // <package>.activities.MainRatanGameActivity.
        String name = System.getProperty("activity", "");
        String app = RuntimeEnvironment.getApplication().getPackageName();
        start(name.isEmpty() ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app)
                : new Intent().setClassName(app, app + ".activities." + name));
        for (String step : System.getProperty("steps", "").split(",")) {
            if (!step.isEmpty()) {
                System.out.println("> " + step);
                int eq = step.indexOf('=');
                // eq > 0 rather than >= 0, so a step starting with = has no id name and falls to
                // the tap branch; for editPassword=abc the id is editPassword and the text abc,
                // and the cast throws if that view is no EditText.
                if (eq > 0) {
                    ((EditText) find(step.substring(0, eq))).setText(step.substring(eq + 1));
                } else {
                    find(step).performClick();
                }
                settle();
            }
        }
    }

    private void start(Intent intent) throws Exception {
        current = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        settle();
    }

    /** Waits for the app's calls to the backend, then prints the toasts, the intents and the screen. */
    private void settle() throws Exception {
        // Waits at least 300 ms so a call the step only just queued has started its thread, then
        // until no thread named for an http or https call remains; Host.until gives up after about
        // ten seconds, so a hung call ends the wait, not the run.
        long begun = System.currentTimeMillis();
        // OkHttp names the thread of a running call "OkHttp <url>".
        Host.until(() -> System.currentTimeMillis() > begun + 300 && Thread.getAllStackTraces().keySet().stream()
                .noneMatch(thread -> thread.getName().startsWith("OkHttp http")));
        shadowOf(Looper.getMainLooper()).idle();
        if (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        Intent next;
        // Started intents are read oldest first; one for this app's package is started and the
        // method returns at once, because the nested start() settles and prints the new screen
        // itself, and intents still queued on the old activity are not read.
        while ((next = shadowOf(current).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(current.getPackageName())) {
                start(next);
                return;
            }
            System.out.println("intent leaving the app: " + describe(next));
        }
        System.out.println("screen " + current.getClass().getSimpleName());
        print(current.getWindow().getDecorView());
    }

    private static String describe(Intent intent) {
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        return intent.getAction() + (intent.getData() == null ? "" : " " + intent.getData())
                + (intent.hasExtra(Intent.EXTRA_TEXT) ? " text=" + intent.getStringExtra(Intent.EXTRA_TEXT).replace("\n", "\\n") : "")
                + (intent.hasExtra(Intent.EXTRA_TITLE) ? " title=" + intent.getStringExtra(Intent.EXTRA_TITLE) : "")
                + (inner == null ? "" : " [" + describe(inner) + "]");
    }

    private void print(View screen) {
        for (View view : views(screen, new ArrayList<>())) {
            if (view instanceof TextView && view.isShown()) {
                System.out.println("  " + view.getClass().getSimpleName() + " " + idName(view) + ": " + ((TextView) view).getText());
            }
        }
    }

    private String idName(View view) {
        try {
            // An id with no resource entry makes getResourceEntryName throw, and the view then
            // prints with an empty name.
            return view.getId() == View.NO_ID ? "" : current.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException generatedId) {
            return "";
        }
    }

    /** The view of the step "name" or "name:N" (the N-th view with that id). */
    private View find(String step) {
        // For cardviewGame:2 the parts are cardviewGame and 2, so index 1, the second match in
        // screen order, is returned; an unknown name gives id 0, which normally matches nothing,
        // and get then throws, as it does for N past the matches.
        String[] parts = step.split(":");
        int id = current.getResources().getIdentifier(parts[0], "id", current.getPackageName());
        List<View> found = new ArrayList<>();
        for (View view : views(current.getWindow().getDecorView(), new ArrayList<>())) {
            if (view.getId() == id) {
                found.add(view);
            }
        }
        return found.get(parts.length > 1 ? Integer.parseInt(parts[1]) - 1 : 0);
    }

    /** The view and all views inside it, in the order of the screen. */
    private static List<View> views(View view, List<View> all) {
        all.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views(((ViewGroup) view).getChildAt(i), all);
        }
        return all;
    }
}
