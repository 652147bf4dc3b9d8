/*
 * Shows a fixed list of connection fixes, puts a toolbar in place of the action bar, and lets the
 * user leave in two ways. The up arrow acts as back. The next button starts Advantages. fixes_str
 * is the only text the screen holds. GuideTest reads it directly and expects it to match what the
 * fixes view shows.
 */
package com.telvolin.kenya;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Guide step after ConnectionProblems, with the fixes for the problems listed there. The next
 * button leads to Advantages, which ends the guide.
 */
public class FixConnectionProblems extends AppCompatActivity {

    Toolbar toolbar;
    Button next_btn;

    /**
     * This is package-private so tests can compare it with the displayed text. The double newlines
     * leave a blank line between items.
     */
    String fixes_str = "1. Install the same file sharing app on both devices, and update both to the " +
            "same version.\n\n" +
            "2. Free enough storage on the receiving device for the files you are about to receive.\n\n" +
            "3. Turn off Mobile Data, Wi-Fi and Wi-Fi hotspot before starting the app on either device.\n\n" +
            "4. Make sure both devices use the same Wi-Fi band, 2GHz or 5GHz.";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, or every findViewById below returns null.
        setContentView(R.layout.activity_fix_connection_problems);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Read only after setSupportActionBar, so the up arrow is enabled on this toolbar's action
        // bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back finishes this screen, and the screen that started it shows again without a
                // new copy being opened.
                onBackPressed();
            }
        });

        TextView fixes = findViewById(R.id.fixes);
        fixes.setText(fixes_str);

        next_btn = findViewById(R.id.next_fix);
        next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished here, so back from Advantages returns to it.
                Intent i = new Intent(FixConnectionProblems.this, Advantages.class);
                startActivity(i);
            }
        });
    }
}
