// Stand-in for the Google Mobile Ads SDK (not served to this build): hears an ad's events.
package com.google.android.gms.ads;

/**
 * Only two callbacks here; the SDK's AdListener also has onAdFailedToLoad and onAdOpened.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
