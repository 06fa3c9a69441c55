/*
 * Runs the settings screen, whose tappable rows close it, open the advice screen, open the store
 * listing or start a share chooser. It also requests one native express ad into the container
 * view. refreshAd first checks the stored "ali" flag and stops if it is set. Otherwise the
 * listener puts the first loaded ad into container, replacing any earlier one, and requests again
 * through adRetries after a missing ad or a failed render. The shown ad view is kept in
 * nativeExpressADView so the next load and onDestroy can release it.
 */
package com.seldano.led.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seldano.led.R;
import com.seldano.led.utils.SharePreUtil;
import com.seldano.led.utils.SharedPreferencesUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class SettingActivity extends AppCompatActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.right_btn)
    ImageButton rightBtn;
    @BindView(R.id.image_one)
    ImageView imageOne;
    @BindView(R.id.my_sajiao)
    RelativeLayout mySajiao;
    @BindView(R.id.image_two)
    ImageView imageTwo;
    @BindView(R.id.my_mengzhao)
    RelativeLayout myMengzhao;
    @BindView(R.id.image_three)
    ImageView imageThree;
    @BindView(R.id.my_advice)
    RelativeLayout myAdvice;
    @BindView(R.id.image_four)
    ImageView imageFour;
    @BindView(R.id.my_comment)
    RelativeLayout myComment;
    @BindView(R.id.image_five)
    ImageView imageFive;
    @BindView(R.id.setting_show_kaiguan)
    ImageView settingShowKaiguan;
    @BindView(R.id.my_setting_xiu)
    RelativeLayout mySettingXiu;
    @BindView(R.id.image_six)
    ImageView imageSix;
    @BindView(R.id.share_to_ta_show)
    ImageView shareToTaShow;
    @BindView(R.id.my_setting_share_show)
    RelativeLayout mySettingShareShow;
    @BindView(R.id.image_sev)
    ImageView imageSev;
    @BindView(R.id.my_share)
    RelativeLayout myShare;

    private int color;
    private  String content = "";
    private int direction = 0;
    /**
     * Host for the ad: onADLoaded makes it visible and empties it before adding a new ad view.
     */
    @BindView(R.id.all)
    RelativeLayout container;

    private NativeExpressAD nativeExpressAD;
    /**
     * The ad currently attached to container; a new load destroys it before replacing it, and
     * onDestroy destroys the last one.
     */
    private NativeExpressADView nativeExpressADView;
    // Counts the fresh requests made after a missing ad or a failed render.
    private int adRetries = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        title.setText("设置");
        rightBtn.setVisibility(View.GONE);
        // refreshAd's callbacks write into container, so the request starts only after bind has
        // filled it.
        refreshAd();
    }

    /**
     * Binding attaches this method to exactly these four views, and the switch dispatches on the
     * clicked view's id.
     */
    @OnClick({R.id.back, R.id.my_advice, R.id.my_comment, R.id.my_share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.my_advice:
                startActivity(new Intent(this, AdviceActivity.class));
                break;
            case R.id.my_comment:
                try {
                    // The market: URI opens the store listing for this app's own package; if no
                    // app can handle it, startActivity throws and the toast is shown instead.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "软件可能还没在相应应用商店上线，上线后再好评吧", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.my_share:
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "LED闪光屏");
                    intent.putExtra(Intent.EXTRA_TEXT, "我正在使用LED闪光屏，很好玩，一起来玩吧");
                    // The chooser lets the user pick the sharing app; any failure to launch it is
                    // ignored with no message.
                    startActivity(Intent.createChooser(intent, "分享至"));
                } catch (Exception e) { }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // nativeExpressADView stays null when the "ali" flag skipped the request or no ad was ever
        // shown, hence the check.
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
    }
    private  void refreshAd(){
        // false is passed as the default, so a missing "ali" entry lets the ad load; the cast
        // expects the stored value to be a Boolean.
        SharedPreferencesUtil sp = new SharedPreferencesUtil(this);
        Boolean alihidden = (Boolean)sp.getSharedPreference("ali", false);
        if(alihidden) return;
        // Each call builds a new NativeExpressAD with its own listener and overwrites the field;
        // the size asks for full width and automatic height.
        nativeExpressAD = new NativeExpressAD(this, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), "YOUR_GDT_APP_ID", "YOUR_GDT_NATIVE_POS_ID", new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(AdError adError) {
                // When no ad is available, refreshAd runs again, at most three times and only while
                // the screen is alive, and it rechecks the "ali" flag first.
                if (!isDestroyed() && adRetries++ < 3) refreshAd();
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> ads) {
                // An ad that arrives after the screen is gone is released, not shown.
                if (isDestroyed()) {
                    ads.get(0).destroy();
                    return;
                }
                // SharePreUtil's ads-visible flag, which ShanpingActivity sets from a remote
                // record, decides whether the loaded ad is shown; when it is off the ad is simply
                // not added.
                if(!SharePreUtil.isAdsVisible(SettingActivity.this)) return;
                Log.i("Main", "onADLoaded: " + ads.size());
                // Destroying the previous view first keeps a repeated load from leaving the
                // earlier ad view running alongside the new one.
                if (nativeExpressADView != null) {
                    nativeExpressADView.destroy();
                }
                if (container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                }
                if (container.getChildCount() > 0) {
                    container.removeAllViews();
                }
                nativeExpressADView = ads.get(0);
                container.addView(nativeExpressADView);
                // render is called only after addView; its outcome comes back through
                // onRenderSuccess or onRenderFail.
                nativeExpressADView.render();
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                // A failed render also leads to a fresh request, within the same retries.
                if (!isDestroyed() && adRetries++ < 3) refreshAd();
            }
            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {

            }

            // Closing leaves the ad view in container and in nativeExpressADView, so it is still
            // destroyed by the next load or in onDestroy.
            @Override
            public void onADClosed(NativeExpressADView adView) {

            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

            }
        } );
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI) // WIFI network condition automatic play
                .setAutoPlayMuted(true) // play muted
                .build());
        // Asks for one ad, matching the listener, which handles only ads.get(0).
        nativeExpressAD.loadAD(1);
    }
}
