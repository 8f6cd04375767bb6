/*
 * Builds and at once shows a title-less dialog from a layout resource; callers get it back already
 * visible.
 */
package com.lin.xiahsrecord.Util;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class LayoutDialogUtil {
    public static Dialog createDailog(Context context, int layoutId) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        dialog.show();
        return dialog;
    }
}
