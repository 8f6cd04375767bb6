/*
 * Splash screen that gates app start-up behind a one-time agreement dialog and then shows an ad
 * before opening the main screen. When DataUtil.getFisrtTip reports a first launch, a
 * non-cancelable dialog offers links to the service and privacy pages, a Cancel button that closes
 * the app and an agree button guarded by a checkbox. Agreeing, or any later launch, calls MyApp
 * init and then showAD, so init always runs before the ad. The ad callback opens
 * RecordMainActivity and finishes the splash.
 */
package com.lin.xiahsrecord.AD;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lin.xiahsrecord.App.MyApp;
import com.lin.xiahsrecord.BaseUI.RecordMainActivity;
import com.lin.xiahsrecord.BaseUI.WebViewActivity;
import com.lin.xiahsrecord.R;
import com.lin.xiahsrecord.Util.DataUtil;
import com.lin.xiahsrecord.Util.LayoutDialogUtil;
import com.youyi.yyviewsdklibrary.YYSDK;

public class APPSplashActivity extends Activity {
    private static final String TAG = "SplashActivity00";

    /**
     * Kept so a dialog already showing can be dismissed before a new one is built, and so the
     * button handlers can close it.
     */
    private Dialog mDialog;
    /**
     * Shared by both link handlers; each click overwrites it with a fresh intent.
     */
    private Intent mIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title request has to come before setContentView, or Android rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_app_splash);
        showTip();
    }

    private void showTip() {

        if (DataUtil.getFisrtTip(this)) {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            mDialog = LayoutDialogUtil.createDailog(this, R.layout.dialog_xy_agreement);
            // With cancel disabled, back presses and outside touches cannot dismiss the dialog, so
            // the user has to choose Cancel or agree.
            mDialog.setCancelable(false);
            TextView tvTitle = mDialog.findViewById(R.id.id_content);
            TextView tvServer = mDialog.findViewById(R.id.tv_server);
            TextView tvPrivate = mDialog.findViewById(R.id.tv_private);
            TextView tvCancel = mDialog.findViewById(R.id.tv_cancel);
            TextView tvSure = mDialog.findViewById(R.id.tv_sure);
            CheckBox checkBox = mDialog.findViewById(R.id.id_checkbox);
            tvTitle.setText("感谢您使用本软件，应国家工信部要求，同时为了更好地保护您的合法权益。请您务必在使用本软件前，认真阅读《服务协议》和《隐私政策》里面的全部条款，" +
                    "建议您在理解条款并接受的情况下才点击同意，一旦您点击了同意，即表示您已经阅读并接受条款的全部内容，该条款内容将构成对您具有法律约束力的法律文件。");
            tvServer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mIntent = new Intent(APPSplashActivity.this, WebViewActivity.class);
                    mIntent.putExtra("title", "《服务协议》");
                    // A version string starting with "VV", such as "VV2", selects HOST +
                    // "/serverv.html"; any other value selects "/server.html". The privacy link
                    // below uses the same rule.
                    if (ADSDK.nowCheckVersion.startsWith("VV")) {
                        mIntent.putExtra("url", ADSDK.HOST + "/serverv.html");
                    } else {
                        mIntent.putExtra("url", ADSDK.HOST + "/server.html");
                    }
                    startActivity(mIntent);
                }
            });
            tvPrivate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mIntent = new Intent(APPSplashActivity.this, WebViewActivity.class);
                    mIntent.putExtra("title", "《隐私政策》");
                    if (ADSDK.nowCheckVersion.startsWith("VV")) {
                        mIntent.putExtra("url", ADSDK.HOST + "/privatev.html");
                    } else {
                        mIntent.putExtra("url", ADSDK.HOST + "/private.html");
                    }
                    startActivity(mIntent);
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing here skips init and leaves the first-launch flag set, so the dialog
                    // appears again on the next launch.
                    mDialog.dismiss();
                    finish();
                }
            });
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With the box unchecked, only an error toast is shown and the dialog stays
                    // open.
                    if (checkBox.isChecked() == false) {
                        YYSDK.toast(YYSDK.YToastEnum.err, "请先勾选同意按钮才可继续！");
                    } else {
                        // Clearing the flag sends later launches straight to the else branch
                        // below.
                        DataUtil.setFisrtTip(APPSplashActivity.this, false);
                        MyApp.getInstance().init();
                        mDialog.dismiss();
                        showAD();
                    }
                }
            });
        } else {
            // Returning users skip the dialog but still initialize before the ad.
            MyApp.getInstance().init();
            showAD();
        }
    }

    private void showAD() {
        ADSDK.getInstance().showAD(this, true, new ADSDK.OnADFinishListener() {
            @Override
            public void result(boolean success) {
                // The success flag is ignored, so the main screen opens whether or not the ad was
                // shown.
                jumMain();
            }
        });
    }

    private void jumMain() {
        startActivity(new Intent(APPSplashActivity.this, RecordMainActivity.class));
        // Finishing removes the splash from the back stack, so pressing back on the main screen
        // does not return here.
        finish();
    }

    // Back and Home keys are swallowed while the splash is showing
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
