/*
 * Runs under Robolectric to check three things behind a row's picture. It checks how ImageUtils
 * picks a decode sample size, that MyViewTreeObserver waits for a real layout before calling back,
 * and that an author with no picture of their own gets the default image.
 */
package com.galvevex.calmtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.galvevex.calmtime.adapter.MainAdapter;
import com.galvevex.calmtime.model.Entry;
import com.galvevex.calmtime.model.YouTubeEntry;
import com.galvevex.calmtime.utils.ImageUtils;
import com.galvevex.calmtime.view.MyViewTreeObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/** The rules behind each row's author picture. */
@RunWith(RobolectricTestRunner.class)
public class AuthorPictureTest {

    @Test
    public void sampleSizeIsTheSmallerWholeRatioOfImageToTarget() {
        BitmapFactory.Options options = ImageUtils.bitmapOptionsInit();
        options.outWidth = 300;
        options.outHeight = 200;

        // The expected 3 holds only if 50 is compared with the height and 100 with the width:
        // 200/50 = 4 and 300/100 = 3, and the smaller ratio wins.
        options = ImageUtils.bitmapOptionsProcess(options, 50, 100);

        assertEquals(3, options.inSampleSize);
        // The processed options must be ready for a full decode, not a bounds-only one.
        assertFalse(options.inJustDecodeBounds);
    }

    @Test
    public void observerWaitsForANonZeroLayoutAndCallsBackOnce() {
        View view = new View(RuntimeEnvironment.getApplication());
        final int[] calls = {0};
        new MyViewTreeObserver(view, new MyViewTreeObserver.ViewTreeCompleteListener() {
            @Override
            public void onViewTreeComplete() {
                calls[0]++;
            }
        });

        // This layout gives width 0 and height 10, so the observer must not fire yet.
        view.layout(0, 0, 0, 10);
        view.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(0, calls[0]);

        view.layout(0, 0, 10, 10);
        view.getViewTreeObserver().dispatchOnGlobalLayout();
        // The second dispatch checks that a later layout pass does not call back again.
        view.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(1, calls[0]);
    }

    @Test
    public void unlistedAuthorGetsTheDefaultImage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listViewEntries);
        // The author is not one of the catalogue's, so no picture of their own should match.
        List<Entry> entries = Collections.<Entry>singletonList(new YouTubeEntry("Someone Else", "Talk", "1:00", "id"));
        list.setAdapter(new MainAdapter(activity, entries));
        // Idling the main looper runs the queued layout and image work before the row is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();

        ImageView picture = list.getChildAt(0).findViewById(R.id.imageViewAuthor);
        // default_image is the grey placeholder.
        assertEquals(0xff9e9e9e, ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(0, 0));
    }
}
