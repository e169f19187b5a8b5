// Stand-in for the YouTube Android Player API, which no registry here serves.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SERVICE_MISSING, DEVELOPER_KEY_INVALID
}
