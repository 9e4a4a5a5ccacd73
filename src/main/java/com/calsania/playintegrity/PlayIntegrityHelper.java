package com.calsania.playintegrity;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

// ✅ Simple static utility class
public class PlayIntegrityHelper {

    // ✅ Parses the integrity payload and determines if the app should be allowed to run
    // ✅ Returns `true` only in two licensing cases:
    //      - The app is "LICENSED" by Play Store
    //      - OR it's "UNLICENSED", but an app access risk verdict starts with KNOWN_
    // ❌ Denies any other licensing verdict, a missing field or an unparsable payload
    public static boolean shouldAllowApp(String payload) {
        try {
            JSONObject root = new JSONObject(payload);
            String licensingVerdict = root.getJSONObject("accountDetails")
                    .getString("appLicensingVerdict");

            // ✅ Always trust LICENSED
            if (licensingVerdict.equals("LICENSED")) return true;

            // ✅ Fall back to the environment's app access risk verdicts
            if (licensingVerdict.equals("UNLICENSED")) {
                JSONArray risks = root.getJSONObject("environmentDetails")
                        .getJSONArray("appAccessRiskVerdict");
                for (int i = 0; i < risks.length(); i++) {
                    String risk = risks.getString(i);
                    if (risk.startsWith("KNOWN_")) return true; // ✅ any KNOWN_* verdict
                }
            }
            return false;
        } catch (Exception e) {
            Log.e("PlayIntegrityHelper", "Error parsing payload", e);
            return false;
        }
    }
}
