/*
 * Drives the bus-booking screens end to end under Robolectric, from the city and date search
 * through the bus list and cancellation policy to the three seat charts and the intents they send
 * on to the boarding-point screens. Each test reaches its screen through AppTest helpers: search
 * for the search form, buses for a route's list, and chart for a seat chart, where the casts show
 * that index 0 opens SeatLayout, 1 opens SleeperBus and 2 opens SeatSleep. The tap and proceed
 * helpers click and then let the app settle, so click handlers have run before the assertions read
 * views, toasts or started intents. Routes and charts come from standIn's "bus" data, which the
 * last test edits to make answers fail.
 */
package com.mivanix;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Bus tickets, part 1: search, bus list, cancellation policy and the three seat charts. */
public class BusTest extends AppTest {

    /**
     * Asks the list's adapter for a fresh row view with nothing to recycle, so any position can be
     * read whether or not it is on screen.
     */
    private static View row(ShowAllBuses buses, int position) {
        return buses.list.getAdapter().getView(position, null, buses.list);
    }

    /**
     * Reads one TextView of a bus row; the id must name a TextView in the row layout or the cast
     * fails.
     */
    private static String rowText(ShowAllBuses buses, int position, int id) {
        return ((TextView) row(buses, position).findViewById(id)).getText().toString();
    }

    /**
     * Clicks a grid child by its index in the GridLayout, then idles so the selection, totals and
     * text updates are done before the caller asserts.
     */
    private static void tap(Activity screen, int grid, int child) {
        ((GridLayout) screen.findViewById(grid)).getChildAt(child).performClick();
        idle();
    }

