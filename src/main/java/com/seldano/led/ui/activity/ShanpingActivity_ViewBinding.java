/*
 * Sets ShanpingActivity's allads field to the RelativeLayout with id allads, found either in the
 * activity's whole window or under a given root view, and clears the field again on unbind.
 */
package com.seldano.led.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldano.led.R;

/**
 * Binds the splash ad container of ShanpingActivity's layout.
 */
public class ShanpingActivity_ViewBinding implements Unbinder {
    private ShanpingActivity target;

    public ShanpingActivity_ViewBinding(ShanpingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShanpingActivity_ViewBinding(ShanpingActivity target, View source) {
        this.target = target;

        // Throws if the view is missing or is not a RelativeLayout; the message names the field.
        target.allads = Utils.findRequiredViewAsType(source, R.id.allads, "field 'allads'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ShanpingActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.allads = null;
    }
}
