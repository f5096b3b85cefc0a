// Stand-in for the Batch push/analytics SDK, which can't be had here: it takes the app's calls and does nothing visible.
package com.batch.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;


import com.batch.android.runtime.c;
import com.batch.android.runtime.e;

public final class Batch {
    static Config config;

    private Batch() {
    }

    public static void setConfig(Config newConfig) {
        config = newConfig;
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        // No push service: an intent carries nothing for it.
    }

    // Runtime state change: the state is kept as it is.
    public static e f(e state) {
        return state;
    }

    public static void k(Context context, c runtime) {
    }

    public static final class Push {
        static final NotificationChannelsManager channelsManager = new NotificationChannelsManager();
        static int smallIconResourceId;
        static int notificationsColor;
        static BatchNotificationInterceptor interceptor;

        private Push() {
        }

        public static NotificationChannelsManager getChannelsManager() {
            return channelsManager;
        }

        public static void setSmallIconResourceId(int resId) {
            smallIconResourceId = resId;
        }

        public static void setNotificationsColor(int color) {
            notificationsColor = color;
        }

        public static void setNotificationInterceptor(BatchNotificationInterceptor notificationInterceptor) {
            interceptor = notificationInterceptor;
        }
    }

    public static final class User {
        private User() {
        }

        public static void trackTransaction(double amount) {
        }
    }
}
