package com.qq.e.ads.nativ;

/** Plain stand-in for the GDT ads SDK's ad size; the placeholder ads ignore it. */
public class ADSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    public ADSize(int width, int height) {
    }
}
