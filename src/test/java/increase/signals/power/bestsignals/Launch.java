/*
 * Runs one screen by hand from system properties and prints its state, and also provides the
 * helpers the screen tests share. open finds the screen among the app's launcher activities and
 * brings it through Robolectric's full setup. pass moves the main looper's clock and real time
 * forward together, in 50 ms steps. start calls open, then an optional click, then pass, then an
 * optional back press. It finishes with print, a depth-first walk of the content view that writes
 * one line for each text, progress or image view.
 */
package increase.signals.power.bestsignals;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Robolectric plays the phone, and this class does the host's part. It opens the screen
 * that -Dscreen names from its launcher entry, taps the view that -Dclick names, lets -Dseconds
 * pass, presses back when -Dback=true, and prints what a person would see.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		// Android Log output goes to standard output, so the log lines written by the ad classes
		// appear next to the printed view state.
		ShadowLog.stream = System.out;
		// With no -Dscreen the name is empty, so the full name ends in a dot and matches no entry,
		// and open fails after listing the entries it has.
		Activity screen = open(System.getProperty("screen", "")).get();
		String click = System.getProperty("click");
		if (click != null) {
			// The click name is looked up as an id resource in the app's own package.
			screen.findViewById(screen.getResources().getIdentifier(click, "id",
					screen.getPackageName())).performClick();
		}
		// Integer.getInteger gives 0 when the property is missing or not a number, so by default
		// no time passes before printing.
		pass(1000L * Integer.getInteger("seconds", 0));
		if (Boolean.getBoolean("back")) {
			screen.onBackPressed();
			// Idling after the back press runs whatever the press posted before the state is
			// printed.
			shadowOf(getMainLooper()).idle();
		}
		print(screen.findViewById(android.R.id.content));
		// This is the most recently created dialog, or null; a null fails the instanceof test, so
		// nothing is printed for it.
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog instanceof ProgressDialog) {
			System.out.println("progress dialog: " + ((ProgressDialog) dialog).getProgress()
					+ (dialog.isShowing() ? " showing" : " dismissed"));
		}
		System.out.println("finishing: " + screen.isFinishing());
	}

	/** Starts the screen from its launcher entry, as the launcher does: create, start, resume, visible. */
	static ActivityController<? extends Activity> open(String screen) throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The intent is limited to the app's package, so only its own launcher activities are
		// listed.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		List<String> entries = new ArrayList<>();
		for (ResolveInfo entry : app.getPackageManager().queryIntentActivities(main, 0)) {
			ActivityInfo info = entry.activityInfo;
			entries.add(info.name);
			// Entries are matched by full class name, so the screen argument is the bare class
			// name, as in "BlinkActivity".
			if (info.name.equals(app.getPackageName() + "." + screen)) {
				return Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class),
						new Intent(main).setComponent(new ComponentName(info.packageName, info.name)))
						.setup();
			}
		}
		// The names are collected only so that a failed lookup can show which screens exist.
		System.out.println("launcher entries: " + entries);
		throw new AssertionError("no launcher entry for " + screen);
	}

	/** Lets time pass as on a phone: the main looper's clock and real time together, in small steps. */
	static void pass(long millis) throws InterruptedException {
		// Each step sleeps and then idles the looper for the same amount of time. For example,
		// pass(120) runs steps of 50, 50 and 20 ms. Background threads timed by real sleeps
		// advance while the updates they post to the main thread are run in between.
		for (long step = 50; millis > 0; millis -= step) {
			Thread.sleep(Math.min(step, millis));
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Math.min(step, millis)));
		}
	}

	/**
	 * Children are printed before their parent, and layouts themselves are never printed because
	 * they fail the type check.
	 */
	private static void print(View view) {
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
		if (!(view instanceof TextView || view instanceof ProgressBar || view instanceof ImageView)) {
			return;
		}
		StringBuilder line = new StringBuilder(view.getId() == View.NO_ID
				? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId()));
		if (view instanceof TextView) {
			line.append(": \"").append(((TextView) view).getText()).append('"')
					.append(String.format(" text #%08X", ((TextView) view).getCurrentTextColor()));
		}
		if (view instanceof CompoundButton) {
			line.append(((CompoundButton) view).isChecked() ? " checked" : " unchecked");
		}
		if (view.getBackground() instanceof ColorDrawable) {
			line.append(String.format(" background #%08X", ((ColorDrawable) view.getBackground()).getColor()));
		}
		if (view instanceof ProgressBar) {
			line.append(": progress ").append(((ProgressBar) view).getProgress());
		}
		if (view.getVisibility() != View.VISIBLE) {
			line.append(" (hidden)");
		}
		if (view.getAnimation() != null) {
			line.append(" (animated)");
		}
		System.out.println(line);
	}
}
