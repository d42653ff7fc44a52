// Stand-in for the Google Mobile Ads SDK (not served to this build): a plain banner-sized view
// that accepts a request and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // Only kept: unlike the SDK's AdView, no banner is fetched or drawn.
        this.request = request;
    }
}
