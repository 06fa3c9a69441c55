/*
 * Shows the privacy page bundled in the app's assets in a web view that AgentWeb builds inside
 * aboutWebview, under a fixed title with the right-hand button hidden; back closes the screen.
 */
package com.seldano.led.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seldano.led.R;
import com.just.library.AgentWeb;

public class PrivacyDetailActivity  extends Activity {
    @BindView(R.id.title)
    TextView titleTv;
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.right_btn)
    ImageButton rightBtn;
    @BindView(R.id.about_webview)
    RelativeLayout aboutWebview;
    private String title;
    private String url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before go(url) below, since url is only assigned there; running it
        // ahead of setContentView is harmless because it touches no views.
        initData();
        setContentView(R.layout.activity_html);
        // Binding has to follow setContentView so the ids resolve; the annotated fields stay null
        // until this call.
        ButterKnife.bind(this);
        // AgentWeb fills aboutWebview with a web view.
        AgentWeb.with(this)
                .setAgentWebParent(aboutWebview, new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .createAgentWeb()
                .ready()
                .go(url);
        titleTv.setText("用户协议与隐私政策");
        rightBtn.setVisibility(View.GONE);
    }

    private void initData() {
        url = "file:///android_asset/privacy.html";
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
