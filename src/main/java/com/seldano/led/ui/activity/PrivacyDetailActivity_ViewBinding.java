/*
 * Looks up PrivacyDetailActivity's title, back button, right button and web container by id and
 * assigns them to the activity's package-visible fields. Each lookup fails fast if the id is
 * absent or the view has the wrong type. Only back gets a listener, a debouncing one that forwards
 * to onClick. unbind clears the fields and that listener and may be called only once.
 */
package com.seldano.led.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldano.led.R;

public class PrivacyDetailActivity_ViewBinding implements Unbinder {
    private PrivacyDetailActivity target;

    /**
     * Holds the back view separately because unbind nulls target.back before it removes the
     * listener.
     */
    private View viewBack;

    public PrivacyDetailActivity_ViewBinding(PrivacyDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PrivacyDetailActivity_ViewBinding(final PrivacyDetailActivity target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", ImageButton.class);
        target.aboutWebview = Utils.findRequiredViewAsType(source, R.id.about_webview, "field 'aboutWebview'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PrivacyDetailActivity target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.back = null;
        target.rightBtn = null;
        target.aboutWebview = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
