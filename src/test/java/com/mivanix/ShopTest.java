/*
 * Walks the shop flow from Home's category list down to the product page, search, reviews, cart
 * and wishlist. Results are checked through views, the shared preferences, BaseURLsetGet fields
 * and the shop data standIn keeps. The helpers chain in order: openCategory starts the app and
 * taps a Home row, openList goes on through CategoryShop and SubCategory, and openProduct goes on
 * to the product page and waits for its details tab. Rows are picked by their shown text, not by
 * position. Each step returns the activity that next(...) yields for the start its click queued.
 */
package com.mivanix;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivanix.BaseURlClass.BaseURLsetGet;
import com.mivanix.BuyNowActivity.ViewCheckOutDetail;
import com.mivanix.ReviewAllShow.ShowAllReview;
import com.mivanix.SearchProduct.SearchItemSet;
import com.mivanix.SearchProduct.SearchProductActivity;
import com.mivanix.shop_fragmenta.MoreLikes_Fragment;
import com.mivanix.shop_fragmenta.ReviewsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShopTest extends AppTest {

    /** The list's row showing this text in the view textId, after waiting for it. */
    private static View row(RecyclerView list, int textId, String text) {
        // A one-slot array, because the lambda cannot assign a local variable.
        View[] found = new View[1];
        waitFor(() -> {
            // Each poll measures the list at 1080 wide and at most 4000 high, then lays it out, so
            // rows added since the last pass get view holders. Without a layout,
            // findViewHolderForAdapterPosition returns null for rows never bound.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                // Rows with no holder yet are skipped. The first row whose textId view equals text
                // wins, so duplicate texts resolve to the lowest position.
                if (holder != null && text.equals(((TextView) holder.itemView.findViewById(textId)).getText().toString())) {
                    found[0] = holder.itemView;
                    return true;
                }
            }
            return false;
        });
        // found[0] is set only once a matching row was seen.
        return found[0];
    }

    private static void clickRow(RecyclerView list, int textId, String text, int clickId) {
        // The click goes to the clickId child inside the matched row, and idle then runs what the
        // click posted.
        row(list, textId, text).findViewById(clickId).performClick();
        idle();
    }

    private static <T extends Fragment> T tab(ShowProductDetails_MainActivity page, Class<T> type) {
        // Returns the first fragment of that type held by the page's support fragment manager,
        // which is where the pager's tabs are looked up.
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        // Fails the test with the missing type named.
        throw new AssertionError("no tab " + type);
    }

    private CategoryShop openCategory(String name) {
        HomeActivity home = startApp();
        Home fragment = (Home) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        // Home's category rows are matched on mencateName and clicked through getMainCateClick.
        clickRow(fragment.GetMainCat, R.id.mencateName, name, R.id.getMainCateClick);
        return (CategoryShop) next(home);
    }

    private ProductDetatils openList(String main, String category, String sub) {
        CategoryShop shop = openCategory(main);
        // Each level is picked by name, so main, category and sub must name rows in the shop data,
        // or row() keeps waiting.
        clickRow(shop.GetShopCat, R.id.mencateName, category, R.id.getMainCateClick);
        SubCategory subCategory = (SubCategory) next(shop);
        clickRow(subCategory.getSubCategory, R.id.mencateName, sub, R.id.getMainCateClick);
        return (ProductDetatils) next(subCategory);
    }

    private ShowProductDetails_MainActivity openProduct(String name) {
        // Always goes through Men, Clothing and Shirts, so name must be a product in that list.
        ProductDetatils list = openList("Men", "Clothing", "Shirts");
        clickRow(list.getMainsubCategoriees, R.id.setSearcPNAme, name, R.id.getSearchOnSetProduct);
        ShowProductDetails_MainActivity page = (ShowProductDetails_MainActivity) next(list);
        ShowProductDetails details = tab(page, ShowProductDetails.class);
        // setRecent becoming visible marks the details tab as loaded.
        waitFor(() -> details.setRecent.getVisibility() == View.VISIBLE);
        return page;
    }

    /** A review of this product, kept by the stand-in. */
    private static void storeReview(String pid) {
        JsonArray reviews = new JsonArray();
        // One empty review object is enough for a product to show as having reviews. add replaces
        // anything already kept for pid.
        reviews.add(new JsonObject());
        standIn.data("shop").getAsJsonObject("reviews").add(pid, reviews);
    }

    /** The page's reviews tab, once it shows that its product has reviews. */
    private static View reviewsShown(ShowProductDetails_MainActivity page) {
        View reviews = tab(page, ReviewsFragment.class).getView();
        // setNotNull shows only when reviews exist; the empty case shows GetNull instead.
        waitFor(() -> reviews.findViewById(R.id.setNotNull).getVisibility() == View.VISIBLE);
        return reviews;
    }

    private static Class<?> nextStarted(Activity activity) {
        // getNextStartedActivity takes the intent off the queue, so successive calls walk through
        // the starts in order and give null once none remain.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? null : classOf(intent);
    }

    @Test
    public void homeCategoryOpensCategoryShopWithItsSubCategories() {
        CategoryShop shop = openCategory("Men");
        // Tapping Men stores it under menFash, and the shop's title reads Men's Fashion.
        assertEquals("Men", prefs().getString("menFash", ""));
        assertEquals("Men's Fashion", shop.getSupportActionBar().getTitle().toString());
        // row() is used here only to wait until Clothing is bound before counting.
        row(shop.GetShopCat, R.id.mencateName, "Clothing");
        assertEquals(1, shop.GetShopCat.getAdapter().getItemCount());
        // the main categories come from Home's cache
        assertEquals(3, shop.GetMainCat.getAdapter().getItemCount());
    }

    @Test
    public void subCategoryListsTheNextLevelAndOpensItsProducts() {
        CategoryShop shop = openCategory("Men");
        clickRow(shop.GetShopCat, R.id.mencateName, "Clothing", R.id.getMainCateClick);
        SubCategory subCategory = (SubCategory) next(shop);
        // The chosen category is stored under subCat.
        assertEquals("Clothing", prefs().getString("subCat", ""));
        row(subCategory.getSubCategory, R.id.mencateName, "Jeans");
        assertEquals(2, subCategory.getSubCategory.getAdapter().getItemCount());
        clickRow(subCategory.getSubCategory, R.id.mencateName, "Jeans", R.id.getMainCateClick);
        ProductDetatils list = (ProductDetatils) next(subCategory);
        // The sub-category is stored under subsubcat, and its name becomes the product list's
        // title.
        assertEquals("Jeans", prefs().getString("subsubcat", ""));
        assertEquals("Jeans", list.getTitle().toString());
    }

    @Test
    public void productListShowsTheSubCategoryAndSortsByPrice() {
        ProductDetatils list = openList("Men", "Clothing", "Shirts");
        row(list.getMainsubCategoriees, R.id.setSearcPNAme, "Linen Shirt");
        assertEquals(2, list.getMainsubCategoriees.getAdapter().getItemCount());
        // Before sorting, Cotton Shirt is at row 0.
        assertEquals("Cotton Shirt", rowText(list.getMainsubCategoriees, 0, R.id.setSearcPNAme));
        // arrow opens the sort dialog. Checking its second radio button reorders the list so that
        // Linen Shirt, priced 1199, comes first.
        list.arrow.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RadioGroup group = (RadioGroup) dialog.findViewById(R.id.radio_group);
        ((RadioButton) group.getChildAt(1)).setChecked(true);
        idle();
        row(list.getMainsubCategoriees, R.id.setSearcPNAme, "Linen Shirt");
        assertEquals("Linen Shirt", rowText(list.getMainsubCategoriees, 0, R.id.setSearcPNAme));
        // The price text begins with a space before the rupee sign.
        assertEquals(" ₹ 1199", rowText(list.getMainsubCategoriees, 0, R.id.GetSearchshellpriceSET));
    }

    @Test
    public void aOneProductAnswerIsListedNotShownAsNoData() {
        // Sarees holds one product, which must be listed while no_data_available stays hidden.
        ProductDetatils list = openList("Women", "Ethnic", "Sarees");
        row(list.getMainsubCategoriees, R.id.setSearcPNAme, "Silk Saree");
        assertEquals(View.GONE, list.no_data_available.getVisibility());
    }

    @Test
    public void productPageHasThreeTabsAndTheCartBadgeOfASignedInUser() {
        storeLogin("U1001");
        JsonObject line = new JsonObject();
        line.addProperty("pid", "102");
        line.addProperty("ID", 1);
        JsonArray cart = new JsonArray();
        cart.add(line);
        // A one-line cart is kept for U1001 before the page opens, so the badge can be checked at
        // 1.
        standIn.data("shop").getAsJsonObject("carts").add("U1001", cart);
        ShowProductDetails_MainActivity page = openProduct("Cotton Shirt");
        ViewPager pager = (ViewPager) page.findViewById(R.id.showProduct_viewpager);
        // Three tabs, titled from index 0; Details is first and Reviews third.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Details", pager.getAdapter().getPageTitle(0));
        assertEquals("Reviews", pager.getAdapter().getPageTitle(2));
        // shopCount is a static field on the activity class, read without an instance.
        waitFor(() -> "1".equals(ShowProductDetails_MainActivity.shopCount.getText().toString()));
        page.findViewById(R.id.layout_shoupCount).performClick();
        // The cart badge and the wish view each start their own screen, and nextStarted takes each
        // intent in turn.
        assertEquals(ShoppingCartActivity.class, nextStarted(page));
        page.wish.performClick();
        assertEquals(ShoppingWishListActivity.class, nextStarted(page));
    }

    @Test
    public void productTabLoadsTheProductRecordsTheViewAndAddsToCartAndWishlist() {
        storeLogin("U1001");
        // Cotton Shirt's id is 101. It gets a review and is opened first, so two views are
        // recorded before Linen Shirt.
        storeReview("101");
        openProduct("Cotton Shirt");
        ShowProductDetails_MainActivity page = openProduct("Linen Shirt");
        ShowProductDetails details = tab(page, ShowProductDetails.class);
        assertEquals("Linen Shirt", details.productName.getText().toString());
        // Opening Linen Shirt writes its id 103 to the preferences and to BaseURLsetGet, along
        // with merchant id 7 and shipping cost 40 from its record.
        assertEquals("103", prefs().getString("Prodctid", ""));
        assertEquals("103", BaseURLsetGet.Prodctid);
        assertEquals(7, BaseURLsetGet.merchantid);
        assertEquals(40.0, BaseURLsetGet.shipcost, 0);
        waitFor(() -> details.imagesGrid.getAdapter() != null);
        // The image grid holds the product's two images.
        assertEquals(2, details.imagesGrid.getAdapter().getCount());

        page.findViewById(R.id.addToCart).performClick();
        // The add is awaited through the badge and then checked in standIn's cart for U1001, whose
        // first line has pid 103.
        waitFor(() -> "1".equals(ShowProductDetails_MainActivity.shopCount.getText().toString()));
        assertEquals("103", standIn.data("shop").getAsJsonObject("carts").getAsJsonArray("U1001").get(0).getAsJsonObject().get("pid").getAsString());
        page.findViewById(R.id.addToWish).performClick();
        waitFor(() -> "1".equals(page.txtwishCount.getText().toString()));
        // wishlistCnt mirrors the wish badge as a string.
        assertEquals("1", BaseURLsetGet.wishlistCnt);
        page.findViewById(R.id.buyNow).performClick();
        // Buy now for a signed-in user opens the checkout review directly.
        assertEquals(ViewCheckOutDetail.class, nextStarted(page));

        // the view is recorded: CategoryShop lists it as recently viewed; the earlier one opens with its reviews
        CategoryShop shop = openCategory("Men");
        row(shop.setRecentView, R.id.product_name, "Linen Shirt");
        // Tapping Cotton Shirt among the recent views restores its category path in the
        // preferences before its page opens with the review kept earlier.
        clickRow(shop.setRecentView, R.id.product_name, "Cotton Shirt", R.id.getClickRecy);
        assertEquals("Clothing", prefs().getString("subCat", ""));
        assertEquals("Shirts", prefs().getString("subsubcat", ""));
        reviewsShown((ShowProductDetails_MainActivity) next(shop));
    }

    @Test
    public void moreLikeThisListsTheCategoryAndOpensTheTappedProduct() {
        ShowProductDetails_MainActivity page = openProduct("Cotton Shirt");
        MoreLikes_Fragment more = tab(page, MoreLikes_Fragment.class);
        RecyclerView list = (RecyclerView) more.getView().findViewById(R.id.getMainsubMorelike);
        clickRow(list, R.id.setSearcPNAme, "Denim Jeans", R.id.getSearchOnSetProduct);
        // The more-like tab lists three products. Tapping Denim Jeans, id 102, stores its id and
        // name and starts another product page over this one.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("102", prefs().getString("Prodctid", ""));
        assertEquals("Denim Jeans", BaseURLsetGet.settProductname);
        assertEquals(ShowProductDetails_MainActivity.class, nextStarted(page));
    }

    @Test
    public void reviewsTabShowsNoReviewsThenKeepsAnAddedOne() {
        ShowProductDetails_MainActivity page = openProduct("Cotton Shirt");
        View reviews = tab(page, ReviewsFragment.class).getView();
        // Cotton Shirt has no reviews yet, so GetNull shows and setNotNull stays hidden.
        waitFor(() -> reviews.findViewById(R.id.GetNull).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, reviews.findViewById(R.id.setNotNull).getVisibility());

        reviews.findViewById(R.id.AddReview).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Pressing NEXT5 sets the rating, which the stored review is expected to hold as "4".
        dialog.findViewById(R.id.NEXT5).performClick();
        ((AutoCompleteTextView) dialog.findViewById(R.id.SetTitle)).setText("Fits well");
        dialog.findViewById(R.id.getSubmit).performClick();
        // The dialog closing marks the submit as finished; the review is then read from standIn's
        // reviews for 101.
        waitFor(() -> !dialog.isShowing());
        JsonObject review = standIn.data("shop").getAsJsonObject("reviews").getAsJsonArray("101").get(0).getAsJsonObject();
        assertEquals("4", review.get("Rating").getAsString());
        assertEquals("Fits well", review.get("Review").getAsString());

        ShowProductDetails_MainActivity again = openProduct("Cotton Shirt");
        // A fresh page loads the reviews again, now non-empty, and view_all_text starts
        // ShowAllReview.
        reviewsShown(again).findViewById(R.id.view_all_text).performClick();
        assertEquals(ShowAllReview.class, nextStarted(again));
    }

    private SearchProductActivity openSearch() {
        HomeActivity home = startApp();
        // Home's searchgetNewproduct view starts the search screen.
        home.searchgetNewproduct.performClick();
        return (SearchProductActivity) next(home);
    }

    @Test
    public void searchFromTheDrawerListsMatchesAndOpensTheTappedProduct() {
        // Linen Shirt, id 103, gets a review so its page opens on a non-empty reviews tab.
        storeReview("103");
        SearchProductActivity search = openSearch();
        ((TextView) search.findViewById(R.id.getSearchProduct)).setText("shirt");
        // Typing shirt fills the suggestions with two matches, and the one reading Linen Shirt is
        // tapped.
        clickRow(((RecyclerView) search.findViewById(R.id.ViewChecksearch)), R.id.getSearchProduct, "Linen Shirt", R.id.getSearcSet);
        assertEquals(2, ((RecyclerView) search.findViewById(R.id.ViewChecksearch)).getAdapter().getItemCount());
        SearchItemSet results = (SearchItemSet) next(search);
        assertEquals("Linen Shirt", results.getTitle().toString());
        // Ten seconds of looper time run the results screen's delayed work before its list is
        // used.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        clickRow((RecyclerView) results.findViewById(R.id.ViewSearchItemShow), R.id.setSearcPNAme, "Linen Shirt", R.id.getSerachProdcu);
        // Opening from search stores the product id and its main and sub-sub category in the
        // preferences, the same keys the category path writes.
        assertEquals("103", prefs().getString("Prodctid", ""));
        assertEquals("Men", prefs().getString("menFash", ""));
        assertEquals("Shirts", prefs().getString("subsubcat", ""));
        reviewsShown((ShowProductDetails_MainActivity) next(results));
    }

    @Test
    public void searchUnderThreeCharactersSendsNothingAndNoMatchOpensNothing() throws Exception {
        SearchProductActivity search = openSearch();
        ((TextView) search.findViewById(R.id.getSearchProduct)).setText("sh");
        // Two characters is under the three-character minimum. The sleep and idle give any pending
        // request a chance to show before checking.
        Thread.sleep(300);
        idle();
        // A list with no adapter yet counts as zero rows.
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.ViewChecksearch)).getAdapter() == null ? 0 : ((RecyclerView) search.findViewById(R.id.ViewChecksearch)).getAdapter().getItemCount());
        assertEquals(View.GONE, search.findViewById(R.id.progressBar).getVisibility());

        ((TextView) search.findViewById(R.id.getSearchProduct)).setText("xyz");
        // xyz matches nothing, so the list shows a No Data Found row, and tapping it must start no
        // activity.
        clickRow(((RecyclerView) search.findViewById(R.id.ViewChecksearch)), R.id.getSearchProduct, "No Data Found", R.id.getSearcSet);
        assertNull(nextStarted(search));
    }

    @Test
    public void guestAddToCartGoesThroughLoginToTheCart() {
        // (a guest's buy now through login to the checkout: CheckoutTest.aGuestBuyingNowLogsInAndReturnsToTheReview)
        ShowProductDetails_MainActivity page = openProduct("Cotton Shirt");
        // A guest's Add to cart opens LoginActivity, and signing in there must lead on to the
        // cart.
        page.findViewById(R.id.addToCart).performClick();
        assertEquals(ShoppingCartActivity.class, signIn((LoginActivity) next(page)));
    }

    /** Signs in on the login screen as the data file's first user; the screen started next. */
    private Class<?> signIn(LoginActivity login) {
        // logIn fills and submits the form. The next start is then polled for and kept in a
        // one-slot array, because the lambda cannot assign a local.
        logIn(login, "asha@mail.example", "asha1234");
        Class<?>[] next = new Class<?>[1];
        waitFor(() -> (next[0] = nextStarted(login)) != null);
        return next[0];
    }
}
