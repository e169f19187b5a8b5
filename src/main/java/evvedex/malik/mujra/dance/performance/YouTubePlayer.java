/*
 * Plays one YouTube video full screen with the YouTube Android Player API. The video id comes from
 * the intent extra "id" and the API key from "key". If the player fails to initialize, a dialog
 * offers to open the store page of the YouTube app. The activity can also show one of StartApp's
 * six interstitials, picked at random, either at once through showAd or two seconds after startAd.
 */
package evvedex.malik.mujra.dance.performance;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayerView;

import java.util.Random;

public class YouTubePlayer extends YouTubeBaseActivity {

    YouTubePlayerView youTubePlayerView;
    com.google.android.youtube.player.YouTubePlayer.OnInitializedListener onInitializedListener;
    StartApp startApp;
    Context context;
    boolean backPressed=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.you_tube_player);
        context=this;

        youTubePlayerView = findViewById(R.id.view);
        // The cast needs the process's Application object to be StartApp. Its ads were requested
        // at process start, so some may already be loaded here.
        startApp = (StartApp) getApplicationContext();
        StartApp.showAd=true;

        onInitializedListener = new com.google.android.youtube.player.YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(com.google.android.youtube.player.YouTubePlayer.Provider provider, com.google.android.youtube.player.YouTubePlayer youTubePlayer, boolean wasRestored) {
                // If the intent lacks an "id" extra, getStringExtra returns null and that null is
                // what gets passed to loadVideo.
                youTubePlayer.loadVideo(getIntent().getStringExtra("id"));
                youTubePlayer.setShowFullscreenButton(false);
                youTubePlayer.setPlayerStyle(com.google.android.youtube.player.YouTubePlayer.PlayerStyle.DEFAULT);
            }

            @Override
            public void onInitializationFailure(com.google.android.youtube.player.YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                installYouTubeDialog();
            }
        };
        // Initialization is asynchronous, and only afterwards does one of the two callbacks above
        // run.
        youTubePlayerView.initialize(getIntent().getStringExtra("key"), onInitializedListener);

    }

    private void installYouTubeDialog(){
        // Only an Install button is set. The dialog can still be cancelled with back or an outside
        // touch, and then the player stays empty.
        AlertDialog.Builder builder=new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setMessage("Install YouTube App to play this video");
        builder.setPositiveButton("Install", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                installYouTube();
            }
        });
        builder.show();
    }

    private void installYouTube(){
        // The market scheme needs a store app installed. If none can handle it, startActivity
        // throws ActivityNotFoundException, which is caught below.
        Uri uri = Uri.parse("market://details?id=com.google.android.youtube");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, " unable to find market app", Toast.LENGTH_LONG).show();
        }


    }


    public void startAd() {

        // Runs for 2000 ms with a tick every 1000 ms and then calls showAd. The log divides with
        // integer division, so 1999 ms left prints 1.
        new CountDownTimer(2000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                System.out.println("seconds remaining: " + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                System.out.println("done!");
                showAd();
            }
        }.start();

    }

    public void showAd() {

        // nextInt(6) returns 0 to 5 inclusive with equal chance, one value per slot; for example 3
        // calls showInterstitial3. If that slot is not loaded, no ad appears and no other slot is
        // tried.
        int rand=new Random().nextInt(6);
        switch (rand) {
            case 0:
                startApp.showInterstitial0();
                // Logs the picked index whether or not an ad was actually shown.
                System.out.println("startApp.showInterstitial()"+ rand+"====");
                break;
            case 1:
                startApp.showInterstitial1();
                System.out.println("startApp.showInterstitial()"+ rand+"====");
                break;
            case 2:
                startApp.showInterstitial2();
                System.out.println("startApp.showInterstitial()"+ rand+"====");
                break;
            case 3:
                startApp.showInterstitial3();
                System.out.println("startApp.showInterstitial()"+ rand+"====");
                break;
            case 4:
                startApp.showInterstitial4();
                System.out.println("startApp.showInterstitial()"+ rand+"====");
                break;
            case 5:
                startApp.showInterstitial5();
                System.out.println("startApp.showInterstitial()"+ rand+"====");
                break;
        }
    }
}
