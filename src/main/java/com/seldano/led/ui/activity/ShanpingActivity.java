/*
 * Runs the launch screen: it starts a shimmer on the title text and asks a Bmob record whether ads
 * may be shown, storing a yes through SharePreUtil. On first launch it shows a privacy dialog
 * before continuing. processPermission and onRequestPermissionsResult then either show a splash ad
 * in allads or schedule the handler. The handler's message hides allads, opens MainActivity and
 * finishes this screen. The splash callbacks feed into the same handler, so a dismissed or missing
 * splash ad ends in that same hand-off.
 */
package com.seldano.led.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;

import com.seldano.led.R;
import com.seldano.led.bean.Ads;
import com.seldano.led.ui.PrivacyDialog;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;
import com.seldano.led.utils.SharePreUtil;
import com.seldano.led.utils.SharedPreferencesUtil;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

public class ShanpingActivity extends Activity implements View.OnClickListener, SplashADListener {
    @BindView(R.id.allads)
    RelativeLayout allads;
    private TextView loginName;
    Shimmer shimmer;
    /**
     * The hand-off runs for any message, whatever its what value; each delayed send below posts
     * what 1, and its delay sets how long the launch screen stays up.
     */
    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.d("ShanpingActivity","handler====");
            allads.setVisibility(View.GONE);
            Intent intent = new Intent(ShanpingActivity.this,MainActivity.class);
            startActivity(intent);
            finish();
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        setContentView(R.layout.activity_shanping);
        ButterKnife.bind(this);

        ShimmerTextView tv = findViewById(R.id.titanic_tv);
        shimmer = new Shimmer();
        shimmer.setRepeatCount(15)
                .setDuration(3000)
                .setStartDelay(200);
        shimmer.start(tv);
        BmobQuery<Ads> query = new BmobQuery<>();
        // The answer arrives through a callback and can come after processPermission has already
        // read the ads-visible flag; only a true result is written, so a false or failed answer
        // leaves the stored value as it was.
        query.getObject("mYWugRRl", new QueryListener<Ads>() {
            @Override
            public void done(Ads adsinfo, BmobException e) {
                if (e == null) {
                    if(adsinfo == null) {
                        Log.d("MainActivity", "size is 0");
                        return;
                    }
                    Log.d("MainActivity", "adsinfo.isVisible():" + adsinfo.isVisible());
                    if (adsinfo.isVisible())
                    {
                        Log.d("MainTabActivity", "ads from network visible");
                        SharePreUtil.setAdsVisible(true, ShanpingActivity.this);
                    }
                }
            }
        });
        SharedPreferencesUtil sp = new SharedPreferencesUtil(this);
        // The presence of the "privacy" key alone decides whether the dialog is shown; on that
        // path processPermission waits for the confirm callback.
        if(!sp.contain("privacy")) {
            PrivacyDialog privacyDialog = new PrivacyDialog(this);
            privacyDialog.showDialog();
            privacyDialog.setConfirmClickListener(new PrivacyDialog.OnConfirmClickListener() {
                @Override
                public void confirm() {
                    processPermission();
                }
            });
        } else {
            processPermission();
        }
    }
    private  void  showShanping() {
        allads.setVisibility(View.VISIBLE);
        // The splash ad shows inside allads and reports back through this activity's
        // SplashADListener methods below.
        SplashAD splashAD = new SplashAD(this, allads,"YOUR_GDT_APP_ID", "YOUR_GDT_SPLASH_POS_ID", this, 3000);
        splashAD.fetchAndShowIn(allads);
    }
    @Override
    public void onClick(View v) {
    }
    void processPermission()
    {
        int phonePermission =
                ContextCompat.checkSelfPermission(ShanpingActivity.this, Manifest.permission.READ_PHONE_STATE);
        int storagePermission = ContextCompat.checkSelfPermission(ShanpingActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // If either permission is missing, both are requested; request code 1 is never checked in
        // onRequestPermissionsResult, which continues the same way whatever the user granted.
        if (phonePermission != PackageManager.PERMISSION_GRANTED || storagePermission != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(
                    ShanpingActivity.this,
                    new String[] {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        } else {
            SharedPreferencesUtil sp = new SharedPreferencesUtil(this);
            Boolean alihidden = (Boolean)sp.getSharedPreference("ali", false);
            // When the "ali" flag is set, the splash ad is skipped and MainActivity opens after
            // 2000 ms.
            if(alihidden) {
                handler.sendEmptyMessageDelayed(1, 2000);
                return;
            }
            if (SharePreUtil.isAdsVisible(ShanpingActivity.this)) {
                showShanping();
            } else {
                handler.sendEmptyMessageDelayed(1, 2000);
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // This repeats the granted branch of processPermission, so refusing permissions still
        // leads to MainActivity, with or without a splash ad.
        SharedPreferencesUtil sp = new SharedPreferencesUtil(this);
        Boolean alihidden = (Boolean)sp.getSharedPreference("ali", false);
        if(alihidden) {
            handler.sendEmptyMessageDelayed(1, 2000);
            return;
        }
        if (SharePreUtil.isAdsVisible(ShanpingActivity.this))
        {
            showShanping();
        } else {
            handler.sendEmptyMessageDelayed(1, 2000);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void onADPresent() {
        Log.d("ShouyeMainActivity","onADPresent");
    }

    public void onADDismissed() {
        // After a dismissed ad the hand-off waits only 500 ms; with no ad it waits 2000 ms.
        handler.sendEmptyMessageDelayed(1, 500);
    }

    public void onNoAD(AdError error) {
        handler.sendEmptyMessageDelayed(1, 2000);
        Log.d("ShouyeMainActivity",error.getErrorMsg());
    }

    public void onADClicked() {
        Log.d("ShouyeMainActivity","onADClicked");
    }

    /**
     * Ticks are only logged, and the countdown itself is left to the SDK.
     */
    public void onADTick(long millisUntilFinished) {
        Log.d("ShouyeMainActivity","onADTick");
    }

    public void onADExposure() {
        Log.d("ShouyeMainActivity","onADExposure");
    }
}
