/*
 * Each test gets a fresh DashboardActivity, run through create, start and resume in launch(), and
 * waits with Host.until, which pumps the main looper until the backend's answers reach the views.
 * The helpers read the first TextView with an id, a card's title in a RecyclerView row, or the
 * intent a tapped row starts. Expected names, ids and links must match the data file the listener
 * serves.
 */
package com.solvirix.satamatkarrr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvirix.satamatkarrr.activities.DashboardActivity;
import com.solvirix.satamatkarrr.activities.KalyanGameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/** The launcher screen: day and date, the game cards, the notice and the three link rows. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private DashboardActivity dashboard;
    private RecyclerView games;

    @Before
    public void launch() {
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        games = dashboard.findViewById(R.id.kalyanGameRecyclerView);
    }

    private String text(int id) {
        return Host.texts(dashboard, id).get(0);
    }

    private TextView card(int row) {
        // getChildAt counts the rows laid out, not adapter positions, so this works only while all
        // cards are laid out; the tests wait for three children first.
        return games.getChildAt(row).findViewById(R.id.textViewHeadWeeklyJodi);
    }

    /** Taps a menu row and returns the intent that the app then starts. */
    private Intent tap(int row) throws Exception {
        // Peeking waits without consuming; getNextStartedActivity then takes the intent off the
        // queue, so a later tap in the same test sees only its own intent.
        ShadowActivity shadow = shadowOf(dashboard);
        dashboard.findViewById(row).performClick();
        Host.until(() -> shadow.peekNextStartedActivity() != null);
        return shadow.getNextStartedActivity();
    }

    @Test
    public void launcherShowsTodaysMarathiDayAndDateWithAnimatedArrows() {
        Intent launcher = dashboard.getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        assertEquals(DashboardActivity.class.getName(), launcher.getComponent().getClassName());
        String[] marathiDays = {"रविवार", "सोमवार", "मंगळवार", "बुधवार", "गुरुवार", "शुक्रवार", "शनिवार"};
        Calendar now = Calendar.getInstance();
        // Calendar numbers Sunday as 1, so DAY_OF_WEEK - 1 indexes the array starting from Sunday.
        assertEquals(marathiDays[now.get(Calendar.DAY_OF_WEEK) - 1], text(R.id.textDay));
        // Locale.ROOT keeps the digits ASCII whatever the default locale, in day-month-year with
        // dashes.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT).format(now.getTime()), text(R.id.textDate));
        for (int arrow : new int[] {R.id.imgArrowVip, R.id.imgArrowWeekly, R.id.imgArrowMembership,
                R.id.imgArrowOnlineMatka, R.id.imgArrowYoutube, R.id.imgArrowShare}) {
            // A non-null animation shows only that one was set on each arrow, not its kind.
            assertNotNull(dashboard.findViewById(arrow).getAnimation());
        }
    }

    @Test
    public void showsOneCardPerGameWithAlternatingBackgrounds() throws Exception {
        Host.until(() -> games.getChildCount() == 3);

        assertEquals("KALYAN", card(0).getText().toString());
        assertEquals("MILAN DAY", card(1).getText().toString());
        assertEquals("RAJDHANI NIGHT", card(2).getText().toString());
        // getCreatedFromResId gives the drawable resource a background was inflated from; rows 0
        // and 2 must share one and row 1 differ, so backgrounds alternate by row parity.
        int even = shadowOf(games.getChildAt(0).getBackground()).getCreatedFromResId();
        assertEquals(R.drawable.mainratangrad, even);
        assertEquals(R.drawable.recyclergrad1, shadowOf(games.getChildAt(1).getBackground()).getCreatedFromResId());
        assertEquals(even, shadowOf(games.getChildAt(2).getBackground()).getCreatedFromResId());
    }

    @Test
    public void marqueeRunsTheScrollLinkText() throws Exception {
        Host.until(() -> !text(R.id.marqeetext).isEmpty());

        assertEquals("Results are updated every day at 10 AM", text(R.id.marqeetext));
        // A TextView marquee scrolls only while selected, so the selected state shows the text
        // runs.
        assertTrue(dashboard.findViewById(R.id.marqeetext).isSelected());
    }

    @Test
    public void tapOnTheSecondCardOpensThatGamesResults() throws Exception {
        Host.until(() -> games.getChildCount() == 3);
        // Clicking the second card must store its name and its id "2", as text, under myKey before
        // starting the game screen.
        games.getChildAt(1).performClick();

        SharedPreferences prefs = dashboard.getSharedPreferences("myKey", Context.MODE_PRIVATE);
        assertEquals("MILAN DAY", prefs.getString("gameName", null));
        assertEquals("2", prefs.getString("gameId", null));
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(KalyanGameActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric records started activities rather than launching them, so the recorded
        // intent is fed to a new activity by hand.
        KalyanGameActivity game = Robolectric.buildActivity(KalyanGameActivity.class, next).setup().get();
        TextView pana2 = game.findViewById(R.id.textViewPana2Result);
        Host.until(() -> pana2.getText().length() > 0);
        String date = new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(Calendar.getInstance().getTime());
        // The game name appears twice, in the header and its subtitle; this date uses slashes,
        // unlike the dashboard's dashes.
        assertEquals(Arrays.asList(date, "MILAN DAY", "MILAN DAY", "23_45", "4_5_6", "56", "78", "239", "457"),
                Host.texts(game, R.id.textDate, R.id.textGameName, R.id.subtextGameName, R.id.textViewKarodpatiResult,
                        R.id.textViewOpenResult, R.id.textViewJodi1Result, R.id.textViewJodi2Result,
                        R.id.textViewPana1Result, R.id.textViewPana2Result));
    }

    @Test
    public void onlineMatkaRowViewsTheApplicationLink() throws Exception {
        Intent view = tap(R.id.linearOnlineMatka);

        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://apps.example/online-matka", view.getDataString());

        // With no app on the device for the link, the tap shows a toast and the screen stays.
        shadowOf(dashboard.getApplication()).checkActivities(true);
        dashboard.findViewById(R.id.linearOnlineMatka).performClick();
        Host.until(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("No app found to open the link", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void youTubeRowViewsTheYouTubeLink() throws Exception {
        Intent view = tap(R.id.linearYoutube);

        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://video.example/channel/results", view.getDataString());
    }

    @Test
    public void shareRowOffersTheShareLinkThroughAChooser() throws Exception {
        Intent chooser = tap(R.id.linearShare);

        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the send intent in EXTRA_INTENT; its text starts with a newline and
        // has a blank line before the link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("\nLet me recommend you this application\n\nhttps://apps.example/share",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
