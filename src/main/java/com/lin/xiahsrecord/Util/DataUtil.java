/*
 * Reads and writes one boolean flag kept under a fixed key in a private preferences file.
 */
package com.lin.xiahsrecord.Util;

import android.content.Context;

public class DataUtil {
    private static final String SP_NAME = "DataUtil";
    private static final String FISRT_TIP = "FisrtTip";

    public static boolean getFisrtTip(Context context) {
        // Reads true until some call has stored a value.
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean(FISRT_TIP, true);
    }

    public static void setFisrtTip(Context context, boolean value) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(FISRT_TIP, value).commit();
    }
}
