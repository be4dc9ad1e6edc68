/*
 * Resolves the package's launcher intent, runs MainActivity through setup, and drains the main
 * looper. It then checks that the grid screen was started, MainActivity is finishing, and an
 * interstitial reached the shared static.
 */
package com.Telsalor.thanksgiving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README's start command runs this: the launch that Android's launcher makes. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartsTheGridAndLoadsTheInterstitial() {
        // The static survives earlier tests in the same JVM, and a leftover value would let the
        // last assertion pass without any load.
        MainActivity.mInterstitialAd = null;
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails if the manifest's launcher entry points to another activity; a missing entry gives
        // a null intent and an NPE here.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // loadAd posts onAdLoaded to the main looper, and idling runs that post so the field is
        // set before the check.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecongPage.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertNotNull(MainActivity.mInterstitialAd);
    }
}
