/*
 * Robolectric tests for the splash screen. They follow its sequence: a consent dialog on first
 * launch, a request for two permissions, then either a short wait or a splash ad before
 * MainActivity starts. Preference flags in the application's shared storage, namely "privacy",
 * "ali" and the ads flag, steer each case. One test writes the backend Ads row and checks that a
 * launch copies it into the local flag.
 */
package com.seldano.led.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.exception.BmobException;

import com.seldano.led.R;
import com.seldano.led.bean.Ads;
import com.seldano.led.utils.SharePreUtil;
import com.seldano.led.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ShanpingActivityTest {
    /**
     * The permissions the splash screen is expected to request; grantAnswered compares the
     * requested count with this array's length.
     */
    private static final String[] PERMISSIONS =
            {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static ShanpingActivity launch() {
        ShanpingActivity activity = Robolectric.buildActivity(ShanpingActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Advances the main looper's clock, running every message that comes due within the given
     * time.
     */
    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static SharedPreferencesUtil prefs() {
        return new SharedPreferencesUtil(RuntimeEnvironment.getApplication());
    }

    private static void assertStarted(ShanpingActivity activity, Class<?> cls) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
    }

    /** Takes the permission request off the started activities and answers it. */
    private static void grantAnswered(ShanpingActivity activity) {
        // The request must cover exactly as many permissions as PERMISSIONS lists.
        assertEquals(PERMISSIONS.length, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
        // Robolectric records the permission request as a started activity; consuming it here lets
        // later getNextStartedActivity calls see MainActivity.
        shadowOf(activity).getNextStartedActivity();
        // Both grant results are 0, the value of PackageManager.PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(1, PERMISSIONS, new int[]{0, 0});
    }

    @Test
    public void consentThenPermissionsThenMainScreen() {
        ShanpingActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Agreeing dismisses the dialog and stores "privacy" before the click returns.
        dialog.findViewById(R.id.agree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(prefs().contain("privacy"));

        grantAnswered(activity);
        // With ads off, the switch comes between 1900 and 2100 ms after the grant: nothing at
        // 1900, MainActivity by 2100.
        wait(1900);
        assertNull(shadowOf(activity).getNextStartedActivity());
        wait(200);
        assertStarted(activity, MainActivity.class);
        // The splash finishes itself when it hands over.
        assertTrue(activity.isFinishing());

        // A second launch with "privacy" stored must show no new dialog.
        int shown = ShadowDialog.getShownDialogs().size();
        launch();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void disagreeFinishesSplash() {
        ShanpingActivity activity = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.disagree).performClick();
        assertTrue(activity.isFinishing());
        // Declining stores nothing, so the dialog returns on the next launch.
        assertFalse(prefs().contain("privacy"));
    }

    @Test
    public void splashAdShowsWhenAdsOnUnlessAli() {
        // Consent is already stored, so no dialog blocks the flow.
        prefs().put("privacy", true);
        SharePreUtil.setAdsVisible(true, RuntimeEnvironment.getApplication());
        ShanpingActivity activity = launch();
        grantAnswered(activity);
        idle();
        RelativeLayout allads = activity.findViewById(R.id.allads);
        assertEquals(View.VISIBLE, allads.getVisibility());
        // The ad container's first child is a label reading "广告".
        assertEquals("广告", ((TextView) allads.getChildAt(0)).getText().toString());
        // With the ad showing the wait is longer: nothing by 3000 ms, MainActivity by 3500.
        wait(3000);
        assertNull(shadowOf(activity).getNextStartedActivity());
        wait(500);
        assertStarted(activity, MainActivity.class);

        // With "ali" set the ad container stays empty and the plain wait applies, so MainActivity
        // has started by 2000 ms.
        prefs().put("ali", true);
        activity = launch();
        grantAnswered(activity);
        idle();
        assertEquals(0, ((RelativeLayout) activity.findViewById(R.id.allads)).getChildCount());
        wait(2000);
        assertStarted(activity, MainActivity.class);
    }

    @Test
    public void adsRowSetsTheAdsFlag() {
        launch();
        // The row is off in the shared store, so a launch leaves the local flag false.
        assertFalse(SharePreUtil.isAdsVisible(RuntimeEnvironment.getApplication()));

        // Writing the row as on, then launching, must turn the local flag on.
        saveAdsRow(true);
        launch();
        assertTrue(SharePreUtil.isAdsVisible(RuntimeEnvironment.getApplication()));
        // The store outlives the test: leave the row off for the others.
        saveAdsRow(false);
    }

    /**
     * Saves the Ads row under a fixed objectId; the empty callback ignores the outcome.
     */
    private static void saveAdsRow(boolean visible) {
        Ads ads = new Ads();
        ads.setObjectId("mYWugRRl");
        ads.setVisible(visible);
        ads.save(new SaveListener<String>() {
            @Override
            public void done(String objectId, BmobException e) {
            }
        });
    }

    @Test
    public void privacyLinkOpensThePolicyPage() {
        ShanpingActivity activity = launch();
        // The link inside the consent dialog starts PrivacyDetailActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.privacy_link).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyDetailActivity.class.getName(), intent.getComponent().getClassName());

        // The recorded intent is replayed to build the detail screen.
        PrivacyDetailActivity detail = Robolectric.buildActivity(PrivacyDetailActivity.class, intent).setup().get();
        // The web view is the first child of the about_webview container and loads the bundled
        // asset page.
        WebView web = (WebView) ((RelativeLayout) detail.findViewById(R.id.about_webview)).getChildAt(0);
        assertEquals("file:///android_asset/privacy.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("用户协议与隐私政策", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.right_btn).getVisibility());
        detail.findViewById(R.id.back).performClick();
        // ButterKnife's click debouncing is static: let it take clicks again for later tests.
        idle();
        assertTrue(detail.isFinishing());
    }
}
