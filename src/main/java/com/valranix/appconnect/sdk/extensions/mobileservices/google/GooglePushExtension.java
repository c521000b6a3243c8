package com.valranix.appconnect.sdk.extensions.mobileservices.google;

import android.content.Context;
import android.util.Log;

import com.valranix.appconnect.sdk.mobileservices.protocol.MobileServiceExtension;
import com.valranix.appconnect.sdk.mobileservices.protocol.PushNotificationExtension;
import com.valranix.appconnect.sdk.util.Callback;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * FCM-backed push extension that provides the token, auto-init switching and the provider name.
 */
class GooglePushExtension
        extends MobileServiceExtension
        implements PushNotificationExtension {

  private final Executor executor;

  public GooglePushExtension(Context applicationContext) {
    super(applicationContext);
    // A single thread runs the completion and failure handlers one at a time, in order, off the
    // caller's thread.
    executor = Executors.newSingleThreadExecutor();
  }

  /** Gets the push message token from FCM. */
  @Override
  public void getPushToken(Callback<String> callback) {
    // Exceptions thrown while starting the token request become a null token. The cancel listener
    // has no executor, so it runs on the main thread.
    try {
      FirebaseMessaging.getInstance()
          .getToken()
          .addOnCompleteListener(executor, task -> handleTaskResult(callback, task))
          .addOnFailureListener(executor, exception -> handleTaskFailure(callback, exception))
          .addOnCanceledListener(() -> handleTaskCancel(callback));
    } catch (Exception ex) {
      callback.onComplete(null);
    }
  }

  /**
   * Handles the result of a task by calling the provided callback with the token received from the
   * task.
   *
   * @param callback The callback to be invoked with the token received from the task.
   * @param task The task containing the result of retrieving the token.
   */
  private static void handleTaskResult(Callback callback, Task task) {
    if (!task.isSuccessful()) {
      // Failed and cancelled tasks are reported by their own listeners.
      return;
    }
    try {
      // getResult throws IllegalStateException if the task is not complete and
      // RuntimeExecutionException if it failed. Both report null.
      callback.onComplete((String) task.getResult());
    } catch (IllegalStateException | RuntimeExecutionException ex) {
      callback.onComplete(null);
    }
  }

  /**
   * Handles the failure of a task by calling the provided callback with a null value.
   *
   * @param callback The callback to be invoked with a null value.
   */
  private static void handleTaskFailure(Callback callback, Exception exception) {
    Log.e("GooglePushExtension", "Failed to get FCM push token", exception);
    callback.onComplete(null);
  }

  /**
   * Handles the cancellation of a task by calling the provided callback with a null value.
   *
   * @param callback The callback to be invoked with a null value.
   */
  private static void handleTaskCancel(Callback callback) {
    callback.onComplete(null);
  }

  /**
   * {@inheritDoc}
   *
   * <p>Disables FCM auto initialisation. Use {@link #enableAutoInit()} to enable it again.
   */
  @Override
  public boolean disableAutoInit() {
    FirebaseMessaging.getInstance().setAutoInitEnabled(false);
    return true;
  }

  /** Enables FCM auto initialisation. */
  @Override
  public boolean enableAutoInit() {
    FirebaseMessaging.getInstance().setAutoInitEnabled(true);
    return true;
  }

  /**
   * Returns string of push provider name.
   *
   * @return The push provider name as a string.
   */
  @Override
  public String getPushProvider() {
    return "FCM";
  }
}
