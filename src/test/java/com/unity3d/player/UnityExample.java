// Example start: plays the Unity game's part, calling both jobs under Robolectric.
package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;
import com.calsania.playintegrity.PlayIntegrityHelper;
import com.calsania.terms.TermsDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UnityExample {
    @Test
    public void run() {
        // Echoes Robolectric log output, including the stub's UnitySendMessage line, to standard
        // output.
        ShadowLog.stream = System.out;
        // Must precede showTermsDialog, which is called with no activity argument.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        TermsDialog.showTermsDialog();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        System.out.println(shadowOf(dialog).getTitle());
        // Assumes the dialog's view is a TextView; any other view type makes this cast throw
        // ClassCastException.
        System.out.println(((TextView) shadowOf(dialog).getView()).getText());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The payload comes from the "payload" system property; when it is unset, getProperty
        // returns null and that null is passed on.
        System.out.println(PlayIntegrityHelper.shouldAllowApp(System.getProperty("payload")));
    }
}
