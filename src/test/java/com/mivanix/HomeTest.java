/*
 * Checks the launcher screen from start-up: startApp brings up HomeActivity, the tests wait on the
 * Home fragment's lists until the backend rows arrive, and then they check the drawer for a guest
 * and for a restored login. The asserts read the activity's and fragment's fields directly, along
 * with the GetLoginSaveData preferences the app writes.
 */
package com.mivanix;

import android.view.View;

import com.mivanix.BaseURlClass.BaseURLsetGet;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HomeTest extends AppTest {

    @Test
    public void launcherShowsTilesCategoriesAndTrendingFromTheBackend() {
        HomeActivity activity = startApp();
        Home home = (Home) activity.getSupportFragmentManager().findFragmentById(R.id.home_container);
        // Both lists fill asynchronously, so the test polls until each adapter has a row. idle()
        // then runs the remaining main-looper work so the row views are bound before rowText reads
        // them.
        waitFor(() -> home.gettrendingproducts.getAdapter().getItemCount() > 0 && home.GetMainCat.getAdapter().getItemCount() > 0);
        idle();
        assertEquals(View.VISIBLE, home.busbook.getVisibility());
        assertEquals(3, home.GetMainCat.getAdapter().getItemCount());
        assertEquals("Men", rowText(home.GetMainCat, 0, R.id.mencateName));
        // Only the products marked trending in the data file.
        assertEquals(3, home.gettrendingproducts.getAdapter().getItemCount());
        assertEquals("Silk Saree", rowText(home.gettrendingproducts, 1, R.id.product_name));
        // The drawer lists one entry for each of the three main categories.
        assertEquals(3, activity.DrawerItem.getAdapter().getItemCount());
        // CategoryShop reads the cached categories.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("GetLoginSaveData", 0)
                .getString("MCatNameget", "").contains("Electronics"));
    }

    @Test
    public void guestDrawerOffersLoginAndKeepsNoProfile() {
        HomeActivity activity = startApp();
        assertEquals("Login", activity.text_userLogout.getText().toString());
        // With no stored login, emailset keeps the value asserted here, and the wallet balance
        // view stays empty.
        assertEquals("Dsfdsf", BaseURLsetGet.emailset);
        assertEquals("", activity.SETWalletBal.getText().toString());
    }

    @Test
    public void storedLoginIsRestoredAndTheDrawerShowsTheProfileAndBalance() {
        // storeLogin must run before startApp so the saved user is there when the activity is
        // created. The wait covers the balance, which is filled after the profile answer and not
        // at creation.
        storeLogin("U1001");
        HomeActivity activity = startApp();
        waitFor(() -> activity.SETWalletBal.getText().length() > 0);
        assertEquals("U1001", BaseURLsetGet.emailset);
        assertEquals("Logout", activity.text_userLogout.getText().toString());
        assertEquals("Asha Patil", activity.fullname_userPofile.getText().toString());
        assertTrue(activity.SETWalletBal.getText().toString().contains("2500"));
        // After start-up, the profile's mobile number is expected under mobilenumberuser in the
        // same preferences file.
        assertEquals("9822012345", RuntimeEnvironment.getApplication().getSharedPreferences("GetLoginSaveData", 0)
                .getString("mobilenumberuser", ""));
    }
}
