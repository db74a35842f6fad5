/*
 * Marks five buttons as done one after another on fixed timers, painting each yellow and rewriting
 * its text. Meanwhile a percentage label, drawn in a font loaded from digital.ttf in the assets,
 * climbs to 100%. onCreate loads the layout, adds a bottom-centred ad banner, looks up the views
 * and posts five Stage runnables at 4, 8, 12, 16 and 20 seconds. The Handlers are made on the main
 * thread, so each Stage runs there and writes only to fields set in onCreate. The back key shows
 * an ad before the screen closes.
 */
package increase.signals.power.bestsignals;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.startapp.android.publish.ads.banner.banner3d.Banner3D;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class ColorbuttonActivity extends Activity implements
		Animation.AnimationListener {
	Button button1;
	Button button2;
	Button button3;
	Button button4;
	Button button5;
	TextView statusText;
	TextView percentText;

	private StartAppAd startAppAd = new StartAppAd(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.colorchangebutton);

		Animation bounceAnimation = AnimationUtils.loadAnimation(this,
				R.anim.bounce_infinite);
		bounceAnimation.setAnimationListener(this);

		// Ads widget
		RelativeLayout rl = (RelativeLayout) findViewById(R.id.second_layout);
		Banner3D banner3D = new Banner3D(
				ColorbuttonActivity.this);
		// The same bottom-centre placement as the other screens, inside second_layout.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		// Add the banner
		rl.addView(banner3D, params);

		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
		button1 = (Button) findViewById(R.id.c1);
		button2 = (Button) findViewById(R.id.c2);
		button3 = (Button) findViewById(R.id.c3);
		button4 = (Button) findViewById(R.id.c4);
		button5 = (Button) findViewById(R.id.c5);
		statusText = (TextView) findViewById(R.id.txtview1);
		percentText = (TextView) findViewById(R.id.txtview);
		// Loading font from Asset
		Typeface font = Typeface.createFromAsset(getAssets(), "digital.ttf");
		// Applying font
		percentText.setTypeface(font);

		// Creating handler object
		Handler handle1 = new Handler();
		Handler handle2 = new Handler();
		Handler handle3 = new Handler();
		Handler handle4 = new Handler();
		Handler handle5 = new Handler();

		Runnable runnable1 = new Stage1();
		Runnable runnable2 = new Stage2();
		Runnable runnable3 = new Stage3();
		Runnable runnable4 = new Stage4();
		Runnable runnable5 = new Stage5();

		// Sets the value of Delay
		int delay1 = 4000;
		int delay2 = 8000;
		int delay3 = 12000;
		int delay4 = 16000;
		int delay5 = 20000;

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
	 * Stage1 fires at 4 s. A yellow background marks the first button as done, and percentText
	 * shows 10%.
	 */
	class Stage1 implements Runnable {
		@Override
		public void run() {
			button1.setBackgroundColor(Color.YELLOW);
			percentText.setText("10% Boosted");

			button1.setText("3G/4G Signals :CHECKED");
		}
	}

	class Stage2 implements Runnable {
		@Override
		public void run() {
			// text, progress value
			button2.setBackgroundColor(Color.YELLOW);
			percentText.setText("30% Boosted");
			button2.setText("Signal Quality of 3G 4G :CHECKED ");
		}
	}

	class Stage3 implements Runnable {
		@Override
		public void run() {
			// text, progress value
			button3.setBackgroundColor(Color.YELLOW);
			percentText.setText("50% Boosted");
			button3.setText("Signal Radio Frequency :CHECKED");

		}
	}

	class Stage4 implements Runnable {
		@Override
		public void run() {
			// text, progress value
			button4.setBackgroundColor(Color.YELLOW);
			percentText.setText("80% Boosted");

			button4.setText("3G 4G Signal interference :CHECKED ");

		}
	}

	/**
	 * Stage5 fires at 20 s and is the only step that writes statusText, so the closing message
	 * appears last.
	 */
	class Stage5 implements Runnable {
		@Override
		public void run() {
			// text, progress value
			button5.setBackgroundColor(Color.YELLOW);
			percentText.setText("100% Boosted");

			button5.setText("2G 3G 4G SIGNALS :BOOSTED");
			statusText
					.setText("3G/4G Signals Boosted successfully.\nUse the Booster every 3 Hours for Better performance.");
		}
	}
	/**
	 * Shows an ad, then loads the next one in AUTOMATIC mode before the default back handling
	 * closes the activity.
	 */
	@Override
	public void onBackPressed() {
		startAppAd.showAd();
		startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
		super.onBackPressed();
	}
}
