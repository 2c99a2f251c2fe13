/*
 * Creates an interstitial ad for the unit id held in string resources and starts loading it,
 * keeping it in a static field that each call replaces.
 */
package com.dorrato.stickers.whatface;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdHelper {

    private static InterstitialAd interstitial;
    public static void loadInterstitial(Context context){
        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(context.getResources().getString(R.string.interestial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);

    }

}
