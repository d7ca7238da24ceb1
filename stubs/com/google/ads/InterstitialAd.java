/*
 * Stand-in for the ad SDK's InterstitialAd, which no registry here serves. It uses no network and
 * draws nothing: loadAd makes one ad ready, and show uses it up.
 */
package com.google.ads;

import android.app.Activity;

public class InterstitialAd {
	private boolean ready;

	/**
	 * This stub ignores both arguments. The SDK uses the activity and ad unit id when it requests
	 * ads.
	 */
	public InterstitialAd(Activity activity, String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		ready = true;
	}

	public boolean isReady() {
		return ready;
	}

	public void show() {
		ready = false;
	}
}
