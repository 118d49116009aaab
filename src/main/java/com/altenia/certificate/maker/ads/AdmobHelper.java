/*
 * loadadInterstitialAd fills the static AdsIds.mInterstitialAd asynchronously and clears it on
 * failure. showInterstitialAd uses that slot and empties it when the ad is dismissed, so each
 * loaded ad is shown once and a new one must be loaded for the next show. The callback given to
 * the constructor is the step to run after the ad, such as a save.
 */
package com.altenia.certificate.maker.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Shows the loaded interstitial, if any, before the given step runs.
 */
public class AdmobHelper {

    /**
     * A single-method interface, so callers pass a lambda.
     */
    public interface AdCallback {
        void onAdFinished();
    }

    AdCallback callback;

    public AdmobHelper(AdCallback callback) {
        this.callback = callback;
    }

    /**
     * With an interstitial loaded, shows it and runs the callback once it is dismissed; with none,
     * runs the callback at once.
     */
    public void showInterstitialAd(Activity activity) {
        InterstitialAd ad = AdsIds.mInterstitialAd;
        if (ad == null) {
            callback.onAdFinished();
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Cleared before the callback, so the next save finds no ad and runs straight away
                // unless a new one has loaded by then.
                AdsIds.mInterstitialAd = null;
                callback.onAdFinished();
            }
        });
        ad.show(activity);
    }

    public static void loadadInterstitialAd(Context context) {
        // The result arrives later through the callback; until then the slot keeps whatever it
        // held.
        InterstitialAd.load(context, AdsIds.INTERSTITIAL_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                AdsIds.mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                AdsIds.mInterstitialAd = null;
            }
        });
    }
}
