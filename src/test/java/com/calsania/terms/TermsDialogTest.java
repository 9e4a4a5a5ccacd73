/*
 * Drives the terms dialog end to end under Robolectric. It shows the dialog and checks its title,
 * then presses the positive button and expects the acceptance to reach Unity as a logged
 * UnitySendMessage call.
 */
package com.calsania.terms;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import com.unity3d.player.UnityPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TermsDialogTest {
    @Test
    public void acceptSendsOnTermsAccepted() {
        // Set before showing the dialog, because showTermsDialog takes no activity argument.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        TermsDialog.showTermsDialog();
        // Runs work queued on the main looper so the dialog exists before it is fetched.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Welcome", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The stub logs "gameObject methodName message" under tag Unity, so the trailing space
        // here means the message sent was empty.
        assertEquals("IntegrityController OnTermsAccepted ", ShadowLog.getLogsForTag("Unity").get(0).msg);
    }
}
