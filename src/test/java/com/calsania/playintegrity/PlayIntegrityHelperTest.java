/*
 * Checks the allow-or-deny decision of PlayIntegrityHelper.shouldAllowApp against hand-built Play
 * Integrity JSON payloads. It covers verdict combinations that must pass, ones that must fail, a
 * payload with no environment section, and text that is not JSON.
 */
package com.calsania.playintegrity;

import static com.calsania.playintegrity.PlayIntegrityHelper.shouldAllowApp;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayIntegrityHelperTest {
    /**
     * The risks string is spliced raw between the brackets, so each entry must carry its own
     * quotes, and "" gives an empty array; e.g. verdict("LICENSED", "") yields
     * ...{"appLicensingVerdict":"LICENSED"},..."appAccessRiskVerdict":[]}}.
     */
    static String verdict(String licensing, String risks) {
        return "{\"accountDetails\":{\"appLicensingVerdict\":\"" + licensing
                + "\"},\"environmentDetails\":{\"appAccessRiskVerdict\":[" + risks + "]}}";
    }

    @Test
    public void allowsLicensedOrKnownAccessRisk() {
        assertTrue(shouldAllowApp(verdict("LICENSED", "")));
        assertTrue(shouldAllowApp(verdict("UNLICENSED", "\"UNKNOWN_X\",\"KNOWN_INSTALLED\"")));
    }

    @Test
    public void deniesOtherVerdictsAndBadPayloads() {
        assertFalse(shouldAllowApp(verdict("UNLICENSED", "\"UNKNOWN_CAPTURING\"")));
        // Even with KNOWN_INSTALLED present, UNEVALUATED licensing is expected to be denied,
        // unlike the UNLICENSED case above.
        assertFalse(shouldAllowApp(verdict("UNEVALUATED", "\"KNOWN_INSTALLED\"")));
        assertFalse(shouldAllowApp("{\"accountDetails\":{\"appLicensingVerdict\":\"UNLICENSED\"}}"));
        assertFalse(shouldAllowApp("not json"));
    }
}
