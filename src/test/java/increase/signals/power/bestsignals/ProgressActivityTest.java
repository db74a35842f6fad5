/*
 * Checks that tapping start on the progress screen fills the bar through timed steps. The checks
 * cover partial progress and a matching percent label, a restart on a second tap, and the final
 * texts. Launch.pass advances real time along with the looper, because the bar is driven from a
 * worker that sleeps between steps.
 */
package increase.signals.power.bestsignals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressActivityTest {
	@Test
	public void tapFillsTheBarWithTimedSteps() throws Exception {
		ProgressActivity screen = (ProgressActivity) Launch.open("ProgressActivity").get();
		ProgressBar bar = (ProgressBar) screen.findViewById(R.id.pb);
		TextView percentText = (TextView) screen.findViewById(R.id.tv);
		screen.startButton.performClick();
		assertNotNull(screen.startButton.getAnimation());

		// About 3 s after the tap the first step button has turned yellow and the bar is partway.
		Launch.pass(3200);
		assertEquals(Color.YELLOW, ((ColorDrawable) screen.stepButton1.getBackground()).getColor());
		assertEquals("Boosting...Please Wait...", screen.startButton.getText());
		assertTrue(bar.getProgress() > 0 && bar.getProgress() < 100);
		assertEquals(bar.getProgress() + "% Boosted", percentText.getText());

		// A second tap starts the bar again at the same pace, not on two threads at once.
		screen.startButton.performClick();
		Launch.pass(6000);
		// Six seconds after the second tap the bar is under 30, so the run has begun again from
		// zero rather than carrying on or going twice as fast.
		assertTrue(bar.getProgress() < 30);

		// This waits at most 400 steps of 100 ms, which is 40 s, for the bar to reach 100.
		for (int i = 0; i < 400 && bar.getProgress() < 100; i++) {
			Launch.pass(100);
		}
		assertEquals(100, bar.getProgress());
		assertTrue(percentText.getText().toString().startsWith("Successfully Boosted."));
		assertEquals("FREQUENCY STATUS       :  100% STABILIZED", screen.stepButton2.getText());
		assertEquals("SIGNAL BOOSTED SUCCESSFULLY", screen.startButton.getText());
	}
}
