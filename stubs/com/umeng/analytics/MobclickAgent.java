package com.umeng.analytics;

import android.content.Context;

/** Plain stand-in for the Umeng analytics SDK: it records and sends nothing. */
public class MobclickAgent {
    public static void setScenarioType(Context context, EScenarioType type) {
    }

    public enum EScenarioType {
        E_UM_NORMAL
    }
}
