/*
 * Each test opens a fresh VipMemberActivity; submit types a password, taps submit and waits until
 * either a screen is started or a toast appears, returning the started intent or null. The token
 * is read from the myKeyToken preferences and the photo stored in myKey, and Robolectric clears
 * both between tests.
 */
package com.solvirix.satamatkarrr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.solvirix.satamatkarrr.activities.UpdatedDataActivity;
import com.solvirix.satamatkarrr.activities.VipMemberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/** The password-gated VIP screens. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    private static VipMemberActivity openVip() {
        return Robolectric.buildActivity(VipMemberActivity.class).setup().get();
    }

    /** Types the password, taps submit and waits for the answer: a started screen or a toast. */
    private static Intent submit(VipMemberActivity vip, String password) throws Exception {
        ((EditText) vip.findViewById(R.id.editPassword)).setText(password);
        vip.findViewById(R.id.btnSubmit).performClick();
        // Either outcome ends the wait; toasts from earlier activities in the same test still
        // count, so the wrong-password test resets ShadowToast each round.
        Host.until(() -> shadowOf(vip).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > 0);
        return shadowOf(vip).getNextStartedActivity();
    }

    @Test
    public void showsTheMobileNumberAndSendsTheStoredToken() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes before the activity is built, so its startup can already read the token;
        // the wait then needs both the number and a response log.
        app.getSharedPreferences("myKeyToken", Context.MODE_PRIVATE).edit().putString("token", "device-token-1").commit();
        VipMemberActivity vip = openVip();
        TextView mobile = vip.findViewById(R.id.textMobileNumber);
        Host.until(() -> mobile.getText().length() > 0 && !ShadowLog.getLogsForTag("response").isEmpty());

        assertEquals("9000000001", mobile.getText().toString());
        // The first log under tag response must be "1", the status answered for a non-empty token.
        assertEquals("1", ShadowLog.getLogsForTag("response").get(0).msg);
    }

    @Test
    public void rightPasswordStoresThePhotoAndOpensTheVipResults() throws Exception {
        VipMemberActivity vip = openVip();
        Intent next = submit(vip, "vip2026");

        assertEquals(UpdatedDataActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://apps.example/photos/vip.png",
                vip.getSharedPreferences("myKey", Context.MODE_PRIVATE).getString("UserPhoto", null));
    }

    @Test
    public void wrongOrEmptyPasswordShowsTheToast() throws Exception {
        // The empty string checks that a blank field is refused too: no screen started and no
        // photo stored.
        for (String password : new String[] {"vip2025", ""}) {
            ShadowToast.reset();
            VipMemberActivity vip = openVip();

            assertNull(submit(vip, password));
            assertEquals("Wrong password..!", ShadowToast.getTextOfLatestToast());
            // The default "" turns an absent key into an empty string, so isEmpty holds whether
            // nothing or an empty value was stored.
            assertTrue(vip.getSharedPreferences("myKey", Context.MODE_PRIVATE).getString("UserPhoto", "").isEmpty());
        }
    }

    @Test
    public void vipResultsShowGameOnesSixResults() throws Exception {
        UpdatedDataActivity results = Robolectric.buildActivity(UpdatedDataActivity.class).setup().get();
        TextView pana2 = results.findViewById(R.id.textViewPana2Result);
        Host.until(() -> pana2.getText().length() > 0);

        String date = new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(Calendar.getInstance().getTime());
        // Only the date and six results are checked, unlike the game screen, whose list also holds
        // two name fields.
        assertEquals(Arrays.asList(date, "91_82", "9_8_7", "19", "28", "560", "679"),
                Host.texts(results, R.id.textDate, R.id.textViewKarodpatiResult, R.id.textViewOpenResult,
                        R.id.textViewJodi1Result, R.id.textViewJodi2Result, R.id.textViewPana1Result, R.id.textViewPana2Result));
    }
}
