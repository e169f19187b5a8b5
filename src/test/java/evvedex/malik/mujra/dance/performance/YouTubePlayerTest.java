/*
 * Creates the YouTubePlayer activity with video id and key extras. With the YouTube package
 * installed, the player view initializes; without it, initialization fails and an install dialog
 * appears.
 */
package evvedex.malik.mujra.dance.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class YouTubePlayerTest {
    private final Intent intent = new Intent().putExtra("id", "video7").putExtra("key", "key7");

    @Test
    public void opensFullScreenAndLoadsTheVideo() {
        PackageInfo youTube = new PackageInfo();
        youTube.packageName = "com.google.android.youtube";
        // Registering this package name lets YouTubePlayerView.initialize pass its installed
        // check, and the non-empty key passes the key check.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(youTube);
        // Resetting it first means the later assertion proves that creating the activity sets
        // showAd.
        StartApp.showAd = false;
        YouTubePlayer player = Robolectric.buildActivity(YouTubePlayer.class, intent).setup().get();
        assertTrue(player.getApplication() instanceof StartApp);
        assertTrue(player.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // On success, the player's loadVideo writes the video id as the view's text.
        assertEquals("video7", ((TextView) player.findViewById(R.id.view)).getText().toString());
        assertTrue(StartApp.showAd);
    }

    @Test
    public void withoutYouTubeOffersItsInstall() {
        YouTubePlayer player = Robolectric.buildActivity(YouTubePlayer.class, intent).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Install YouTube App to play this video",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button opens the store page for the YouTube package.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent market = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.google.android.youtube", market.getDataString());

        // With activity checking on, starting an intent that no activity resolves throws
        // ActivityNotFoundException. The second click therefore takes the failure path, whose
        // toast text begins with a space.
        shadowOf(player.getApplication()).checkActivities(true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }
}
