package increase.signals.power.bestsignals;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.startapp.android.publish.ads.banner.banner3d.Banner3D;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

/**
 * Each tap on the start button blinks the message, bounces the button and rewrites the four status
 * buttons. It then shows a horizontal progress dialog that a background thread advances.
 */
public class BlinkActivity extends Activity implements Animation.AnimationListener {
	TextView messageView;
	Button startButton;
	Animation blinkAnimation;
	ProgressDialog progressDialog;
	private int progress = 0;
	/**
	 * Created while the activity is constructed on the main thread, so runnables posted to it run
	 * on the UI thread and may touch views.
	 */
	private Handler handler = new Handler();
	/**
	 * Persists across computeProgress calls, so each call resumes counting where the previous one
	 * stopped.
	 */
	private long elapsedCount = 0;
	/** The thread of the latest tap's run. */
	private Thread worker;
	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_blink);

		final Button button1 = (Button) findViewById(R.id.button1);
		final Button button2 = (Button) findViewById(R.id.button2);
		final Button button3 = (Button) findViewById(R.id.button3);
		final Button button4 = (Button) findViewById(R.id.button4);

		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
		RelativeLayout rl = (RelativeLayout) findViewById(R.id.second_layout);
		Banner3D banner3D = new Banner3D(
				BlinkActivity.this);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		// Add the banner
		rl.addView(banner3D, params);
		messageView = (TextView) findViewById(R.id.txtMessage);
		startButton = (Button) findViewById(R.id.btnStart);

		// Load the animation
		blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.blink);

		// Set the listener
		blinkAnimation.setAnimationListener(this);

		final Animation bounceAnimation = AnimationUtils.loadAnimation(this,
				R.anim.bounce);
		// Both animations share this activity as listener, whose callbacks are empty.
		bounceAnimation.setAnimationListener(this);

		startButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Show text
				messageView.setVisibility(View.VISIBLE);

				// Start the animation
				messageView.startAnimation(blinkAnimation);

				startButton.startAnimation(bounceAnimation);

				button1.setText("SIGNAL STATUS   :  100% BOOSTED");
				button2.setText("FREQUENCY STATUS       :  100% STABILIZED");
				button3.setText("SIGNAL STRENGTH        :  INCREASED");
				button4.setText("SIGNAL INTERFERENCE   :  100% CLEARED");
				startButton
						.setText("SIGNAL BOOSTED SUCCESSFULLY");

				// Stop an earlier run first, so that it neither shares the counters nor closes the new dialog.
				if (worker != null) {
					worker.interrupt();
					try {
						worker.join();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}

				// A new dialog is built on every click. Being cancelable, the back key can dismiss
				// it while the thread keeps running.
				progressDialog = new ProgressDialog(v.getContext());
				progressDialog.setCancelable(true);
				progressDialog
						.setMessage("Checking speed interference...\n\nOptimizing battery draining apps...\n\nChecking system cookies...\n\nOptimizing background running apps...\n\nChecking obsolete apk files...\n\nChecking system junk files...\n\nChecking system cache ...\n\n\nProcessing...\n\nplease wait...");
				progressDialog
						.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				progressDialog.setProgress(0);
				progressDialog.setMax(100);
				progressDialog.show();

				// reset the progress and the counter
				progress = 0;
				// Reset so computeProgress starts again from the first milestone on a repeated
				// click.
				elapsedCount = 0;
				worker = new Thread(new Runnable() {

					public void run() {
						while (progress < 100) {
							// Successive calls return 10, 20, 30, 40, 50, 70, 80 and then 100.
							// With an 800 ms sleep each, the bar takes about 6.4 s.
							progress = computeProgress();
							try {
								Thread.sleep(800);
							} catch (InterruptedException e) {
								// a later tap stopped this run
								return;
							}

							// update the progress bar
							handler.post(new Runnable() {
								public void run() {
									// update progress bar
									progressDialog.setProgress(progress);
								}
							});
						}

						// The loop only exits once progress reaches 100 (a stopped run returns
						// instead), so this branch always runs. The extra sleep keeps 100% on screen
						// before the dismiss.
						if (progress >= 100) {
							// let the 100% progress be displayed
							try {
								Thread.sleep(800);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}

							// close the progress bar dialog
							progressDialog.dismiss();
						}
					}
				});
				worker.start();

			}
		});
	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	// simulate some processing by adding to a counter over and over again...
	public int computeProgress() {
		// Returns the next milestone hit by the counter. There are no checks at 600000 or 900000,
		// so 60 and 90 never appear. Once the count passes 1000000, every call returns 100.
		while (elapsedCount <= 1000000) {
			// increment the counter
			elapsedCount++;

			if (elapsedCount == 100000)
				return 10;

			if (elapsedCount == 200000)
				return 20;

			if (elapsedCount == 300000)
				return 30;

			if (elapsedCount == 400000)
				return 40;

			if (elapsedCount == 500000)
				return 50;

			if (elapsedCount == 700000)
				return 70;

			if (elapsedCount == 800000)
				return 80;
		}

		return 100;
	}
	@Override
	public void onBackPressed() {
		// Hands the back press to the ad object before the default handling finishes the activity.
		startAppAd.onBackPressed();
		super.onBackPressed();
	}
}
