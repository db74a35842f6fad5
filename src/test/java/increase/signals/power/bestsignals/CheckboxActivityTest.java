/*
 * Checks the checkbox screen's timed stages against the main looper's clock alone, with no real
 * sleeping. Each stage is measured from the uptime taken just before the screen opens. idleUntil
 * turns each absolute target into the time still left, so the checks see the state after 3.9 s,
 * 12.1 s and 25.1 s.
 */
package increase.signals.power.bestsignals;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.widget.CheckBox;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckboxActivityTest {
	@Test
	public void timedStagesTickTheChecksOneByOne() throws Exception {
		// The stages count from onCreate; Robolectric's setup already runs the clock through one bounce.
		long created = SystemClock.uptimeMillis();
		CheckboxActivity screen = (CheckboxActivity) Launch.open("CheckboxActivity").get();
		assertNotNull(screen.findViewById(R.id.imageView).getAnimation());

		// At 3.9 s not even the first box is ticked.
		idleUntil(created + 3900);
		assertFalse(screen.checkbox1.isChecked());

		// At 12.1 s the third box is ticked and the fourth is not, and the text shows the halfway
		// value.
		idleUntil(created + 12100);
		assertTrue(screen.checkbox3.isChecked());
		assertFalse(screen.checkbox4.isChecked());
		assertEquals("50% Boosted", screen.percentText.getText());

		idleUntil(created + 25100);
		for (CheckBox check : new CheckBox[] { screen.checkbox1, screen.checkbox2,
				screen.checkbox3, screen.checkbox4, screen.checkbox5 }) {
			assertTrue(check.isChecked());
		}
		assertEquals("2G 3G 4G SIGNALS :STABILIZED", screen.checkbox5.getText());
		assertEquals("100% Boosted", screen.percentText.getText());
		assertTrue(screen.statusText.getText().toString().startsWith("3G/4G Signals Stabilized Successfully."));
	}

	private static void idleUntil(long uptime) {
		// This subtracts the current uptime, so each target is an offset from creation rather than
		// from the previous call.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(uptime - SystemClock.uptimeMillis()));
	}
}
