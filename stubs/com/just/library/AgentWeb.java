package com.just.library;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Small replacement for the AgentWeb library: puts an Android WebView into the given parent and
 * loads the url. Each step of the chain returns the same object.
 */
public class AgentWeb {
    private final Activity activity;
    private ViewGroup parent;
    private ViewGroup.LayoutParams layoutParams;
    private WebView webView;

    private AgentWeb(Activity activity) {
        this.activity = activity;
    }

    public static AgentWeb with(Activity activity) {
        return new AgentWeb(activity);
    }

    public AgentWeb setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
        this.parent = parent;
        this.layoutParams = layoutParams;
        return this;
    }

    /** The replacement shows no progress indicator. */
    public AgentWeb useDefaultIndicator() {
        return this;
    }

    public AgentWeb defaultProgressBarColor() {
        return this;
    }

    public AgentWeb createAgentWeb() {
        webView = new WebView(activity);
        parent.addView(webView, layoutParams);
        return this;
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }
}
