// Stand-in for the YYSDK view library, which no registry serves: its toast is a plain android.widget.Toast.
package com.youyi.yyviewsdklibrary;

import android.content.Context;
import android.widget.Toast;

public class YYSDK {
    private static Context mContext;

    public static void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public static void toast(YToastEnum type, String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public enum YToastEnum {
        err
    }
}
