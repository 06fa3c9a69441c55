/*
 * Robolectric test of SharePreUtil: one case reads every getter before anything is written and
 * checks its default, and the other writes one value of each stored kind (string, boolean, int
 * colour, float, string set) and reads it back.
 */
package com.seldano.led.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class SharePreUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * This only holds while nothing was written earlier; Robolectric starts each test with a fresh
     * application, so the other test's writes do not leak in.
     */
    @Test
    public void defaultsBeforeAnythingIsStored() {
        assertEquals("1秒/次", SharePreUtil.getPinLv(context));
        assertEquals("10次", SharePreUtil.getSGCount(context));
        assertTrue(SharePreUtil.isLaidianSG(context));
        assertTrue(SharePreUtil.isPhoneSetting(context));
        assertFalse(SharePreUtil.isAdsVisible(context));
        assertEquals("向左", SharePreUtil.getDirectionValue(context));
        assertEquals("1", SharePreUtil.getSpeedValue(context));
        // A delta of 0f demands exact equality, which 22f and 30.5f meet because both are exact
        // binary floats.
        assertEquals(22f, SharePreUtil.getHuabiSize(context), 0f);
        assertEquals(0, SharePreUtil.getHaopingTimes(context));
        assertTrue(SharePreUtil.getPackages(context).isEmpty());
    }

    @Test
    public void eachKindOfSetterIsReadBackByItsGetter() {
        SharePreUtil.setMessagePinLv("3秒/次", context);
        SharePreUtil.setDirectionValue("向右", context);
        SharePreUtil.setLaidianSG(false, context);
        SharePreUtil.setAdsVisible(true, context);
        SharePreUtil.setBGColor(0xFF00FF00, context);
        SharePreUtil.setHuabiSize(30.5f, context);
        SharePreUtil.setPackages(new HashSet<>(Arrays.asList("a", "b")), context);

        assertEquals("3秒/次", SharePreUtil.getMessagePinLv(context));
        // The value written by setMessagePinLv leaves getPinLv at its default, so the two are
        // stored apart.
        assertEquals("1秒/次", SharePreUtil.getPinLv(context));
        assertEquals("向右", SharePreUtil.getDirectionValue(context));
        assertFalse(SharePreUtil.isLaidianSG(context));
        assertTrue(SharePreUtil.isAdsVisible(context));
        assertEquals(0xFF00FF00, SharePreUtil.getBGColor(context));
        // Setting only the background colour leaves getFontColor at 0.
        assertEquals(0, SharePreUtil.getFontColor(context));
        assertEquals(30.5f, SharePreUtil.getHuabiSize(context), 0f);
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), SharePreUtil.getPackages(context));
    }
}
