/*
 * Each test builds one activity, waits with Host.until for the last field the backend fills, then
 * reads the fields into one list, so a single assertion compares them all in order.
 */
package com.solvirix.satamatkarrr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvirix.satamatkarrr.activities.MainRatanGameActivity;
import com.solvirix.satamatkarrr.activities.MemberShipActivity;
import com.solvirix.satamatkarrr.activities.OnlineMatkaActivity;
import com.solvirix.satamatkarrr.activities.WeeklyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The screens that only show what they are given: weekly, membership and the two static ones. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void weeklyShowsDatesFourJodiAndTenPana() throws Exception {
        WeeklyActivity weekly = Robolectric.buildActivity(WeeklyActivity.class).setup().get();
        TextView pana10 = weekly.findViewById(R.id.textPana10);
        // A non-empty pana10 marks the weekly answer as applied; the list then pairs each id with
        // its expected text by position: two dates, four jodi, ten pana.
        Host.until(() -> pana10.length() > 0);

        assertEquals(Arrays.asList("14-12-2026", "20-12-2026", "12", "34", "56", "78",
                "123", "234", "345", "456", "567", "678", "789", "890", "901", "120"),
                Host.texts(weekly, R.id.textStartDate, R.id.textEndDate, R.id.textJodi1, R.id.textJodi2, R.id.textJodi3,
                        R.id.textJodi4, R.id.textPana1, R.id.textPana2, R.id.textPana3, R.id.textPana4, R.id.textPana5,
                        R.id.textPana6, R.id.textPana7, R.id.textPana8, R.id.textPana9, R.id.textPana10));
    }

    @Test
    public void membershipShowsDatesRatesAndMobileNumber() throws Exception {
        MemberShipActivity membership = Robolectric.buildActivity(MemberShipActivity.class).setup().get();
        TextView mobile = membership.findViewById(R.id.textMobileNumber);
        Host.until(() -> mobile.length() > 0);

        assertEquals(Arrays.asList("01-12-2026", "31-12-2026", "500", "1500", "9000000001"),
                Host.texts(membership, R.id.textStartDate, R.id.textEndDate, R.id.textKalyanValue,
                        R.id.textAllMarketValue, R.id.textMobileNumber));
    }

    @Test
    public void mainRatanListsItsFourFixedRows() throws Exception {
        MainRatanGameActivity ratan = Robolectric.buildActivity(MainRatanGameActivity.class).setup().get();
        RecyclerView list = ratan.findViewById(R.id.MainRatanRecyclerView);
        // Waits until the RecyclerView has laid out four children, since getChildAt below counts
        // laid-out rows.
        Host.until(() -> list.getChildCount() == 4);

        // Each pair is a row's head and its result text, in list order; the asterisk patterns are
        // compared literally.
        String[][] rows = {{"KARODPATI JODI", "**_**"}, {"OPEN", "**_**_**"}, {"JODI", "**"}, {"PANNA FAMILY", "**_**"}};
        for (int i = 0; i < rows.length; i++) {
            TextView head = list.getChildAt(i).findViewById(R.id.textViewHead);
            TextView result = list.getChildAt(i).findViewById(R.id.textViewResult);
            assertEquals(rows[i][0], head.getText().toString());
            assertEquals(rows[i][1], result.getText().toString());
        }
    }

    @Test
    public void onlineMatkaOpens() {
        // Passes if create, start and resume run without throwing; the non-null decor view adds
        // little beyond that.
        assertNotNull(Robolectric.buildActivity(OnlineMatkaActivity.class).setup().get().getWindow().getDecorView());
    }
}
