// Stand-in for Google Mobile Ads (not served here): a banner view that never fills, so it shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        // No ad service here: nothing is ever filled.
    }

    public void pause() {
    }

    public void resume() {
    }

    /**
     * Empty here, unlike the SDK, which destroys the banner.
     */
    public void destroy() {
    }
}
