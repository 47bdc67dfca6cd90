/*
 * Opens ShowPhotosActivity under Robolectric and checks its pager and position label, then checks
 * that a turnable picture requests the orientation its size suggests. The first test goes through
 * startThisActivity and captures the intent it starts. The second builds the intent by hand with
 * only the images and canRote extras.
 */
package com.garrenex.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.garrenex.core.R;
import com.garrenex.core.base.CoreApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The photo viewer: opened on a list of pictures, it pages through all of them, starting at the
 * chosen one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreApp.class)
public class ShowPhotosTest {

    @Test
    public void theViewerOpensOnTheChosenPictureOfTheList() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ShowPhotosActivity.Companion.startThisActivity(from,
                Arrays.asList("http://127.0.0.1:9/a.jpg", "http://127.0.0.1:9/b.jpg", "http://127.0.0.1:9/c.jpg"),
                1, false, true, null, false, false, false, null, null, null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(ShowPhotosActivity.class.getName(), intent.getComponent().getClassName());

        ShowPhotosActivity viewer = Robolectric.buildActivity(ShowPhotosActivity.class, intent).setup().get();
        ViewPager2 pager = viewer.findViewById(R.id.vp_com_imgs);
        // One page per picture in the list.
        assertEquals(3, pager.getAdapter().getItemCount());
        // The label counts from one, so item 1 of 3 reads 2/3.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", ((TextView) viewer.findViewById(R.id.tv_com_position)).getText().toString());

        // Moving the pager without animation updates the label at once, which the next line
        // checks.
        pager.setCurrentItem(2, false);
        assertEquals("3/3", ((TextView) viewer.findViewById(R.id.tv_com_position)).getText().toString());
    }

    @Test
    public void aTurnablePictureWithMoreParametersAfterItsSizeOpensInItsOrientation() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowPhotosActivity.class)
                .putStringArrayListExtra("images", new ArrayList<>(Arrays.asList("http://127.0.0.1:9/a.jpg?width=1200&height=800&v=2")))
                .putExtra("canRote", true);
        ShowPhotosActivity viewer = Robolectric.buildActivity(ShowPhotosActivity.class, intent).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, viewer.getRequestedOrientation());
    }
}
