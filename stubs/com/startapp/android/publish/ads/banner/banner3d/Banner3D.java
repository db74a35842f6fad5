// Stand-in for the StartApp ad SDK's 3D banner: the same plain "Ad" strip, no ad service.
package com.startapp.android.publish.ads.banner.banner3d;

import android.content.Context;

import com.startapp.android.publish.ads.banner.Banner;

public class Banner3D extends Banner {
	public Banner3D(Context context) {
		super(context);
	}
}
