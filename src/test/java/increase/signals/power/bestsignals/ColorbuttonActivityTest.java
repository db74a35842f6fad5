/*
 * Checks that the colour-button screen turns its five buttons yellow in timed stages and ends on
 * the boosted texts. Only the main looper's clock is advanced, with no real sleeping. The colour
 * helper reads a button's background colour, so a button is yellow only if its background is a
 * ColorDrawable.
 */
package increase.signals.power.bestsignals;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorbuttonActivityTest {
	@Test
	public void timedStagesTurnTheButtonsYellowOneByOne() throws Exception {
		ColorbuttonActivity screen = (ColorbuttonActivity) Launch.open("ColorbuttonActivity").get();
		// createFromAsset throws when the asset is missing, so a set typeface is the digital font.
		assertNotSame(screen.statusText.getTypeface(), screen.percentText.getTypeface());

		// 8.1 s is long enough for the second button's stage but not for the third's.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(8100));
		assertEquals(Color.YELLOW, colour(screen.button2));
		assertNotEquals(Color.YELLOW, colour(screen.button3));

		// This adds 12 s, for 20.1 s in all, by which time every stage has run.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(12));
		for (Button button : new Button[] { screen.button1, screen.button2, screen.button3, screen.button4,
				screen.button5 }) {
			assertEquals(Color.YELLOW, colour(button));
		}
		assertEquals("2G 3G 4G SIGNALS :BOOSTED", screen.button5.getText());
		assertEquals("100% Boosted", screen.percentText.getText());
		assertTrue(screen.statusText.getText().toString().startsWith("3G/4G Signals Boosted successfully."));
	}

	private static int colour(Button button) {
		// A background that is not a ColorDrawable gives 0, transparent black, which never equals
		// Color.YELLOW, so such a button just fails the comparison.
		return button.getBackground() instanceof ColorDrawable
				? ((ColorDrawable) button.getBackground()).getColor() : 0;
	}
}
