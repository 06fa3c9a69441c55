/*
 * Robolectric tests for the settings and feedback screens. Each settings row is clicked through a
 * helper that idles the main looper and returns the next started intent. The ad tests set
 * preference flags, then relaunch to see the native ad container change. One test cuts the network
 * and checks that the queued retries run out, and the feedback test saves a real row and reads it
 * back by the logged id.
 */
package com.seldano.led.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.seldano.led.R;
import com.seldano.led.bean.Advice;
import com.seldano.led.utils.SharePreUtil;
import com.seldano.led.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * setup runs the lifecycle up to resumed; the idle then runs any posted work before the
     * assertions.
     */
    private static SettingActivity launch() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Also lets ButterKnife's click debouncing take the next click. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns null when the click started nothing, as in the toast case below.
     */
    private static Intent click(SettingActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirTargets() {
        SettingActivity activity = launch();
        assertEquals(AdviceActivity.class.getName(), click(activity, R.id.my_advice).getComponent().getClassName());

        // Rating opens a market details view for the app's own package.
        Intent market = click(activity, R.id.my_comment);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.seldano.led", market.getDataString());

        // Sharing wraps the send intent in a chooser, so the inner intent is read from
        // EXTRA_INTENT.
        Intent chooser = click(activity, R.id.my_share);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("我正在使用LED闪光屏，很好玩，一起来玩吧", send.getStringExtra(Intent.EXTRA_TEXT));

        // From here on Robolectric refuses starts that no activity resolves, so the market link
        // fails and the fallback toast shows.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(activity, R.id.my_comment);
        assertEquals("软件可能还没在相应应用商店上线，上线后再好评吧", ShadowToast.getTextOfLatestToast());

        click(activity, R.id.back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nativeAdFollowsTheFlags() {
        // Fresh preferences have no ads flag, so the container is gone and empty.
        RelativeLayout container = launch().findViewById(R.id.all);
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());

        // Turning ads on makes the next launch add exactly one native ad view.
        SharePreUtil.setAdsVisible(true, RuntimeEnvironment.getApplication());
        container = launch().findViewById(R.id.all);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof NativeExpressADView);

        // The "ali" preference overrides the ads flag and hides the ad again, even though ads stay
        // on.
        new SharedPreferencesUtil(RuntimeEnvironment.getApplication()).put("ali", true);
        container = launch().findViewById(R.id.all);
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void noAdRetriesEnd() {
        // With no active network, anything that retries after a failure keeps failing.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Only create runs, so the test covers just the retries started from onCreate.
        Robolectric.buildActivity(SettingActivity.class).create();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Runs at most 100 tasks; retries that never end would leave the looper busy and fail the
        // assertion below.
        for (int i = 0; i < 100 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
        assertTrue(looper.isIdle());
    }

    @Test
    public void adviceIsSavedToTheBackend() {
        AdviceActivity activity = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        // Clicking with the field empty must only toast and must not log a save.
        activity.findViewById(R.id.submit).performClick();
        idle();
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag("AdviceActivity").isEmpty());

        ((EditText) activity.findViewById(R.id.content)).setText("字再大一点");
        activity.findViewById(R.id.submit).performClick();
        idle();
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AdviceActivity");
        // The id is whatever follows the "saved:" prefix in the last log line for the tag.
        String id = logs.get(logs.size() - 1).msg.substring("saved:".length());
        // A one-element array lets the anonymous listener hand back its result.
        final Advice[] found = new Advice[1];
        new BmobQuery<Advice>().getObject(id, new QueryListener<Advice>() {
            @Override
            public void done(Advice advice, BmobException e) {
                found[0] = advice;
            }
        });
        // The query callback arrives only after the looper is idled.
        idle();
        assertEquals("字再大一点", found[0].getContent());
    }
}
