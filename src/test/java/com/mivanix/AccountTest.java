/*
 * Robolectric tests that drive the account flows through the real screens: drawer login, email
 * typing, wrong password, registration, duplicate registration, OTP password reset, guest and
 * signed-in profile, the drawer's wallet and orders, and logout. Each test starts from the
 * signed-out statics set in guestState. It clicks and types through helpers inherited from AppTest
 * and follows started activities with next or opened. It then checks the BaseURLsetGet statics,
 * the stored preferences via prefs and the data held in standIn. A dialog's message is read with
 * dialog and the dialog is closed with ok, in that order.
 */
package com.mivanix;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.mivanix.AboutUs.AboutActivity;
import com.mivanix.AboutUs.WalletActivity;
import com.mivanix.BaseURlClass.BaseURLsetGet;
import com.mivanix.BuyNowActivity.CancelTransaction;
import com.mivanix.BuyNowActivity.ProfileActvity;
import com.mivanix.ForGotPassword.ForGotPassword;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTest {

    /**
     * Resets the login statics before every test, so no earlier sign-in decides which screens
     * open.
     */
    @Before
    public void guestState() {
        BaseURLsetGet.setUserprofileEmail = "abc";
        BaseURLsetGet.getDrawerlogout = "false";
        BaseURLsetGet.addToCart = "home";
    }

    /** Waits for the stand-in's answer to show a dialog, and returns its message. */
    private static String dialog() {
        // The check needs an AlertDialog that is showing, so a dialog dismissed earlier in the
        // test does not satisfy it.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button is pressed and idle is called before returning, so callers can go
        // straight to next.
        idle();
    }

    private Activity openLogin(HomeActivity home) {
        // For a guest the drawer's text_userLogout item opens login; the logout test shows the
        // same item signing out when a user is stored.
        click(home, R.id.text_userLogout);
        return next(home);
    }

    /** From the drawer's login, the registration form filled in and sent. */
    private Activity register(String email, String password, String name) {
        Activity login = openLogin(startApp());
        click(login, R.id.signuphere);
        Activity register = next(login);
        type(register, R.id.email, email);
        type(register, R.id.pass, password);
        type(register, R.id.fullName, name);
        type(register, R.id.mobileNo, "9700011122");
        ((CheckBox) register.findViewById(R.id.check)).setChecked(true);
        click(register, R.id.reg);
        return register;
    }

    @Test
    public void drawerLoginSignsInAndReturnsHome() {
        // A fixed ANDROID_ID lets the test check that login stores it as MacAddress.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Activity login = openLogin(startApp());
        assertTrue(login instanceof LoginActivity);
        logIn(login, "9822012345", "asha1234");
        assertTrue(opened(login) instanceof HomeActivity);
        // Signing in with the mobile number stores the user id U1001, not the number, as emailset
        // and EmailId; the typed number goes to Emailvalue.
        assertEquals("U1001", BaseURLsetGet.emailset);
        assertEquals("true", BaseURLsetGet.getDrawerlogout);
        assertEquals("U1001", prefs().getString("EmailId", ""));
        assertEquals("9822012345", prefs().getString("Emailvalue", ""));
        assertTrue(prefs().getBoolean("user", false));
        assertEquals("a1b2c3d4e5f60718", prefs().getString("MacAddress", ""));
    }

    @Test
    public void anEmailThatStartsWithDigitsIsTakenWhole() {
        Activity login = openLogin(startApp());
        waitFor(() -> login.findViewById(R.id.email) != null);
        // Typed a key at a time: the number's 10-character cap goes once a letter comes.
        for (String typed : new String[]{"9", "98", "98a", "98asha@mail.example"}) type(login, R.id.email, typed);
        assertEquals("98asha@mail.example", text(login, R.id.email));
    }

    @Test
    public void wrongPasswordShowsTheDialogAndKeepsTheStoredEmail() {
        // An earlier stored email is set first, so the test can show that a failed login leaves it
        // untouched.
        prefs().edit().putString("Emailvalue", "ravi@mail.example").commit();
        Activity login = openLogin(startApp());
        logIn(login, "asha@mail.example", "wrongpass");
        assertEquals("User id or password are wrong...", dialog());
        // After the failure, emailset keeps the signed-out value and no screen is started.
        assertEquals("Dsfdsf", BaseURLsetGet.emailset);
        assertEquals("ravi@mail.example", prefs().getString("Emailvalue", ""));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void registrationStoresTheAccountAndItLogsIn() {
        Activity register = register("meera@mail.example", "meera123", "meera shah");
        assertEquals("You are successfully register", dialog());
        ok();
        // The success dialog's OK leads to the login screen, where the new account signs in.
        Activity again = next(register);
        assertEquals("9700011122", prefs().getString("MobNo", ""));
        logIn(again, "meera@mail.example", "meera123");
        assertTrue(opened(again) instanceof HomeActivity);
        // The name typed at registration is the name the account data holds for the signed-in
        // user.
        assertEquals("meera shah", standIn.user(BaseURLsetGet.emailset).get("Name").getAsString());
    }

    @Test
    public void registeringAKnownEmailIsRefused() {
        // The known email differs from the stored one only in letter case, so the refusal shows
        // that the match ignores case.
        register("ASHA@mail.example", "another1", "Someone");
        assertEquals("Email id or mobile number are already present...Please try to login", dialog());
        assertEquals(2, standIn.data("home").getAsJsonArray("users").size());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSentOtp() {
        Activity login = openLogin(startApp());
        click(login, R.id.ForgotPassword);
        Activity forgot = next(login);
        assertTrue(forgot instanceof ForGotPassword);
        type(forgot, R.id.mobileNo, "9822012345");
        click(forgot, R.id.sendOtp);
        waitFor(() -> forgot.findViewById(R.id.otpLayout).getVisibility() == View.VISIBLE);
        assertEquals("OTP sent to 9822012345", ShadowToast.getTextOfLatestToast());
        // The OTP is read from the account data, so the test can type both a wrong code and the
        // right one.
        String otp = standIn.data("account").getAsJsonObject("otps").get("9822012345").getAsString();
        // Picks a code sure to differ: if the real OTP is 111111 it types 222222, otherwise
        // 111111.
        type(forgot, R.id.otp, otp.equals("111111") ? "222222" : "111111");
        type(forgot, R.id.newPass, "newpass99");
        click(forgot, R.id.resetPass);
        // A wrong OTP is reported as the field's error, not as a dialog.
        assertEquals("Wrong OTP", ((TextView) forgot.findViewById(R.id.otp)).getError().toString());
        type(forgot, R.id.otp, otp);
        click(forgot, R.id.resetPass);
        assertEquals("Your password is changed. Please login", dialog());
        ok();
        Activity again = next(forgot);
        logIn(again, "9822012345", "newpass99");
        assertTrue(opened(again) instanceof HomeActivity);
        assertEquals("U1001", BaseURLsetGet.emailset);
    }

    @Test
    public void unregisteredNumberGetsNoOtp() {
        Activity login = openLogin(startApp());
        click(login, R.id.ForgotPassword);
        Activity forgot = next(login);
        type(forgot, R.id.mobileNo, "9000000000");
        click(forgot, R.id.sendOtp);
        assertEquals("This mobile number is not registered", dialog());
        // The OTP section stays hidden for a number that isn't registered.
        assertEquals(View.GONE, forgot.findViewById(R.id.otpLayout).getVisibility());
    }

    @Test
    public void guestProfileCardLogsInAndTheFlowIsUsedUp() {
        HomeActivity home = startApp();
        click(home, R.id.setProfile);
        Activity profile = next(home);
        assertEquals("Log in/Sign Up", text(profile, R.id.email));
        click(profile, R.id.email);
        // Tapping the guest card's email row sets getBYNow to Profile before login opens.
        assertEquals("Profile", BaseURLsetGet.getBYNow);
        Activity login = next(profile);
        logIn(login, "ravi@mail.example", "ravi5678");
        assertTrue(opened(login) instanceof HomeActivity);
        // After login, the login screen finishes and getBYNow is reset to home.
        assertTrue(login.isFinishing());
        assertEquals("home", BaseURLsetGet.getBYNow);
        assertEquals("U1002", prefs().getString("EmailId", ""));
    }

    @Test
    public void aLoginFlowLeftUnfinishedIsDroppedOnHome() {
        // A guest's recharge sent to login, and the login left without signing in.
        BaseURLsetGet.getBYNow = "mobile";
        HomeActivity home = startApp();
        click(home, R.id.getMyAddress);
        // Two hops: first the tile's screen, then the login screen it opens for a guest.
        Activity login = next(next(home));
        logIn(login, "ravi@mail.example", "ravi5678");
        assertTrue(opened(login) instanceof HomeActivity);
    }

    @Test
    public void signedInProfileShowsTheUserAndItsRows() {
        storeLogin("U1001");
        HomeActivity home = startApp();
        // The wallet balance appearing is taken as the sign that the stored login has loaded.
        waitFor(() -> home.SETWalletBal.getText().length() > 0);
        click(home, R.id.setProfile);
        Activity profile = next(home);
        assertTrue(profile instanceof ProfileActvity);
        assertEquals("Asha Patil", text(profile, R.id.Name));
        assertEquals("asha@mail.example", text(profile, R.id.email));
        assertEquals("9822012345", text(profile, R.id.mobile));
        click(profile, R.id.getAboutUs);
        assertTrue(next(profile) instanceof AboutActivity);
        click(profile, R.id.MYOrder);
        Activity orders = next(profile);
        assertEquals("No Order Found", text(orders, R.id.setNameMessage));
        click(orders, R.id.getBack);
        // From the profile's orders, back returns to the profile; from the drawer's orders it
        // returns to HomeActivity.
        assertTrue(next(orders) instanceof ProfileActvity);
    }

    @Test
    public void drawerOpensWalletAndMyOrders() {
        HomeActivity home = startApp();
        click(home, R.id.getwallet);
        assertTrue(next(home) instanceof WalletActivity);
        click(home, R.id.MYOrder);
        Activity orders = next(home);
        assertTrue(orders instanceof CancelTransaction);
        assertEquals("No Order Found", text(orders, R.id.setNameMessage));
        click(orders, R.id.getBack);
        assertTrue(next(orders) instanceof HomeActivity);
    }

    @Test
    public void logoutClearsTheLoginAndTheDrawerOffersLoginAgain() {
        storeLogin("U1001");
        HomeActivity home = startApp();
        waitFor(() -> home.SETWalletBal.getText().length() > 0);
        assertEquals("Logout", home.text_userLogout.getText().toString());
        click(home, R.id.text_userLogout);
        assertEquals("Login", home.text_userLogout.getText().toString());
        assertEquals("Dsfdsf", BaseURLsetGet.emailset);
        // Because the default is true, this passes only if "user" is stored as false, not merely
        // removed.
        assertFalse(prefs().getBoolean("user", true));
        // Both stored ids are removed, not just blanked.
        assertFalse(prefs().contains("Emailset") || prefs().contains("EmailId"));
        click(home, R.id.setProfile);
        assertEquals("Log in/Sign Up", text(next(home), R.id.email));
    }
}
