/*
 * Launches the real MainActivity under Robolectric to check the listed catalogue and the way a tap
 * opens the first entries. Each test sets up the package manager differently to choose a case: the
 * standalone player is available, nothing handles the video, or only a browser handles http links.
 */
package com.galvevex.calmtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galvevex.calmtime.model.Entry;
import com.galvevex.calmtime.model.EntryFactory;
import com.galvevex.calmtime.model.YouTubeEntry;
import com.google.android.youtube.player.YouTubeStandalonePlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private ListView list;

    @Before
    public void launch() {
        // setup() drives the activity through create, start and resume, so the list exists when it
        // is looked up.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.listViewEntries);
        // Idling lets the ListView lay out its child rows, since getChildAt returns nothing before
        // layout.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheCatalogueWithAuthorPictures() {
        List<Entry> catalogue = EntryFactory.getAllEntries();
        // The count must match the 27 entries that EntryFactory returns, and the loop checks that
        // they appear in the same order.
        assertEquals(27, list.getCount());
        for (int i = 0; i < catalogue.size(); i++) {
            assertEquals(catalogue.get(i).getTitle(), ((Entry) list.getItemAtPosition(i)).getTitle());
        }
        View row = list.getChildAt(0);
        assertEquals("Adyashanti", ((TextView) row.findViewById(R.id.textViewAuthor)).getText().toString());
        assertEquals("A Shift of Perception", ((TextView) row.findViewById(R.id.textViewTitle)).getText().toString());
        assertEquals("9:56", ((TextView) row.findViewById(R.id.textViewLength)).getText().toString());
        ImageView picture = row.findViewById(R.id.imageViewAuthor);
        assertNotNull(((BitmapDrawable) picture.getDrawable()).getBitmap());
        // The picture is set as the image drawable, so no background should be present.
        assertNull(picture.getBackground());
    }

    @Test
    public void tapPlaysInStandalonePlayerWhenAvailable() {
        // Registering an activity that accepts ACTION_PLAY makes the standalone player resolvable,
        // which selects the player path.
        ComponentName player = new ComponentName("com.google.android.youtube", "StandalonePlayer");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(player);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(player,
                new IntentFilter(YouTubeStandalonePlayer.ACTION_PLAY));

        list.performItemClick(list.getChildAt(0), 0, 0);

        // The player path starts its activity for a result, so the request code identifies it.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(YouTubeEntry.REQ_START_STANDALONE_PLAYER, started.requestCode);
        assertEquals("JO2d4gq8Xcg", started.intent.getStringExtra(YouTubeStandalonePlayer.EXTRA_VIDEO_ID));
    }

    @Test
    public void tapFallsBackToYouTubeApp() {
        // The view argument is null, which is allowed because the click listener uses only the
        // position. By default Robolectric records the vnd.youtube intent even with no app to
        // handle it.
        list.performItemClick(null, 12, 12);

        assertEquals("vnd.youtube:lCfgtJ6kQDA", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void tapFallsBackToBrowserWithoutYouTubeApp() {
        // With checkActivities on, starting an intent that no activity resolves throws. The
        // vnd.youtube intent therefore fails, and only the http intent matches the filter
        // registered below.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "Browser");
        IntentFilter http = new IntentFilter(Intent.ACTION_VIEW);
        http.addCategory(Intent.CATEGORY_DEFAULT);
        http.addDataScheme("http");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, http);

        list.performItemClick(null, 0, 0);

        // The browser link carries the same video id as row 0 in the standalone test.
        assertEquals("http://www.youtube.com/watch?v=JO2d4gq8Xcg",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
