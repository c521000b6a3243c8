/*
 * Receives the activity PendingIntents that InternalNotificationIntentBuilder creates on API 31
 * and above, and passes the wrapped target intent to NotificationIntentHandler inside onCreate.
 * The activity calls finish on every path, with or without a target, so it closes in the same
 * onCreate in which it starts.
 */
package com.valranix.appconnect.sdk.notifications;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.util.ConnectLog;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;
import com.valranix.appconnect.sdk.util.time.SystemCurrentTimeProvider;

public final class NotificationTrampolineActivity extends Activity {

  /**
   * Key under which the intent builder stores the wrapped target intent.
   */
  public static final String KEY_TRAMPOLINE_TARGET = "46bbd30f5c51326ee12e51973350948b4bba5bd0";

  private static final ConnectLog log = new ConnectLog("NotificationTrampolineActivity");

  /**
   * Shared by all instances of the activity and passed to each handler.
   */
  private static final CurrentTimeProvider timeProvider = SystemCurrentTimeProvider.newInstance();

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    final Intent intent = getIntent();

    final Intent targetIntent = intent.getParcelableExtra(KEY_TRAMPOLINE_TARGET);

    if (targetIntent == null) {

      log.error("Trampoline target intent is null, skipping");

      finish();

      return;
    }

    final NotificationIntentHandler notificationIntentHandler = new NotificationIntentHandler(
        ApplicationContextProvider.getInstance(),
        timeProvider
    );

    notificationIntentHandler.handleNotificationIntent(targetIntent);

    finish();
  }
}
