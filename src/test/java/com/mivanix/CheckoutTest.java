/*
 * Drives the shop screens from HomeActivity through cart, wishlist, buy-now review, address book,
 * checkout and payment, checking both what the screens show and what ends up in standIn's "shop"
 * data. Helpers seed that data per user under carts, wishlists and addresses, in the shapes the
 * product page's add-to-cart and add-to-wishlist leave, and part reads the same live arrays back,
 * so a test can assert what the app removed, moved or saved. The row helpers scroll a RecyclerView
 * until a row is bound before reading or clicking it. resetCheckout runs before each test and
 * resets the static fields of BaseURLsetGet that the screens write, such as the cart total and
 * badge counts, so no test depends on what an earlier one left there.
 */
package com.mivanix;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivanix.AboutUs.MyAddress;
import com.mivanix.BaseURlClass.BaseURLsetGet;
import com.mivanix.BuyNowActivity.BuyNowSetAddress;
import com.mivanix.BuyNowActivity.CancelTransaction;
import com.mivanix.BuyNowActivity.MobilePayGateway1;
import com.mivanix.BuyNowActivity.ViewCheckOutDetail;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shop part 2: cart, wishlist, buy now, addresses, checkout and payment, from HomeActivity. */
public class CheckoutTest extends AppTest {

    @Before
    public void resetCheckout() {
        // The cart total is held as a string such as "0.00" and the counts as strings such as "0";
        // the app writes these fields too, for example "1239" after a cart removal.
        BaseURLsetGet.setAddress = "reeee";
        BaseURLsetGet.setAddressget = "reeee";
        BaseURLsetGet.SetAddToCartAmount = "0.00";
        BaseURLsetGet.wishlistCnt = "0";
        BaseURLsetGet.shopCount_common = "0";
    }

    // ---- stand-in state, as the product page's addtocart and addtowishlist leave it

    private static JsonArray part(String part, String user) {
        // Gson hands back the stored arrays themselves, so what a test adds is seen by the app and
        // what the app removes is seen by the test.
        JsonObject lists = standIn.data("shop").getAsJsonObject(part);
        // Gives a user with no entries yet an empty array, so size() is 0 and adds have somewhere
        // to go.
        if (!lists.has(user)) lists.add(user, new JsonArray());
        return lists.getAsJsonArray(user);
    }

    /**
     * One cart line of quantity 1: total holds the unit price, and the row's gross adds shipcost
     * once, for example 1199 + 40 = 1239.
     */
    private static void inCart(String user, int id, String pid, String name, int price, int shipcost) {
        JsonObject line = new JsonObject();
        line.addProperty("ID", id);
        line.addProperty("productnm", name);
        line.addProperty("pid", pid);
        line.addProperty("email", user);
        line.addProperty("img", "http://images.example/p/" + pid + ".png");
        line.addProperty("total", price);
        line.addProperty("shipcost", shipcost);
        line.addProperty("prdcnt", 1);
        part("carts", user).add(line);
    }

    /**
     * One wishlist entry; unlike a cart line, pid is a number here and the prices come as mrp and
     * sellprice.
     */
    private static void inWishlist(String user, int id, int pid, String name, int mrp, int price, int shipcost) {
        JsonObject wish = new JsonObject();
        wish.addProperty("ID", id);
        wish.addProperty("userid", user);
        wish.addProperty("prdnm", name);
        wish.addProperty("pid", pid);
        wish.addProperty("mrp", mrp);
        wish.addProperty("sellprice", price);
        wish.addProperty("shipcost", shipcost);
        wish.addProperty("mid", 1);
        part("wishlists", user).add(wish);
    }

