package com.solvirix.satamatkarrr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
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

/** The screens that only show what they are given: weekly, membership and the two static ones. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void weeklyShowsDatesFourJodiAndTenPana() throws Exception {
        WeeklyActivity weekly = Robolectric.buildActivity(WeeklyActivity.class).setup().get();
        Waits.until(() -> !text(weekly, R.id.textPana10).isEmpty());

        int[] ids = {R.id.textStartDate, R.id.textEndDate, R.id.textJodi1, R.id.textJodi2, R.id.textJodi3,
                R.id.textJodi4, R.id.textPana1, R.id.textPana2, R.id.textPana3, R.id.textPana4, R.id.textPana5,
                R.id.textPana6, R.id.textPana7, R.id.textPana8, R.id.textPana9, R.id.textPana10};
        String[] expected = {"14-12-2026", "20-12-2026", "12", "34", "56", "78",
                "123", "234", "345", "456", "567", "678", "789", "890", "901", "120"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], text(weekly, ids[i]));
        }
    }

    @Test
    public void membershipShowsDatesRatesAndMobileNumber() throws Exception {
        MemberShipActivity membership = Robolectric.buildActivity(MemberShipActivity.class).setup().get();
        Waits.until(() -> !text(membership, R.id.textMobileNumber).isEmpty());

        assertEquals("01-12-2026", text(membership, R.id.textStartDate));
        assertEquals("31-12-2026", text(membership, R.id.textEndDate));
        assertEquals("500", text(membership, R.id.textKalyanValue));
        assertEquals("1500", text(membership, R.id.textAllMarketValue));
        assertEquals("9000000001", text(membership, R.id.textMobileNumber));
    }

    @Test
    public void mainRatanListsItsFourFixedRows() throws Exception {
        MainRatanGameActivity ratan = Robolectric.buildActivity(MainRatanGameActivity.class).setup().get();
        RecyclerView list = ratan.findViewById(R.id.MainRatanRecyclerView);
        Waits.until(() -> list.getChildCount() == 4);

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
        assertNotNull(Robolectric.buildActivity(OnlineMatkaActivity.class).setup().get().getWindow().getDecorView());
    }
}
