// Stand-in for Firebase Crashlytics: a process-wide logger that writes to android.util.Log
// instead of reporting to a server. It needs no FirebaseApp setup.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
  private static final String TAG = "CrashlyticsStandIn";
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  private FirebaseCrashlytics() {}

  public static FirebaseCrashlytics getInstance() { return INSTANCE; }

  public void log(String message) { Log.i(TAG, String.valueOf(message)); }

  public void recordException(Throwable throwable) { Log.e(TAG, "recorded exception", throwable); }
}
