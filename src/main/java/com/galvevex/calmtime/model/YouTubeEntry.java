/*
 * An Entry for one YouTube video: it stores the video id and a display length, and open plays the
 * video. Playback tries the YouTube standalone player first, then a vnd.youtube link for the
 * YouTube app, then a web watch URL in the browser.
 */
package com.galvevex.calmtime.model;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.android.youtube.player.YouTubeStandalonePlayer;

import java.util.List;

public class YouTubeEntry extends Entry {

    public static final String API_KEY = "YOUR_YOUTUBE_API_KEY";
    /**
     * Request code passed to startActivityForResult, to be matched in the calling activity's
     * onActivityResult.
     */
    public static final int REQ_START_STANDALONE_PLAYER = 1;

    private String youTubeId;
    private String length;

    public YouTubeEntry(String author, String title, String length, String youTubeId) {
        setAuthor(author);
        setTitle(title);
        this.length = length;
        setType(Type.YOU_TUBE_ENTRY);

        this.youTubeId = youTubeId;
    }

    @Override
    public void open(Activity activity) {
        watchYouTubeVideo(activity, youTubeId);
    }

    private static void watchYouTubeVideo(Activity activity, String id) {

        boolean autoplay = true, lightboxMode = false;
        // Starts at 0 ms, plays at once, and full screen rather than lightbox.
        Intent intent = YouTubeStandalonePlayer.createVideoIntent(activity, API_KEY, id, 0, autoplay, lightboxMode);

        // Checked first because starting an intent with no matching activity throws
        // ActivityNotFoundException.
        if (canResolveIntent(activity, intent)) {
            activity.startActivityForResult(intent, REQ_START_STANDALONE_PLAYER);
        } else {
            // The standalone player is not available, fall back to the YouTube app
            try {
                // If no app handles the vnd.youtube scheme, startActivity throws
                // ActivityNotFoundException and the browser URL below is used.
                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id));
                activity.startActivity(intent2);
            } catch (ActivityNotFoundException ex) {
                // YouTube not even installed, launch from browser
                Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + id));
                activity.startActivity(intent3);
            }
        }
    }

    /**
     * True when at least one activity can handle the intent, found by querying the package manager
     * with no flags.
     */
    public static boolean canResolveIntent(Context context, Intent intent) {
        List<ResolveInfo> resolveInfo = context.getPackageManager().queryIntentActivities(intent, 0);
        return resolveInfo != null && !resolveInfo.isEmpty();
    }

    public String getLength() {
        return length;
    }
}
