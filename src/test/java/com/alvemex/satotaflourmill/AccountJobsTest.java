/*
 * Robolectric tests that drive the account screens as a user would: they type into fields, tap
 * buttons and follow each started activity through the Shop helpers, then check labels, toasts,
 * drawer views and stored session values. Several tests first create a throwaway account directly
 * through ApiClient's service, after calling Shop.server(). They later confirm results by logging
 * in through that same service, so the screens and the direct calls see one shared server state.
 * Failure tests swap an activity's service field for Shop.failingService(), or start it offline,
 * and read Shop.sent to count requests. Server answers arrive asynchronously, so checks that
 * depend on them poll with Shop.waitFor.
 */
package com.alvemex.satotaflourmill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alvemex.satotaflourmill.activity.ChangeProfileActivity;
import com.alvemex.satotaflourmill.activity.ForgetPasswordActivity;
import com.alvemex.satotaflourmill.activity.LoginActivity;
import com.alvemex.satotaflourmill.activity.MainActivity;
import com.alvemex.satotaflourmill.activity.RegistrationActivity;
import com.alvemex.satotaflourmill.activity.ResetPasswordActivity;
import com.alvemex.satotaflourmill.activity.SplashScreenActivity;
import com.alvemex.satotaflourmill.model.login.LoginResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import app.network.ApiClient;
import backend.StandInServer;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Log in, register, reset a forgotten password, edit profile. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Builds an 11-digit mobile starting with 01 from the last nine digits of System.nanoTime,
     * zero-padded, so each test registers a number unlikely to exist already; for example, a
     * nanoTime ending in 000123456 gives 01000123456.
     */
    private static String freshMobile() {
        return "01" + String.format("%09d", System.nanoTime() % 1_000_000_000L);
    }

    /**
     * Returns a label's text only while it is VISIBLE and an empty string otherwise, so a hidden
     * error label compares equal to "" even if it still holds its old message.
     */
    private static String shown(Activity a, int id) {
        TextView v = a.findViewById(id);
        return v.getVisibility() == View.VISIBLE ? v.getText().toString() : "";
    }

    private static boolean visible(View v) {
        return v.getVisibility() == View.VISIBLE;
    }

    /** Types the credentials on an open login screen, taps log in, and follows the app to home. */
    private static MainActivity logIn(Activity login, String mobile, String password) {
        Shop.type(login, R.id.inputEmail, mobile);
        Shop.type(login, R.id.inputPassword, password);
        Shop.click(login, R.id.btnLogin);
        Activity next = Shop.follow(login);
        // The first screen after a successful login must be the splash screen, not home directly;
        // any screens after it are followed until home is reached.
        assertTrue(next instanceof SplashScreenActivity);
        while (!(next instanceof MainActivity)) {
            next = Shop.follow(next);
        }
        return (MainActivity) next;
    }

    /** Opens the user-type dropdown and taps its row (0 general, 1 businessman, 2 farmer). */
    private static void pickUserType(RegistrationActivity reg, int row) {
        Shop.click(reg, R.id.userTypeLL);
        ListView types = reg.dropdownDialog.findViewById(R.id.List_View_Id);
        // Under Robolectric a ListView creates its row views only when it is measured and laid
        // out, so the list is given a fixed 480 by 800 pixel size first; without this,
        // getChildAt(row) would return null.
        types.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        types.layout(0, 0, 480, 800);
        types.getChildAt(row).findViewById(R.id.name).performClick();
    }

    /** An account made on the server through the app's own service (set-up for the password-reset and profile tests). */
    private static String newAccount(String password) throws Exception {
        Shop.server();
        String mobile = freshMobile();
        MediaType text = MediaType.parse("text/plain");
        // Registers synchronously with execute(), sending multipart text parts for name, mobile,
        // password, address and user type "2", and null for the image part; a code of 1 in the
        // body is taken as success.
        int code = ApiClient.getApiService().register(RequestBody.create("Test User", text),
                RequestBody.create(mobile, text), RequestBody.create(password, text),
                RequestBody.create("1 Test Road", text), RequestBody.create("2", text), null)
                .execute().body().getCode();
        assertEquals(1, code);
        return mobile;
    }

    /**
     * Logs in straight through the API service, bypassing the screens, so a test can check what
     * the server stored; the tests below expect a code of 1 for accepted credentials and 0 for
     * refused ones.
     */
    private static LoginResponse serverLogin(String mobile, String password) throws Exception {
        return ApiClient.getApiService().login(mobile, password).execute().body();
    }

    @Test
    public void logInFromHomeReloadsLoggedIn() {
        // Starts as a guest on home, where the login button leads to the login screen.
        MainActivity guest = Shop.launchTo(MainActivity.class);
        Shop.click(guest, R.id.btnLogin);
        Activity login = Shop.follow(guest);
        assertTrue(login instanceof LoginActivity);

        MainActivity home = logIn(login, "01722000000", "pass1234");
        assertEquals("Login Successful!", ShadowToast.getTextOfLatestToast().toString());

        // After login, home must swap the login button for logout and show the order and account
        // items in the drawer.
        assertTrue(visible(home.btnLogOut));
        assertTrue(!visible(home.btnLogin));
        assertTrue(visible(home.nav.findViewById(R.id.btnMyOrder)));
        assertTrue(visible(home.nav.findViewById(R.id.btnMyInfo)));
        View header = home.nav.getHeaderView(0);
        assertEquals("Karim Trader", ((TextView) header.findViewById(R.id.nameTv)).getText().toString());
        assertEquals("trader@shop.example", ((TextView) header.findViewById(R.id.emailTv)).getText().toString());
        // The session preferences must hold a token of the form "Bearer " followed by at least 20
        // word characters, plus the user's mobile, address and an avatar path under
        // uploads/avatar/.
        SharedPreferences session = home.sessionManager.preferences;
        assertTrue(session.getString("token", "").matches("Bearer \\w{20,}"));
        assertEquals("01722000000", session.getString("mobile", ""));
        assertEquals("20 Bazar Lane, North Town", session.getString("address", ""));
        assertTrue(session.getString("avatar", "").startsWith("uploads/avatar/"));
        assertEquals(3, home.sessionManager.getUserType());
    }

    @Test
    public void loginRefusesEmptyFieldsAndWrongPasswordAndBackLeaves() {
        LoginActivity login = Shop.start(LoginActivity.class);
        // With both fields empty, a single tap shows both empty-field labels.
        Shop.click(login, R.id.btnLogin);
        assertEquals("আপনার ফোন নাম্বারটি লিখুন", shown(login, R.id.emptyEmailTV));
        assertEquals("আপনার পাসওয়ার্ড লিখুন", shown(login, R.id.emptyPasswordTv));

        Shop.type(login, R.id.inputEmail, "01722000000");
        // With only the mobile typed, only the password label remains; the absence of a toast and
        // the hidden progress bar show that no request was sent.
        Shop.click(login, R.id.btnLogin);
        assertEquals("", shown(login, R.id.emptyEmailTV));
        assertEquals("আপনার পাসওয়ার্ড লিখুন", shown(login, R.id.emptyPasswordTv));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(!visible(login.progressBar));

        Shop.type(login, R.id.inputPassword, "wrong-password");
        Shop.click(login, R.id.btnLogin);
        // The login call answers asynchronously, so the test polls until a toast appears before
        // checking its refusal text.
        Shop.waitFor("the server's answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("মোবাইল নম্বর বা পাসওয়ার্ড সঠিক নয়", ShadowToast.getTextOfLatestToast().toString());
        // A refusal must start no activity and must re-enable the login button so the user can try
        // again.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(login.btnLogin.isEnabled());

        // Back finishes the login screen and starts the splash screen.
        Shop.click(login, R.id.id_back);
        assertTrue(login.isFinishing());
        assertEquals(SplashScreenActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerWithGalleryPhotoThenLogIn() throws Exception {
        LoginActivity login = Shop.start(LoginActivity.class);
        Shop.click(login, R.id.btnRegister);
        RegistrationActivity reg = (RegistrationActivity) Shop.follow(login);
        // A fresh mobile keeps this registration from colliding with accounts made by earlier
        // runs.
        String mobile = freshMobile();
        Shop.type(reg, R.id.inputFullName, "Nadia Baker");
        Shop.type(reg, R.id.inputMobile, mobile);
        Shop.type(reg, R.id.inputPassword, "secret12");
        Shop.type(reg, R.id.inputDeliveryAddress, "5 Mill Lane");

        pickUserType(reg, 1);
        assertEquals("ব্যবসা", shown(reg, R.id.selectedTv));

        Shop.click(reg, R.id.inputUserImageLayoutRl);
        // The image dialog's select button must start a gallery pick (ACTION_PICK) with the
        // activity's galleryRequestCode, and the result fed in below carries that code back.
        reg.imageSelectDialog.findViewById(R.id.imageSelectBtn).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(reg).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(reg.galleryRequestCode, pick.requestCode);
        // A real 16 by 16 PNG is written to a temp file and returned as the picked Uri, so the
        // activity has actual image bytes to upload.
        File png = File.createTempFile("photo", ".png");
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(reg).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));

        // A successful registration sends the user back to the login screen with a toast, and the
        // new account can log in straight away.
        Shop.click(reg, R.id.btnRegister);
        Activity back = Shop.follow(reg);
        assertTrue(back instanceof LoginActivity);
        assertEquals("Registration Complete!", ShadowToast.getTextOfLatestToast().toString());

        MainActivity home = logIn(back, mobile, "secret12");
        assertEquals("Nadia Baker", ((TextView) home.nav.getHeaderView(0).findViewById(R.id.nameTv)).getText().toString());
        assertEquals(3, home.sessionManager.getUserType());
        // The session's avatar path must match uploads/avatar/<digits>-<digits>.png, which shows
        // the picked PNG was uploaded and its stored name returned.
        assertTrue(home.sessionManager.preferences.getString("avatar", "").matches("uploads/avatar/\\d+-\\d+\\.png"));
    }

    @Test
    public void registrationFormChecks() {
        RegistrationActivity reg = Shop.start(RegistrationActivity.class);
        // An empty form shows the name, mobile and password labels, and a toast asking for the
        // user type.
        Shop.click(reg, R.id.btnRegister);
        assertEquals("আপনার সম্পূর্ণ নাম লিখুন", shown(reg, R.id.emptyFullNameTV));
        assertEquals("আপনার মোবাইল নম্বর লিখুন", shown(reg, R.id.emptyMobileTV));
        assertEquals("আপনার পাসওয়ার্ড লিখুন", shown(reg, R.id.emptyPasswordTv));
        assertEquals("অনুগ্রহ পূবর্ক ব্যবহারকারীর ধরন নিবাচন করুন", ShadowToast.getTextOfLatestToast().toString());

        // Businessman and farmer accounts need a photo; nothing is sent without one.
        Shop.type(reg, R.id.inputFullName, "No Photo");
        Shop.type(reg, R.id.inputMobile, freshMobile());
        Shop.type(reg, R.id.inputPassword, "secret12");
        pickUserType(reg, 2);
        Shop.click(reg, R.id.btnRegister);
        // The name is filled now, so its label is hidden and the photo toast is the only refusal.
        assertEquals("", shown(reg, R.id.emptyFullNameTV));
        assertEquals("অনুগ্রহ পূবর্ক আপনার ছবি আপলোড করুন", ShadowToast.getTextOfLatestToast().toString());
        // The progress bar stays hidden, the button stays enabled and no screen starts, so the
        // form is still usable.
        assertTrue(!visible(reg.progressBar) && reg.btnRegister.isEnabled());
        assertNull(shadowOf(reg).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordResetsItWithTheSmsOtp() throws Exception {
        // Uses an account made just for this test, so changing its password cannot affect the
        // shared seeded logins.
        String mobile = newAccount("old-pass1");
        LoginActivity login = Shop.start(LoginActivity.class);
        Shop.click(login, R.id.forgotPassword);
        Activity forgot = Shop.follow(login);
        assertTrue(forgot instanceof ForgetPasswordActivity);
        Shop.type(forgot, R.id.inputMobile, mobile);
        Shop.click(forgot, R.id.btnVerify);
        Activity reset = Shop.follow(forgot);
        assertTrue(reset instanceof ResetPasswordActivity);
        // The reset screen arrives with the mobile already filled in from the forgot-password
        // screen.
        assertEquals(mobile, ((TextView) reset.findViewById(R.id.inputMobile)).getText().toString());

        // StandInServer.lastOtp supplies the OTP last issued for this mobile, which a user would
        // type from the SMS.
        Shop.type(reset, R.id.inputOtp, StandInServer.lastOtp(mobile));
        Shop.type(reset, R.id.inputPassword, "new-pass2");
        Shop.click(reset, R.id.btnReset);
        Activity back = Shop.follow(reset);
        assertTrue(back instanceof LoginActivity);

        // Logging in with the new password proves that the reset reached the server.
        MainActivity home = logIn(back, mobile, "new-pass2");
        assertTrue(visible(home.btnLogOut));
    }

    @Test
    public void wrongOtpIsRefused() throws Exception {
        String mobile = newAccount("old-pass1");
        ForgetPasswordActivity forgot = Shop.start(ForgetPasswordActivity.class);
        Shop.type(forgot, R.id.inputMobile, mobile);
        Shop.click(forgot, R.id.btnVerify);
        Activity reset = Shop.follow(forgot);
        String otp = StandInServer.lastOtp(mobile);
        // Types an OTP that is sure to differ from the real one: 000000, or 111111 when the real
        // OTP happens to be 000000.
        Shop.type(reset, R.id.inputOtp, otp.equals("000000") ? "111111" : "000000");
        Shop.type(reset, R.id.inputPassword, "new-pass2");
        Shop.click(reset, R.id.btnReset);
        // Polls for a toast beginning with OTP; String.valueOf turns a missing toast into "null",
        // so the check does not throw while it waits.
        Shop.waitFor("the server's answer", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("OTP"));
        assertEquals("OTP সঠিক নয়", ShadowToast.getTextOfLatestToast().toString());
        // The reset screen stays open and starts nothing, so the user can retype the code.
        assertTrue(!reset.isFinishing());
        assertNull(shadowOf(reset).getNextStartedActivity());
        // A code of 0 from a direct login with the new password confirms that the server kept the
        // old password.
        assertEquals(0, (int) serverLogin(mobile, "new-pass2").getCode());
    }

    @Test
    public void editProfileFromDrawerSavesAndReloadsARefusedSaveKeepsTheName() throws Exception {
        String mobile = newAccount("old-pass1");
        // Shop.login returns home, logged in as the new account.
        MainActivity home = Shop.login(mobile, "old-pass1");
        // The drawer is opened from the toolbar before its account item is tapped.
        Shop.click(home, R.id.id_drawer_toolbar);
        home.nav.findViewById(R.id.btnMyInfo).performClick();
        Activity profile = Shop.follow(home);
        assertTrue(profile instanceof ChangeProfileActivity);
        // The profile form is prefilled with the name and address given at registration, and shows
        // the user-type label.
        assertEquals("Test User", ((TextView) profile.findViewById(R.id.inputFullName)).getText().toString());
        assertEquals("1 Test Road", ((TextView) profile.findViewById(R.id.inputDeliveryAddress)).getText().toString());
        assertEquals("সাধারণ", shown(profile, R.id.selectedTv));

        // A refused save (empty name) leaves the stored name as it was.
        Shop.type(profile, R.id.inputFullName, "");
        Shop.click(profile, R.id.btnSubmit);
        // The submit button becoming enabled again is how the test knows the refusal has arrived.
        Shop.waitFor("the refusal", () -> profile.findViewById(R.id.btnSubmit).isEnabled());
        // A new PreferenceStore reads the stored name, which must still be the original one.
        assertEquals("Test User", new app.util.PreferenceStore(profile).getName());
        assertTrue(!profile.isFinishing());

        Shop.type(profile, R.id.inputFullName, "Renamed User");
        Shop.type(profile, R.id.inputDeliveryAddress, "9 New Street");
        Shop.type(profile, R.id.inputPassword, "new-pass3");
        // A successful save restarts through the splash screen and on to home, as a login does.
        Shop.click(profile, R.id.btnSubmit);
        Activity next = Shop.follow(profile);
        assertTrue(next instanceof SplashScreenActivity);
        while (!(next instanceof MainActivity)) {
            next = Shop.follow(next);
        }
        assertEquals("Renamed User", ((TextView) ((MainActivity) next).nav.getHeaderView(0)
                .findViewById(R.id.nameTv)).getText().toString());
        // A direct login with the new password, followed by reading the address, checks that the
        // server holds the changes and not only the screen.
        LoginResponse saved = serverLogin(mobile, "new-pass3");
        assertEquals(1, (int) saved.getCode());
        assertEquals("9 New Street", saved.getData().getAddress());
    }

    @Test
    public void serverErrorsLeaveLoginRegistrationAndForgotPasswordUsable() {
        LoginActivity login = Shop.start(LoginActivity.class);
        // The activity's service field is replaced by a failing one; a Shop.sent value of 1 means
        // the login was sent once and not retried.
        login.apiService = Shop.failingService();
        Shop.type(login, R.id.inputEmail, "01722000000");
        Shop.type(login, R.id.inputPassword, "pass1234");
        Shop.click(login, R.id.btnLogin);
        assertEquals(1, Shop.sent.get());
        // After the failure the button is enabled again, the progress bar is hidden and nothing
        // starts.
        assertTrue(login.btnLogin.isEnabled() && !visible(login.progressBar));
        assertNull(shadowOf(login).getNextStartedActivity());

        RegistrationActivity reg = Shop.start(RegistrationActivity.class);
        // Registration is tried as a general user (row 0), who needs no photo, so the request is
        // really sent.
        reg.apiService = Shop.failingService();
        Shop.type(reg, R.id.inputFullName, "Nadia Baker");
        Shop.type(reg, R.id.inputMobile, freshMobile());
        Shop.type(reg, R.id.inputPassword, "secret12");
        Shop.type(reg, R.id.inputDeliveryAddress, "5 Mill Lane");
        pickUserType(reg, 0);
        Shop.click(reg, R.id.btnRegister);
        assertEquals(1, Shop.sent.get());
        assertTrue(reg.btnRegister.isEnabled() && !visible(reg.progressBar));
        assertNull(shadowOf(reg).getNextStartedActivity());

        ForgetPasswordActivity forgot = Shop.start(ForgetPasswordActivity.class);
        // The forgot-password screen keeps its service in dataManager, so that is the field
        // swapped here.
        forgot.dataManager = Shop.failingService();
        Shop.type(forgot, R.id.inputMobile, "01722000000");
        Shop.click(forgot, R.id.btnVerify);
        assertEquals(1, Shop.sent.get());
        assertTrue(!visible(forgot.progressBar));
        assertNull(shadowOf(forgot).getNextStartedActivity());
    }

    @Test
    public void profileOfflineOrRefusedLeavesTheFormUsable() {
        // Started offline, the screen makes one request and must dismiss its loading dialog when
        // that request fails.
        ChangeProfileActivity profile = Shop.startWith(Shop.offline(), ChangeProfileActivity.class, new Intent());
        assertEquals(1, Shop.sent.get());
        assertFalse(profile.loadingDialog.isShowing());
        Shop.type(profile, R.id.inputFullName, "Renamed User");
        Shop.click(profile, R.id.btnSubmit);
        // A count of 2 means the save was tried once on top of the load, with no retry.
        assertEquals("one save, not sent again", 2, Shop.sent.get());
        assertTrue(profile.btnSubmit.isEnabled() && !visible(profile.progressBar));

        // After a failing service is swapped in, the test expects a count of 1 for the single
        // save, and the form must stay open and usable.
        profile.apiClient = Shop.failingService();
        Shop.click(profile, R.id.btnSubmit);
        assertEquals(1, Shop.sent.get());
        assertTrue(profile.btnSubmit.isEnabled() && !visible(profile.progressBar));
        assertFalse(profile.isFinishing());
    }
}
