package com.seldano.led.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import com.seldano.led.R;
import com.seldano.led.ui.activity.PrivacyDetailActivity;
import com.seldano.led.utils.SharedPreferencesUtil;

/**
 * Asks for consent to the user agreement and privacy policy. It can't be cancelled: 同意 stores
 * "privacy" and calls the confirm listener, 不同意 finishes the activity that showed it.
 */
public class PrivacyDialog extends Dialog implements View.OnClickListener {
    // The dialog's own getContext() is a theme wrapper, not the activity.
    private final Context context;
    private OnConfirmClickListener confirmClickListener;

    public PrivacyDialog(Context context) {
        super(context);
        this.context = context;
    }

    public void showDialog() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy);
        setCancelable(false);
        findViewById(R.id.privacy_link).setOnClickListener(this);
        findViewById(R.id.agree).setOnClickListener(this);
        findViewById(R.id.disagree).setOnClickListener(this);
        show();
    }

    public void setConfirmClickListener(OnConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.privacy_link:
                context.startActivity(new Intent(context, PrivacyDetailActivity.class));
                break;
            case R.id.agree:
                new SharedPreferencesUtil(context).put("privacy", true);
                dismiss();
                // Read at click time: the caller sets the listener after showDialog().
                if (confirmClickListener != null) {
                    confirmClickListener.confirm();
                }
                break;
            case R.id.disagree:
                dismiss();
                ((Activity) context).finish();
                break;
            default:
                break;
        }
    }

    public interface OnConfirmClickListener {
        void confirm();
    }
}
