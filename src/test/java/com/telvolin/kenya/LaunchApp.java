/*
 * Reuses GuideTest.launch, so the screen comes up just as the tests open it, fully set up and laid
 * out. It then writes the class name, the action bar title and every non-empty text found by
 * walking the view tree in child order. The NATIVE graphics mode makes the Canvas draw real
 * pixels, so the PNG shows the screen.
 */
package com.telvolin.kenya;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: starts the app as a launcher does, prints what its first screen shows and draws it
 * to target/launch.png. Run it with mvn -B test -Dtest=LaunchApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        AppCompatActivity screen = GuideTest.launch();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        // This throws NullPointerException if the screen has no support action bar.
        System.out.println("Title: " + screen.getSupportActionBar().getTitle());
        View root = screen.getWindow().getDecorView();
        print(root);

        // setup laid out the decor view, so its size is non-zero. A zero width or height would
        // make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist or opening throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Drawn to target/launch.png");
    }

    private static void print(View view) {
        // Buttons are TextViews too, so their labels print. Empty views are skipped. A TextView is
        // never a ViewGroup, so recursion only descends through containers.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
