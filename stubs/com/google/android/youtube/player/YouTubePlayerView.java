// Stand-in for the YouTube Android Player API, which no registry here serves: the YouTube app that
// it fronts is not rebuilt, so its player plays nothing and shows the loaded video id as text.
package com.google.android.youtube.player;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.widget.TextView;

public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {
    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Succeeds only with the YouTube app installed and a key given. */
    public void initialize(String key, YouTubePlayer.OnInitializedListener listener) {
        try {
            getContext().getPackageManager().getPackageInfo("com.google.android.youtube", 0);
        } catch (PackageManager.NameNotFoundException e) {
            listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING);
            return;
        }
        if (key == null || key.isEmpty()) {
            listener.onInitializationFailure(this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
            return;
        }
        listener.onInitializationSuccess(this, new Player(), false);
    }

    /** Plays nothing, so it has no fullscreen button or style to change. */
    private class Player implements YouTubePlayer {
        public void loadVideo(String videoId) {
            setText(videoId);
        }

        public void setShowFullscreenButton(boolean show) {
        }

        public void setPlayerStyle(PlayerStyle style) {
        }
    }
}
