/*
 * Stores the app's settings as separate keys in the single preferences file "meinv". Each method
 * opens that file with MODE_PRIVATE | MODE_MULTI_PROCESS, then reads or writes exactly one key.
 * Every setter commits before it returns. Every getter supplies its own default when the key has
 * never been written, so an unset value and a stored default look the same. Several keys differ
 * from their method names, and each getter must use the exact key its setter writes, or the getter
 * will only ever see its default.
 */
package com.seldano.led.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;

public class SharePreUtil {

	/**
	 * Writes key "PhoneSetting"; isPhoneSetting further down reads it with a default of true.
	 */
	public static void setPhoneSetting(boolean tag, Context con){
		SharedPreferences sp = con.getSharedPreferences("meinv",
				Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("PhoneSetting", tag);
		// commit writes on the calling thread and finishes before the method returns, so an
		// immediate read in another call sees the new value.
		editor.commit();
	}
	public static void setPinLv(String pinlv, Context con){
		SharedPreferences sp = con.getSharedPreferences("meinv",
				Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString("PinLv", pinlv);
		editor.commit();
	}
	public static String getPinLv(Context con){
		SharedPreferences sp = con.getSharedPreferences("meinv",
				Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
		// Returns the literal "1秒/次" until a value is stored; the text is kept as given and never
		// parsed here.
		return sp.getString("PinLv", "1秒/次");
	}
	
	public static void setSGCount(String sgCount, Context con){
		SharedPreferences sp = con.getSharedPreferences("meinv",
				Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString("SGCount", sgCount);
		editor.commit();
	}
	public static String getSGCount(Context con){
		SharedPreferences sp = con.getSharedPreferences("meinv",
				Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
		// Default is the literal "10次"; like PinLv, the value is stored and returned as plain
		// text.
		return sp.getString("SGCount", "10次");
	}
	
	public static void setNightOpen(boolean isOpen, Context con){
		SharedPreferences sp = con.getSharedPreferences("meinv",
				Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("NightOpen", isOpen);
		editor.commit();
	}
	public static boolean isNightOpen(Context con){
		SharedPreferences sp = con.getSharedPreferences("meinv",
				Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
		// Night mode reads as off until setNightOpen(true, …) has been called.
		return sp.getBoolean("NightOpen", false);
	}
	
	
	/**
	 * Uses key "getMessagePinLv", separate from "PinLv", so the message frequency is stored
	 * independently even though both share the same default.
	 */
	public static void setMessagePinLv(String pinlv, Context con){
		SharedPreferences sp = con.getSharedPreferences("meinv",
				Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString("getMessagePinLv", pinlv);
		editor.commit();
	}
	public static String getMessagePinLv(Context con){
		SharedPreferences sp = con.getSharedPreferences("meinv",
				Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
		return sp.getString("getMessagePinLv", "1秒/次");
	}
	
	/**
	 * Key "getMessageSGCount" keeps this count apart from "SGCount"; getMessageSGCount returns
	 * "10次" when it is unset.
	 */
	public static void setMessageSGCount(String sgCount, Context con){
		SharedPreferences sp = con.getSharedPreferences("meinv",
				Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString("getMessageSGCount", sgCount);
		editor.commit();
	}
	public static String getMessageSGCount(Context con){
		SharedPreferences sp = con.getSharedPreferences("meinv",
				Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
		return sp.getString("getMessageSGCount", "10次");
	}
	
	/**
	 * Key "isMessageNightOpen" is independent of "NightOpen"; the getter below defaults it to
	 * false.
	 */
	public static void setMessageNightOpen(boolean isOpen, Context con){
		SharedPreferences sp = con.getSharedPreferences("meinv",
				Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("isMessageNightOpen", isOpen);
		editor.commit();
	}
	public static boolean isMessageNightOpen(Context con){
		SharedPreferences sp = con.getSharedPreferences("meinv",
				Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
		return sp.getBoolean("isMessageNightOpen", false);
	}
	
	

	
	/**
	 * Writes key "setLaidianSG", which isLaidianSG reads back.
	 */
	public static void setLaidianSG(boolean tag, Context con){
		SharedPreferences sp = con.getSharedPreferences("meinv",
				Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("setLaidianSG", tag);
		editor.commit();
	}
	
	public static boolean isLaidianSG(Context con){
		SharedPreferences sp = con.getSharedPreferences("meinv",
				Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
		// Defaults to true, so this flag reads as on until it is explicitly set to false.
		return sp.getBoolean("setLaidianSG", true);
	}
	
	
	/**
	 * Writes key "setTonghua"; isTonghua reads it with a default of true.
	 */
	public static void setTonghua(boolean tag, Context con){
		SharedPreferences sp = con.getSharedPreferences("meinv",
				Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("setTonghua", tag);
		editor.commit();
	}
	
	public static boolean isTonghua(Context con){
		SharedPreferences sp = con.getSharedPreferences("meinv",
				Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
		return sp.getBoolean("setTonghua", true);
	}
	
	
	/**
	 * Writes key "setDuanxinSG"; isDuanxinSG reads it with a default of true.
	 */
	public static void setDuanxinSG(boolean tag, Context con){
		SharedPreferences sp = con.getSharedPreferences("meinv",
				Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("setDuanxinSG", tag);
		editor.commit();
	}
	
	public static boolean isDuanxinSG(Context con){
		SharedPreferences sp = con.getSharedPreferences("meinv",
				Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
		return sp.getBoolean("setDuanxinSG", true);
	}
	
	
	
	public static boolean isPhoneSetting(Context con){
		SharedPreferences sp = con.getSharedPreferences("meinv",
				Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
		// Defaults to true, matching setPhoneSetting's key near the top of the class.
		return sp.getBoolean("PhoneSetting", true);
	}
	
	
	/**
	 * Key "setHaoping"; isHaoping returns true until it is set to false.
	 */
	public static void setHaoping(boolean flag, Context con){
		SharedPreferences sp = con.getSharedPreferences("meinv",
				Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("setHaoping", flag);
		editor.commit();
	}
	
	public static boolean isHaoping(Context con){
		SharedPreferences sp = con.getSharedPreferences("meinv",
				Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
		return sp.getBoolean("setHaoping", true);
	}
	
	/**
	 * Stores the given count as is. Nothing here increments it, so a caller that counts must read
	 * with getHaopingTimes, add, and write the result back.
	 */
	public static void setHaopingTimes(int times, Context con){
    SharedPreferences sp = con.getSharedPreferences("meinv",
        Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    SharedPreferences.Editor editor = sp.edit();
    editor.putInt("setHaopingTimes", times);
    editor.commit();
  }
	
	public static int getHaopingTimes(Context con){
    SharedPreferences sp = con.getSharedPreferences("meinv",
        Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    // Returns 0 when no count has been stored.
    return sp.getInt("setHaopingTimes", 0);
  }

	/**
	 * Key "CurrentPosition"; getCurrentPosition returns 0 when it is unset.
	 */
	public static void setCurrentPosition(int position, Context con){
    SharedPreferences sp = con.getSharedPreferences("meinv",
        Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    SharedPreferences.Editor editor = sp.edit();
    editor.putInt("CurrentPosition", position);
    editor.commit();
  }

	public static int getCurrentPosition(Context con){
    SharedPreferences sp = con.getSharedPreferences("meinv",
        Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    return sp.getInt("CurrentPosition", 0);
  }

  /**
   * Writes key "setCurrentJifeng"; getCurrentJifeng returns 0 until it is written.
   */
  public static void setCurrentJifeng(int jifeng, Context con){
    SharedPreferences sp = con.getSharedPreferences("meinv",
        Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    SharedPreferences.Editor editor = sp.edit();
    editor.putInt("setCurrentJifeng", jifeng);
    editor.commit();
  }

  public static int getCurrentJifeng(Context con){
    SharedPreferences sp = con.getSharedPreferences("meinv",
        Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    return sp.getInt("setCurrentJifeng", 0);
  }

  /**
   * Key "setAdsVisible"; isAdsVisible returns false when it is unset.
   */
  public static void setAdsVisible(boolean isVisible, Context con){
    SharedPreferences sp = con.getSharedPreferences("meinv",
        Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    SharedPreferences.Editor editor = sp.edit();
    editor.putBoolean("setAdsVisible", isVisible);
    editor.commit();
  }

  public static boolean isAdsVisible(Context con){
    SharedPreferences sp = con.getSharedPreferences("meinv",
        Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    return sp.getBoolean("setAdsVisible", false);
  }

  /**
   * Key "Download"; isDownload returns false until it is set.
   */
  public static void setDownload(boolean isDownload, Context con){
    SharedPreferences sp = con.getSharedPreferences("meinv",
        Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    SharedPreferences.Editor editor = sp.edit();
    editor.putBoolean("Download", isDownload);
    editor.commit();
  }

  public static boolean isDownload(Context con){
    SharedPreferences sp = con.getSharedPreferences("meinv",
        Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    return sp.getBoolean("Download", false);
  }

  /**
   * Key "ShowShouquan"; isShowShouquan returns false until it is set.
   */
  public static void setShowShouquan(boolean isShowShouquan, Context con){
    SharedPreferences sp = con.getSharedPreferences("meinv",
        Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    SharedPreferences.Editor editor = sp.edit();
    editor.putBoolean("ShowShouquan", isShowShouquan);
    editor.commit();
  }

  public static boolean isShowShouquan(Context con){
    SharedPreferences sp = con.getSharedPreferences("meinv",
        Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    return sp.getBoolean("ShowShouquan", false);
  }

  public static void setPackages(HashSet<String> packages, Context con){
    SharedPreferences sp = con.getSharedPreferences("meinv",
        Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    SharedPreferences.Editor editor = sp.edit();
    // The set's strings are stored under "setPackages"; getPackages reads the same key.
    editor.putStringSet("setPackages", packages);
    editor.commit();
  }

  public static HashSet<String> getPackages(Context con){
    SharedPreferences sp = con.getSharedPreferences("meinv",
        Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    // When the key is absent, a new empty set is returned. When the key is present, the set comes
    // from SharedPreferences, whose contract forbids modifying it, so copy it before adding or
    // removing entries and pass the copy to setPackages.
    return (HashSet) sp.getStringSet("setPackages",new HashSet<>());
  }

  public static String getDirectionValue(Context con){
    SharedPreferences sp = con.getSharedPreferences("meinv",
        Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    // Key "getDirectionValue" is shared with setDirectionValue below; the default is the literal
    // "向左".
    return sp.getString("getDirectionValue", "向左");
  }
  public static void setDirectionValue(String value, Context con){
    SharedPreferences sp = con.getSharedPreferences("meinv",
        Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    SharedPreferences.Editor editor = sp.edit();
    editor.putString("getDirectionValue", value);
    editor.commit();
  }
  public static String getSpeedValue(Context con){
    SharedPreferences sp = con.getSharedPreferences("meinv",
        Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    // Speed is stored as a string, with "1" as the default; callers that need a number must parse
    // it themselves.
    return sp.getString("SpeedValue", "1");
  }
  public static void setSpeedValue(String speed, Context con){
    SharedPreferences sp = con.getSharedPreferences("meinv",
        Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    SharedPreferences.Editor editor = sp.edit();
    editor.putString("SpeedValue", speed);
    editor.commit();
  }

  public static int getFontColor(Context con){
    SharedPreferences sp = con.getSharedPreferences("meinv",
        Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    // 0 is the default here, and as an Android color int it means fully transparent black
    // (0x00000000).
    return sp.getInt("FontColor", 0);
  }
  public static void setFontColor(int fontColor, Context con){
    SharedPreferences sp = con.getSharedPreferences("meinv",
        Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    SharedPreferences.Editor editor = sp.edit();
    editor.putInt("FontColor", fontColor);
    editor.commit();
  }

  public static int getBGColor(Context con){
    SharedPreferences sp = con.getSharedPreferences("meinv",
        Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    // The key is "getBGColor", which setBGColor must match; the default 0 is transparent black.
    return sp.getInt("getBGColor", 0);
  }
  public static void setBGColor(int bgColor, Context con){
    SharedPreferences sp = con.getSharedPreferences("meinv",
        Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    SharedPreferences.Editor editor = sp.edit();
    editor.putInt("getBGColor", bgColor);
    editor.commit();
  }


  public static int getHuabiColor(Context con){
    SharedPreferences sp = con.getSharedPreferences("meinv",
        Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    // Key "getHuabiColor", shared with setHuabiColor; the default is 0.
    return sp.getInt("getHuabiColor", 0);
  }
  public static void setHuabiColor(int huabiColor, Context con){
    SharedPreferences sp = con.getSharedPreferences("meinv",
        Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    SharedPreferences.Editor editor = sp.edit();
    editor.putInt("getHuabiColor", huabiColor);
    editor.commit();
  }

	public static float getHuabiSize(Context con){
    SharedPreferences sp = con.getSharedPreferences("meinv",
        Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    // Stored as a float under "getHuabiSize", with 22 returned when nothing has been saved.
    return sp.getFloat("getHuabiSize", 22);
  }
  public static void setHuabiSize(float huabiSize, Context con){
    SharedPreferences sp = con.getSharedPreferences("meinv",
        Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    SharedPreferences.Editor editor = sp.edit();
    // Must be written with putFloat to match the getFloat read in getHuabiSize.
    editor.putFloat("getHuabiSize", huabiSize);
    editor.commit();
  }
}
