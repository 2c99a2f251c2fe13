// A plain stand-in for the ad service's interstitial (play-services-ads is not served here): it
// fetches nothing. Loading with an ad unit id set makes it loaded; show() puts up a dialog with the
// word "Ad" that the user can close.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;

public class InterstitialAd {

    private final Context context;

    private String adUnitId;

    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        loaded = adUnitId != null;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * This ignores loaded and always shows the dialog, while the real interstitial shows only an
     * ad that finished loading.
     */
    public void show() {
        new AlertDialog.Builder(context).setMessage("Ad").setPositiveButton(android.R.string.ok, null).show();
    }
}
