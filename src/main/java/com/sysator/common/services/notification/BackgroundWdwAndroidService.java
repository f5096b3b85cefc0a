/*
 * Shows a fixed-text foreground notification with an exit button, in a service that can only be
 * started, not bound. onCreate subscribes to the button's broadcast, limited to this package, and
 * onStartCommand posts the notification. onDestroy disposes the subscription, and removing the
 * app's task asks wrongWayController to stop the background service.
 */
package com.sysator.common.services.notification;

import com.sysator.app.Application;
import ndrive.RxFunctions;
import ndrive.IoSchedulers;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.AppServices2;
import ndrive.BackgroundServiceController;
import ndrive.CaseDispatchFunction;
import ndrive.Disposable;
import ndrive.Disposables;
import ndrive.IoScheduler2;
import ndrive.Logger4;
import ndrive.LoggerFactory;
import ndrive.NotificationBuilder;
import ndrive.NotificationFactory;
import ndrive.Observable2;
import ndrive.FunctionAdapter;
import ndrive.ThemeUtils;

public final class BackgroundWdwAndroidService extends Service {
	public final Logger4 logger = LoggerFactory.create(this).build();

	/**
	 * Broadcast action sent by the notification's exit button and listened for in onCreate.
	 */
	public static final String STOP_ACTION = BackgroundWdwAndroidService.class.getName() + ".STOP";
	public Disposable stopSubscription;
	public BackgroundServiceController wrongWayController;
	public Context context;
	public NotificationFactory channelProvider;

	@Override
	public void onCreate() {
		super.onCreate();
		((Application) getApplication()).injectObject(this);

		// Each matching broadcast is handed to a dispatch function built on this service, with
		// subscription on the I/O scheduler.
		final Observable2 observable = IoScheduler2.observeBroadcast(this, new IntentFilter(STOP_ACTION)).subscribeOn(IoSchedulers.get());
		final CaseDispatchFunction onNext = new CaseDispatchFunction(this, 14);
		stopSubscription = observable.subscribe(new FunctionAdapter(onNext, 4), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
	}

	@Override
	public void onDestroy() {
		if (stopSubscription != null) {
			Disposables.dispose(stopSubscription);
		}
		stopSubscription = null;

		super.onDestroy();
	}

	@Override
	public IBinder onBind(final Intent intent) {
		return null;
	}

	/**
	 * Unlike the navigation service, the texts are fixed strings and the exit action is always
	 * added.
	 */
	public void showNotification() {
		final String title = getString(R.string.wrong_way_driver_background_title);
		final String message = getString(R.string.wrong_way_driver_background_msg);

		// The builder takes the service itself as its context, while the colour and the pending
		// intent use the injected context.
		final NotificationBuilder notificationBuilder = new NotificationBuilder(this, channelProvider.getChannelId(4));
		notificationBuilder.notification.icon = R.drawable.notification_icon;
		notificationBuilder.color = ThemeUtils.resolveColor(context, R.attr.system_notification_color);
		notificationBuilder.contentTitle = NotificationBuilder.limitLength(title);
		notificationBuilder.contentText = NotificationBuilder.limitLength(message);
		notificationBuilder.setSubText(message);
		notificationBuilder.priority = 2;
		notificationBuilder.setFlag(2, true);
		notificationBuilder.localOnly = true;
		notificationBuilder.setDeleteIntent(null);
		notificationBuilder.showWhen = false;
		notificationBuilder.contentIntent = AppServices2.createContentIntent(channelProvider);
		// setPackage keeps the broadcast inside this app; FLAG_IMMUTABLE blocks changes to the
		// pending intent and FLAG_CANCEL_CURRENT replaces any earlier one.
		notificationBuilder.addAction( //
			R.drawable.ic_stop_navigation, //
			getString(R.string.wrong_way_driver_exit_app_btn), //
			PendingIntent.getBroadcast(context, 0, new Intent(STOP_ACTION).setPackage(context.getPackageName()),
				PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE)
		);

		// fixed id shared by the background services' foreground notifications
		startForeground(2147483515, notificationBuilder.build());
	}

	@Override
	public int onStartCommand(final Intent intent, final int flags, final int startId) {
		// On failure the error is logged and the service stops itself; START_NOT_STICKY means it
		// is not recreated after being killed.
		try {
			showNotification();
			return Service.START_NOT_STICKY;
		} catch (Throwable e) {
			logger.error(e);
			stopSelf();
			return Service.START_NOT_STICKY;
		}
	}

	/**
	 * Stopping is delegated to the controller; this method does not call stopSelf itself.
	 */
	@Override
	public void onTaskRemoved(final Intent rootIntent) {
		wrongWayController.stopBackgroundService();
	}
}
