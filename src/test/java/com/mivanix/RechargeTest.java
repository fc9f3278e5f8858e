/*
 * Drives the recharge flow: a Home tile opens MobileRechargeFrag, an operator and amount are
 * chosen, and the app then pays either from the wallet or through MobilePayGateway, ending on a
 * receipt screen. Each test chains the helpers in order. entry starts the app and opens the entry
 * screen, pickOperator returns a choice to it, submit fills and sends it, and payScreen waits for
 * the pay button. Results are checked against the recharge records and users that standIn keeps,
 * and against the shared BaseURLsetGet fields. Delayed screen steps are driven by advancing the
 * main looper clock.
 */
package com.mivanix;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivanix.AboutUs.BaseUtilTest;
import com.mivanix.AboutUs.BrowsPlans;
import com.mivanix.AboutUs.MobileRechargeSuccess;
import com.mivanix.AboutUs.MobileTransactionDetail;
import com.mivanix.AboutUs.SelectOperator;
import com.mivanix.AboutUs.ShowTransactionDetail;
import com.mivanix.BaseURlClass.BaseURLsetGet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RechargeTest extends AppTest {

    /** Lets the main looper's clock run on, for the screens' delayed steps. */
    private static void later(long ms) {
        // idleFor moves the paused looper's clock forward and runs every task posted for that
        // window, so postDelayed work fires without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static Class<?> nextClass(Activity from) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        // peekNextStartedActivity leaves the intent queued, so nextOf can poll this repeatedly and
        // next(from) can still take it. An intent without a component maps to null instead of a
        // class.
        return intent == null ? null : intent.getComponent() == null ? null : classOf(intent);
    }

    /** Waits until the activity has started one of this class. */
    private Activity nextOf(Activity from, Class<?> type) {
        // Polls until the queued start targets type, which covers screens that start their
        // successor after a delay or a network answer.
        waitFor(() -> nextClass(from) == type);
        return next(from);
    }

    /** Home's tile opens the entry screen, kept with its controller so it can be resumed. */
    private ActivityController<MobileRechargeFrag> entry(int tile) {
        HomeActivity app = startApp();
        Home home = (Home) app.getSupportFragmentManager().findFragmentById(R.id.home_container);
        // The tile is clicked in Home's own view tree, and getNextStartedActivity takes the
        // resulting intent off the queue.
        home.getView().findViewById(tile).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MobileRechargeFrag.class, classOf(intent));
        // The intent is replayed into a fresh controller. setup() runs create through resume, and
        // visible() attaches the window. Keeping the controller lets tests pause and resume this
        // screen later.
        ActivityController<MobileRechargeFrag> controller = Robolectric.buildActivity(MobileRechargeFrag.class, intent).setup().visible();
        idle();
        return controller;
    }

    /** Picks the operator in this row of SelectOperator, then comes back to the entry screen. */
    private void pickOperator(ActivityController<MobileRechargeFrag> entry, int position) {
        click(entry.get(), R.id.setTEXT);
        SelectOperator select = (SelectOperator) nextOf(entry.get(), SelectOperator.class);
        // The operator list loads asynchronously. The row at position must be laid out before
        // findViewHolderForAdapterPosition returns a holder, so the test waits and idles first.
        waitFor(() -> list(select, R.id.operatorRecyclerView).getAdapter().getItemCount() > 0);
        idle();
        list(select, R.id.operatorRecyclerView).findViewHolderForAdapterPosition(position).itemView.performClick();
        assertTrue(select.isFinishing());
        // The entry screen shows the choice only after it resumes, which is why the controller
        // cycles it through pause and resume.
        entry.pause().resume();
        idle();
    }

    /** Fills the entry screen and submits it. */
    private Activity submit(ActivityController<MobileRechargeFrag> entry, String number, String amount) {
        MobileRechargeFrag screen = entry.get();
        screen.UID.setText(number);
        screen.amount.setText(amount);
        // PASS is the submit button. What it starts depends on login state and on the tile that
        // opened the screen.
        click(screen, R.id.PASS);
        return screen;
    }

    /** Proceed or ProceedDth once the wallet balance has been read. */
    private Activity payScreen(Activity entry, int button) {
        Activity pay = next(entry);
        // Two seconds of looper time pass the pay screen's delayed step before the button is
        // polled.
        later(2000);
        // The button counts as ready only once it is visible and its label carries the rupee sign,
        // so the amount has been written into it.
        waitFor(() -> pay.findViewById(button).getVisibility() == View.VISIBLE
                && ((TextView) pay.findViewById(button)).getText().toString().contains("₹"));
        return pay;
    }

    private static JsonArray recharges() {
        // The records are re-read on each call. Tests compare the array's size before and after a
        // flow to tell whether a record was booked, and the newest record is the last element.
        return standIn.data("recharge").getAsJsonArray("recharges");
    }

    /** Ravi (balance 150) recharges 200: more than the wallet, so the gateway opens. */
    private MobilePayGateway gateway() {
        storeLogin("U1002");
        ActivityController<MobileRechargeFrag> entry = entry(R.id.mobileRecharge);
        // Operator row 0 is the first mobile operator, which later asserts see as Airtel.
        pickOperator(entry, 0);
        Activity proceed = payScreen(submit(entry, "9833098765", "200"), R.id.mobile_success);
        // The gateway label shows the amount with a trailing space and no "from wallet" ending.
        assertEquals("Proceed to Pay Now ₹ 200 ", ((TextView) proceed.findViewById(R.id.mobile_success)).getText().toString());
        click(proceed, R.id.mobile_success);
        // One second of looper time lets a delayed start of the gateway fire before nextOf polls
        // for it.
        later(1000);
        return (MobilePayGateway) nextOf(proceed, MobilePayGateway.class);
    }

    @Test
    public void mobileTileTakesNumberOperatorAndAmountToProceed() {
        storeLogin("U1001");
        ActivityController<MobileRechargeFrag> entry = entry(R.id.mobileRecharge);
        // The mobile tile records its mode in selecturlChange as soon as the entry screen opens.
        assertEquals("Mobile", BaseURLsetGet.selecturlChange);
        pickOperator(entry, 1);
        // Row 1 is Jio. Its name lands in setTEXT and its logo path in imgpath.
        assertEquals("Jio", text(entry.get(), R.id.setTEXT));
        assertEquals("http://images.example/op/jio.png", BaseURLsetGet.imgpath);
        // For a signed-in user, submit goes straight to Proceed, carrying number, operator and
        // amount under the keys Mobile11, Operator11 and Amountt.
        Intent intent = shadowOf(submit(entry, "9822012345", "149")).getNextStartedActivity();
        assertEquals(Proceed.class, classOf(intent));
        assertEquals("9822012345", intent.getStringExtra("Mobile11"));
        assertEquals("Jio", intent.getStringExtra("Operator11"));
        assertEquals("149", intent.getStringExtra("Amountt"));
    }

    // A guest's DTH recharge goes through the login first.
    @Test
    public void dthTileListsDishOperatorsAndSendsAGuestToLogin() {
        // No storeLogin, so this runs as a guest.
        ActivityController<MobileRechargeFrag> entry = entry(R.id.dth);
        // The DTH entry hides the grp view group.
        assertEquals(View.GONE, entry.get().grp.getVisibility());
        pickOperator(entry, 1);
        // In the DTH list, row 1 is Dish TV.
        assertEquals("Dish TV", BaseURLsetGet.getopname);
        Intent intent = shadowOf(submit(entry, "3012345678", "300")).getNextStartedActivity();
        // A guest is sent to LoginActivity instead of Proceed. getBYNow is set to dth, and the
        // extras use the keys Mobile, Operator and Amt, which differ from Proceed's.
        assertEquals(LoginActivity.class, classOf(intent));
        assertEquals("dth", BaseURLsetGet.getBYNow);
        assertEquals("3012345678", intent.getStringExtra("Mobile"));
        assertEquals("Dish TV", intent.getStringExtra("Operator"));
        assertEquals("300", intent.getStringExtra("Amt"));
    }

    @Test
    public void aTappedPlanFillsTheAmount() {
        ActivityController<MobileRechargeFrag> entry = entry(R.id.mobileRecharge);
        pickOperator(entry, 0);
        click(entry.get(), R.id.browsplane);
        // The plans screen builds its list asynchronously, so the test waits for the view to exist
        // and then idles for binding.
        BrowsPlans plans = (BrowsPlans) nextOf(entry.get(), BrowsPlans.class);
        waitFor(() -> plans.findViewById(R.id.BrowsplaneRecyclerview) != null);
        idle();
        RecyclerView unlimited = plans.findViewById(R.id.BrowsplaneRecyclerview);
        assertEquals(2, unlimited.getAdapter().getItemCount());
        // The price label carries an RS. prefix; tapping the row fills the amount with just 719.
        assertEquals("RS.719", rowText(unlimited, 1, R.id.Price1));
        unlimited.findViewHolderForAdapterPosition(1).itemView.performClick();
        // A tapped plan closes the plans screen, and the amount appears on the entry screen once
        // it resumes.
        assertTrue(plans.isFinishing());
        entry.pause().resume();
        EditText amount = entry.get().findViewById(R.id.amount);
        assertEquals("719", amount.getText().toString());
        amount.setText("175");
        // A second resume must not put the plan price back over an amount typed after it, so 175
        // stays.
        entry.pause().resume();
        assertEquals("175", amount.getText().toString());
    }

    @Test
    public void aRechargeBelowTheBalanceIsPaidFromTheWallet() {
        // U1001 holds 2500, which covers 100, so the pay button offers the wallet.
        storeLogin("U1001");
        ActivityController<MobileRechargeFrag> entry = entry(R.id.mobileRecharge);
        pickOperator(entry, 0);
        Activity proceed = payScreen(submit(entry, "9822012345", "100"), R.id.mobile_success);
        assertTrue(text(proceed, R.id.mobile_success).endsWith("from wallet"));
        click(proceed, R.id.mobile_success);
        MobileRechargeSuccess receipt = (MobileRechargeSuccess) nextOf(proceed, MobileRechargeSuccess.class);
        idle();
        // The receipt's first row shows the status, the amount formatted to two decimals, and the
        // operator from row 0.
        assertEquals("Recharge Successfull", rowText(list(receipt, R.id.SuccessPayment), 0, R.id.getsu));
        assertEquals("₹ 100.00", rowText(list(receipt, R.id.SuccessPayment), 0, R.id.MobileAmountsetSuccess));
        assertEquals("Airtel", rowText(list(receipt, R.id.SuccessPayment), 0, R.id.MobilePlaneOPsetSuccess));
        // After the debit, 2500 - 100 leaves 2400 on the stored user.
        assertEquals("2400", standIn.user("U1001").get("Amount").toString());
        JsonObject booked = recharges().get(recharges().size() - 1).getAsJsonObject();
        assertEquals("100", booked.get("Amount").toString());
        assertEquals("Success", booked.get("Action_Status").getAsString());
        // The record's transaction number must equal the one MobileTID holds after the wallet
        // payment.
        assertEquals(BaseURLsetGet.MobileTID, booked.get("random_trnNo").getAsString());
        // Done before the detail's ten seconds opens Home, and nothing opens over it later.
        click(receipt, R.id.doneset);
        assertEquals(HomeActivity.class, classOf(shadowOf(receipt).getNextStartedActivity()));
        later(10000);
        assertNull(shadowOf(receipt).getNextStartedActivity());
    }

    @Test
    public void aPaidGatewayAnswerIsBookedAndShowsTheSuccessReceipt() throws Exception {
        MobilePayGateway gateway = gateway();
        // The gateway receives the amount as a float along with the operator picked at row 0.
        assertEquals(200f, gateway.amount, 0f);
        assertEquals("Airtel", gateway.op);
        // pageAnswers replies on the gateway page with code "0" and the flag false, and the paid
        // receipt R24S follows.
        pageAnswers(gateway, "0", false);
        Activity receipt = nextOf(gateway, R24S.class);
        assertEquals("200", text(receipt, R.id.amttext));
        assertEquals("9833098765", text(receipt, R.id.mobile_no));
        // The receipt's order id is the gateway's own orderid, and the booked record carries the
        // same value as its transaction number.
        assertEquals(gateway.orderid, text(receipt, R.id.order_id));
        JsonObject booked = recharges().get(recharges().size() - 1).getAsJsonObject();
        assertEquals(gateway.orderid, booked.get("random_trnNo").getAsString());
        assertEquals("Success", booked.get("Action_Status").getAsString());
        assertEquals(200, booked.get("Amount").getAsInt());
        // Paid at the gateway, not from the wallet.
        assertEquals(150, standIn.user("U1002").get("Amount").getAsInt());
    }

    // Back before the page answers.
    @Test
    public void backFromTheGatewayIsACancelledTransaction() {
        int before = recharges().size();
        MobilePayGateway gateway = gateway();
        // Back is pressed before any page answer, so MobileRechargeSuccess opens in its cancelled
        // state and the record count stays the same.
        gateway.onBackPressed();
        MobileRechargeSuccess receipt = (MobileRechargeSuccess) nextOf(gateway, MobileRechargeSuccess.class);
        idle();
        assertEquals("Transaction Cancel", rowText(list(receipt, R.id.SuccessPayment), 0, R.id.getsu));
        assertEquals("₹ 200.00", rowText(list(receipt, R.id.SuccessPayment), 0, R.id.MobileAmountsetSuccess));
        assertEquals(before, recharges().size());
    }

    // An unpaid answer is booked as failed; the failed receipt's contact opens V75p56.
    @Test
    public void anUnpaidAnswerShowsTheFailedReceiptWhoseContactOpensTheContactPage() throws Exception {
        MobilePayGateway gateway = gateway();
        // With code "1030", the failed receipt R65Fail opens and the newest record is marked Fail.
        pageAnswers(gateway, "1030", false);
        Activity receipt = nextOf(gateway, R65Fail.class);
        assertEquals("Fail", recharges().get(recharges().size() - 1).getAsJsonObject().get("Action_Status").getAsString());
        click(receipt, R.id.contact);
        // The contact button starts V75p56, whose contactText includes "support@".
        Activity contact = next(receipt);
        assertTrue(contact instanceof V75p56);
        assertTrue(text(contact, R.id.contactText).contains("support@"));
    }

    @Test
    public void aTamperedGatewayAnswerBooksNothing() throws Exception {
        int before = recharges().size();
        MobilePayGateway gateway = gateway();
        // The code is "0", as in the paid case, but with the flag true the gateway goes to
        // R65Fail. No record is added, and U1002's wallet keeps 150.
        pageAnswers(gateway, "0", true);
        nextOf(gateway, R65Fail.class);
        assertEquals(before, recharges().size());
        assertEquals(150, standIn.user("U1002").get("Amount").getAsInt());
    }

    // The newest recharge first; its repeat brings back its operator.
    @Test
    public void historyListsTheNewestFirstAndRepeatsARecharge() {
        storeLogin("U1001");
        HomeActivity app = startApp();
        // The profile opens from the drawer's setProfile view. Its MYTransaction view may not
        // exist right after start, so the test polls for it.
        click(app, R.id.setProfile);
        Activity profile = next(app);
        waitFor(() -> profile.findViewById(R.id.MYTransaction) != null);
        click(profile, R.id.MYTransaction);
        MobileTransactionDetail history = (MobileTransactionDetail) next(profile);
        // U1001 has exactly two stored records: the 249 mobile recharge is newest at row 0, and a
        // DTH one is at row 1.
        waitFor(() -> list(history, R.id.transactionPayment).getAdapter().getItemCount() == 2);
        idle();
        assertEquals("Mobile Recharge", rowText(list(history, R.id.transactionPayment), 0, R.id.getRechare));
        assertEquals("₹ 249.00", rowText(list(history, R.id.transactionPayment), 0, R.id.Amount));
        assertEquals("Dth Recharge", rowText(list(history, R.id.transactionPayment), 1, R.id.getRechare));
        list(history, R.id.transactionPayment).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping row 0 opens ShowTransactionDetail for that record.
        ShowTransactionDetail detail = (ShowTransactionDetail) next(history);
        // getopname is set to another operator first, so the last assert proves that REPEAT wrote
        // the record's operator, Airtel, back.
        BaseURLsetGet.getopname = "Jio";
        click(detail, R.id.REPEATT);
        Intent repeat = shadowOf(detail).getNextStartedActivity();
        assertEquals(Proceed.class, classOf(repeat));
        // The repeat skips the entry screen and starts Proceed with the record's amount.
        assertEquals("249", repeat.getStringExtra("Amountt"));
        assertEquals("Airtel", BaseURLsetGet.getopname);
    }

    // The rules the payment choice rests on.
    @Test
    public void aDthRechargeOfTheWholeBalanceGoesToTheGateway() {
        storeLogin("U1002");
        ActivityController<MobileRechargeFrag> entry = entry(R.id.dth);
        pickOperator(entry, 0);
        // U1002 holds exactly 150. A DTH recharge of that whole amount is still sent to the
        // gateway, so an amount equal to the balance is not paid from the wallet.
        Activity dth = payScreen(submit(entry, "1122334455", "150"), R.id.dth_success);
        assertEquals("Proceed to Pay Now ₹ 150 ", text(dth, R.id.dth_success));
        click(dth, R.id.dth_success);
        Intent intent = shadowOf(dth).getNextStartedActivity();
        assertEquals(MobilePayGateway.class, classOf(intent));
        // The gateway intent carries the service, the DTH row 0 operator Tata Sky, and the user id
        // under emailid.
        assertEquals("dth", intent.getStringExtra("service"));
        assertEquals("Tata Sky", intent.getStringExtra("op"));
        assertEquals("U1002", intent.getStringExtra("emailid"));
    }

    @Test
    public void aWalletRechargeThatFailsOrIsUnreadableSaysSo() {
        storeLogin("U1002");
        ActivityController<MobileRechargeFrag> entry = entry(R.id.mobileRecharge);
        pickOperator(entry, 0);
        // 100 is below U1002's 150, so the label offers the wallet.
        Activity proceed = payScreen(submit(entry, "9833098765", "100"), R.id.mobile_success);
        assertTrue(text(proceed, R.id.mobile_success).endsWith("from wallet"));
        // The stored balance drops to 50 after the label was decided, so the wallet payment at
        // click time comes out failed and the balance stays 50.
        standIn.user("U1002").addProperty("Amount", 50);
        click(proceed, R.id.mobile_success);
        MobileRechargeSuccess receipt = (MobileRechargeSuccess) nextOf(proceed, MobileRechargeSuccess.class);
        idle();
        assertEquals("Recharge Failed", rowText(list(receipt, R.id.SuccessPayment), 0, R.id.getsu));
        assertEquals(50, standIn.user("U1002").get("Amount").getAsInt());
        assertEquals("Fail", recharges().get(recharges().size() - 1).getAsJsonObject().get("Action_Status").getAsString());
        // An answer without its status is not passed over in silence.
        standIn.on("dorech", request -> new JsonObject());
        click(proceed, R.id.mobile_success);
        waitFor(() -> "Recharge status unknown, please check before trying again".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void baseUtilTestDecryptsWhatItEncrypted() throws Exception {
        BaseUtilTest cipher = new BaseUtilTest();
        // The sealed text must not contain the plain digits, and decoding must give back the exact
        // input string.
        String sealed = cipher.encryptAndEncode("249.50");
        assertTrue(!sealed.contains("249"));
        assertEquals("249.50", cipher.decodeAndDecrypt(sealed));
    }
}
