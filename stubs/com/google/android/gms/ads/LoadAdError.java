// Stand-in for the Google Mobile Ads SDK, an ad service: no ad network is reachable here.
package com.google.android.gms.ads;

public class LoadAdError {
}
