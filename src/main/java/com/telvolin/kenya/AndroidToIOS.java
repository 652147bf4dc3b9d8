/*
 * Shows six steps for sending files from an Android phone to an iPhone over a Wi-Fi network that
 * the phone creates, split across two text views; its next button leads on to AndroidToPC. A
 * self-showing full-screen ad runs alongside a second full-screen ad tied to the next button. If
 * the button ad is loaded, it is shown and onAdClosed starts AndroidToPC. Otherwise AndroidToPC
 * starts at once and a new ad is requested. The Mobile Ads SDK is initialized with the app_id
 * resource before the guarded setup, and any exception inside the try block finishes the activity.
 */
package com.telvolin.kenya;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class AndroidToIOS extends AppCompatActivity{

    ProgressDialog dialog;
    private AdView mAdView;
    Toolbar toolbar;
    Button next_btn;
    private InterstitialAd mInterstitialAd;
    private ProgressDialog progressDialog;

    InterstitialAd admobfull;


    /**
     * Steps 1-3 for the iosSteps view; steps 4-6 are in iosSteps2 for the second view.
     */
    String iosSteps = "1. Open Xender app on the Android device and tap " +
            "on the Send button you will see at the bottom left corner." +
            "\n\n2. The button once tapped, a 'Connect to iPhone' " +
            "option will pop-up on the screen showing the 'AndroidShare "+
            "Wi-Fi network' and password to enable connection with the iPhone.\n\n"+
            "3. The Android device will create a virtual network and the" +
            " following will be shown on the iPhone's Wi-Fi settings" ;

    String iosSteps2 = "4. To enable connection, the iOS user will have to go to "+
            "the Settings menu, select Wi-Fi and then tap on the same in the"+
            " 'Choose a network' option.\n\n"+
            "5. Following this the iOS user will have to select the Android" +
            " Wi-Fi network, enter the password and tap on the Connect button.\n\n" +
            "6. The devices will then be connected and you can share your " +
            "files to the recipient.";




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_android_to_ios);
        // Created before any ad request, because onAdLoaded and its runnable show and dismiss it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Ads Loading");
        admobfull = new InterstitialAd(this);
        admobfull.setAdUnitId(Installation.ADMOB_FULL);
        AdRequest request =new AdRequest.Builder().build();
        admobfull.loadAd(request);
        // Fires one second of "Ads Loading" and then the full-screen ad each time it loads, unless
        // the screen has been left. This is independent of the next button.
        admobfull.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The two isFinishing checks keep the dialog and the ad off a closing screen, once
                // when the load arrives and again after the one-second wait.
                if (isFinishing()) return;
                progressDialog.show();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (isFinishing()) return;
                        progressDialog.dismiss();
                        admobfull.show();
                    }
                }, 1000);
            }
        });


        // Runs outside the try block and after admobfull has already sent its request, so an
        // exception here is not turned into finish().
        MobileAds.initialize(this, getString(R.string.app_id));

        try {
            //Declare Show Interstetial ads
            mInterstitialAd = new InterstitialAd(this);
            // The ad unit for the next button comes from the mainer string resource.
            mInterstitialAd.setAdUnitId(getString(R.string.mainer));
            AdRequest req = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(req);

            next_btn = findViewById(R.id.next_ios);

            next_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A loaded ad is shown, and AndroidToPC starts only when that ad closes;
                    // otherwise AndroidToPC starts now. Either way, one tap moves the user on
                    // once.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Intent i = new Intent(AndroidToIOS.this, AndroidToPC.class);
                        startActivity(i);

                        // Requests again so that the next tap, after returning with back, has a
                        // chance of finding an ad ready.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());


                    }

                }
            });

            // onAdClosed both navigates and sends a new request, so that isLoaded can be true on a
            // later tap.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent i = new Intent(AndroidToIOS.this, AndroidToPC.class);
                    startActivity(i);

                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });


            mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);


            toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            // Depends on setSupportActionBar above having installed the toolbar.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // The up arrow runs the normal back behaviour and returns to the screen underneath,
            // which is AndroidToAndroid when this screen was reached from its next button.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });


            TextView ios =findViewById(R.id.iosSteps);
            TextView ios2 = findViewById(R.id.iosSteps2);


            // Done last in the try block, so a failure in the ad or toolbar setup above means the
            // text is never set and the screen closes instead.
            ios.setText(iosSteps);
            ios2.setText(iosSteps2);


        }catch (Exception e){
            // a screen whose setup has failed is closed
            finish();
        }

    }
}
