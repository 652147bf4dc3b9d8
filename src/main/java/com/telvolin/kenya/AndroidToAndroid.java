/*
 * Shows an introduction and six numbered steps for phone-to-phone transfer; its next button leads
 * to AndroidToIOS, which in turn leads to AndroidToPC and ConnectionProblems. Two full-screen ads
 * are used. One loads on its own and pops up a second after loading. The other, mInterstitialAd,
 * is tied to the next button. The move to the next screen happens right away when that ad is not
 * ready, or from onAdClosed after it has been shown. The button, banner, toolbar and text setup
 * sits in one try block.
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

public class AndroidToAndroid extends AppCompatActivity {

    ProgressDialog dialog;
    private AdView mAdView;
    /**
     * Introduction paragraph; the leading spaces are kept, so the text view shows them as an
     * indent.
     */
    String abtStr = "         Xender is a cross-platform file transfer app that allows sharing files on mobile " +
            "and desktop. While Bluetooth technology has improved with the new version having four times " +
            "more range and better capacity, not every device equips the latest Bluetooth technology. Besides, " +
            "it becomes cumbersome to transfer large files from device to another instantly.";
    /**
     * steps and steps2 split the six steps across two text views: steps 1-3 go to textView1 and
     * steps 4-6 to steps.
     */
    String steps = "1. First up, install the Xender app via Google Play Store.\n\n" +
            "2. The app once installed, tap on it and you will see a bunch of options," +
            " for instance, apps, music, photos videos etc.\n\n" +
            "3. Select the files that you want to share it and then tap the Send button" +
            " that you will see below the screen.";

    String steps2 = "4. The user on the other end will have to press the ‘Receive’ option and" +
            " enable Location access as well.\n\n" +
            "5. A new interface will pop up on your phone with a QR code\n\n" +
            "6. Allow for scanning the QR code and the files will then be transferred to the other device.";
    Toolbar toolbar;
    Button next_btn;
    private InterstitialAd mInterstitialAd;
    /**
     * Shared between onCreate and the self-showing ad's callbacks.
     */
    private ProgressDialog progressDialog;

    InterstitialAd admobfull;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_android_to_android);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Ads Loading");


        // This ad is separate from mInterstitialAd. It uses Installation.ADMOB_FULL and shows
        // itself one second after loading, with no tap needed, unless the screen has been left.
        admobfull = new InterstitialAd(this);
        admobfull.setAdUnitId(Installation.ADMOB_FULL);
        AdRequest request =new AdRequest.Builder().build();
        admobfull.loadAd(request);
        admobfull.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (isFinishing()) return;
                // Shown for the one-second wait; the isFinishing check above keeps it off a screen
                // that is being closed.
                progressDialog.show();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Checked again because the user may leave during the second between the
                        // load and this runnable.
                        if (isFinishing()) return;
                        progressDialog.dismiss();
                        admobfull.show();
                    }
                }, 1000);
            }
        });


        // Only the code from here to the catch is guarded; the ad setup above runs outside it.
        try {
            //Declare Show Interstetial ads
            mInterstitialAd = new InterstitialAd(this);
            // The button ad uses the mainer string resource as its unit, not the unit that
            // admobfull uses.
            mInterstitialAd.setAdUnitId(getString(R.string.mainer));
            AdRequest req = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(req);

            next_btn = findViewById(R.id.next_android);

            next_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // There are two paths to AndroidToIOS. A loaded ad is shown, and the move
                    // happens in onAdClosed below. Otherwise the activity starts here at once.
                    // Example: a tap before the first request completes finds isLoaded false, so
                    // the user goes straight to AndroidToIOS.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Intent i = new Intent(AndroidToAndroid.this, AndroidToIOS.class);
                        startActivity(i);

                        // A fresh request is sent so that a later tap, after the user comes back,
                        // can find an ad ready.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());


                    }

                }
            });

            // Closing the ad is what moves the user on, and the listener also requests the next
            // ad; it is set before any tap can show the ad.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent i = new Intent(AndroidToAndroid.this, AndroidToIOS.class);
                    startActivity(i);

                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });


            mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            // Depends on setSupportActionBar above having made the toolbar the action bar.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });


            TextView abt =findViewById(R.id.aboutXender);
            TextView stepsView = findViewById(R.id.textView1);
            TextView steps2View = findViewById(R.id.steps);

            // All three TextView lookups must find their ids; a missing one gives null, and the
            // exception from setText lands in the catch.
            abt.setText(abtStr);
            stepsView.setText(steps);
            steps2View.setText(steps2);
        }
        catch (Exception e){
            // a screen whose setup has failed is closed
            finish();
        }

    }
}
