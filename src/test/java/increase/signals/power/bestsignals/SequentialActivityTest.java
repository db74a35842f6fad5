/*
 * Tests for the sequential screen. It is opened from its launcher entry and must run full screen,
 * with no action bar. Tapping start animates the logo image, sets the finished texts and yellow
 * text colours, and shows a progress dialog that closes at 100. Launch.pass advances real time and
 * the looper together so the worker and its posted updates both run. The second test calls
 * advanceProgress directly to check its milestones. It then checks that the first dialog update is
 * at most 20, and that a tap after cancelling the dialog starts an independent run that is still
 * showing later.
 */
package increase.signals.power.bestsignals;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SequentialActivityTest {
	@Test
	public void fullScreenTapAnimatesTheLogosAndRunsTheDialogToTheEnd() throws Exception {
		SequentialActivity screen = (SequentialActivity) Launch.open("SequentialActivity").get();
		assertNull(screen.getActionBar());
		// The fullscreen flag is a bit in the window's layout flags, so it is tested with a mask
		// rather than compared as a whole.
		assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		screen.startButton.performClick();

		assertNotNull(screen.mmImage.getAnimation());
		assertEquals("BOOSTED SUCCESSFULLY", screen.startButton.getText());
		TextView boosted = (TextView) screen.findViewById(R.id.button6);
		assertEquals("3G 4G 5G SIGNALS BOOSTED SUCCESSFULLY", boosted.getText());
		assertEquals(Color.YELLOW, boosted.getCurrentTextColor());
		assertEquals(Color.YELLOW, ((TextView) screen.findViewById(R.id.button8)).getCurrentTextColor());
		assertEquals("Faulty Receiver in base            :CHECKED",
				((TextView) screen.findViewById(R.id.button5)).getText());
		assertTrue(screen.progressDialog.isShowing());
		// This waits at most 20 s, in 100 ms steps, for the dialog to close.
		for (int i = 0; i < 200 && screen.progressDialog.isShowing(); i++) {
			Launch.pass(100);
		}
		assertFalse(screen.progressDialog.isShowing());
		assertEquals(100, screen.progressDialog.getProgress());
	}

	@Test
	public void advanceProgressStepsThroughTheMilestonesAndATapStartsItAgain() throws Exception {
		SequentialActivity screen = (SequentialActivity) Launch.open("SequentialActivity").get();
		int[] steps = new int[9];
		for (int i = 0; i < steps.length; i++) {
			steps[i] = screen.advanceProgress();
		}
		// The sequence is the same as the blink screen's: one milestone per call, 60 skipped, and
		// 100 held.
		assertArrayEquals(new int[] { 10, 20, 30, 40, 50, 70, 80, 100, 100 }, steps);

		screen.startButton.performClick();
		// This waits in 20 ms steps, up to 2 s, for the first update to reach the dialog.
		for (int i = 0; i < 100 && screen.progressDialog.getProgress() == 0; i++) {
			Launch.pass(20);
		}
		// The update reads the progress when it runs, by which time the worker may be a step further.
		assertTrue(screen.progressDialog.getProgress() <= 20);

		// A tap after the dialog is cancelled starts a run of its own: the earlier one neither speeds it up
		// nor closes its dialog.
		Launch.pass(1200);
		screen.progressDialog.cancel();
		screen.startButton.performClick();
		Launch.pass(4500);
		assertTrue(screen.progressDialog.isShowing());
	}
}
