package com.mivanix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivanix.BaseURlClass.BaseURLsetGet;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.Locale;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;

import stubs.StandIn;

import static org.junit.Assert.assertEquals;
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

    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
    }

    /** Stores a login as LoginActivity does, so that the app starts signed in as this account. */
    protected void storeLogin(String id) {
        prefs().edit().putBoolean("user", true).putString("Emailset", id).putString("EmailId", id).commit();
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
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(classOf(intent).asSubclass(Activity.class), intent).setup().visible();
        idle();
        return controller.get();
    }

    /** Starts the activity that this one started last, as the system would. */
    protected Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        return start(intent);
    }

    /** Waits for the stand-in's answer to start a screen, and starts it. */
    protected Activity opened(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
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

    protected static RecyclerView list(Activity activity, int id) {
        return (RecyclerView) activity.findViewById(id);
    }

    /** The text of the view with this id in a list's row. */
    protected static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    // ---- bus tickets (BusTest, BusBookingTest)

    /** From Home's bus tile: picks both cities in CityNameActivity (typing a prefix first). */
    protected BusActivity search(String from, String to) {
        HomeActivity home = startApp();
        ((Home) home.getSupportFragmentManager().findFragmentById(R.id.home_container)).busbook.performClick();
        BusActivity bus = (BusActivity) next(home);
        bus = pickCity(bus, R.id.busFrom, from);
        return pickCity(bus, R.id.busTo, to);
    }

    protected BusActivity pickCity(BusActivity bus, int field, String city) {
        click(bus, field);
        CityNameActivity cities = (CityNameActivity) next(bus);
        waitFor(() -> cities.select_city.getAdapter() != null);
        assertEquals("City Name", cities.getSupportActionBar().getTitle().toString());
        cities.searchView.setQuery(city.substring(0, 2).toLowerCase(), false);
        ListView list = cities.select_city;
        assertEquals(city, ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.textCity)).getText().toString());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        return (BusActivity) next(cities);
    }

    protected ShowAllBuses buses(String from, String to) {
        BusActivity bus = search(from, to);
        click(bus, R.id.busSearch);
        ShowAllBuses buses = (ShowAllBuses) next(bus);
        waitFor(() -> !buses.progressDialog.isShowing());
        return buses;
    }

    /** Opens a bus's seat chart from its row; a sleeper chart is handed on to its own screen. */
    protected Activity chart(int position) {
        ShowAllBuses buses = buses("Pune", "Mumbai");
        buses.list.getAdapter().getView(position, null, buses.list).findViewById(R.id.bus_info).performClick();
        SeatLayout seats = (SeatLayout) next(buses);
        waitFor(() -> !seats.progressDialog.isShowing());
        Activity screen = shadowOf(seats).peekNextStartedActivity() == null ? seats : next(seats);
        waitFor(() -> ((GridLayout) screen.findViewById(R.id.grid)).getChildCount() > 0);
        return screen;
    }

    /** Fills the login form and sends it. */
    protected static void logIn(Activity login, String id, String password) {
        waitFor(() -> login.findViewById(R.id.email) != null);
        type(login, R.id.email, id);
        type(login, R.id.pass, password);
        click(login, R.id.login);
    }

    /**
     * The payment page's answer to an order (none for the bus page), signed with the salt as the
     * page signs it; a tampered answer has its amount changed after signing.
     */
    protected static String signedAnswer(String salt, String code, String orderId, String amount, boolean tampered) throws Exception {
        JSONObject json = new JSONObject().put("transaction_id", "TX77").put("response_code", code)
                .put("response_message", code.equals("0") ? "Transaction successful" : "Transaction failed")
                .put("order_id", orderId).put("amount", amount);
        TreeSet<String> keys = new TreeSet<>();
        json.keys().forEachRemaining(keys::add);
        String signed = salt;
        for (String key : keys) {
            signed += "|" + json.getString(key);
        }
        json.put("hash", BusPaymentGateway.generateSha512Hash(signed).toUpperCase());
        if (tampered) json.put("amount", "2.00");
        return json.toString();
    }

    /** The payment page answers the gateway's order through its JavaScript interface. */
    protected static void pageAnswers(MobilePayGateway gateway, String code, boolean tampered) throws Exception {
        ((MobilePayGateway.MyJavaScriptInterface) shadowOf(gateway.webView).getJavascriptInterface("Android"))
                .getPaymentResponse(signedAnswer(gateway.salt, code, gateway.orderid, String.format(Locale.US, "%.2f", gateway.amount), tampered));
    }
}
