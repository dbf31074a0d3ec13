package com.norsadex.gamesdk.core.base;

import android.app.Activity;

/**
 * SDK内部Activity基类
 */
public abstract class NorsaDexBaseActivity extends Activity {
}
