/*
 * Each call builds a new interstitial and shows it from its loaded callback, so the ad appears
 * only after loading succeeds; a failed load shows nothing.
 */
package com.velvonor.webdesignlearnoffline;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads an interstitial ad and shows it as soon as it has loaded.
 */
public class AdManager {

	public void displayInterstitial(Context context) {
		// Nothing is cached between calls, so two calls load two separate ads.
		final InterstitialAd interstitial = new InterstitialAd(context);
		interstitial.setAdUnitId(context.getString(R.string.Interstitial_ad));
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				interstitial.show();
			}
		});
		interstitial.loadAd(new AdRequest.Builder().build());
	}
}
