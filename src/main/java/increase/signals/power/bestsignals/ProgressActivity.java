/*
 * Runs a timed boost screen with two icons that share one rotating animation. A tap on the start
 * button bounces it and posts four Stage runnables that colour and relabel the step buttons at 3,
 * 15, 20 and 30 seconds. The same tap starts a worker thread that raises a shared progress counter
 * by one every 300 ms. The worker posts each step to the main thread, which updates the bar and
 * the percentage label and writes the final texts once the counter reads 100. Before resetting
 * progress, a new tap interrupts and joins the previous worker, so only one worker counts at a
 * time.
 */
package increase.signals.power.bestsignals;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.startapp.android.publish.ads.banner.banner3d.Banner3D;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class ProgressActivity extends Activity implements
		Animation.AnimationListener {
	Button stepButton1;
	Button stepButton2;
	Button stepButton3;
	Button stepButton4;
	Button startButton;
	/**
	 * Written by the worker thread and read by runnables posted to the main thread. Posted code
	 * reads the field when it runs, not the value it had when posted.
	 */
	private int progress = 0;
	/**
	 * Created while the activity is constructed on the main thread, so its posts run on that
	 * thread, where views may be changed.
	 */
	private Handler handler = new Handler();
	/** The thread of the latest tap's run. */
	private Thread worker;
	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.progress);

		// Ads widget
		RelativeLayout rl = (RelativeLayout) findViewById(R.id.second_layout);
		Banner3D banner3D = new Banner3D(ProgressActivity.this);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		// Add the banner
		rl.addView(banner3D, params);

		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
		Animation rotateAnimation = AnimationUtils.loadAnimation(this,
				R.anim.rotate);
		rotateAnimation.setAnimationListener(this);

		final Animation bounceAnimation = AnimationUtils.loadAnimation(this,
				R.anim.bounce);
		bounceAnimation.setAnimationListener(this);
		stepButton1 = (Button) findViewById(R.id.c1);
		stepButton2 = (Button) findViewById(R.id.c2);
		stepButton3 = (Button) findViewById(R.id.c3);
		stepButton4 = (Button) findViewById(R.id.c4);
		ImageView icon1 = (ImageView) findViewById(R.id.imageView1);
		ImageView icon2 = (ImageView) findViewById(R.id.imageView2);
		startButton = (Button) findViewById(R.id.btn);
		final TextView percentText = (TextView) findViewById(R.id.tv);
		final ProgressBar progressBar=(ProgressBar)findViewById(R.id.pb);

		// A single Animation object drives both icons.
		icon1.startAnimation(rotateAnimation);
		icon2.startAnimation(rotateAnimation);

		startButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Start lengthy operation in a background thread
				startButton.startAnimation(bounceAnimation);
				// These delays count from the tap: 3, 15, 20 and 30 seconds. The worker needs 100
				// sleeps of 300 ms, about 30 s, so the last stage and the 100% state land close
				// together.
				Handler handle1 = new Handler();
				Handler handle2 = new Handler();
				Handler handle3 = new Handler();
				Handler handle4 = new Handler();
				Runnable runnable1 = new Stage1();
				Runnable runnable2 = new Stage2();
				Runnable runnable3 = new Stage3();
				Runnable runnable4 = new Stage4();
				int delay1 = 3000;
				int delay2 = 15000;
				int delay3 = 20000;
				int delay4 = 30000;
				handle1.postDelayed(runnable1, delay1);
				handle2.postDelayed(runnable2, delay2);
				handle3.postDelayed(runnable3, delay3);
				handle4.postDelayed(runnable4, delay4);
				// Stop an earlier run first, so that it does not add to the same progress.
				if (worker != null) {
					// join blocks the main thread until the old worker returns. It returns quickly
					// because the interrupt breaks its sleep and its catch returns.
					worker.interrupt();
					try {
						worker.join();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				// start the progress
				progress = 0;

				// The counter rises before the sleep, so the first value posted is 1 after 300 ms.
				// After the 100th sleep the post carries 100 and the loop ends; no dialog or view
				// is closed here.
				worker = new Thread(new Runnable() {
					public void run() {
						while (progress < 100) {
							progress += 1;

							try {
								Thread.sleep(300);
							} catch (InterruptedException e) {
								// a later tap stopped this run
								return;
							}

							// update the progress bar
							handler.post(new Runnable() {
								public void run() {

									// Reads progress when this runs, so if the worker has moved
									// on, a number can be skipped or shown twice on the label.
									progressBar.setProgress(progress);
									percentText.setText(progress
											+ "% Boosted");
									// The completion texts are written only here, so they appear
									// only when a post sees progress equal to 100.
									if (progress == 100) {
										percentText
												.setText("Successfully Boosted.\n Use the Booster every 3 Hours for Best performance");
										stepButton1
										.setText("SIGNAL STATUS   :  100% BOOSTED");
								stepButton2
										.setText("FREQUENCY STATUS       :  100% STABILIZED");
								stepButton3
										.setText("SIGNAL STRENGTH        :  INCREASED");
								stepButton4
										.setText("SIGNAL INTERFERENCE   :  100% CLEARED");
								startButton
										.setText("SIGNAL BOOSTED SUCCESSFULLY");
									}

								}
							});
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

	/**
	 * Stage1, at 3 s, also sets the start button to a waiting message, which the 100% branch later
	 * overwrites.
	 */
	class Stage1 implements Runnable {
		@Override
		public void run() {
			stepButton1.setBackgroundColor(Color.YELLOW);
			stepButton1.setText("3G/4G Signals :CHECKED");
			startButton.setText("Boosting...Please Wait...");
		}
	}

	class Stage2 implements Runnable {
		@Override
		public void run() {
			stepButton2.setBackgroundColor(Color.YELLOW);
			stepButton2.setText("Signal Quality of 3G 4G :CHECKED ");
		}
	}

	class Stage3 implements Runnable {
		@Override
		public void run() {
			stepButton3.setBackgroundColor(Color.YELLOW);
			stepButton3.setText("Signal Radio Frequency :CHECKED");
		}
	}

	/**
	 * Stage4 fires at 30 s, around when the worker reaches 100.
	 */
	class Stage4 implements Runnable {
		@Override
		public void run() {
			stepButton4.setBackgroundColor(Color.YELLOW);
			stepButton4.setText("3G 4G Signal interference :CHECKED ");
		}
	}

	/**
	 * Unlike the other two screens, back here goes straight to default handling and shows no ad.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}
}
