package com.telvolin.kenya;

/**
 * Ad unit ids that the screens read. ADMOB_FULL is the full-screen ad shown on opening a screen;
 * the value is the ad network's sample test id.
 */
public class Installation {

    public static final String ADMOB_FULL = "ca-app-pub-3940256099942544/1033173712";
}
