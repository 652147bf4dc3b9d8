/*
 * Shows one long text on why a phone-to-phone transfer can fail to connect; its next button leads
 * to FixConnectionProblems. A full-screen ad is requested as soon as the layout is set. Once
 * loaded, it shows itself after a one-second "Ads Loading" dialog, unless the activity is
 * finishing. The next button works with a second full-screen ad. A loaded ad is shown, and
 * FixConnectionProblems starts from onAdClosed; otherwise FixConnectionProblems starts
 * immediately. Setup from the button ad onwards is inside a try block whose catch finishes the
 * activity.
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

public class ConnectionProblems extends AppCompatActivity {


    ProgressDialog dialog;
    private AdView mAdView;
    Toolbar toolbar;
    Button next_btn;
    private InterstitialAd mInterstitialAd;
    private ProgressDialog progressDialog;

    InterstitialAd admobfull;


    /**
     * Paragraphs are separated by blank lines and each new one begins with a space, so the view
     * shows them as separate points.
     */
    String problems_str = "If Files Xender sharing the connection is stuck. And after trying many attempt" +
            " devices are not making the connection with each other. But it is not the phone problem, It " +
            "may be due to the following reason:\n\n You'll need to use the same app on both devices. " +
            "It means If you are sharing data via XENDER File transfer sharing app then use XENDER in both " +
            "of devices. One sharing app will not work with other.\n\n If you want to receive any file from your " +
            "friends Mobile then double check your Mobile storage or " +
            " Micro SD card storage. There is sufficient " +
            "storage available or not. If the phone storage doesn't have required file size space then the file " +
            "will be not transferred.\n\n Before using these apps first disable your Mobile Data connection, " +
            "WiFi, and WiFi hotspot and after that start these apps otherwise your app file sharing connection " +
            "will not work.\n\n Today mostly smartphones come with dual band WiFi technology, so we can easily " +
            "connect and share the data between those devices that come with dual band 2GHz and 5GHz frequency " +
            "support. If one mobile 5GHz and other support 2GHz then those mobile can't be connected and also " +
            "will not be discoverable to each other. Hence, you always must check that both smartphones that your " +
            "going to connect via Shareit, Zapya, Xender or Files by Google, should be running on same frequency.\n\n" +
            " Both devices that you are pairing must have same version, means if you are using Xender 452 version " +
            "then other mobile must have Xender 452. It doesn't always create problem but you should check this, " +
            "if nothing is working for you.";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connection_problems);

        // Must be created before onAdLoaded can run, because that callback and its runnable show
        // and dismiss it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Ads Loading");


        // admobfull uses Installation.ADMOB_FULL and shows without any tap; it is separate from
        // the next-button ad below.
        admobfull = new InterstitialAd(this);
        admobfull.setAdUnitId(Installation.ADMOB_FULL);
        AdRequest request =new AdRequest.Builder().build();
        admobfull.loadAd(request);
        admobfull.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Skipping a load on a closing screen keeps a dialog from being shown for a window
                // that is going away.
                if (isFinishing()) return;
                progressDialog.show();
                // new Handler() posts to the looper of the thread running this callback; after one
                // second the runnable swaps the dialog for the ad.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // The user may leave during the one-second wait, so finishing is checked
                        // again.
                        if (isFinishing()) return;
                        progressDialog.dismiss();
                        admobfull.show();
                    }
                }, 1000);
            }
        });


        // Only the next-button ad, banner, toolbar and text are guarded; a failure above this line
        // is not caught.
        try {
            //Declare Show Interstetial ads
            mInterstitialAd = new InterstitialAd(this);
            // mainer is the string resource holding the unit for the button ad.
            mInterstitialAd.setAdUnitId(getString(R.string.mainer));
            AdRequest req = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(req);

            next_btn = findViewById(R.id.next_problems);

            next_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // There are two paths to FixConnectionProblems. When the ad is loaded, showing
                    // it defers navigation to onAdClosed; when it is not, navigation happens here.
                    // Example: if the request has failed, isLoaded stays false and each tap goes
                    // straight on.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Intent i = new Intent(ConnectionProblems.this, FixConnectionProblems.class);
                        startActivity(i);

                        // A new request follows each immediate navigation, so that a later tap may
                        // find an ad ready.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());


                    }

                }
            });

            // Navigation for the ad path lives here; onAdClosed also requests the next ad.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent i = new Intent(ConnectionProblems.this, FixConnectionProblems.class);
                    startActivity(i);

                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });


            mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);


            toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            // Relies on setSupportActionBar above having made the toolbar the action bar.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // The up arrow takes the same path as the system back button.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });



            TextView problemsView = findViewById(R.id.connectionProblms);

            // Last step of setup; reached only if every earlier step in the try block succeeded.
            problemsView.setText(problems_str);

        }catch (Exception e){
            // a screen whose setup has failed is closed
            finish();
        }
    }
}
