package com.lin.xiahsrecord.App;

import android.app.Application;

import com.lin.xiahsrecord.AD.ADSDK;
import com.youyi.yyviewsdklibrary.YYSDK;

public class MyApp extends Application {
    private static MyApp mInstance;

    public static MyApp getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        YYSDK.init(this);
    }

    // Starts what may only run once the user has agreed to the terms.
    public void init() {
        ADSDK.getInstance().init(this);
    }
}
