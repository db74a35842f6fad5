// Stand-in for the StartApp ad SDK's banner: a plain strip with the word "Ad", no ad service.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public class Banner extends TextView {
	public Banner(Context context) {
		super(context);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.DKGRAY);
		setPadding(120, 8, 120, 8);
		Log.i(getClass().getSimpleName(), "new");
	}
}
