/*
 * Full-screen screen whose start button plays one shared animation on four images, rewrites seven
 * buttons with completed-status texts and shows a horizontal progress dialog. A background worker
 * thread pulls steps from advanceProgress, posts each to the UI thread through the handler, and
 * dismisses the dialog once the step reaches 100. The progress and counter fields are shared
 * between taps and the worker, so each tap stops the previous worker before resetting them. A
 * StartApp banner sits at the bottom of the layout, and an interstitial ad is shown on back press.
 */
package increase.signals.power.bestsignals;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class SequentialActivity extends Activity implements AnimationListener {
	/**
	 * Bound to this activity and used only in onBackPressed.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);

	ImageView mImage;
	ImageView mmImage;
	ImageView logoImage,logoImage1;
	Button startButton;
	Animation sequentialAnimation;
	ProgressDialog progressDialog;
    /**
     * Last step returned by advanceProgress, written by the worker and read by the runnables it
     * posts.
     */
    private int progress = 0;
	/**
	 * Created while the activity is constructed on the UI thread, so runnables posted to it run
	 * there.
	 */
	private Handler handler = new Handler();
	/**
	 * Position of the loop in advanceProgress; it persists between calls so each call resumes
	 * where the last stopped.
	 */
	private long counter = 0;
	/**
	 * Null until the first tap; kept so a later tap can interrupt and join it.
	 */
	private Thread worker;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run before setContentView, which is why it comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_sequential);
		
		Animation shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);

		// The listener callbacks below are empty, so this registration changes nothing on screen.
		shakeAnimation.setAnimationListener(this);

		ImageView icAlerte = (ImageView) findViewById(R.id.imageView1);

		icAlerte.startAnimation(shakeAnimation);
		
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        
        RelativeLayout second_layout = (RelativeLayout) findViewById(R.id.second_layout);
        Banner startAppBanner = new Banner(this);
        RelativeLayout.LayoutParams bannerParameters = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Centred horizontally and pinned to the bottom of second_layout.
        second_layout.addView(startAppBanner, bannerParameters);
        
		logoImage = (ImageView)findViewById(R.id.imgLogo);
		startButton = (Button)findViewById(R.id.btnStart);
		logoImage1 = (ImageView)findViewById(R.id.imglogo1);
		mImage = (ImageView)findViewById(R.id.m);
		mmImage = (ImageView)findViewById(R.id.mm);
		
		final Button interferenceButton = (Button) findViewById(R.id.button1);
		
		final Button signalStrengthButton = (Button) findViewById(R.id.button3);
		
		final Button propagationButton = (Button) findViewById(R.id.button2);

		final Button temperatureButton = (Button) findViewById(R.id.button4);

		final Button receiverButton = (Button) findViewById(R.id.button5);

		final Button boostedButton = (Button) findViewById(R.id.button6);
		
		final Button usageButton = (Button) findViewById(R.id.button8);
		
		// One Animation instance is started on all four images, so they move in step.
		sequentialAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.sequential);
		sequentialAnimation.setAnimationListener(this);
		startButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoImage.startAnimation(sequentialAnimation);
				logoImage1.startAnimation(sequentialAnimation);
				mImage.startAnimation(sequentialAnimation);
				mmImage.startAnimation(sequentialAnimation);
				startButton.setText("BOOSTED SUCCESSFULLY");
				interferenceButton.setText("Radiofrequency interference   :CHECKED");
				propagationButton.setText("Radio propagation                     :CHECKED");
				signalStrengthButton.setText("2G/3G/4G Signal Strength            :CHECKED");
				temperatureButton.setText("RP by temperature inversion   :CHECKED");
				receiverButton.setText("Faulty Receiver in base            :CHECKED");
				boostedButton.setText("3G 4G 5G SIGNALS BOOSTED SUCCESSFULLY");
				usageButton.setText("Use App Every 3 Hours for Best Internet Speed");
				boostedButton.setTextColor(Color.YELLOW);
				usageButton.setTextColor(Color.YELLOW);
				// Stop an earlier run first, so that it neither shares the counters nor closes the new dialog.
				if (worker != null) {
					worker.interrupt();
					try {
						// Blocks the UI thread until the old worker exits, which happens right
						// after its current sleep is interrupted.
						worker.join();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				progressDialog = new ProgressDialog(v.getContext());
				// If the user cancels, the worker keeps running and still calls dismiss on this
				// dialog later.
				progressDialog.setCancelable(true);
				progressDialog.setMessage("Checking RF interference...\n\n"+"Optimizing packet data rate...\n\n"+
				"Checking co-channel interference...\n\n"+"Optimizing RADIO SIGNAL frequency...\n\n"+
						"Optimizing PTP data...\n\n"+"Optimizing radio propogation rate...\n\n"+
				"ACTIVATING signal receiver ...\n\n"+"\nProcessing...\n\n" + "please wait...");
				progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				progressDialog.setProgress(0);
				// Matches the value 100 that ends the worker loop.
				progressDialog.setMax(100);
				progressDialog.show();
	            progress = 0;
				// Without this reset a second run would find the counter past its limit and get
				// 100 on the first call.
				counter = 0;
				
				// create a thread for updating the progress bar
				worker = new Thread(new Runnable() {
					public void run() {
						// From a fresh counter this runs eight times, with steps 10, 20, 30, 40,
						// 50, 70, 80, 100, each followed by a 600 ms pause, about 4.8 s in all.
						while (progress < 100) {
							// get the current progress
							progress = advanceProgress();
							try {
								// pause between progress steps
								Thread.sleep(600);
							} catch (InterruptedException e) {
								// a later tap stopped this run
								return;
							}
							 //update the progress bar on the UI thread
							handler.post(new Runnable() {
								public void run() {
									// Reads the field when the runnable runs, so it shows the
									// latest step at that moment.
									progressDialog.setProgress(progress);
								}
							});
						}
						
						// True whenever the loop ends normally; the interrupt path has already
						// returned.
						if (progress >= 100) {
							// sleep 1 second, so that we don't dismiss
							// the dialog as
							// soon as it is full (smoother progress)
							try {
								Thread.sleep(1000);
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
	
	// Advances the counter and returns the next progress step (100 once the counter is exhausted)
	public int advanceProgress() {
        // Each call counts up to the next mark and returns its step; with no mark at 600000, 50
        // jumps to 70. After 800000 the loop runs to 1000001 and returns 100, and later calls
        // return 100 at once until the counter is reset.
        while (counter<=1000000) {
            counter++;
             if (counter==100000){
                return 10;
            }
            else if (counter==200000){
            	return 20;
            }
            else if (counter==300000){
            	return 30;
            }
            else if (counter==400000){
            	return 40;
            }
            else if (counter==500000){
            	return 50;
            }
            else if (counter==700000){
            	return 70;
            }
            else if (counter==800000){
            	return 80;
            }
        }
        
        return 100;
	}

	/**
	 * The three AnimationListener callbacks are empty; they exist because the activity implements
	 * the interface.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}
	
	@Override
	public void onBackPressed() {
	    // Shows the interstitial, then loads another for the next back press, before super closes
	    // the activity.
	    startAppAd.showAd();
	    startAppAd.loadAd(); 
	    super.onBackPressed();
	}

}
