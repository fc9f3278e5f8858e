package com.mivanix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.mivanix.BaseURlClass.BaseURLsetGet;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.function.BooleanSupplier;

import stubs.StandIn;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stand-in backend, which starts once and is seeded
 * afresh before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StandIn standIn;

    @Before
    public void startStandIn() throws Exception {
        if (standIn == null) {
            standIn = StandIn.start(0);
            standIn.useAsProxy();
        }
        standIn.reset();
        BaseURLsetGet.emailset = "Dsfdsf";
        BaseURLsetGet.getBYNow = "home";
        // Fresco's SoLoader needs a native library folder, which the system sets on a device.
        File libs = new File(System.getProperty("java.io.tmpdir"), "mivanix-libs");
        libs.mkdirs();
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = libs.getPath();
    }

    /** Stores a login as LoginActivity does, so that the app starts signed in as this account. */
    protected void storeLogin(String id) {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
                .putBoolean("user", true).putString("Emailset", id).putString("EmailId", id).commit();
    }

    /** Starts the manifest's launcher activity, as Android does. */
    protected HomeActivity startApp() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("no launcher activity", launch);
        HomeActivity home = (HomeActivity) start(launch);
        waitFor(() -> home.drawerResponseHide.getVisibility() != View.VISIBLE);
        return home;
    }

    /** Starts the activity an intent names, through its whole start-up, and lays it out. */
    protected Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup().visible();
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity that this one started last, as the system would. */
    protected Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        return start(intent);
    }

    /** Runs what is due on the main looper. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (answers from the stand-in arrive there). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Clicks the view with this id in the activity. */
    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view to click", view);
        view.performClick();
        idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
