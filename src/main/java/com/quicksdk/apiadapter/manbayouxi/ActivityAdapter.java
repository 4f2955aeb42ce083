package com.quicksdk.apiadapter.manbayouxi;

import android.app.Activity;

/** Hands the game's running Activity to the SDK, whose R looks its resource ids up through it. */
public class ActivityAdapter {

  private static Activity activity;

  /** Called by the host when the game's activity is created; keeps it for {@link #getResId}. */
  public static void onCreate(Activity activity) {
    ActivityAdapter.activity = activity;
  }

  /** The id of the resource of this name and type in the running app. */
  public static int getResId(String name, String type) {
    // Throws NullPointerException if onCreate has not yet run, and yields 0 when no resource of
    // that name and type exists.
    return activity.getResources().getIdentifier(name, type, activity.getPackageName());
  }
}
