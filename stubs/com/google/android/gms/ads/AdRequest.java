// Stand-in for the ad library's request: the ad service is not rebuilt here. It carries nothing;
// the builder only makes one for AdView.loadAd.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
