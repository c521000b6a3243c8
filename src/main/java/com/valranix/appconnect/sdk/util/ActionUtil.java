/*
 * Builds and starts intents for notification actions. An action type maps either to the app's
 * launch intent or to an ACTION_VIEW intent for a URL. performNotificationAction starts the result
 * from the application object and logs, rather than throws, if starting fails.
 */
package com.valranix.appconnect.sdk.util;

import android.content.Intent;
import android.net.Uri;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.util.packaging.AppConnectPackageManager;
import com.valranix.appconnect.sdk.util.packaging.AppConnectPackageManagerProvider;

public final class ActionUtil {

    private static final ConnectLog log = new ConnectLog("ActionUtil");

    private ActionUtil() {
    }

    public static Intent getActionViewIntent(String uriPath) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uriPath));
        // NEW_TASK is needed because performNotificationAction starts this from the application,
        // not from an activity. TASK_ON_HOME places the home screen behind the new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static Intent getNotificationActionIntent(String actionType, String url) {

        // Switching on a String calls its hashCode, so a null actionType throws
        // NullPointerException. NOTHING, unknown types, and a URL action whose url is empty all
        // fall through to null.
        switch (actionType) {
            case "OPEN_APP":
                return getOpenAppIntent(ApplicationContextProvider.getInstance(),
                        AppConnectPackageManagerProvider.getPackageManager());
            case "GO_TO_URL":
            case "GO_TO_DEEPLINK":
                if (!TextUtils.isEmpty(url)) {
                    return ActionUtil.getActionViewIntent(url);
                }
                break;
            case "NOTHING":
                break;
        }

        return null;
    }

    public static Intent getOpenAppIntent(ApplicationContextProvider applicationContextProvider,
                                          AppConnectPackageManager appConnectPackageManager) {
        final Intent intent = applicationContextProvider.getContext()
                .getPackageManager()
                .getLaunchIntentForPackage(appConnectPackageManager.getAppPackageName());
        // getLaunchIntentForPackage returns null when the package has no launcher activity.
        if (intent == null) {
            return null;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    public static void performNotificationAction(String actionType, String url) {
        final Intent intent = getNotificationActionIntent(actionType, url);
        if (intent != null) {
            try {
                ApplicationContextProvider.getInstance().getApplication().startActivity(intent);
            } catch (Exception exception) {
                log.error("Unable to perform action with type " + actionType + " and url : " + url, exception);
            }
        }
    }
}
