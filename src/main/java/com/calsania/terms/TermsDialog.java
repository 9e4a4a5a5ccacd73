/*
 * Shows a modal terms prompt over the current Unity activity and reports acceptance back to Unity.
 * The work is posted to the UI thread, where a text view with two HTML links is built and placed
 * in a dialog whose Accept button sends OnTermsAccepted to the IntegrityController object.
 */
package com.calsania.terms;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.unity3d.player.UnityPlayer;

public class TermsDialog {

    public static void showTermsDialog() {
        // The dialog and its views are created on the UI thread, because the caller may be running
        // on Unity's own thread.
        UnityPlayer.currentActivity.runOnUiThread(() -> {
            Activity activity = UnityPlayer.currentActivity;
            // ✅ Create linkified text
            TextView message = new TextView(activity);
            message.setText(Html.fromHtml(
                    "Please read and accept the " +
                    "<a href='https://game-site.example/terms-of-use'>Terms of Service</a>" +
                    " and " +
                    "<a href='https://studio-site.example/privacy-policy/'>Privacy Policy</a>" +
                    " to continue."
            ));
            message.setClickable(true);
            message.setFocusable(true);
            // Without a link movement method the anchors would still render but taps would not
            // open them.
            message.setMovementMethod(LinkMovementMethod.getInstance());
            message.setPadding(50, 40, 50, 0);
            message.setTextSize(16);
            
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Welcome");
            builder.setView(message);
            // With cancel disabled and Accept as the only button, back presses and outside taps
            // cannot dismiss the dialog.
            builder.setCancelable(false);
            builder.setPositiveButton("Accept", (dialog, which) -> {
                UnityPlayer.UnitySendMessage("IntegrityController", "OnTermsAccepted", "");
            });
            builder.show();
        });
    }
}
