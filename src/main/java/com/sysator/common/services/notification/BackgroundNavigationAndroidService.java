/*
 * Holds a foreground notification while navigation continues in the background, in a service that
 * can only be started, not bound. onCreate subscribes to a stop broadcast limited to this package,
 * and onStartCommand builds and posts the notification. onDestroy disposes the subscription, and
 * removing the app's task stops the navigation session.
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

import ndrive.ActionBarController;
import ndrive.AppContext2;
import ndrive.AppResourceConfig;
import ndrive.AppServices2;
import ndrive.CaseDispatchFunction;
import ndrive.Disposable;
import ndrive.Disposables;
import ndrive.IoScheduler2;
import ndrive.Logger4;
import ndrive.LoggerFactory;
import ndrive.NavigationSession;
import ndrive.NotificationBuilder;
import ndrive.NotificationFactory;
import ndrive.Observable2;
import ndrive.FunctionAdapter;
import ndrive.RoutePlanner;
import ndrive.SearchResult2;
import ndrive.ThemeUtils;

public final class BackgroundNavigationAndroidService extends Service {
	public final Logger4 logger = LoggerFactory.create(this).build();

	/**
	 * Action string of the stop broadcast, built from the class name; the notification's stop
	 * button sends it and onCreate listens for it.
	 */
	public static final String STOP_ACTION = BackgroundNavigationAndroidService.class.getName() + ".STOP";
	public Disposable stopSubscription;
	public RoutePlanner navigationController;
	public NavigationSession navigationSession;
	public AppContext2 settings;
	public Context context;
	public NotificationFactory channelProvider;

	@Override
	public void onCreate() {
		super.onCreate();
		((Application) getApplication()).injectObject(this);

		// Matching broadcasts are observed with subscription on the I/O scheduler, and each is
		// passed to a dispatch function built on this service.
		final Observable2 observable = IoScheduler2.observeBroadcast(this, new IntentFilter(STOP_ACTION)).subscribeOn(IoSchedulers.get());
		final CaseDispatchFunction onNext = new CaseDispatchFunction(this, 13);
		stopSubscription = observable.subscribe(new FunctionAdapter(onNext, 1), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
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
	 * Reads the navigation controller, context, settings and channel provider injected in
	 * onCreate, so it must run after creation.
	 */
	public void startForegroundNotification() {
		String title = null;
		final SearchResult2 point = navigationController.currentPoint;
		if (point != null) {
			title = point.getName();
		}
		// The point's name is kept only when ActionBarController.isValid accepts it and navigation
		// is active; otherwise, or with no current point, the app's launch label is used.
		if (title != null && (!ActionBarController.isValid(title) || !navigationController.isInNavigation())) {
			title = null;
		}
		if (title == null) {
			title = context.getString(R.string.moca_launch_label);
		}
		final String state = context.getString(R.string.navigation_running_background);

		final NotificationBuilder notificationBuilder = new NotificationBuilder(context, channelProvider.getChannelId(1));
		notificationBuilder.notification.icon = R.drawable.notification_icon;
		notificationBuilder.color = ThemeUtils.resolveColor(context, R.attr.system_notification_color);
		notificationBuilder.contentTitle = NotificationBuilder.limitLength(title);
		notificationBuilder.contentText = NotificationBuilder.limitLength(state);
		notificationBuilder.setSubText(state);
		notificationBuilder.contentIntent = AppServices2.createContentIntent(channelProvider);
		notificationBuilder.setFlag(2, true);
		notificationBuilder.priority = 2;
		notificationBuilder.localOnly = true;
		notificationBuilder.showWhen = false;
		// When the always-on resource is true, no stop button is added, so navigation cannot be
		// ended from the notification.
		if (!((AppResourceConfig) settings).settingsContext.config.resources.getBoolean(R.bool.moca_android_background_navigation_service_always_on)) {
			// setPackage keeps the broadcast inside this app, FLAG_IMMUTABLE keeps the pending
			// intent from being filled in by others, and FLAG_CANCEL_CURRENT replaces any earlier
			// one for the same intent.
			notificationBuilder.addAction( //
					R.drawable.ic_stop_navigation, //
					context.getString(R.string.stop_navigation_btn_uppercase), //
					PendingIntent.getBroadcast(context, 0, new Intent(STOP_ACTION).setPackage(context.getPackageName()),
							PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE)
			);
		}

		// fixed id shared by the background services' foreground notifications
		startForeground(2147483515, notificationBuilder.build());
	}

	@Override
	public int onStartCommand(final Intent intent, final int flags, final int startId) {
		// A failure while posting is logged and the service stops itself; START_NOT_STICKY means
		// it is not recreated after being killed.
		try {
			startForegroundNotification();
			return Service.START_NOT_STICKY;
		} catch (Throwable e) {
			logger.error(e);
			stopSelf();
			return Service.START_NOT_STICKY;
		}
	}

	@Override
	public void onTaskRemoved(final Intent rootIntent) {
		// Removing the task stops the navigation session; unlike the downloads service, this
		// method does not call stopSelf.
		navigationSession.stop(true);
	}
}
