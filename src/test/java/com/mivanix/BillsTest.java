/*
 * Drives the electricity-bill, utility and hotel flows end to end under Robolectric, starting from
 * Home's tiles and following each started intent with AppTest's next or opened helpers. The bill
 * tests pick a provider from B85g4's list by its text and fill that provider's form. They then
 * check the field errors, the toasts or the extras of the intent the form starts. The payment
 * tests open ElectricityPaymentGateway and feed it a signed page answer through its JavaScript
 * interface. They then read both the screen that follows and the recharge rows the standIn backend
 * stored. standIn is reset before each test, so a change to its data, such as emptying the billing
 * units, affects only that test.
 */
package com.mivanix;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mivanix.AboutUs.MobileRechargeSuccess;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BillsTest extends AppTest {

    /**
     * The Home fragment sits in home_container, and the tests click its public tile fields
     * directly instead of looking the tiles up by id.
     */
    private static Home home(HomeActivity activity) {
        return (Home) activity.getSupportFragmentManager().findFragmentById(R.id.home_container);
    }

    /** Home's electricity tile, the provider row, then a tap on the provider in B85g4's list. */
    private Activity pickProvider(String provider) {
        HomeActivity activity = startApp();
        home(activity).electricityBill.performClick();
        Activity form = next(activity);
        click(form, R.id.electricity_layout);
        B85g4 list = (B85g4) next(form);
        // The row index is the provider's index in B85g4's web1 array, so the provider string must
        // match the list's text exactly and no position is hard-coded.
        int position = Arrays.asList(list.web1).indexOf(provider);
        ((ListView) list.findViewById(R.id.eleList)).performItemClick(null, position, position);
        // The item click starts the provider's form, and next starts it from the recorded intent
        // so that the caller can fill it.
        return next(list);
    }

    private static CharSequence error(Activity activity, int id) {
        // getError returns the message set by setError, or null when no error is set, so the tests
        // compare it with the expected validation text.
        return ((android.widget.TextView) activity.findViewById(id)).getError();
    }

    /** Picks an entry of the single-choice dialog the view opens. */
    private static void choose(Activity activity, int id, int which) {
        // The latest dialog is the one this click opened, and its list is tapped by position, so
        // which counts from the first entry.
        click(activity, id);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, which, which);
        // Idling runs the work the choice posts, so the field holds the chosen value before the
        // caller reads the form or continues.
        idle();
    }

    @Test
    public void eleTileProviderListAndFormStartTheConfirmation() {
        storeLogin("U1001");
        HomeActivity activity = startApp();
        home(activity).electricityBill.performClick();
        Activity form = next(activity);
        // Continuing before any provider is chosen only sets an error on the provider field.
        click(form, R.id.cont);
        assertEquals("Select provider", error(form, R.id.eleProvider));
        click(form, R.id.electricity_layout);
        B85g4 list = (B85g4) next(form);
        ListView rows = list.findViewById(R.id.eleList);
        // Forty-seven providers are listed, and index 37 is the Tata Power-MUMBAI row, as the
        // form's provider text then confirms.
        assertEquals(47, rows.getAdapter().getCount());
        rows.performItemClick(null, 37, 37);
        form = next(list);
        // "Tata Power-MUMBAI" as the list names it gets the consumer-number form.
        assertEquals("Tata Power-MUMBAI", text(form, R.id.eleProvider));
        assertEquals(View.VISIBLE, form.findViewById(R.id.consumer_layout).getVisibility());
        type(form, R.id.consumer, "300012345");
        type(form, R.id.consumerAmount, "500");
        click(form, R.id.cont);
        // The intent is only inspected and never started, because this test checks only the extras
        // handed to ProceedElectricityBill.
        Intent intent = shadowOf(form).getNextStartedActivity();
        assertEquals(ProceedElectricityBill.class.getName(), intent.getComponent().getClassName());
        assertEquals("300012345", intent.getStringExtra("CustomerNo"));
        assertEquals("500", intent.getStringExtra("Amount"));
    }

    @Test
    public void msedcBillingUnitsComeFromTheBackend() {
        storeLogin("U1001");
        Activity form = pickProvider("MSEDC-MAHARASHTRA");
        Spinner units = form.findViewById(R.id.spin);
        // The billing units come from the backend asynchronously, so the spinner has no adapter
        // until waitFor has idled their answer onto the main looper; with the seeded data it holds
        // four entries.
        waitFor(() -> units.getAdapter() != null);
        assertEquals(4, units.getAdapter().getCount());
        type(form, R.id.mahavitaranno, "170012345678");
        // Choosing cycle index 2 sends ProcessCycle "03", and the spinner's selected unit is sent
        // as BillingUnit "4595".
        choose(form, R.id.mahaprocesecycle, 2);
        type(form, R.id.mahavitaranAmount, "1200");
        click(form, R.id.cont);
        Intent intent = shadowOf(form).getNextStartedActivity();
        assertEquals("4595", intent.getStringExtra("BillingUnit"));
        assertEquals("03", intent.getStringExtra("ProcessCycle"));
    }

    @Test
    public void msedcWithoutBillingUnitsStaysOnTheForm() {
        storeLogin("U1001");
        // Emptying the seeded units still leaves the spinner with an adapter, but with no unit to
        // send, continuing starts nothing and shows a toast.
        standIn.data("bills").add("units", new JsonArray());
        Activity form = pickProvider("MSEDC-MAHARASHTRA");
        Spinner units = form.findViewById(R.id.spin);
        waitFor(() -> units.getAdapter() != null);
        type(form, R.id.mahavitaranno, "170012345678");
        choose(form, R.id.mahaprocesecycle, 0);
        type(form, R.id.mahavitaranAmount, "1200");
        click(form, R.id.cont);
        assertNull(shadowOf(form).getNextStartedActivity());
        assertEquals("Billing Unit not loaded", ShadowToast.getTextOfLatestToast());
    }

    /** Confirms a 500 bill for U1001 and starts the payment page. */
    private ElectricityPaymentGateway confirmAndOpenGateway() {
        storeLogin("U1001");
        Activity form = pickProvider("BSES Rajdhani-DELHI");
        type(form, R.id.customer, "100234567");
        type(form, R.id.customerAmount, "500");
        click(form, R.id.cont);
        Activity confirm = next(form);
        // The wallet balance is filled in asynchronously, so the test waits for any text before
        // checking U1001's seeded balance of 2500.
        waitFor(() -> text(confirm, R.id.wallet_text).length() > 0);
        assertEquals("2500", text(confirm, R.id.wallet_text));
        assertEquals("₹ 500.00", text(confirm, R.id.billunt));
        click(confirm, R.id.proceed);
        Intent intent = shadowOf(confirm).getNextStartedActivity();
        // The gateway intent carries the amount as a float, the service name, the signed-in id and
        // an order id of 20 characters.
        assertEquals(500f, intent.getFloatExtra("amount", 0f), 0f);
        assertEquals("electricity", intent.getStringExtra("service"));
        assertEquals("U1001", intent.getStringExtra("emailid"));
        assertEquals(20, intent.getStringExtra("orderid").length());
        return (ElectricityPaymentGateway) start(intent);
    }

    private static JsonObject recorded(String orderId) {
        // Scans the recharge rows the backend stored and returns the one whose random_trnNo equals
        // the order id. It returns null when no row matches, which the cancel test relies on.
        for (JsonElement row : standIn.data("recharge").getAsJsonArray("recharges")) {
            if (row.getAsJsonObject().get("random_trnNo").getAsString().equals(orderId)) return row.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void confirmedBillIsPaidAtTheGatewayAndShowsTheReceipt() throws Exception {
        ElectricityPaymentGateway gateway = confirmAndOpenGateway();
        // Response code "0" is the success answer, and signedAnswer signs it with the gateway's
        // own salt, order id and amount, so the gateway goes on to open the receipt.
        pageAnswers(gateway, "0", false);
        Activity receipt = opened(gateway);
        assertTrue(receipt instanceof Pue47);
        assertEquals("100234567", text(receipt, R.id.mobile_no));
        assertEquals("BSES Rajdhani-DELHI", text(receipt, R.id.recharge_op));
        assertEquals("₹ 500", text(receipt, R.id.amttext));
        assertEquals(gateway.orderid, text(receipt, R.id.order_id));
        // The stored row records the service, the amount of 500 and the signed-in user of this
        // order.
        JsonObject bill = recorded(gateway.orderid);
        assertEquals("electricity", bill.get("Service_img").getAsString());
        assertEquals(500, bill.get("Amount").getAsInt());
        assertEquals("U1001", bill.get("user").getAsString());
        // The back key opens Home once.
        receipt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        receipt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // getNextStartedActivity removes the intent it returns, so a null from the second read
        // proves that the down and up pair started Home only once.
        assertEquals(HomeActivity.class, classOf(shadowOf(receipt).getNextStartedActivity()));
        assertNull(shadowOf(receipt).getNextStartedActivity());
    }

    @Test
    public void anUnpaidBillIsBookedAsFailedAndShowsTheFailure() throws Exception {
        ElectricityPaymentGateway gateway = confirmAndOpenGateway();
        // Code "1030" is treated as a failure: the bill is still stored, with Action_Status
        // "Fail", and the screen that opens is Rjk7, whose contact button starts V75p56.
        pageAnswers(gateway, "1030", false);
        Activity receipt = opened(gateway);
        assertTrue(receipt instanceof Rjk7);
        assertEquals("Fail", recorded(gateway.orderid).get("Action_Status").getAsString());
        click(receipt, R.id.contact);
        assertEquals(V75p56.class.getName(), shadowOf(receipt).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backBeforeTheAnswerCancelsTheBillUnderItsOperator() {
        ElectricityPaymentGateway gateway = confirmAndOpenGateway();
        // Backing out before any page answer opens MobileRechargeSuccess, whose first row reads
        // Transaction Cancel under the operator's name, and no recharge row is stored for the
        // order.
        gateway.onBackPressed();
        MobileRechargeSuccess receipt = (MobileRechargeSuccess) opened(gateway);
        idle();
        assertEquals("Transaction Cancel", rowText(list(receipt, R.id.SuccessPayment), 0, R.id.getsu));
        assertEquals("BSES Rajdhani-DELHI", rowText(list(receipt, R.id.SuccessPayment), 0, R.id.MobilePlaneOPsetSuccess));
        assertNull(recorded(gateway.orderid));
    }

    @Test
    public void utilityTileLeadsThroughTheUtilityScreensBackToHome() {
        HomeActivity activity = startApp();
        home(activity).utility.performClick();
        idle();
        // buttons[i] is the button clicked on the fragment shown[i]. The loop runs one step past
        // buttons, so its last pass only checks that Home is back in content_frame2.
        int[] buttons = {R.id.uti_proceed, R.id.uti_success, R.id.pay_to_utility, R.id.utihome};
        Class<?>[] shown = {UtilityFrag.class, ProceedUtility.class, PaymentUtility.class, PayUtilityMethod.class, Home.class};
        for (int i = 0; i <= buttons.length; i++) {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame2);
            assertEquals(shown[i], fragment.getClass());
            if (i < buttons.length) {
                fragment.getView().findViewById(buttons[i]).performClick();
                idle();
            }
        }
    }

    @Test
    public void hotelTileTakesDatesShowsTheCalendarAndReturnsHome() {
        HomeActivity activity = startApp();
        home(activity).hotel.performClick();
        idle();
        HotelFragment hotel = (HotelFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame2);
        hotel.getView().findViewById(R.id.check_in).performClick();
        DatePickerDialog in = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument counts from zero, so 0 selects January. The positive button hands the
        // date to the fragment's listener, and the labels then show the weekday, day and month
        // with no year.
        in.updateDate(2027, 0, 15);
        in.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        hotel.getView().findViewById(R.id.check_out).performClick();
        DatePickerDialog out = (DatePickerDialog) ShadowDialog.getLatestDialog();
        out.updateDate(2027, 0, 17);
        out.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Fri ,15 Jan ", ((android.widget.TextView) hotel.getView().findViewById(R.id.text_in)).getText().toString());
        assertEquals("Sun ,17 Jan ", ((android.widget.TextView) hotel.getView().findViewById(R.id.text)).getText().toString());
        // The back arrow starts HomeActivity, while the city field swaps CalenderActivity into
        // content_frame2 as a fragment rather than as an activity.
        hotel.bus_Arrow.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        hotel.getView().findViewById(R.id.city1).performClick();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame2) instanceof CalenderActivity);
    }

    @Test
    public void amountLimitsFollowTheProvider() {
        storeLogin("U1001");
        Activity andhra = pickProvider("APEPDCL - ANDHRA PRADESH");
        type(andhra, R.id.andhrano, "5512345");
        type(andhra, R.id.andhraamount, "9");
        click(andhra, R.id.cont);
        // For this provider an amount of 9 is refused as too low and 100001 as too high. An amount
        // of 10 then goes through, so the lower bound of 10 is itself accepted.
        assertEquals("Amount must be greater than 10", error(andhra, R.id.andhraamount));
        type(andhra, R.id.andhraamount, "100001");
        click(andhra, R.id.cont);
        assertEquals("Amount must be less than 100000", error(andhra, R.id.andhraamount));
        assertNull(shadowOf(andhra).getNextStartedActivity());
        type(andhra, R.id.andhraamount, "10");
        click(andhra, R.id.cont);
        assertEquals("10", shadowOf(andhra).getNextStartedActivity().getStringExtra("Amount"));
    }

    @Test
    public void torrentNeedsACityAndRelianceACycle() {
        storeLogin("U1001");
        Activity torrent = pickProvider("Torrent Power");
        type(torrent, R.id.sno, "7700123");
        type(torrent, R.id.serviceamount, "600");
        click(torrent, R.id.cont);
        // Torrent Power needs a city: without one the city field shows an error and nothing
        // starts, and choosing index 2 sends SURAT.
        assertEquals("Enter City", error(torrent, R.id.snocity));
        assertNull(shadowOf(torrent).getNextStartedActivity());
        choose(torrent, R.id.snocity, 2);
        click(torrent, R.id.cont);
        assertEquals("SURAT", shadowOf(torrent).getNextStartedActivity().getStringExtra("city"));
        Activity reliance = pickProvider("Reliance Energy");
        type(reliance, R.id.accno, "150012345");
        type(reliance, R.id.accAmount, "600");
        click(reliance, R.id.cont);
        // Reliance Energy needs a processing cycle instead, and when it is missing the form
        // reports this with a toast rather than a field error.
        assertEquals("Please Enter Processing Cycle", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(reliance).getNextStartedActivity());
    }

    @Test
    public void guestBillSurvivesTheLogin() {
        Activity form = pickProvider("BSES Rajdhani-DELHI");
        type(form, R.id.customer, "100234567");
        type(form, R.id.customerAmount, "750");
        click(form, R.id.cont);
        // With no stored login, continuing opens LoginActivity first, carrying the bill along.
        Activity login = next(form);
        assertTrue(login instanceof LoginActivity);
        logIn(login, "asha@mail.example", "asha1234");
        // The login answer arrives asynchronously. Once it is in, the pending bill's provider,
        // number and amount reach ProceedElectricityBill without the form being filled again.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(ProceedElectricityBill.class.getName(), intent.getComponent().getClassName());
        assertEquals("BSES Rajdhani-DELHI", intent.getStringExtra("Provider"));
        assertEquals("100234567", intent.getStringExtra("CustomerNo"));
        assertEquals("750", intent.getStringExtra("Amount"));
    }
}