    /**
     * One saved address; the checkout screens join address, landmark, city, state and pin into
     * their address line and show altmobno as the mobile number.
     */
    private static void anAddress(String user) {
        JsonObject address = new JsonObject();
        address.addProperty("UserID", user);
        address.addProperty("Pin", "411041");
        address.addProperty("city", "Pune");
        address.addProperty("state", "Maharashtra");
        address.addProperty("landmark", "Near park");
        address.addProperty("address", "12, Green Court, MG Road");
        address.addProperty("date", "2026-01-05");
        address.addProperty("altmobno", "9822012345");
        address.addProperty("addresstype", "Home");
        part("addresses", user).add(address);
    }

    // ---- screens

    /** A row of a list, scrolled into view. */
    private static View row(Activity activity, int listId, int position) {
        RecyclerView list = list(activity, listId);
        // A RecyclerView binds only rows near the screen, so an unbound position is scrolled to
        // and then polled until its view holder exists.
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollToPosition(position);
            waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(Activity activity, int listId, int position, int id) {
        return ((TextView) row(activity, listId, position).findViewById(id)).getText().toString();
    }

    private static void clickInRow(Activity activity, int listId, int position, int id) {
        row(activity, listId, position).findViewById(id).performClick();
        idle();
    }

    /**
     * Waits until the adapter exists with exactly the wanted count and, when rows are expected,
     * row 0 is bound; with zero rows only the count is checked.
     */
    private static void waitForRows(Activity activity, int listId, int rows) {
        waitFor(() -> list(activity, listId).getAdapter() != null && list(activity, listId).getAdapter().getItemCount() == rows
                && (rows == 0 || list(activity, listId).findViewHolderForAdapterPosition(0) != null));
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * layout_shop2 on Home opens the cart, and the assertion fails at once if a different screen
     * opened.
     */
    private Activity cart(HomeActivity home) {
        click(home, R.id.layout_shop2);
        Activity cart = next(home);
        assertTrue(cart instanceof ShoppingCartActivity);
        return cart;
    }

    /**
     * Waits for as many rows as the user's cart holds before pressing Continue, then returns
     * whatever screen opened: the checkout when an address exists, the address form otherwise.
     */
    private Activity cartCheckout(String user) {
        Activity cart = cart(startApp());
        waitForRows(cart, R.id.shoppingCart_Recyclerview, part("carts", user).size());
        click(cart, R.id.btn_cart_Continue);
        return opened(cart);
    }

    /** Opens the product's page from Home's trending row, as a user does. */
    private Activity productPage(HomeActivity home, int trendingRow) {
        // The trending list loads after Home starts, so the test waits for items and idles once
        // more so row 0 is bound before clicking it.
        Home tab = (Home) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        waitFor(() -> tab.gettrendingproducts.getAdapter().getItemCount() > 0);
        idle();
        tab.gettrendingproducts.findViewHolderForAdapterPosition(trendingRow).itemView.findViewById(R.id.getClickRecy).performClick();
        idle();
        Activity page = next(home);
        // The product page fills in its name only after its data loads.
        waitFor(() -> text(page, R.id.showProductName).length() > 0);
        return page;
    }

    /**
     * Clicks a radio button and idles so the screen has recorded the choice before Pay is pressed.
     */
    private static void choose(Activity activity, int radio) {
        activity.findViewById(radio).performClick();
        idle();
    }

    // ---- jobs

    @Test
    public void cartListsPricesAndTotalCountsAndRemovesAnItem() {
        // The user logs in before the app starts; guest tests leave this out.
        storeLogin("U1001");
        inCart("U1001", 1, "101", "Cotton Shirt", 499, 0);
        inCart("U1001", 2, "103", "Linen Shirt", 1199, 40);
        Activity cart = cart(startApp());
        waitForRows(cart, R.id.shoppingCart_Recyclerview, 2);
        // The payable amount is 499 + 1199 + 40 shipping = 1738, over 2 lines.
        assertEquals("Rs.1738", text(cart, R.id.payable_amount));
        assertEquals("2", text(cart, R.id.cart_item_count));
        assertEquals("Linen Shirt", rowText(cart, R.id.shoppingCart_Recyclerview, 1, R.id.shopping_item_name));
        assertEquals("Rs.1199", rowText(cart, R.id.shoppingCart_Recyclerview, 1, R.id.shoppingcart_item_price));
        assertEquals("Rs.1239", rowText(cart, R.id.shoppingCart_Recyclerview, 1, R.id.Product_grossAmount));
        // Plus raises the quantity shown in that row's item_count.
        clickInRow(cart, R.id.shoppingCart_Recyclerview, 1, R.id.button_plus);
        assertEquals("2", rowText(cart, R.id.shoppingCart_Recyclerview, 1, R.id.item_count));
        // Each row keeps its own count.
        clickInRow(cart, R.id.shoppingCart_Recyclerview, 0, R.id.button_plus);
        assertEquals("2", rowText(cart, R.id.shoppingCart_Recyclerview, 0, R.id.item_count));

        // Deleting row 0 removes that line from the user's cart data; the other line's 1199 + 40 =
        // 1239 becomes the payable amount and is written to SetAddToCartAmount.
        clickInRow(cart, R.id.shoppingCart_Recyclerview, 0, R.id.delet_cartItem);
        waitFor(() -> part("carts", "U1001").size() == 1);
        assertEquals("Remove Successfully", toast());
        assertEquals("1", text(cart, R.id.cart_item_count));
        assertEquals("Rs.1239", text(cart, R.id.payable_amount));
        assertEquals("1239", BaseURLsetGet.SetAddToCartAmount);
    }

    @Test
    public void wishlistRemovesAndMovesToTheCart() {
        storeLogin("U1001");
        inWishlist("U1001", 1, 102, "Denim Jeans", 1499, 899, 0);
        inWishlist("U1001", 2, 103, "Linen Shirt", 1499, 1199, 40);
        HomeActivity home = startApp();
        // Home reads the wishlist count when it starts, so the count reaches "2" before the
        // product page opens.
        waitFor(() -> "2".equals(BaseURLsetGet.wishlistCnt));
        Activity page = productPage(home, 0);
        // The wishlist opens from the product page's wishlist badge.
        click(page, R.id.layout_wishCount);
        Activity wishlist = next(page);
        waitForRows(wishlist, R.id.WishList_Recyclerview, 2);
        assertEquals("2", text(wishlist, R.id.wishList_item_count));
        // The price column shows mrp 1499, and the gross column shows sellprice 899 plus 0
        // shipping.
        assertEquals("Rs.1499", rowText(wishlist, R.id.WishList_Recyclerview, 0, R.id.wishList_item_price));
        assertEquals("Rs.899", rowText(wishlist, R.id.WishList_Recyclerview, 0, R.id.Product_grossAmount));

        // Cancelling the first entry leaves one, and both the static count and the screen's count
        // follow.
        clickInRow(wishlist, R.id.WishList_Recyclerview, 0, R.id.texCancelWishList);
        waitFor(() -> part("wishlists", "U1001").size() == 1);
        assertEquals("1", BaseURLsetGet.wishlistCnt);
        assertEquals("1", text(wishlist, R.id.wishList_item_count));

        // Moving the last entry adds it to the cart data, where pid reads back as a number, and
        // empties the wishlist.
        clickInRow(wishlist, R.id.WishList_Recyclerview, 0, R.id.btn_move_toCart);
        waitFor(() -> part("wishlists", "U1001").size() == 0 && "Product Moved to cart".equals(toast()));
        assertEquals("0", text(wishlist, R.id.wishList_item_count));
        JsonObject line = part("carts", "U1001").get(0).getAsJsonObject();
        assertEquals("Linen Shirt", line.get("productnm").getAsString());
        assertEquals(103, line.get("pid").getAsInt());
        // the product page's cart badge follows, from cartCount
        waitFor(() -> ShowProductDetails_MainActivity.shopCount.getText().toString().equals("1"));
        // shopCount is a static view of the product page, so the test reads it without holding
        // that activity.
        assertEquals(View.VISIBLE, ShowProductDetails_MainActivity.shopCount.getVisibility());
    }

    @Test
    public void cartCheckoutShowsTheAddressAndPaysOnlyOnline() {
        storeLogin("U1001");
        inCart("U1001", 1, "101", "Cotton Shirt", 499, 0);
        inCart("U1001", 2, "103", "Linen Shirt", 1199, 40);
        anAddress("U1001");
        // With an address stored, Continue opens ViewCartCheckOutDetails and not the form.
        Activity checkout = cartCheckout("U1001");
        assertTrue(checkout instanceof ViewCartCheckOutDetails);
        // The checkout list has one row per cart line, two here.
        waitForRows(checkout, R.id.ViewCheckAddress, 2);
        assertEquals("PAY   ₹ 1738", text(checkout, R.id.getPay));
        // For this seeded address NAME shows the user id; after the form saves an address it shows
        // first and last name.
        assertEquals("U1001", text(checkout, R.id.NAME));
        assertEquals("12, Green Court, MG Road  Near park Pune  Maharashtra - 411041", text(checkout, R.id.Address));
        assertEquals("9822012345", text(checkout, R.id.Mobilenumber));

        // Pay with no option chosen only shows a toast.
        click(checkout, R.id.getPay);
        assertEquals("Select Payment option first", toast());
        choose(checkout, R.id.caseondelivery);
        click(checkout, R.id.getPay);
        // Cash on delivery is refused with a toast and starts nothing; peekNextStartedActivity
        // checks without taking an intent off the queue.
        assertEquals("Case on delivery coming soon select online payment", toast());
        assertNull(shadowOf(checkout).peekNextStartedActivity());
        // Net banking starts MobilePayGateway1 with the 1738 total as a string, a non-negative
        // order id and the user id as emailid.
        choose(checkout, R.id.netbanking);
        click(checkout, R.id.getPay);
        android.content.Intent pay = shadowOf(checkout).getNextStartedActivity();
        assertEquals(MobilePayGateway1.class.getName(), pay.getComponent().getClassName());
        assertEquals("1738", pay.getStringExtra("amount"));
        assertTrue(pay.getIntExtra("orderid", -1) >= 0);
        assertEquals("U1001", pay.getStringExtra("emailid"));
    }

    @Test
    public void buyNowReviewsTheProductWithTheAddress() {
        storeLogin("U1001");
        anAddress("U1001");
        Activity page = productPage(startApp(), 0);
        // Buy now on trending row 0 opens ViewCheckOutDetail for that product, with quantity 1 at
        // 499.
        click(page, R.id.buyNow);
        Activity review = next(page);
        assertTrue(review instanceof ViewCheckOutDetail);
        waitForRows(review, R.id.ViewCheckAddress, 1);
        assertEquals("Cotton Shirt", rowText(review, R.id.ViewCheckAddress, 0, R.id.productname));
        assertEquals("PAY    ₹ 499", rowText(review, R.id.ViewCheckAddress, 0, R.id.getPay));
        assertEquals("Quantity : 1", rowText(review, R.id.ViewCheckAddress, 0, R.id.Quantity));
        assertEquals("9822012345", rowText(review, R.id.ViewCheckAddress, 0, R.id.Mobilenumber));
        // Opening the review records exactly one buy-now line for the user.
        assertEquals(1, part("buynow", "U1001").size());

        // The payment radios and the Pay button live inside the review's row, so they are clicked
        // through that row.
        clickInRow(review, R.id.ViewCheckAddress, 0, R.id.creditcard);
        clickInRow(review, R.id.ViewCheckAddress, 0, R.id.getPay);
        android.content.Intent pay = shadowOf(review).getNextStartedActivity();
        assertEquals(MobilePayGateway1.class.getName(), pay.getComponent().getClassName());
        assertEquals("499", pay.getStringExtra("amount"));
    }

    /**
     * Fills the form row with a fixed address and the given pin, mobile and state index; index 1
     * saves as Maharashtra, and index 0 is refused as no state chosen.
     */
    private static void fillAddress(Activity form, String pin, String mobile, int state) {
        View f = row(form, R.id.SetNewAddress, 0);
        ((TextView) f.findViewById(R.id.PINCODE)).setText(pin);
        ((TextView) f.findViewById(R.id.CITY)).setText("Pune");
        ((TextView) f.findViewById(R.id.first_name)).setText("Asha");
        ((TextView) f.findViewById(R.id.last_name)).setText("Patil");
        ((TextView) f.findViewById(R.id.m_number)).setText(mobile);
        ((TextView) f.findViewById(R.id.ADDRESS)).setText("MG Road");
        ((TextView) f.findViewById(R.id.house_number)).setText("12");
        ((TextView) f.findViewById(R.id.apart_name)).setText("Green Court");
        ((TextView) f.findViewById(R.id.city)).setText("Near park");
        ((Spinner) f.findViewById(R.id.state_spinner)).setSelection(state);
        // The office radio sets the address type to Office.
        f.findViewById(R.id.office).performClick();
        // the spinner reports its selection on its next layout
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Clicks the given button, expects BuyNowSetAddress to open, and waits until its single form
     * row is bound.
     */
    private Activity addressForm(Activity from, int id) {
        click(from, id);
        Activity form = next(from);
        assertTrue(form instanceof BuyNowSetAddress);
        waitForRows(form, R.id.SetNewAddress, 1);
        return form;
    }

    @Test
    public void myAddressesAddsAnAddressThatTheStandInLists() {
        storeLogin("U1001");
        HomeActivity home = startApp();
        // getMyAddress on Home opens MyAddress, whose getNewAddress button opens the form.
        click(home, R.id.getMyAddress);
        Activity mine = next(home);
        assertTrue(mine instanceof MyAddress);
        Activity form = addressForm(mine, R.id.getNewAddress);
        fillAddress(form, "411041", "9822012345", 1);
        // Saving shows "Inserted" and adds one address to the user's data.
        clickInRow(form, R.id.SetNewAddress, 0, R.id.btn_cart_Continue);
        assertEquals("Inserted", toast());
        waitFor(() -> part("addresses", "U1001").size() == 1);
        JsonObject saved = part("addresses", "U1001").get(0).getAsJsonObject();
        // The saved record joins house number, apartment name and street into address and stores
        // the lowercase city field as landmark.
        assertEquals("12, Green Court, MG Road", saved.get("address").getAsString());
        assertEquals("Near park", saved.get("landmark").getAsString());
        assertEquals("Maharashtra", saved.get("state").getAsString());
        assertEquals("Office", saved.get("addresstype").getAsString());

        // After saving, the form returns to MyAddress, which lists the new address from the same
        // data.
        Activity back = next(form);
        assertTrue(back instanceof MyAddress);
        waitForRows(back, R.id.SetAddress, 1);
        assertEquals("411041", rowText(back, R.id.SetAddress, 0, R.id.Pin));
        assertEquals("12, Green Court, MG Road", rowText(back, R.id.SetAddress, 0, R.id.address));
    }

    @Test
    public void aGuestsAddressesSendThemToLogin() {
        // No storeLogin here, so the user is a guest.
        HomeActivity home = startApp();
        click(home, R.id.getMyAddress);
        Activity mine = next(home);
        // MyAddress sends a guest straight on to LoginActivity.
        assertTrue(next(mine) instanceof LoginActivity);
        // emailset holds this value while no one is logged in.
        assertEquals("Dsfdsf", BaseURLsetGet.emailset);
    }

    /** The payment page of the cart checkout, opened with net banking. */
    private MobilePayGateway1 payPage() {
        // Needs a logged-in user with a one-line cart and an address, so the checkout shows one
        // row; net banking is chosen so that Pay opens the gateway.
        Activity checkout = cartCheckout("U1001");
        waitForRows(checkout, R.id.ViewCheckAddress, 1);
        choose(checkout, R.id.netbanking);
        click(checkout, R.id.getPay);
        return (MobilePayGateway1) next(checkout);
    }

    @Test
    public void payingUnpaidCancelsBackToTheReview() {
        storeLogin("U1001");
        inCart("U1001", 1, "103", "Linen Shirt", 1199, 40);
        anAddress("U1001");
        MobilePayGateway1 gateway = payPage();
        // The gateway's title carries the cart total, 1199 + 40 = 1239.
        assertEquals("Total Amount ( ₹ 1239 )", gateway.getTitle().toString());
        // Back on the gateway opens CancelTransaction instead of simply returning.
        gateway.onBackPressed();
        Activity cancelled = next(gateway);
        assertTrue(cancelled instanceof CancelTransaction);
        waitForRows(cancelled, R.id.CancelAddress, 1);
        // getBack starts the buy-now review again, while the cart keeps its line and no order is
        // recorded.
        clickInRow(cancelled, R.id.CancelAddress, 0, R.id.getBack);
        assertEquals(ViewCheckOutDetail.class.getName(), shadowOf(cancelled).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, part("carts", "U1001").size());
        assertEquals(0, part("orders", "U1001").size());
    }

    @Test
    public void aPaidAnswerRecordsTheOrderAndEmptiesTheCart() throws Exception {
        storeLogin("U1001");
        inCart("U1001", 1, "103", "Linen Shirt", 1199, 40);
        anAddress("U1001");
        MobilePayGateway1 gateway = payPage();
        // Once the gateway page answers through pageAnswers, the app opens R24S, empties the cart
        // and records one order with transaction id TX77 for 1239.
        pageAnswers(gateway, "0", false);
        Activity receipt = opened(gateway);
        assertTrue(receipt instanceof R24S);
        assertEquals(0, part("carts", "U1001").size());
        JsonObject order = part("orders", "U1001").get(0).getAsJsonObject();
        assertEquals("TX77", order.get("tid").getAsString());
        assertEquals(1239, order.get("amount").getAsInt());
    }

    // ---- rules

    @Test
    public void removingTheLastCartItemShowsTheEmptyCartWithoutContinue() {
        storeLogin("U1001");
        inCart("U1001", 1, "101", "Cotton Shirt", 499, 0);
        Activity cart = cart(startApp());
        waitForRows(cart, R.id.shoppingCart_Recyclerview, 1);
        // layout_cancel on the only row removes the line, as delet_cartItem did in the first test.
        clickInRow(cart, R.id.shoppingCart_Recyclerview, 0, R.id.layout_cancel);
        waitFor(() -> part("carts", "U1001").size() == 0);
        // With the cart empty, the empty layout shows and Continue is no longer shown.
        assertEquals(View.VISIBLE, cart.findViewById(R.id.empty_cart_layout).getVisibility());
        assertTrue(!cart.findViewById(R.id.btn_cart_Continue).isShown());
    }

    @Test
    public void emptyCartAndWishlistShowTheirEmptyLayouts() {
        storeLogin("U1001");
        HomeActivity home = startApp();
        Activity cart = cart(home);
        // An empty cart shows its empty layout and hides getVISibleGONE.
        waitFor(() -> cart.findViewById(R.id.empty_cart_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, cart.findViewById(R.id.getVISibleGONE).getVisibility());
        // Back on Home, layout_wishhome opens the wishlist, which with no entries shows a toast
        // and never sets an adapter.
        click(home, R.id.layout_wishhome);
        Activity wishlist = next(home);
        waitFor(() -> wishlist.findViewById(R.id.empty_wishList_layout).getVisibility() == View.VISIBLE);
        assertEquals("No Data Available", toast());
        assertNull(list(wishlist, R.id.WishList_Recyclerview).getAdapter());
    }

    @Test
    public void theAddressFormRefusesAShortOrRepeatedPinARepeatedMobileAndNoState() {
        storeLogin("U1001");
        HomeActivity home = startApp();
        click(home, R.id.getMyAddress);
        Activity form = addressForm(next(home), R.id.getNewAddress);
        View f = row(form, R.id.SetNewAddress, 0);
        // Each refused case gives a pin, a mobile and a state index, and focus names the field
        // that must take focus: a 5-digit pin, a pin of one repeated digit, then a mobile of one
        // repeated digit.
        String[][] refused = {{"41104", "9822012345", "1"}, {"111111", "9822012345", "1"}, {"411041", "9999999999", "1"}};
        int[] focus = {R.id.PINCODE, R.id.PINCODE, R.id.m_number};
        for (int i = 0; i < refused.length; i++) {
            fillAddress(form, refused[i][0], refused[i][1], Integer.parseInt(refused[i][2]));
            clickInRow(form, R.id.SetNewAddress, 0, R.id.btn_cart_Continue);
            assertTrue(f.findViewById(focus[i]).isFocused());
        }
        // A valid pin and mobile with state index 0 are refused with a toast; no screen opens and
        // nothing is saved.
        fillAddress(form, "411041", "9822012345", 0);
        clickInRow(form, R.id.SetNewAddress, 0, R.id.btn_cart_Continue);
        assertEquals("Please Select State First", toast());
        assertNull(shadowOf(form).peekNextStartedActivity());
        assertEquals(0, part("addresses", "U1001").size());
    }

    @Test
    public void checkoutWithNoAddressGoesToTheFormAndBack() {
        storeLogin("U1001");
        inCart("U1001", 1, "103", "Linen Shirt", 1199, 40);
        Activity form = cartCheckout("U1001");
        // With no address, the cart's Continue opens the form, and saving it continues on to the
        // checkout.
        assertTrue(form instanceof BuyNowSetAddress);
        waitForRows(form, R.id.SetNewAddress, 1);
        fillAddress(form, "411041", "9822012345", 1);
        clickInRow(form, R.id.SetNewAddress, 0, R.id.btn_cart_Continue);
        Activity checkout = next(form);
        assertTrue(checkout instanceof ViewCartCheckOutDetails);
        waitForRows(checkout, R.id.ViewCheckAddress, 1);
        // the address just saved, read back from SqliteDB
        assertEquals("Asha Patil", text(checkout, R.id.NAME));
        // This line joins house number, apartment name and street without commas and then adds
        // city, state and pin, a different format from the seeded address's line.
        assertEquals("12 Green Court MG Road , Pune, Maharashtra - 411041", text(checkout, R.id.Address));
        // The form also saves the address to the user's shop data, so the test waits for it rather
        // than asserting at once.
        waitFor(() -> part("addresses", "U1001").size() == 1);

        // the buy-now review with no address goes to the form too
        standIn.reset();
        Activity page = productPage(startApp(), 0);
        click(page, R.id.buyNow);
        Activity review = next(page);
        assertTrue(opened(review) instanceof BuyNowSetAddress);
    }

    @Test
    public void aGuestBuyingNowLogsInAndReturnsToTheReview() {
        // The address belongs to U1001, but no one is logged in, so buy now opens LoginActivity
        // first.
        anAddress("U1001");
        Activity page = productPage(startApp(), 0);
        click(page, R.id.buyNow);
        Activity login = next(page);
        assertTrue(login instanceof LoginActivity);
        // Logging in with this mobile and password makes U1001 the user and continues to the
        // review of the same product.
        logIn(login, "9822012345", "asha1234");
        Activity review = opened(login);
        assertTrue(review instanceof ViewCheckOutDetail);
        waitForRows(review, R.id.ViewCheckAddress, 1);
        assertEquals("Cotton Shirt", rowText(review, R.id.ViewCheckAddress, 0, R.id.productname));
        assertEquals("U1001", BaseURLsetGet.emailset);
    }
}
