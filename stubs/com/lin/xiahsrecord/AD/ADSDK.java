// Stand-in for the app's ad SDK, an ad service that is not rebuilt here: it shows no ad and hands straight on.
package com.lin.xiahsrecord.AD;

import android.app.Activity;
import android.content.Context;

public class ADSDK {
    public static final String HOST = "http://localhost:8080";
    public static String nowCheckVersion = "";

    private static final ADSDK mInstance = new ADSDK();

    public static ADSDK getInstance() {
        return mInstance;
    }

    public void init(Context context) {}

    public void showAD(Activity activity, boolean isSplash, OnADFinishListener listener) {
        listener.result(false);
    }

    public interface OnADFinishListener {
        void result(boolean success);
    }
}
