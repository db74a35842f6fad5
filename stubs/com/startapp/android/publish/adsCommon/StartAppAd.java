// Stand-in for the StartApp ad SDK: shows and loads no ads; each call only writes a log line.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
	public enum AdMode {
		AUTOMATIC, OFFERWALL
	}

	private static final String TAG = "StartAppAd";

	/** Built in the screens' field initializers, so the context is not used yet. */
	public StartAppAd(Context context) {
		Log.i(TAG, "new");
	}

	public void showAd() {
		Log.i(TAG, "showAd");
	}

	public void loadAd() {
		Log.i(TAG, "loadAd");
	}

	public void loadAd(AdMode mode) {
		Log.i(TAG, "loadAd " + mode);
	}

	public void onBackPressed() {
		Log.i(TAG, "onBackPressed");
	}
}
