/*
 * Stand-in for the YouTube Android Player API's YouTubeStandalonePlayer, which no registry reachable
 * here serves. It only builds the intent for the standalone player activity; the player itself
 * belongs to the YouTube app, a host program, and is not rebuilt here.
 */
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.Intent;

public final class YouTubeStandalonePlayer {

    public static final String ACTION_PLAY = "com.google.android.youtube.player.action.PLAY_STANDALONE";
    public static final String YOUTUBE_PACKAGE = "com.google.android.youtube";

    public static final String EXTRA_DEVELOPER_KEY = "developer_key";
    public static final String EXTRA_VIDEO_ID = "video_id";
    public static final String EXTRA_START_TIME_MILLIS = "start_time_millis";
    public static final String EXTRA_AUTOPLAY = "autoplay";
    public static final String EXTRA_LIGHTBOX_MODE = "lightbox_mode";

    private YouTubeStandalonePlayer() {
    }

    /**
     * The activity argument goes unused in this stub, whereas the library's version uses it while
     * building the intent.
     */
    public static Intent createVideoIntent(Activity activity, String developerKey, String videoId,
                                           int timeMillis, boolean autoplay, boolean lightboxMode) {
        return new Intent(ACTION_PLAY)
                .setPackage(YOUTUBE_PACKAGE)
                .putExtra(EXTRA_DEVELOPER_KEY, developerKey)
                .putExtra(EXTRA_VIDEO_ID, videoId)
                .putExtra(EXTRA_START_TIME_MILLIS, timeMillis)
                .putExtra(EXTRA_AUTOPLAY, autoplay)
                .putExtra(EXTRA_LIGHTBOX_MODE, lightboxMode);
    }
}
