/*
 * Checks StartApp's interstitial ads under Robolectric, where posted tasks run only when a test
 * idles the main looper. InterstitialAd.loadAd finishes through such a task, and show() makes a
 * Toast "Ad <unit id>", so toast counts and texts show which slots were loaded and shown.
 */
package evvedex.malik.mujra.dance.performance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartAppTest {
    private final StartApp app = (StartApp) RuntimeEnvironment.getApplication();

    /**
     * Calls the public no-argument method showInterstitial<slot> by reflection.
     */
    private void show(int slot) throws Exception {
        StartApp.class.getMethod("showInterstitial" + slot).invoke(app);
    }

    @Test
    public void eachSlotShowsItsOwnAdAndIsRefilledAfterClose() throws Exception {
        // Idling runs the pending load completions, so every slot is loaded before it is shown.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 6; i++) {
            show(i);
            assertEquals("Ad ad-unit-" + i, ShadowToast.getTextOfLatestToast());
        }
        // Lets slot 0 load again; a seventh toast (six plus one) proves the slot was refilled.
        shadowOf(Looper.getMainLooper()).idle();
        show(0);
        assertEquals(7, ShadowToast.shownToastCount());
    }

    @Test
    public void aSlotStillLoadingShowsNothing() throws Exception {
        for (int i = 0; i < 6; i++) {
            show(i);
        }
        // No idle has run, so no load has finished, no slot is loaded and nothing is shown.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void startAdShowsOneAdAfterTwoSeconds() {
        YouTubePlayer player = Robolectric.buildActivity(YouTubePlayer.class).setup().get();
        player.startAd();
        // Nothing shows at 1999 ms and the ad shows after one more ms, which pins the delay at
        // exactly 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertEquals(0, ShadowToast.shownToastCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
