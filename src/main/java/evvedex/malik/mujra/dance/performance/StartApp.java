/*
 * Creates six interstitial ads from the Google Mobile Ads SDK when the process starts and keeps
 * them at application scope, so activities can show them. Each ad is bound to its own ad unit id
 * from string resources, and loading starts at once. Each listener requests a new ad as soon as
 * the shown one is closed, which keeps every slot refilling itself. The loadAddN methods keep
 * requests from stacking, and showInterstitialN does nothing until its slot holds a loaded ad.
 * Activities reach this object by casting the application context, and the static showAd flag is
 * shared across the process.
 */
package evvedex.malik.mujra.dance.performance;

import android.app.Application;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Android creates one instance per process before any activity runs, so the loaded ads outlive
 * activity restarts.
 */
public class StartApp extends Application {
    /**
     * Static, so an activity can set it without holding a reference to this instance;
     * YouTubePlayer sets it to true each time it is created.
     */
    public static boolean showAd = false;
    /**
     * Six independent slots, 0 to 5, matching ad_unit_id0 to ad_unit_id5 and the random index that
     * YouTubePlayer.showAd picks.
     */
    private InterstitialAd interstitialAd0;
    private InterstitialAd interstitialAd1;
    private InterstitialAd interstitialAd2;
    private InterstitialAd interstitialAd3;
    private InterstitialAd interstitialAd4;
    private InterstitialAd interstitialAd5;

    @Override
    public void onCreate() {
        super.onCreate();

            // Each block repeats three steps for one slot: bind the ad unit id, then install the
            // listener, then start the first load. The id must be set before loadAd is called.
            interstitialAd0 = new InterstitialAd(this);
            interstitialAd0.setAdUnitId(getString(R.string.ad_unit_id0));
            interstitialAd0.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // An interstitial is shown only once, so requesting a new one on close keeps
                    // this slot ready for the next showInterstitial0 call.
                    loadAdd0();
                }
            });
            // This is only the first request. Until the SDK finishes loading, a call to
            // showInterstitial0 does nothing.
            loadAdd0();


            interstitialAd1 = new InterstitialAd(this);
            interstitialAd1.setAdUnitId(getString(R.string.ad_unit_id1));
            interstitialAd1.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    loadAdd1();
                }
            });
            loadAdd1();


            interstitialAd2 = new InterstitialAd(this);
            interstitialAd2.setAdUnitId(getString(R.string.ad_unit_id2));
            interstitialAd2.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    loadAdd2();
                }
            });
            loadAdd2();


            interstitialAd3 = new InterstitialAd(this);
            interstitialAd3.setAdUnitId(getString(R.string.ad_unit_id3));
            interstitialAd3.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    loadAdd3();
                }
            });
            loadAdd3();

            interstitialAd4 = new InterstitialAd(this);
            interstitialAd4.setAdUnitId(getString(R.string.ad_unit_id4));
            interstitialAd4.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    loadAdd4();
                }
            });
        loadAdd4();

            interstitialAd5 = new InterstitialAd(this);
            interstitialAd5.setAdUnitId(getString(R.string.ad_unit_id5));
            interstitialAd5.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    loadAdd5();
                }
            });
            loadAdd5();

    }





    /**
     * The request is skipped while one is already in flight or an unshown ad is still held. This
     * lets onCreate and onAdClosed both call it without stacking duplicate requests.
     */
    public void loadAdd0() {
        if (!interstitialAd0.isLoading() && !interstitialAd0.isLoaded()) {
            // A default request with no extra targeting options.
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd0.loadAd(adRequest);
        }
    }
    public void loadAdd1() {
        if (!interstitialAd1.isLoading() && !interstitialAd1.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd1.loadAd(adRequest);
        }
    }
    public void loadAdd2() {
        if (!interstitialAd2.isLoading() && !interstitialAd2.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd2.loadAd(adRequest);
        }
    }
    public void loadAdd3() {
        if (!interstitialAd3.isLoading() && !interstitialAd3.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd3.loadAd(adRequest);
        }
    }
    public void loadAdd4() {
        if (!interstitialAd4.isLoading() && !interstitialAd4.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd4.loadAd(adRequest);
        }
    }
    public void loadAdd5() {
        if (!interstitialAd5.isLoading() && !interstitialAd5.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd5.loadAd(adRequest);
        }
    }


    /**
     * While this slot is still loading, for example just after start or during a reload after
     * close, the call silently does nothing. The null check covers a call made before onCreate has
     * built the ad.
     */
    public void showInterstitial0() {
        if (interstitialAd0 != null && interstitialAd0.isLoaded()) {
            interstitialAd0.show();
        }

    }
    public void showInterstitial1() {
        if (interstitialAd1 != null && interstitialAd1.isLoaded()) {
            interstitialAd1.show();
        }

    }
    public void showInterstitial2() {
        if (interstitialAd2 != null && interstitialAd2.isLoaded()) {
            interstitialAd2.show();
        }

    }
    public void showInterstitial3() {
        if (interstitialAd3 != null && interstitialAd3.isLoaded()) {
            interstitialAd3.show();
        }

    }
    public void showInterstitial4() {
        if (interstitialAd4 != null && interstitialAd4.isLoaded()) {
            interstitialAd4.show();
        }

    }
    /**
     * Same pattern for the last slot. Closing the shown ad triggers loadAdd5, which refills it.
     */
    public void showInterstitial5() {
        if (interstitialAd5 != null && interstitialAd5.isLoaded()) {
            interstitialAd5.show();
        }

    }
}
