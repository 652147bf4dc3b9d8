// Stand-in for the ad SDK's AdListener (the SDK is not served here): the events the screens override.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
