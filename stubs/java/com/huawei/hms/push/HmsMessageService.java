// Stand-in for Huawei's HMS Push Kit (no registry serves it): the base of the app's push service; a message reaches it as the host hands it over (the start's push: step).
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
