package com.seldano.led.bean;

import cn.bmob.v3.BmobObject;

/**
 * One piece of user feedback, saved to the backend by AdviceActivity.
 */
public class Advice extends BmobObject {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
