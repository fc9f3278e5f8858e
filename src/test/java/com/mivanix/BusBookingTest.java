/*
 * Follows a Pune to Mumbai bus booking from the seat chart through the boarding points, the review
 * and the passenger form. From there it checks the hold, the payment, and the ticket or
 * cancellation screen. Each test opens a chart through AppTest's chart, taps seats by their index
 * among a grid's children and starts each activity the current screen starts. Results are checked
 * on screen and in the standIn bus data, whose holds are keyed like H101-1 and whose state goes
 * from held to booked or cancelled. Payment answers go straight to BusPaymentGateway's JavaScript
 * interface, either signed by signedAnswer or deliberately broken.
 */
package com.mivanix;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mivanix.AboutUs.BusReservCancel;
import com.mivanix.BaseURlClass.BaseURLsetGet;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stubs.BusApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bus tickets, part 2: boarding points, passengers, seat hold, payment, ticket or cancellation. */
public class BusBookingTest extends AppTest {

    /**
     * NAMES and AGES are parallel: index i holds the field ids for passenger i + 1, so send can
     * fill at most five passengers.
     */
    private static final int[] NAMES = {R.id.name, R.id.name2, R.id.name3, R.id.name4, R.id.name5};
    private static final int[] AGES = {R.id.age1, R.id.age2, R.id.age3, R.id.age4, R.id.age5};

    /** The seat chart of the n-th Pune to Mumbai bus, with these seats tapped. */
    private Activity chart(int bus, int[] lower, int... upper) {
        // lower indexes the children of grid and upper those of grid2, and a seater chart passes
        // no upper seats. For the first bus, children 0 and 2 become seats 1 and 3 in the review.
        Activity screen = chart(bus);
        for (int seat : lower) ((GridLayout) screen.findViewById(R.id.grid)).getChildAt(seat).performClick();
        for (int seat : upper) ((GridLayout) screen.findViewById(R.id.grid2)).getChildAt(seat).performClick();
        idle();
        return screen;
    }

    /** The boarding screen the chart's button opens, with both tabs' lists loaded. */
    private SeaterBoardingPoint boarding(Activity chart, int button) {
        // Tab 0 lists the pickup points and tab 1 the dropping points. Each list is filled when
        // its own answer arrives, so both adapters must exist before any row is read.
        click(chart, button);
        SeaterBoardingPoint host = (SeaterBoardingPoint) next(chart);
        waitFor(() -> list(host, 0).getAdapter() != null && list(host, 1).getAdapter() != null);
        return host;
    }

