/*
 * Adds nothing to Activity; tests check the splash screen hands off here.
 */
package com.lin.xiahsrecord.BaseUI;

import android.app.Activity;

public class RecordMainActivity extends Activity {
}
