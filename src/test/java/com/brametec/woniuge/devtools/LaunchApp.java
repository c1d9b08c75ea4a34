/*
 * Boots the app under Robolectric and drives a first run the way a new user would, starting either
 * from the launcher intent or from the activity named by the app.activity system property.
 * launch() starts the first activity through start(). Only on the launcher path does it then agree
 * to the privacy dialog, move to the guide's last page and tap enter, calling follow() after each
 * step to pick up whichever activity was started next. report() screenshots the current window and
 * any showing dialog, then prints the visible texts by walking the view tree in printTexts(). The
 * main looper is moved in 100 ms steps by idle().
 */
package com.brametec.woniuge.devtools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brametec.woniuge.Screenshots;
import com.brametec.woniuge.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

/**
 * Not a test (surefire's default includes do not match its name): starts the server replacement, boots the app
 * under Robolectric as a launcher would and goes the way a new user goes — agrees to the privacy dialog, pages
 * through the guide and enters — then saves a screenshot of the screen it reaches and prints its texts.
 * -Dapp.activity=... starts that activity instead. Run it with RunApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    /**
     * The Robolectric application: id() resolves names against its resources, and follow() reads
     * its queue of started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launch() throws Exception {
        System.out.println("Server:      " + TestServer.get().baseUrl());
        System.out.println("Application: " + app.getClass().getName() + " (" + app.getPackageName() + ")");
        // An empty value, the default, selects the launcher path, and the first-run steps below
        // run only then. Any other value must be a fully qualified activity class, because start()
        // loads it with Class.forName.
        String requested = System.getProperty("app.activity", "");
        Intent intent = requested.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, requested);
        Activity activity = start(intent);
        if (requested.isEmpty()) {
            // The privacy dialog is taken to be the latest dialog Robolectric recorded; when none
            // is showing, this step is skipped.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                // Reported before the click, so the screenshot shows the dialog over the first
                // screen.
                report(activity);
                System.out.println("The user agrees to the privacy dialog.");
                // Views are looked up by resource name through id() rather than R fields;
                // getIdentifier returns 0 for an unknown name.
                dialog.findViewById(id("tv_agree")).performClick();
                activity = follow(activity);
            }
            // Null when the current screen has no guide pager, which skips the guide steps
            // entirely.
            ViewPager guide = activity.findViewById(id("vp_guide_page"));
            if (guide != null) {
                report(activity);
                System.out.println("The user pages through the guide and enters.");
                // Jumps straight to the last page, which is count minus one (3 pages give index
                // 2); EntryJobsTest shows the enter view is visible only there.
                guide.setCurrentItem(guide.getAdapter().getCount() - 1);
                // One second of looper time lets the page change take effect before the click.
                idle(1);
                activity.findViewById(id("tv_guide_enter")).performClick();
                activity = follow(activity);
            }
        }
        report(activity);
    }

    private Activity start(Intent intent) {
        // Reads the class from the intent's component, so the intent must be explicit.
        String activityClass = intent.getComponent().getClassName();
        System.out.println("Activity:    " + activityClass);
        try {
            Class<? extends Activity> cls = Class.forName(activityClass).asSubclass(Activity.class);
            // setup() runs the lifecycle through create, start, resume and visible, and the
            // activity's getIntent() returns this intent.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Defaults to 3 seconds and can be changed with -Dapp.idleSeconds; idle(3) makes 30
            // looper steps of 100 ms.
            idle(Long.getLong("app.idleSeconds", 3));
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the activity the current one started, if any. */
    private Activity follow(Activity activity) {
        // Two seconds of looper time let the current screen launch its next one, for example after
        // a delayed navigation, before the queue is read.
        idle(2);
        // getNextStartedActivity removes and returns the oldest recorded start; when it is null,
        // the current activity stays current.
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? activity : start(next);
    }

    private int id(String name) {
        // Resolves an id by name at run time within the app's package, returning 0 when the name
        // is unknown.
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    private static void idle(long seconds) {
        // Each pass moves the main looper clock 100 ms and runs whatever falls due, so seconds ×
        // 10 passes cover the span; 2 seconds is 20 passes with 400 ms of real sleep in total.
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20); // lets the server's answers arrive on the io threads
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps looping instead of ending the run.
                Thread.currentThread().interrupt();
            }
        }
    }

    private static void report(Activity activity) throws Exception {
        // The decor view is the root of the activity's window, so both the screenshot and the text
        // walk cover its whole tree.
        View decor = activity.getWindow().getDecorView();
        File png = Screenshots.save(decor, "launch_" + activity.getClass().getSimpleName());
        System.out.println("Screenshot:  " + png.getAbsolutePath() + " (" + decor.getWidth() + "x" + decor.getHeight() + ")");
        System.out.println("Visible texts:");
        printTexts(decor);
        // A dialog draws in its own window, outside the activity's decor view, so a showing dialog
        // is captured and walked separately.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogDecor = dialog.getWindow().getDecorView();
            File dialogPng = Screenshots.save(dialogDecor, "launch_" + activity.getClass().getSimpleName() + "_dialog");
            System.out.println("Dialog:      " + dialogPng.getAbsolutePath());
            System.out.println("Dialog texts:");
            printTexts(dialogDecor);
        }
    }

    private static void printTexts(View v) {
        // A hidden subtree is skipped as a whole: isShown() is false when the view or any ancestor
        // is not visible.
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            CharSequence text = tv.getText();
            // Empty text is not printed; an EditText with no text prints its hint instead,
            // labelled as a hint.
            if (text != null && text.length() > 0) {
                System.out.println("  [" + v.getClass().getSimpleName() + "] " + text);
            } else if (v instanceof EditText && tv.getHint() != null) {
                System.out.println("  [" + v.getClass().getSimpleName() + " hint] " + tv.getHint());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are visited in index order, so the output follows the hierarchy depth
            // first.
            for (int i = 0; i < g.getChildCount(); i++) printTexts(g.getChildAt(i));
        }
    }
}
