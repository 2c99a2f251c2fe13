// A plain stand-in for the ad service's request (play-services-ads is not served here): it carries
// nothing, it only lets the app build a request and hand it to InterstitialAd.loadAd.
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * This builder offers no setters, unlike the library's.
     */
    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
