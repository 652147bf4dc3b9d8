/*
 * Shows seven steps for moving files from a phone to a computer by scanning a QR code on a desktop
 * website, in two text views; its next button leads to ConnectionProblems. The self-showing
 * full-screen ad starts first, outside the try block. The button ad, banner, toolbar and text
 * follow inside it, where any exception closes the screen. A tap on next either shows the loaded
 * button ad, with ConnectionProblems started from onAdClosed, or starts ConnectionProblems
 * immediately and requests a new ad.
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

public class AndroidToPC extends AppCompatActivity {


    ProgressDialog dialog;
    private AdView mAdView;
    Toolbar toolbar;
    Button next_btn;
    private InterstitialAd mInterstitialAd;
    private ProgressDialog progressDialog;

    InterstitialAd admobfull;


    /**
     * Steps 1-4 go to pcSteps and steps 5-7 to pcSteps2.
     */
    String steps1 = "1. To transfer files from your Android device to PC" +
            ", open the app on the phone and the Xender site on your desktop.\n\n" +
            "2. Tap the icon that you will see at the top left corner in your phone.\n\n" +
            "3. A few options will pop up on the screen, select the More option that " +
            "you will see below 'Share to WhatsApp'.\n\n"+
            "4. Tap on the 'Connect to PC' button.";

    String steps2 = "5. You will be asked to scan the QR code, which you will see on the Xender desktop site.\n\n"+
            "6. All the files on your phone will show up on the desktop.\n\n" +
            "7. You can select files accordingly an upload them on your desktop.";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_android_to_pc);

        // Shared with the admobfull listener and its delayed runnable, which show and then dismiss
        // it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Ads Loading");

        admobfull = new InterstitialAd(this);
        admobfull.setAdUnitId(Installation.ADMOB_FULL);
        AdRequest request =new AdRequest.Builder().build();
        admobfull.loadAd(request);
        admobfull.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // An ad load that arrives after the screen has started closing is ignored.
                if (isFinishing()) return;
                progressDialog.show();
                Handler handler = new Handler();
                // The 1000 ms delay keeps the "Ads Loading" message on screen for a second before
                // the ad; the check inside covers a user who leaves in the meantime.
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

        // Only the code from here to the catch is covered; the admobfull setup above is not.
        try {
            //Declare Show Interstetial ads
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getString(R.string.mainer));
            AdRequest req = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(req);

            next_btn = findViewById(R.id.next_pc);

            next_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: a tap while the first request is still pending finds isLoaded
                    // false, so ConnectionProblems opens at once and another request is sent.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Intent i = new Intent(AndroidToPC.this, ConnectionProblems.class);
                        startActivity(i);

                        mInterstitialAd.loadAd(new AdRequest.Builder().build());


                    }

                }
            });

            // The ad branch of the button relies on this listener to navigate: onAdClosed starts
            // ConnectionProblems and requests the next ad.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent i = new Intent(AndroidToPC.this, ConnectionProblems.class);
                    startActivity(i);

                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });


            mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            // The banner has no listener, so its result does not affect the rest of onCreate.
            mAdView.loadAd(adRequest);


            toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // Up in the toolbar behaves like back.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });



            TextView stepsView = findViewById(R.id.pcSteps);
            TextView steps2View = findViewById(R.id.pcSteps2);

            stepsView.setText(steps1);
            // Set after the toolbar, so any failure above skips this line and the screen closes.
            steps2View.setText(steps2);

        }catch (Exception e){
            // a screen whose setup has failed is closed
            finish();
        }
    }
}
