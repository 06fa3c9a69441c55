/*
 * Robolectric entry point that looks up the app's launcher activity through the package manager
 * instead of naming a class. It drives that activity through setup and drains the main looper so
 * posted work runs. It then prints the visible texts of the activity window, and of the latest
 * dialog if that dialog is still showing.
 */
package com.seldano.led;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app in its host here: the manifest's launcher activity under Robolectric. It prints
 * the activity on screen and the texts it shows, and those of an open dialog.
 * Run with: mvn -B test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent's component names the manifest's launcher activity; that class is
        // loaded by name and narrowed to Activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        // Posted messages, such as a dialog shown after onCreate, run only once the paused main
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Activity: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
        // getLatestDialog can return a dialog that was already dismissed, hence the isShowing
        // check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
    }

    private static void printTexts(View view) {
        // Skips invisible or gone subtrees entirely, so hidden text never prints.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty TextViews are left out; a view that is both a TextView and a ViewGroup prints and
        // then recurses.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
