/*
 * Runs the guide screens under Robolectric as a user would. launch resolves the manifest's
 * launcher intent. open builds whatever class an intent names. next clicks a button and opens the
 * intent that the click started. This lets a test walk from screen to screen using only ids. The
 * ad tests read private fields by name and drive the main looper by hand. InterstitialAd answers a
 * load with a post to that looper, so idle and idleFor decide when an ad becomes ready and when
 * delayed steps run.
 */
package com.telvolin.kenya;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    /** Opens the screen that the manifest's launcher entry names, as a launcher does. */
    static AppCompatActivity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // If no activity is the launcher entry, this intent is null and open fails on it.
        return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    static AppCompatActivity open(Intent intent) throws Exception {
        // The class comes from the intent's component. A name that is not an Activity throws
        // ClassCastException here.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, and runs the main looper, so
        // ads posted during creation have already answered.
        return (AppCompatActivity) Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the screen's next button and opens the screen that it starts. */
    static AppCompatActivity next(Activity screen, int button) throws Exception {
        screen.findViewById(button).performClick();
        // This returns the oldest started intent not yet consumed. If the click started nothing it
        // returns null, and open throws.
        return open(shadowOf(screen).getNextStartedActivity());
    }

    /** The text of a view that scrolls in a ScrollView with room on the screen. */
    static String text(Activity screen, int id) {
        TextView view = screen.findViewById(id);
        // This assumes the text view's grandparent is a ScrollView, and throws ClassCastException
        // otherwise. A height of 0 would mean the text has no room.
        assertTrue(((ScrollView) view.getParent().getParent()).getHeight() > 0);
        return view.getText().toString();
    }

    @Test
    public void launcherOpensAndroidToAndroid() throws Exception {
        // The cast itself asserts that the launcher opens AndroidToAndroid.
        AndroidToAndroid screen = (AndroidToAndroid) launch();

        assertEquals(screen.abtStr, text(screen, R.id.aboutXender));
        assertEquals(screen.steps, text(screen, R.id.textView1));
        assertTrue(text(screen, R.id.steps).startsWith("4. The user on the other end will have to press the \u2018Receive\u2019 option"));
        assertSame(screen.toolbar, screen.findViewById(R.id.toolbar));
    }

    @Test
    public void nextWalksThroughTheGuide() throws Exception {
        // Each cast checks the order of the guide, so a next button that leads elsewhere fails
        // with ClassCastException.
        AndroidToIOS ios = (AndroidToIOS) next(launch(), R.id.next_android);
        assertEquals(ios.iosSteps, text(ios, R.id.iosSteps));
        assertEquals(ios.iosSteps2, text(ios, R.id.iosSteps2));

        AndroidToPC pc = (AndroidToPC) next(ios, R.id.next_ios);
        assertEquals(pc.steps1, text(pc, R.id.pcSteps));
        assertEquals(pc.steps2, text(pc, R.id.pcSteps2));

        ConnectionProblems problems = (ConnectionProblems) next(pc, R.id.next_pc);
        assertEquals(problems.problems_str, text(problems, R.id.connectionProblms));

        FixConnectionProblems fix = (FixConnectionProblems) next(problems, R.id.next_problems);
        assertEquals(fix.fixes_str, text(fix, R.id.fixes));

        Advantages advantages = (Advantages) next(fix, R.id.next_fix);
        assertEquals(advantages.advantages_str, text(advantages, R.id.advantages1));
    }

    @Test
    public void nextShowsTheLoadedInterstitialThenOpensTheNextScreen() throws Exception {
        Activity screen = launch();
        // The private field is read by name, so renaming it in the screen breaks this test. It is
        // already loaded because setup ran the posted load.
        InterstitialAd ad = ReflectionHelpers.getField(screen, "mInterstitialAd");
        assertTrue(ad.isLoaded());

        screen.findViewById(R.id.next_android).performClick();
        // Showing the ad uses it up. The expected start of AndroidToIOS shows that next goes on
        // once the ad reports it closed.
        assertFalse(ad.isLoaded());
        assertEquals(AndroidToIOS.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // The new ad has not answered yet: next opens the following screen at once.
        screen.findViewById(R.id.next_android).performClick();
        // The reload has been posted but has not run, because the looper was not idled.
        assertEquals(AndroidToIOS.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        shadowOf(getMainLooper()).idle();
        // Idling ran the posted load, so the ad is ready again without any other call.
        assertTrue(ad.isLoaded());
    }

    @Test
    public void fullScreenAdShowsAfterOneSecondOfAdsLoading() throws Exception {
        Activity screen = launch();
        // Opening the screen runs the main looper, where the ad answers.
        InterstitialAd full = ReflectionHelpers.getField(screen, "admobfull");

        // This is the last dialog shown, which is the one the screen opened during setup.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Ads Loading", shadowOf(dialog).getMessage().toString());
        assertTrue(full.isLoaded());

        // The screen is expected to wait one second. 900 ms is short of 1000, so the dialog
        // remains. Another 200 ms gives 1100, so the dialog is gone and the full-screen ad has
        // been shown.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(900));
        assertTrue(dialog.isShowing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(dialog.isShowing());
        assertFalse(full.isLoaded());
    }

    @Test
    public void fullScreenAdStaysAwayOnceTheScreenIsLeft() throws Exception {
        for (Class<? extends Activity> type : Arrays.asList(AndroidToAndroid.class, AndroidToIOS.class,
                AndroidToPC.class, ConnectionProblems.class, Advantages.class)) {
            // Left before the ad answers: neither "Ads Loading" nor the ad.
            Activity early = Robolectric.buildActivity(type).create().get();
            // The screen is only created and has not been idled. Back comes before the ad answers.
            early.onBackPressed();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertFalse(((ProgressDialog) ReflectionHelpers.getField(early, "progressDialog")).isShowing());
            // The ad loaded during the idle but is still unused, so show was never called after
            // the screen was left.
            assertTrue(((InterstitialAd) ReflectionHelpers.getField(early, "admobfull")).isLoaded());

            // Left during the second of "Ads Loading" (back closes the dialog, then the screen).
            Activity late = Robolectric.buildActivity(type).setup().get();
            ((ProgressDialog) ReflectionHelpers.getField(late, "progressDialog")).cancel();
            late.onBackPressed();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
            // Two seconds passed, well beyond the one-second wait, and the ad is still loaded.
            assertTrue(((InterstitialAd) ReflectionHelpers.getField(late, "admobfull")).isLoaded());
        }
    }

    @Test
    public void screenWhoseSetupFailsIsClosed() throws Exception {
        for (Class<? extends Activity> type : Arrays.asList(AndroidToAndroid.class, AndroidToIOS.class,
                AndroidToPC.class, ConnectionProblems.class)) {
            // The controller is built without setup, so the theme can be set before onCreate runs.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type);
            // A theme whose window brings its own action bar makes setSupportActionBar throw.
            controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat);
            // The screen is expected to catch the failure and finish itself rather than crash.
            assertTrue(controller.setup().get().isFinishing());
        }
    }

    @Test
    public void upArrowGoesBackToTheOpeningScreen() throws Exception {
        Activity first = launch();
        Activity ios = next(first, R.id.next_android);
        Toolbar toolbar = ios.findViewById(R.id.toolbar);
        // The navigation (up) button is the toolbar's ImageButton child. Every such child is
        // clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(ios.isFinishing());
        // Up only finished the top screen, so the opening screen stays.
        assertFalse(first.isFinishing());
    }
}
