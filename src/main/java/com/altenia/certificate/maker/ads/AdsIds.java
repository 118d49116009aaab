/*
 * Process-wide slots for the interstitial: the unit id passed to InterstitialAd.load, and the ad
 * that AdmobHelper stores and clears.
 */
package com.altenia.certificate.maker.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdsIds {

    // Google's sample interstitial unit, which serves test ads only.
    public static String INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";

    /**
     * The loaded interstitial, null while none is loaded.
     */
    public static InterstitialAd mInterstitialAd;
}
