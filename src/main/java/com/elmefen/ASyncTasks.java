/*
 * Starts Android AsyncTasks after checks, using a static executor picked at class load that
 * callers may replace. A null task, or a call off the main thread, is logged and dropped.
 */
package com.elmefen;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ASyncTasks {
  private static Executor sExecutor;

  static {
    init();
  }

  private static void init() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      sExecutor = AsyncTask.THREAD_POOL_EXECUTOR;
    } else {
      sExecutor = Executors.newSingleThreadExecutor();
    }
  }

  /**
   * Affects every later launch on API 11 and up; older devices call execute and never read this
   * field.
   */
  public static void setExecutor(final Executor executor) {
    sExecutor = executor;
  }

  public static <P> void safeExecuteOnExecutor(final AsyncTask<P, ?, ?> asyncTask,
      final P... params) {

    if (asyncTask == null) {
      Config.LogDebug("mraid", "Unable to execute null AsyncTask.");
      return;
    }

    // A thread with no looper gets null here, so it is rejected too.
    if (!Looper.getMainLooper().equals(Looper.myLooper())) {
      Config.LogDebug("mraid", "AsyncTask must be executed on the main thread");
      return;
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      asyncTask.executeOnExecutor(sExecutor, params);
    } else {
      asyncTask.execute(params);
    }
  }
}
