/*
 * Shares one Handler bound to the main looper, so anything posted through it runs on the UI
 * thread.
 */
package com.bean.common;

import android.os.Handler;
import android.os.Looper;

public final class Configuration {


    /*--------------------------------- Handler ---------------------------------*/

    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

}