    private static ListView list(SeaterBoardingPoint host, int tab) {
        // A tab is found by its index in the fragment manager's list, so these lookups depend on
        // the order in which the host adds its fragments.
        return (ListView) host.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.list_view);
    }

    private static View row(ListView list, int position, int id) {
        // Builds a fresh row from the adapter instead of reading an attached child, so rows can be
        // read and clicked before the list has laid them out.
        return list.getAdapter().getView(position, null, list).findViewById(id);
    }

    /** Chart to the passenger form, through the n-th boarding point and the review. */
    private ContactConfirmation form(Activity chart, int button, int point) {
        SeaterBoardingPoint host = boarding(chart, button);
        // point is the pickup row's index, and tapping its label starts the review screen.
        row(list(host, 0), point, R.id.label).performClick();
        idle();
        Activity review = next(host);
        click(review, R.id.proceed);
        return (ContactConfirmation) next(review);
    }

    private static void send(ContactConfirmation form, int passengers) {
        send(form, passengers, "asha@example.com");
    }

    /** Fills the contact details and one name and age per seat, then proceeds. */
    private static void send(ContactConfirmation form, int passengers, String email) {
        ((EditText) form.findViewById(R.id.email)).setText(email);
        ((EditText) form.findViewById(R.id.mobile)).setText("9822012345");
        // Ages run 30, 31 and so on, so each passenger's age in the hold shows which form row it
        // came from.
        for (int i = 0; i < passengers; i++) {
            ((EditText) form.findViewById(NAMES[i])).setText("Passenger " + (i + 1));
            ((EditText) form.findViewById(AGES[i])).setText(String.valueOf(30 + i));
        }
        click(form, R.id.proceed);
    }

    private JsonObject hold(String id) {
        // Returns the hold stored under this id, or null when the backend has none.
        return standIn.data("bus").getAsJsonObject("holds").getAsJsonObject(id);
    }

    /** Answers the payment page's callback as its JavaScript would. */
    private static void pay(BusPaymentGateway gateway, String answer) {
        WebView page = gateway.findViewById(R.id.webView);
        ((BusPaymentGateway.MyJavaScriptInterface) shadowOf(page).getJavascriptInterface("Android")).getPaymentResponse(answer);
        idle();
    }

    @Test
    public void seaterBoardingAndDroppingPointsLeadToTheReview() {
        SeaterBoardingPoint host = boarding(chart(0, new int[]{0, 2}), R.id.pick_up_details);
        assertEquals("Dadar", ((TextView) row(list(host, 1), 0, R.id.label)).getText().toString());
        assertEquals("06:30", ((TextView) row(list(host, 0), 0, R.id.time)).getText().toString());
        // Tapping a row's radio button also picks the point. The second pickup's id is PNQ2, and
        // the fare list has one entry per tapped seat, 450 and 500.
        row(list(host, 0), 1, R.id.radio_button).performClick();
        Intent review = shadowOf(host).getNextStartedActivity();
        assertEquals(SeaterConfirmation.class.getName(), review.getComponent().getClassName());
        assertEquals("PNQ2", review.getStringExtra("pickup"));
        assertEquals(Arrays.asList("450", "500"), review.getStringArrayListExtra("FARE_ARRAY_LIST"));

        SeaterConfirmation confirmation = (SeaterConfirmation) start(review);
        assertEquals("Pune to Mumbai", text(confirmation, R.id.sourcetodest));
        assertEquals("Wakad", text(confirmation, R.id.boardingpoint));
        assertEquals("Seat - [1, 3]", text(confirmation, R.id.seatname));
        // The fare of 950.0 is the sum of the two seats' fares, 450 and 500.
        assertEquals("Fare - ₹ 950.0 ", text(confirmation, R.id.fare));
        assertEquals("Confirmation", confirmation.getSupportActionBar().getTitle().toString());
        click(confirmation, R.id.proceed);
        assertEquals(ContactConfirmation.class.getName(), shadowOf(confirmation).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sleeperBoardingPointsLeadToTheSleeperReviewAndForm() {
        // Lower child 2 and upper child 0 become seats L3 and U1, and their combined fare of 1450
        // includes 650 for U1.
        SeaterBoardingPoint host = boarding(chart(1, new int[]{2}, 0), R.id.pickup_deatils);
        assertTrue(host instanceof SleeperBoardingPoint);
        assertEquals("Borivali", ((TextView) row(list(host, 1), 1, R.id.label)).getText().toString());
        row(list(host, 0), 0, R.id.label).performClick();
        idle();
        SleeperConfirmation review = (SleeperConfirmation) next(host);
        assertEquals("Swargate", text(review, R.id.boardingpoint));
        assertEquals("Seat - [L3, U1]", text(review, R.id.seatname));
        assertEquals("Fare - ₹ 1450.0 ", text(review, R.id.fare));
        assertEquals("Confirmation", review.getSupportActionBar().getTitle().toString());
        click(review, R.id.proceed);
        ContactConfirmation form = (ContactConfirmation) next(review);
        assertTrue(form instanceof SleeperContactConfirmation);
        // With two seats, the second seat's row is shown and the third is hidden.
        assertEquals(View.VISIBLE, form.findViewById(R.id.layout2).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.layout3).getVisibility());
        assertEquals("Seat U1", text(form, R.id.two));
        assertEquals("650", text(form, R.id.txtfare2));
        // The sleeper keys reach the hold: its pickup ("pick") and its total ("sleeperamountfare").
        send(form, 2);
        opened(form);
        // The first pickup row, Swargate, has the id PNQ1, which reaches the hold as PickUpID.
        assertEquals("PNQ1", hold("H102-1").get("PickUpID").getAsString());
        assertEquals(1450.0, hold("H102-1").get("total").getAsDouble(), 0);
    }

    @Test
    public void anEmailUnderASubdomainIsAccepted() {
        ContactConfirmation form = form(chart(0, new int[]{0, 2}), R.id.pick_up_details, 1);
        // The address has a dotted local part and a domain of several levels, and the form accepts
        // it and goes on to the hold.
        send(form, 2, "asha.patil@mail.example.co.in");
        assertTrue(opened(form) instanceof BusBookingCheckingResponse);
    }

    @Test
    public void twoSeatersAreHeldPaidForAndTicketed() throws Exception {
        ContactConfirmation form = form(chart(0, new int[]{0, 2}), R.id.pick_up_details, 1);
        // Choosing female for the second passenger reaches the hold as Gender "F" on that
        // passenger's entry.
        form.findViewById(R.id.female2).performClick();
        send(form, 2);
        BusBookingCheckingResponse held = (BusBookingCheckingResponse) opened(form);
        assertEquals("Seats held: H101-1\nTotal Amount ₹ 950.0", text(held, R.id.response));
        JsonObject hold = hold("H101-1");
        assertEquals(950.0, hold.get("total").getAsDouble(), 0);
        assertEquals("PNQ2", hold.get("PickUpID").getAsString());
        assertEquals("Passenger 1", hold.get("CustomerName").getAsString());
        assertEquals("F", hold.getAsJsonArray("passengers").get(1).getAsJsonObject().get("Gender").getAsString());

        click(held, R.id.pay);
        BusPaymentGateway gateway = (BusPaymentGateway) next(held);
        assertEquals("Total Amount ( ₹ 950.00 )", gateway.getTitle().toString());
        // The bus page's answer has no order id, and the amount is sent as the page reports it.
        pay(gateway, signedAnswer("YOUR_SALT", "0", null, "950.0", false));
        Congratulation ticket = (Congratulation) opened(gateway);
        assertEquals("booked", hold("H101-1").get("state").getAsString());
        assertEquals("TK101-1", text(ticket, R.id.tckno));
        assertEquals("Wakad", text(ticket, R.id.addr));
        assertEquals("07:10", text(ticket, R.id.pickuptime));
        assertEquals("[Passenger 1, Passenger 2]", text(ticket, R.id.name));
        assertEquals("[1, 3]", text(ticket, R.id.seatno));
        assertEquals("₹ 950.0", text(ticket, R.id.fare));

        // The contact details are kept for the next booking.
        ContactConfirmation again = (ContactConfirmation) start(form.getIntent());
        assertEquals("asha@example.com", text(again, R.id.email));
        assertEquals("9822012345", text(again, R.id.mobile));
    }

    @Test
    public void threeBerthsAreHeldThroughSubmit4AndPaidInFull() throws Exception {
        // Chart 2's lower children 0 and 4 and upper child 1 become seats S1, B1 and U2, and three
        // passengers take the form straight to the gateway.
        ContactConfirmation form = form(chart(2, new int[]{0, 4}, 1), R.id.pickup_deatils, 0);
        send(form, 3);
        BusPaymentGateway gateway = (BusPaymentGateway) opened(form);
        JsonObject hold = hold("H103-1");
        assertEquals("held", hold.get("state").getAsString());
        assertEquals(3, hold.getAsJsonArray("passengers").size());
        // The 3-4 passenger path pays the hold's total, under its own order and hold.
        assertEquals("Total Amount ( ₹ 2250.00 )", gateway.getTitle().toString());
        // The answer reports an amount of 950.0, yet the ticket shows 2250.0, the total of the
        // hold.
        pay(gateway, signedAnswer("YOUR_SALT", "0", null, "950.0", false));
        Congratulation ticket = (Congratulation) opened(gateway);
        assertEquals("[S1, B1, U2]", text(ticket, R.id.seatno));
        assertEquals("₹ 2250.0", text(ticket, R.id.fare));
        assertEquals("booked", hold("H103-1").get("state").getAsString());
    }

    @Test
    public void aSignedInUserPaysFromTheWalletUnlessItIsShort() {
        storeLogin("U1001");
        ContactConfirmation form = form(chart(0, new int[]{0}), R.id.pick_up_details, 0);
        // The wallet balance loads asynchronously, and U1001's seeded balance is 2500. Paying for
        // one seat at 450 leaves 2050 in the backend.
        waitFor(() -> BaseURLsetGet.wallet1Bal.equals("2500"));
        send(form, 1);
        Activity held = opened(form);
        click(held, R.id.wallet);
        Congratulation ticket = (Congratulation) opened(held);
        assertEquals("[1]", text(ticket, R.id.seatno));
        assertEquals("2050", standIn.user("U1001").get("Amount").toString());

        storeLogin("U1002");
        ContactConfirmation poor = form(chart(0, new int[]{1}), R.id.pick_up_details, 0);
        // U1002 has only 150, less than the fare, so the wallet button starts
        // InsufficientBalanceActivity and the second hold on bus 101, H101-2, stays held.
        waitFor(() -> BaseURLsetGet.wallet1Bal.equals("150"));
        send(poor, 1);
        Activity shortOfMoney = opened(poor);
        click(shortOfMoney, R.id.wallet);
        assertEquals(InsufficientBalanceActivity.class.getName(), shadowOf(shortOfMoney).getNextStartedActivity().getComponent().getClassName());
        assertEquals("held", hold("H101-2").get("state").getAsString());
    }

    @Test
    public void fivePassengersAreHeldWithTheirOwnAges() {
        ContactConfirmation form = form(chart(0, new int[]{0, 1, 2, 3, 4}), R.id.pick_up_details, 0);
        send(form, 5);
        opened(form);
        // The second passenger's age is 31, as send set it, and with no gender chosen that
        // passenger is stored as "M".
        JsonObject second = hold("H101-1").getAsJsonArray("passengers").get(1).getAsJsonObject();
        assertEquals(31, second.get("Age").getAsInt());
        assertEquals("M", second.get("Gender").getAsString());
        assertEquals(5, hold("H101-1").getAsJsonArray("passengers").size());
    }

    @Test
    public void aSeatTakenAfterTheChartFailsTheHoldOnBothPaths() {
        ContactConfirmation form = form(chart(0, new int[]{0}), R.id.pick_up_details, 0);
        String date = form.getSharedPreferences("MyPrefs", 0).getString("JOURNEYDATE", "");
        // BusApi.book takes seat 1 of bus 101 in the backend for the journey date the app stored,
        // so a seat that the chart showed free is gone before the hold is asked for.
        BusApi.book(standIn, "101", date, "1", "F");
        send(form, 1);
        BusBookingCheckingResponse gone = (BusBookingCheckingResponse) opened(form);
        assertEquals("Seat are not Available, Please Try Again", text(gone, R.id.response));
        assertEquals(View.GONE, gone.findViewById(R.id.pay).getVisibility());

        // Seats at children 3, 4 and 5 are seats 4, 5 and 6. Once seat 6 is taken, the
        // three-passenger path reports the failure as a toast, starts nothing and leaves no hold.
        ContactConfirmation three = form(chart(0, new int[]{3, 4, 5}), R.id.pick_up_details, 0);
        BusApi.book(standIn, "101", date, "6", "M");
        send(three, 3);
        waitFor(() -> "Seat are not Available, Please Try Again".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(three).getNextStartedActivity());
        assertEquals(0, standIn.data("bus").getAsJsonObject("holds").size());
    }

    @Test
    public void aFailedPaymentOrBookingShowsTheFailureScreen() throws Exception {
        ContactConfirmation form = form(chart(0, new int[]{0}), R.id.pick_up_details, 0);
        send(form, 1);
        Activity held = opened(form);
        click(held, R.id.pay);
        BusPaymentGateway gateway = (BusPaymentGateway) next(held);
        // The answer's hash is checked before any request: a mismatch, or an answer without the
        // page's fields, sends none and shows the failure.
        pay(gateway, signedAnswer("YOUR_SALT", "0", null, "950.0", true));
        assertEquals(BusReservCancel.class.getName(), shadowOf(gateway).getNextStartedActivity().getComponent().getClassName());
        pay(gateway, "{\"transaction_id\": \"TX77\"}");
        assertEquals(BusReservCancel.class.getName(), shadowOf(gateway).getNextStartedActivity().getComponent().getClassName());
        // Neither rejected answer changed the hold.
        assertEquals("held", hold("H101-1").get("state").getAsString());

        // Code "1" cancels the hold and opens BusReservCancel, whose done button goes back to
        // BusActivity.
        pay(gateway, signedAnswer("YOUR_SALT", "1", null, "950.0", false));
        BusReservCancel cancelled = (BusReservCancel) opened(gateway);
        assertEquals("cancelled", hold("H101-1").get("state").getAsString());
        click(cancelled, R.id.donesetBuss);
        assertEquals(BusActivity.class.getName(), shadowOf(cancelled).getNextStartedActivity().getComponent().getClassName());

        // A paid answer whose booking fails, or whose booking reply can't be read, shows it too.
        standIn.on("bookseat", request -> new JsonObject());
        pay(gateway, signedAnswer("YOUR_SALT", "0", null, "950.0", false));
        assertTrue(opened(gateway) instanceof BusReservCancel);
        standIn.on("bookseat", request -> {
            throw new IllegalStateException("booking service down");
        });
        pay(gateway, signedAnswer("YOUR_SALT", "0", null, "950.0", false));
        assertTrue(opened(gateway) instanceof BusReservCancel);
    }

    @Test
    public void aFailingPickupListClosesItsDialog() {
        Activity sleeper = chart(1, new int[]{0});
        // Removing Pune's stops makes the pickup request fail. The Boarding fragment must still
        // close its progress dialog, and its list is left with no adapter.
        standIn.data("bus").getAsJsonObject("stops").remove("Pune");
        click(sleeper, R.id.pickup_deatils);
        SleeperBoardingPoint host = (SleeperBoardingPoint) next(sleeper);
        Boarding pickups = (Boarding) host.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> !pickups.progressDialog.isShowing());
        assertNull(pickups.list_view.getAdapter());
    }
}
