// Stand-in for the StartApp ad SDK: no ad service here; each call only writes a log line.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
	public static void init(Context context, String appId, boolean returnAds) {
		Log.i("StartAppSDK", "init " + appId + " returnAds=" + returnAds);
	}
}
