/*
 * Shows a fixed text listing the benefits of a file-sharing app, under a toolbar with an up arrow,
 * with a banner ad and a full-screen ad that appears without any tap. onCreate does all the setup:
 * it inflates the layout, requests the full-screen ad, loads the banner, wires the toolbar and
 * fills the text view. The full-screen ad path runs later through its listener. Once the ad loads,
 * an "Ads Loading" dialog shows for one second and then the ad appears. Both steps are skipped if
 * the activity is finishing.
 */
package com.telvolin.kenya;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Advantages extends AppCompatActivity {

    ProgressDialog dialog;
    private AdView mAdView;
    Toolbar toolbar;
    private InterstitialAd mInterstitialAd;
    /**
     * Created once in onCreate and shared by the ad listener and its delayed runnable: the
     * listener shows it and the runnable dismisses it.
     */
    private ProgressDialog progressDialog;

    /**
     * The full-screen ad for this screen; no button is tied to it, and it shows itself after
     * loading.
     */
    InterstitialAd admobfull;


    /**
     * Shown as-is in the advantages1 text view; the paired newline characters put a blank line
     * between entries.
     */
    String advantages_str = "Using Xender for Windows PC comes with various advantages. I have listed some of them below:\n" +
            "\n" +
            "There is no limitation to the number of files you can transfer\n" +
            "\n" +
            "Transfer any kind of files, images, videos, music and documents using Xender\n" +
            "\n" +
            "You can send and receive files from one Windows PC to another, from your PC to your smart phone and even from your mobile phone to your computer\n" +
            "File sharing with Xender does not require web information or USB cables as it is totally wireless\n" +
            "\n" +
            "Xender is a platform independent application which you can send and receive files from Android to iOS and vice versa\n" +
            "At one session, up to 4 users can share files simultaenously.\n" +
            "\n" +
            "Xender allows file transfer at a very high speed\n" +
            "\n" +
            "You can share any multimedia files, videos, and pictures with your friends.\n" +
            "\n" +
            "It also allows sending documents files in any format like ZIP, Doc, etc.\n" +
            "\n" +
            "Send and receive any app to and from your friends.\n" +
            "\n" +
            "It gives you fast file transferring abilities.\n" +
            "\n" +
            "You can share files simultaneously 5 friends at a time. It supports cross-platform file transfer. So, with it, you can share files from Android phone to iOS phone.\n" +
            "\n" +
            "It uses the Wi-Fi of your device to send and receive any type of files wirelessly.\n" +
            "\n" +
            "It is 200 times faster than normal Bluetooth technology and any other file sharing application.\n" +
            "\n" +
            "Xender supports all types of OS platform as Android, iOS, Blackberry, Microsoft, etc.\n" +
            "\n" +
            "Its user-friendly UI that makes it easy to use. It maintains your all history of files that you have sent or receive.\n" +
            "\n" +
            "Regularly notifies you for any update.\n" +
            "\n" +
            "Does not require any internet data to share files. \n" +
            "\n" +
            "Xender has one interesting feature 'Phone replicate' that enables you to import data from other mobiles by following some authorization steps.\n" +
            "\n" +
            "You can easily remove ads from Xender app using";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advantages);

        // Has to exist before onAdLoaded can run, since that callback and its runnable both use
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
                // An ad that finishes loading after the user has started leaving the screen is
                // dropped here, so no dialog is attached to a closing window.
                if (isFinishing()) return;
                progressDialog.show();
                Handler handler = new Handler();
                // The one-second delay keeps "Ads Loading" on screen before the ad covers it; the
                // second isFinishing check covers a user who leaves during that second.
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


        // No listener is attached to the banner, so its load result has no effect on the rest of
        // onCreate.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar that setSupportActionBar just installed, so this
        // call depends on the line before it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The up arrow acts like the system back button and returns to whichever screen opened
        // this one.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        TextView advantages = findViewById(R.id.advantages1);
        // Must run after setContentView, because findViewById searches the inflated layout.
        advantages.setText(advantages_str);
    }
}
