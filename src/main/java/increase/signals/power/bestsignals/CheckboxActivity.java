/*
 * Ticks five check boxes one after another on fixed timers, updates a percentage label at each
 * step and writes a closing status message at the last step. onCreate loads the layout, starts an
 * endlessly repeating bounce on the header image, adds an ad banner and posts five Stage runnables
 * with delays of 4, 8, 12, 19 and 25 seconds. Each new Handler is made on the main thread in
 * onCreate, so every Stage runs there and may touch views. Stages only write to the fields
 * onCreate looks up, so those lookups must finish before the first post fires. The back key shows
 * an ad before closing.
 */
package increase.signals.power.bestsignals;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.startapp.android.publish.ads.banner.banner3d.Banner3D;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class CheckboxActivity extends Activity implements
		Animation.AnimationListener {
	CheckBox checkbox1;
	CheckBox checkbox2;
	CheckBox checkbox3;
	CheckBox checkbox4;
	CheckBox checkbox5;
	TextView statusText;
	TextView percentText;

	private StartAppAd startAppAd = new StartAppAd(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.checkbox);

		Animation bounceAnimation = AnimationUtils.loadAnimation(this,
				R.anim.bounce_infinite);
		bounceAnimation.setAnimationListener(this);

		ImageView headerImage = (ImageView) findViewById(R.id.imageView);

		headerImage.startAnimation(bounceAnimation);

		// Ads widget
		RelativeLayout rl = (RelativeLayout) findViewById(R.id.second_layout);
		Banner3D banner3D = new Banner3D(
				CheckboxActivity.this);
		// WRAP_CONTENT with CENTER_HORIZONTAL and ALIGN_PARENT_BOTTOM places the banner at the
		// bottom centre of second_layout.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		// Add the banner
		rl.addView(banner3D, params);

		// The ad SDK is initialised here, after the banner has already been created and added to
		// the layout.
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
		checkbox1 = (CheckBox) findViewById(R.id.c1);
		checkbox2 = (CheckBox) findViewById(R.id.c2);
		checkbox3 = (CheckBox) findViewById(R.id.c3);
		checkbox4 = (CheckBox) findViewById(R.id.c4);
		checkbox5 = (CheckBox) findViewById(R.id.c5);
		statusText = (TextView) findViewById(R.id.txtview1);
		percentText = (TextView) findViewById(R.id.txtview);

		// Creating handler object
		Handler handle1 = new Handler();
		Handler handle2 = new Handler();
		Handler handle3 = new Handler();
		Handler handle4 = new Handler();
		Handler handle5 = new Handler();

		// The Stages are inner classes, so each reads this activity's check box and label fields
		// when it runs, not when it is created.
		Runnable runnable1 = new Stage1();
		Runnable runnable2 = new Stage2();
		Runnable runnable3 = new Stage3();
		Runnable runnable4 = new Stage4();
		Runnable runnable5 = new Stage5();

		// Sets the value of Delay
		int delay1 = 4000;
		int delay2 = 8000;
		int delay3 = 12000;
		int delay4 = 19000;
		int delay5 = 25000;

		// Calls the Runnable object and the Delay as a parameter
		handle1.postDelayed(runnable1, delay1);
		handle2.postDelayed(runnable2, delay2);
		handle3.postDelayed(runnable3, delay3);
		handle4.postDelayed(runnable4, delay4);
		handle5.postDelayed(runnable5, delay5);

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
	 * The first step, at 4 s, ticks the first box. The percentages 10, 30, 50, 80 and 100 are
	 * fixed text in each Stage, not derived from time.
	 */
	class Stage1 implements Runnable {
		@Override
		public void run() {
			// text, progress value
			checkbox1.setChecked(true);
			percentText.setText("10% Boosted");
			checkbox1
					.setText("3G/4G Signals :CHECKED");
		}
	}

	class Stage2 implements Runnable {
		@Override
		public void run() {
			// text, progress value
			checkbox2.setChecked(true);
			percentText.setText("30% Boosted");
			checkbox2.setText("Signal Quality of 3G 4G :CHECKED ");
		}
	}

	class Stage3 implements Runnable {
		@Override
		public void run() {
			// text, progress value
			checkbox3.setChecked(true);
			percentText.setText("50% Boosted");
			checkbox3
					.setText("Signal Radio Frequency :CHECKED");
		}
	}

	class Stage4 implements Runnable {
		@Override
		public void run() {
			// text, progress value
			checkbox4.setChecked(true);
			percentText.setText("80% Boosted");

			checkbox4
					.setText("3G 4G Signal interference :CHECKED ");
		}
	}

	/**
	 * The last step, at 25 s, is the only one that writes statusText, so the closing message
	 * appears together with the fifth tick.
	 */
	class Stage5 implements Runnable {
		@Override
		public void run() {
			// text, progress value
			checkbox5.setChecked(true);
			percentText.setText("100% Boosted");
			
			checkbox5
					.setText("2G 3G 4G SIGNALS :STABILIZED");
			statusText.setText(
							"3G/4G Signals Stabilized Successfully.\nUse the Booster every 3 Hours for Better performance.");
		}
	}
	/**
	 * Shows an ad, then asks the SDK to load one in OFFERWALL mode, then lets the default back
	 * handling close the activity.
	 */
	@Override
	public void onBackPressed() {
		startAppAd.showAd();
		startAppAd.loadAd(StartAppAd.AdMode.OFFERWALL);
		super.onBackPressed();
	}
}
