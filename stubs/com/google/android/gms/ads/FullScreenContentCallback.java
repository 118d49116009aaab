// Stand-in for the Google Mobile Ads SDK, an ad service: no ad network is reachable here.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
