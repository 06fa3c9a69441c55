package com.seldano.led.bean;

import cn.bmob.v3.BmobObject;

/**
 * The backend's "Ads" row: whether ads are shown at all.
 */
public class Ads extends BmobObject {
    private boolean visible;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
