/*
 * Opens each of the five screens from its launcher entry. It checks that each places a Banner last
 * in its second_layout, and that a back press marks it as finishing.
 */
package increase.signals.power.bestsignals;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.startapp.android.publish.ads.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	@Test
	public void eachScreenOpensFromItsLauncherEntryWithItsBannerAndFinishesOnBack() throws Exception {
		for (String name : new String[] { "BlinkActivity", "CheckboxActivity", "ColorbuttonActivity",
				"ProgressActivity", "SequentialActivity" }) {
			Activity screen = Launch.open(name).get();
			ViewGroup bannerLayout = (ViewGroup) screen.findViewById(R.id.second_layout);
			// Only the last child is checked, so other views may come before the banner in that
			// layout.
			assertTrue(name, bannerLayout.getChildAt(bannerLayout.getChildCount() - 1) instanceof Banner);
			screen.onBackPressed();
			assertTrue(name, screen.isFinishing());
		}
	}
}
