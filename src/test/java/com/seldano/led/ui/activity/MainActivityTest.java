/*
 * Robolectric tests for the main screen and the neon display. Buttons are driven with
 * performClick, and the tests check the toasts and the intents the shadow activity recorded as
 * started. The display test builds NeonDetailActivity directly from an intent, checks its pages
 * and dots, and changes the page to see the dot selection follow.
 */
package com.seldano.led.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.seldano.led.R;
import com.seldano.led.ui.view.NenoTextview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void neonButtonNeedsTextThenOpensTheDisplay() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.content)).setText("  \n ");
        activity.findViewById(R.id.neon).performClick();
        assertEquals("请输入要显示的文字", ShadowToast.getTextOfLatestToast());
        // Empty input must start no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) activity.findViewById(R.id.content)).setText("你好\nLED");
        activity.findViewById(R.id.neon).performClick();
        // getNextStartedActivity consumes the recorded intent, so each call sees only starts made
        // after the previous call.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NeonDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The raw text reaches the extra unchanged, newline included.
        assertEquals("你好\nLED", intent.getStringExtra("content"));
    }

    @Test
    public void rightButtonOpensSettings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.right_btn).performClick();
        assertEquals(SettingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void neonDisplayShowsOnePageAndDotPerLine() {
        // The middle line is a single space, which the display drops: three lines give two pages.
        Intent intent = new Intent().putExtra("content", "你好\n \nLED");
        NeonDetailActivity activity = Robolectric.buildActivity(NeonDetailActivity.class, intent).setup().get();
        // Idling lets the ViewPager lay out and instantiate its pages as children.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        // Both pages are attached because the pager's default offscreen limit of one keeps the
        // neighbour of the current page.
        assertEquals(2, pager.getChildCount());
        // The cast checks the concrete view type that item_neon inflates; the second page only
        // needs to be a TextView.
        assertEquals("你好", ((NenoTextview) pager.getChildAt(0)).getText().toString());
        assertEquals("LED", ((TextView) pager.getChildAt(1)).getText().toString());

        LinearLayout dots = activity.findViewById(R.id.circleAll);
        assertEquals(2, dots.getChildCount());
        // Right after setup only the first dot is selected.
        assertTrue(dots.getChildAt(0).isSelected() && !dots.getChildAt(1).isSelected());
        // setCurrentItem fires onPageSelected, which moves the selection to the second dot.
        pager.setCurrentItem(1);
        assertTrue(!dots.getChildAt(0).isSelected() && dots.getChildAt(1).isSelected());

        // The @OnClick handler finishes the activity.
        activity.findViewById(R.id.close).performClick();
        // ButterKnife's click debouncing is static: let it take clicks again for later tests.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
