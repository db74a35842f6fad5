/*
 * Robolectric tests for the blink screen. Each test opens the screen through Launch.open, as the
 * launcher would, and taps the start button. Launch.pass then advances the main looper and real
 * time together, so both the background progress worker and the dialog updates it posts on the
 * main thread keep moving. One test checks the texts, animations and dialog after a full run. The
 * other calls computeProgress directly to check its milestones, then checks that a tap after a
 * cancelled dialog starts a run of its own.
 */
package increase.signals.power.bestsignals;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlinkActivityTest {
	@Test
	public void tapBoostsBlinksAndRunsTheDialogToTheEnd() throws Exception {
		BlinkActivity screen = (BlinkActivity) Launch.open("BlinkActivity").get();
		screen.startButton.performClick();

		// Everything up to the dialog check happens inside the click itself, before any time
		// passes.
		assertEquals(View.VISIBLE, screen.messageView.getVisibility());
		assertNotNull(screen.messageView.getAnimation());
		assertNotNull(screen.startButton.getAnimation());
		assertEquals("SIGNAL STATUS   :  100% BOOSTED", ((TextView) screen.findViewById(R.id.button1)).getText());
		assertEquals("SIGNAL INTERFERENCE   :  100% CLEARED",
				((TextView) screen.findViewById(R.id.button4)).getText());
		assertEquals("SIGNAL BOOSTED SUCCESSFULLY", screen.startButton.getText());
		assertTrue(screen.progressDialog.isShowing());
		// This waits at most 200 steps of 100 ms, which is 20 s of looper and real time. It stops
		// as soon as the dialog closes, so a run that never ends fails at the next assertion
		// instead of hanging.
		for (int i = 0; i < 200 && screen.progressDialog.isShowing(); i++) {
			Launch.pass(100);
		}
		assertFalse(screen.progressDialog.isShowing());
		assertEquals(100, screen.progressDialog.getProgress());
	}

	@Test
	public void computeProgressStepsThroughTheMilestonesAndATapStartsItAgain() throws Exception {
		BlinkActivity screen = (BlinkActivity) Launch.open("BlinkActivity").get();
		int[] steps = new int[9];
		for (int i = 0; i < steps.length; i++) {
			steps[i] = screen.computeProgress();
		}
		// Each call moves one milestone, and the sequence goes from 50 straight to 70. The ninth
		// call still returns 100, so the value stays at 100 once reached.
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
		Launch.pass(1600);
		screen.progressDialog.cancel();
		screen.startButton.performClick();
		Launch.pass(5500);
		assertTrue(screen.progressDialog.isShowing());
	}
}
