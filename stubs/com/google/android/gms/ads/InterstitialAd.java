// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad network is asked,
// a loaded ad is shown as a Toast naming its ad unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean loading;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** The request completes on the main thread later; it fills only when an ad unit id is set. */
    public void loadAd(AdRequest request) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                loaded = adUnitId != null && !adUnitId.isEmpty();
            }
        });
    }

    /** Callers show only a loaded ad. */
    public void show() {
        loaded = false;
        Toast.makeText(context, "Ad " + adUnitId, Toast.LENGTH_LONG).show();
        listener.onAdClosed();
    }
}
