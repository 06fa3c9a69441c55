/*
 * Binds NeonDetailActivity's views by id from a root view, wires the close button to the
 * activity's onClick through a debouncing listener, and reverses both in unbind. The one-argument
 * constructor searches the window's decor view, so it must run after the activity has set its
 * content view. unbind may run once; a second call throws because target has already been cleared.
 */
package com.seldano.led.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldano.led.R;

public class NeonDetailActivity_ViewBinding implements Unbinder {
    private NeonDetailActivity target;

    /**
     * Kept so unbind can still reach the close view and detach its listener after target.close has
     * been nulled.
     */
    private View viewClose;

    public NeonDetailActivity_ViewBinding(NeonDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NeonDetailActivity_ViewBinding(final NeonDetailActivity target, View source) {
        this.target = target;

        View view;
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
        target.close = Utils.castView(view, R.id.close, "field 'close'", ImageButton.class);
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.circleAll = Utils.findRequiredViewAsType(source, R.id.circleAll, "field 'circleAll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NeonDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpager = null;
        target.close = null;
        target.circleAll = null;

        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
