/*
 * Resolves every SettingActivity field annotated with BindView from a root view, casting each to
 * its declared type and failing fast on a missing id. It then attaches a debouncing listener to
 * each of back, my_advice, my_comment and my_share that forwards the tapped view to onClick(View).
 * Those four views are also kept in fields of their own so unbind can detach them after the
 * activity's fields are nulled. Construction has to follow setContentView, and unbind works once;
 * later calls throw.
 */
package com.seldano.led.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldano.led.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    /**
     * One field per clickable view; the other views need no reference after construction because
     * nothing is attached to them.
     */
    private View viewBack;
    private View viewMyAdvice;
    private View viewMyComment;
    private View viewMyShare;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // The decor view roots the search, so any view in the window with a matching id can be
        // found; the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // Lookup and cast are split so the raw view can also be stored and given the listener; the
        // description string appears only in the error raised for a missing or mistyped view.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passing v lets onClick switch on the tapped id, since all four listeners route
                // to the same method.
                target.onClick(v);
            }
        });
        target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", ImageButton.class);
        target.imageOne = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'imageOne'", ImageView.class);
        target.mySajiao = Utils.findRequiredViewAsType(source, R.id.my_sajiao, "field 'mySajiao'", RelativeLayout.class);
        target.imageTwo = Utils.findRequiredViewAsType(source, R.id.image_two, "field 'imageTwo'", ImageView.class);
        target.myMengzhao = Utils.findRequiredViewAsType(source, R.id.my_mengzhao, "field 'myMengzhao'", RelativeLayout.class);
        target.imageThree = Utils.findRequiredViewAsType(source, R.id.image_three, "field 'imageThree'", ImageView.class);
        // my_advice, my_comment and my_share go through the same lookup, cast, store and listen
        // steps as back.
        view = Utils.findRequiredView(source, R.id.my_advice, "field 'myAdvice' and method 'onClick'");
        target.myAdvice = Utils.castView(view, R.id.my_advice, "field 'myAdvice'", RelativeLayout.class);
        viewMyAdvice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.imageFour = Utils.findRequiredViewAsType(source, R.id.image_four, "field 'imageFour'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.my_comment, "field 'myComment' and method 'onClick'");
        target.myComment = Utils.castView(view, R.id.my_comment, "field 'myComment'", RelativeLayout.class);
        viewMyComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.imageFive = Utils.findRequiredViewAsType(source, R.id.image_five, "field 'imageFive'", ImageView.class);
        // Views without a click method are looked up and cast in a single step.
        target.settingShowKaiguan = Utils.findRequiredViewAsType(source, R.id.setting_show_kaiguan, "field 'settingShowKaiguan'", ImageView.class);
        target.mySettingXiu = Utils.findRequiredViewAsType(source, R.id.my_setting_xiu, "field 'mySettingXiu'", RelativeLayout.class);
        target.imageSix = Utils.findRequiredViewAsType(source, R.id.image_six, "field 'imageSix'", ImageView.class);
        target.shareToTaShow = Utils.findRequiredViewAsType(source, R.id.share_to_ta_show, "field 'shareToTaShow'", ImageView.class);
        target.mySettingShareShow = Utils.findRequiredViewAsType(source, R.id.my_setting_share_show, "field 'mySettingShareShow'", RelativeLayout.class);
        target.imageSev = Utils.findRequiredViewAsType(source, R.id.image_sev, "field 'imageSev'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.my_share, "field 'myShare' and method 'onClick'");
        target.myShare = Utils.castView(view, R.id.my_share, "field 'myShare'", RelativeLayout.class);
        viewMyShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // container is bound under the id all and is the ad host that refreshAd's callbacks fill.
        target.container = Utils.findRequiredViewAsType(source, R.id.all, "field 'container'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // Clearing target first makes a repeated unbind throw at the check above rather than
        // nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.back = null;
        target.rightBtn = null;
        target.imageOne = null;
        target.mySajiao = null;
        target.imageTwo = null;
        target.myMengzhao = null;
        target.imageThree = null;
        target.myAdvice = null;
        target.imageFour = null;
        target.myComment = null;
        target.imageFive = null;
        target.settingShowKaiguan = null;
        target.mySettingXiu = null;
        target.imageSix = null;
        target.shareToTaShow = null;
        target.mySettingShareShow = null;
        target.imageSev = null;
        target.myShare = null;
        target.container = null;

        // Listeners are removed through the stored views, since target.back and the others were
        // nulled just above.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewMyAdvice.setOnClickListener(null);
        viewMyAdvice = null;
        viewMyComment.setOnClickListener(null);
        viewMyComment = null;
        viewMyShare.setOnClickListener(null);
        viewMyShare = null;
    }
}
