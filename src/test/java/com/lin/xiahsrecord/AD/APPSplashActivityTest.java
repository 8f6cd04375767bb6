/*
 * Drives the splash activity's first-run consent dialog under Robolectric, clicking its views by
 * id and checking the next started intent, toast and stored flag. Agreeing needs the checkbox,
 * agreeing or cancelling ends the splash, and both agreement links open WebViewActivity pages.
 */
package com.lin.xiahsrecord.AD;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.lin.xiahsrecord.BaseUI.RecordMainActivity;
import com.lin.xiahsrecord.BaseUI.WebViewActivity;
import com.lin.xiahsrecord.R;
import com.lin.xiahsrecord.Util.DataUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class APPSplashActivityTest {
    private static final String MAIN = RecordMainActivity.class.getName();

    /**
     * Runs the full lifecycle, so the dialog is already showing on return.
     */
    private APPSplashActivity launch() {
        return Robolectric.buildActivity(APPSplashActivity.class).setup().get();
    }

    /**
     * Takes the oldest started intent not yet read; null means nothing was started.
     */
    private Intent next(APPSplashActivity splash) {
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void agreeNeedsTheBoxThenLaterLaunchesSkipTheDialog() {
        APPSplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Neither back path may close the flow; the later isShowing check proves the dialog
        // survived.
        dialog.onBackPressed();
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, null));
        dialog.findViewById(R.id.tv_sure).performClick();
        // With the box unchecked, confirming only shows this toast, starts nothing and leaves the
        // dialog open.
        assertEquals("请先勾选同意按钮才可继续！", ShadowToast.getTextOfLatestToast());
        assertNull(next(splash));
        assertTrue(dialog.isShowing());
        ((CheckBox) dialog.findViewById(R.id.id_checkbox)).setChecked(true);
        dialog.findViewById(R.id.tv_sure).performClick();
        assertFalse(DataUtil.getFisrtTip(splash));
        assertEquals(MAIN, next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // A second launch reads the now false flag and goes straight to the main screen; no new
        // dialog is shown.
        assertEquals(MAIN, next(launch()).getComponent().getClassName());
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void cancelClosesTheAppAndKeepsTheFlag() {
        APPSplashActivity splash = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertNull(next(splash));
        assertTrue(splash.isFinishing());
        assertTrue(DataUtil.getFisrtTip(splash));
    }

    @Test
    public void linksOpenTheAgreementPages() {
        APPSplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_server).performClick();
        Intent server = next(splash);
        assertEquals(WebViewActivity.class.getName(), server.getComponent().getClassName());
        assertEquals("《服务协议》", server.getStringExtra("title"));
        assertEquals(ADSDK.HOST + "/server.html", server.getStringExtra("url"));
        // The privacy link's address depends on this static value, so it is reset right after the
        // click to keep other tests unaffected.
        ADSDK.nowCheckVersion = "VV1";
        dialog.findViewById(R.id.tv_private).performClick();
        ADSDK.nowCheckVersion = "";
        // Starting WebViewActivity from the captured intent checks the title and the loaded URL.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next(splash)).setup().get();
        assertEquals("《隐私政策》", web.getTitle().toString());
        WebView webView = (WebView) shadowOf(web).getContentView();
        assertEquals(ADSDK.HOST + "/privatev.html", shadowOf(webView).getLastLoadedUrl());
    }
}