    /**
     * getNextStartedActivity also takes the intent off the queue, so a second call would not see
     * it again.
     */
    private static Intent proceed(Activity screen, int button) {
        click(screen, button);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void searchPicksBothCitiesAndListsTheBuses() {
        BusActivity bus = search("Pune", "Mumbai");
        assertEquals("Pune", text(bus, R.id.busFrom));
        assertEquals("Mumbai", text(bus, R.id.busTo));
        click(bus, R.id.busDate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 11 reaches the intent as month 12 in the date
        // extra.
        picker.updateDate(2026, 11, 24);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        click(bus, R.id.busSearch);
        Intent list = shadowOf(bus).getNextStartedActivity();
        assertEquals(ShowAllBuses.class.getName(), list.getComponent().getClassName());
        assertEquals("Mumbai", list.getStringExtra("to"));
        assertEquals("2026-12-24", list.getStringExtra("date"));
    }

    @Test
    public void aQueryThatMatchesNothingEmptiesTheCityList() {
        HomeActivity home = startApp();
        ((Home) home.getSupportFragmentManager().findFragmentById(R.id.home_container)).busbook.performClick();
        BusActivity bus = (BusActivity) next(home);
        click(bus, R.id.busFrom);
        CityNameActivity cities = (CityNameActivity) next(bus);
        // The city list fills only after its data arrives, so the query is set once an adapter
        // exists.
        waitFor(() -> cities.select_city.getAdapter() != null);
        // One letter still matches two cities; a second letter that matches none leaves zero rows
        // and raises the app's toast.
        cities.searchView.setQuery("n", false);
        assertEquals(2, cities.select_city.getAdapter().getCount());
        cities.searchView.setQuery("nx", false);
        assertEquals(0, cities.select_city.getAdapter().getCount());
        assertEquals("No Results Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void busListShowsTheRouteAndSortsByFare() {
        ShowAllBuses buses = buses("Pune", "Mumbai");
        // Three buses run on this route, and the list starts cheapest first, so the 450 fare
        // leads.
        assertEquals(3, buses.list.getAdapter().getCount());
        assertEquals("Deccan Seaters", rowText(buses, 0, R.id.busName));
        assertEquals("₹ 450", rowText(buses, 0, R.id.prize));
        assertEquals("22:00", rowText(buses, 1, R.id.pickTime));
        assertEquals("03:30", rowText(buses, 1, R.id.dropTime));
        assertEquals("7", rowText(buses, 1, R.id.totalSeats));
        // Descending order puts the dearest bus first and the 450 one last; ascending then
        // restores 450, 500, 650 in getsetList.
        click(buses, R.id.filterdes);
        assertEquals("Sahyadri Sleepers", rowText(buses, 0, R.id.busName));
        assertEquals("Deccan Seaters", rowText(buses, 2, R.id.busName));
        click(buses, R.id.filterasc);
        assertEquals(Arrays.asList(450, 500, 650), Arrays.asList(buses.getsetList.get(0).getPrize(),
                buses.getsetList.get(1).getPrize(), buses.getsetList.get(2).getPrize()));
    }

    @Test
    public void aRouteWithNoBusShowsNoData() {
        ShowAllBuses buses = buses("Pune", "Goa");
        // With no bus for the route, the no-data view shows in place of the list.
        assertEquals(View.VISIBLE, buses.nodata.getVisibility());
        assertEquals(View.GONE, buses.list.getVisibility());
        // The sort buttons have nothing to sort.
        click(buses, R.id.filterasc);
        click(buses, R.id.filterdes);
        // Sorting with no rows must leave the no-data view as it was.
        assertEquals(View.VISIBLE, buses.nodata.getVisibility());
    }

    @Test
    public void cancellationPolicyListsTheBusRulesOrSaysThereIsNone() {
        ShowAllBuses buses = buses("Pune", "Mumbai");
        // The policy button sits inside the row view, so its click opens CancellationPolicy from
        // the list screen.
        row(buses, 0).findViewById(R.id.cancelpolicy).performClick();
        CancellationPolicy policy = (CancellationPolicy) next(buses);
        waitFor(() -> policy.listView.getAdapter() != null);
        // The first bus has two rules; the second rule reads 240 under time and 50 under charge.
        assertEquals(2, policy.listView.getAdapter().getCount());
        View rule = policy.listView.getAdapter().getView(1, null, policy.listView);
        assertEquals("240", ((TextView) rule.findViewById(R.id.cancel_time1)).getText().toString());
        assertEquals("50", ((TextView) rule.findViewById(R.id.cancel_charge1)).getText().toString());
        assertEquals("Cancellation Policy", policy.getSupportActionBar().getTitle().toString());

        // The third bus has no rules: its screen shows the text panel and never sets a list
        // adapter.
        row(buses, 2).findViewById(R.id.cancelpolicy).performClick();
        CancellationPolicy none = (CancellationPolicy) next(buses);
        waitFor(() -> none.rl_text.getVisibility() == View.VISIBLE);
        assertNull(none.listView.getAdapter());
    }

    @Test
    public void seaterChartSelectsSeatsAndHandsThemOn() {
        SeatLayout seats = (SeatLayout) chart(0);
        assertEquals("Deccan Seaters", seats.getSupportActionBar().getTitle().toString());
        tap(seats, R.id.grid, 0);
        tap(seats, R.id.grid, 2);
        // Grid children 0 and 2 are seats 1 and 3, at 450 and 500, so the total is 450 + 500 =
        // 950.
        assertEquals("You've selected 2 regular seat for ₹950.0", text(seats, R.id.showINFO));
        // Seats 1 and 2 share a fare: dropping 2 must not take 1's fare from the list.
        tap(seats, R.id.grid, 1);
        // A second tap on the same seat drops it again.
        tap(seats, R.id.grid, 1);
        assertEquals("You've selected 2 regular seat for ₹950.0", text(seats, R.id.showINFO));
        Intent boarding = proceed(seats, R.id.pick_up_details);
        assertEquals("com.mivanix.SeaterBoardingPoint", boarding.getComponent().getClassName());
        // The three lists run in step, one entry per chosen seat in selection order: seat names,
        // fares and type codes.
        assertEquals(Arrays.asList("1", "3"), boarding.getStringArrayListExtra("ARRAY_LIST"));
        assertEquals(Arrays.asList("450", "500"), boarding.getStringArrayListExtra("FARE_ARRAY_LIST"));
        assertEquals(Arrays.asList("1", "1"), boarding.getStringArrayListExtra("ARRAY_LIST11"));
    }

    @Test
    public void sleeperChartDrawsEachDeckAndHandsTheBerthsOn() {
        // The sleeper chart puts six berths in grid and four in grid2.
        SleeperBus sleeper = (SleeperBus) chart(1);
        assertEquals("Sahyadri Sleepers", sleeper.getSupportActionBar().getTitle().toString());
        assertEquals(6, ((GridLayout) sleeper.findViewById(R.id.grid)).getChildCount());
        assertEquals(4, ((GridLayout) sleeper.findViewById(R.id.grid2)).getChildCount());
        tap(sleeper, R.id.grid, 2);
        tap(sleeper, R.id.grid2, 0);
        // Berth L3 at 800 and berth U1 at 650 go on in the order they were tapped.
        Intent boarding = proceed(sleeper, R.id.pickup_deatils);
        assertEquals("com.mivanix.SleeperBoardingPoint", boarding.getComponent().getClassName());
        assertEquals(Arrays.asList("L3", "U1"), boarding.getStringArrayListExtra("ARRAY_LIST_SLEEPER"));
        assertEquals(Arrays.asList("800", "650"), boarding.getStringArrayListExtra("FARE_ARRAYLIST_SLEEPER"));
    }

    @Test
    public void seaterSleeperChartSelectsSeatsAndBerths() {
        // On the mixed chart, grid child 0 is seat S1, grid child 4 is berth B1, and grid2 child 1
        // is berth U2.
        SeatSleep both = (SeatSleep) chart(2);
        assertEquals("Konkan Combo", both.getSupportActionBar().getTitle().toString());
        tap(both, R.id.grid, 0);
        tap(both, R.id.grid, 4);
        tap(both, R.id.grid2, 1);
        assertEquals("[S1, B1, U2]", text(both, R.id.seat_name_text));
        Intent boarding = proceed(both, R.id.pickup_deatils);
        assertEquals("com.mivanix.SleeperBoardingPoint", boarding.getComponent().getClassName());
        // Type codes tell seats from berths, 1 for S1 and 2 for both berths, in step with the
        // fares 500, 900 and 850.
        assertEquals(Arrays.asList("1", "2", "2"), boarding.getStringArrayListExtra("ARRAY_TYPE_SLEEPER"));
        assertEquals(Arrays.asList("500", "900", "850"), boarding.getStringArrayListExtra("FARE_ARRAYLIST_SLEEPER"));
    }

    @Test
    public void atMostFiveSeatsAndBookedSeatsCannotBeTaken() {
        SeatLayout seats = (SeatLayout) chart(0);
        // Children 9 to 11 are booked seats, so these taps select nothing and the selected-seat
        // line stays hidden.
        for (int seat = 9; seat < 12; seat++) tap(seats, R.id.grid, seat);
        assertEquals(View.GONE, seats.findViewById(R.id.seatname).getVisibility());
        // The sixth tap is refused with a toast, leaving seats 1 to 5 selected.
        for (int seat = 0; seat < 6; seat++) tap(seats, R.id.grid, seat);
        assertEquals("You can select only 5 seats", ShadowToast.getTextOfLatestToast());
        assertEquals("[1, 2, 3, 4, 5]", text(seats, R.id.seatname));
        // Dropping seat 1 frees a place, so the tap on seat 6 is accepted, giving seats 2 to 6 for
        // 2350.
        tap(seats, R.id.grid, 0);
        tap(seats, R.id.grid, 5);
        assertEquals("[2, 3, 4, 5, 6]", text(seats, R.id.seatname));
        assertEquals("You've selected 5 regular seat for ₹2350.0", text(seats, R.id.showINFO));
    }

    @Test
    public void deselectingKeepsTheTotalAndTheListsAlignedOnTheSleeperCharts() {
        // (the seater chart's: seaterChartSelectsSeatsAndHandsThemOn)
        SleeperBus sleeper = (SleeperBus) chart(1);
        // Select child 0, add child 2, then drop child 0: only child 2's fare of 800 stays in the
        // total.
        tap(sleeper, R.id.grid, 0);
        tap(sleeper, R.id.grid, 2);
        tap(sleeper, R.id.grid, 0);
        assertEquals("You've selected 1 regular seat for ₹800.0", text(sleeper, R.id.amount_text));

        // Each berth gets the tapped seat's fare, and keeps its own right margin.
        SeatSleep both = (SeatSleep) chart(2);
        // The same taps on the mixed chart leave only child 2's fare of 550.
        tap(both, R.id.grid, 0);
        tap(both, R.id.grid, 2);
        tap(both, R.id.grid, 0);
        assertEquals("You've selected 1 regular seat for ₹550.0", text(both, R.id.amount_text));
        GridLayout lower = (GridLayout) both.findViewById(R.id.grid);
        // Lower-deck children 4 and 5 must still have equal right margins after the taps.
        assertEquals(((GridLayout.LayoutParams) lower.getChildAt(4).getLayoutParams()).rightMargin,
                ((GridLayout.LayoutParams) lower.getChildAt(5).getLayoutParams()).rightMargin);
    }

    @Test
    public void failedAnswersTakeTheLoadingDialogsDown() {
        ShowAllBuses buses = buses("Pune", "Mumbai");
        // A chart the app can't read (its layout name a list): the seat screen's dialog comes down.
        standIn.data("bus").getAsJsonArray("buses").get(0).getAsJsonObject().getAsJsonObject("chart").add("LayoutName", new JsonArray());
        row(buses, 0).findViewById(R.id.bus_info).performClick();
        SeatLayout seats = (SeatLayout) next(buses);
        // The seat screen's loading dialog must be dismissed even though the chart cannot be read.
        waitFor(() -> !seats.progressDialog.isShowing());
        // No city list (the server fails): the city screen's dialog comes down with the error.
        standIn.data("bus").remove("cities");
        // Going back from the list opens BusActivity again, taken here as the next started screen.
        buses.onBackPressed();
        BusActivity bus = (BusActivity) next(buses);
        click(bus, R.id.busFrom);
        CityNameActivity cities = (CityNameActivity) next(bus);
        // Without a "cities" entry the city request fails, so the city screen drops its dialog and
        // shows "Server Error".
        waitFor(() -> !cities.progressDialog.isShowing());
        assertEquals("Server Error", ShadowToast.getTextOfLatestToast());
    }
}
