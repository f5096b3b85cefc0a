/*
 * Keeps a foreground notification in step with a download queue, in a service that can only be
 * started, not bound. startDownloads first posts a placeholder notification. It then subscribes
 * one reactive pipeline that merges queue state, progress and errors, and renders each result
 * through buildNotification. The subscription is held in downloadSubscription, replaced on each
 * start and disposed in onDestroy. Removing the app's task cancels the downloads and stops the
 * service.
 */
package com.sysator.common.services.notification;

import com.sysator.app.Application;
import ndrive.Checks;
import ndrive.RxFunctions;
import ndrive.IoSchedulers;
import android.app.Notification;

import androidx.core.app.NotificationCompat;

import java.util.Collections;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.kartatech.karta.gps.fr.R;

import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import ndrive.AppServices2;
import ndrive.CapabilityMarker;
import ndrive.CaseDispatchFunction;
import ndrive.CommonUtils;
import ndrive.Disposable;
import ndrive.Disposables;
import ndrive.DownloadQueueState;
import ndrive.OfferView;
import ndrive.FlowSource;
import ndrive.FormatUtil;
import ndrive.FunctionObservable;
import ndrive.Logger4;
import ndrive.LoggerFactory;
import ndrive.NotificationBuilder;
import ndrive.NotificationFactory;
import ndrive.Observable2;
import ndrive.ObservableChain;
import ndrive.ObservableFactory;
import ndrive.FunctionAdapter;
import ndrive.SchedulerHolder;
import ndrive.StaticFunctions;
import ndrive.ThemeUtils;
import ndrive.Scheduler;
import ndrive.TimedObservable;
import ndrive.TaskLambda;
import ndrive.TypedFunction;
import ndrive.MainThreadScheduler;

public final class BackgroundDownloadsAndroidService extends Service {
	public final Logger4 logger = LoggerFactory.create(this).build();

	public static final int DEFAULT_FLAG = 0;

	/**
	 * Holds the live pipeline from startDownloads. It is null before the first start and after
	 * destroy, and it is disposed before any replacement so only one pipeline feeds the
	 * notification.
	 */
	public Disposable downloadSubscription;

	public CapabilityMarker downloads;
	public NotificationFactory channelProvider;
	public Context context;
	public NotificationManager notificationManager;

	@Override
	public void onCreate() {
		super.onCreate();
		((Application) getApplication()).injectObject(this);
	}

	@Override
	public void onDestroy() {
		// Disposing ends the pipeline so no emission reaches the service after it is destroyed.
		if (downloadSubscription != null) {
			Disposables.dispose(downloadSubscription);
		}
		downloadSubscription = null;

		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * Fills the given builder from the queue state and failure set and returns the built
	 * notification. It returns null when there is no current product but pending items remain, so
	 * callers must accept null. A null state gives the empty, ongoing placeholder used at
	 * start-up.
	 */
	public Notification buildNotification(final NotificationBuilder builder, final DownloadQueueState state, final Set failures) {
		final String title;
		final String message;
		final boolean indefinite;
		final Number progress;
		if (state != null) {
			final List pending = state.pending;
			// Only an active product or an empty queue passes. In this branch a null product
			// implies an empty pending list, so indefinite reduces to product != null: true while
			// downloading, false once the queue is done.
			if (state.product != null || (pending.isEmpty())) {
				indefinite = state.product != null || !pending.isEmpty();
				if (state.product != null) {
					// downloading
					title = String.format(Locale.US, getString(R.string.notification_download_progress), state.product.getTitle());
					// A negative progress means no known percentage and gives an empty message;
					// otherwise 0.37 becomes (int) 37.0, shown as 37%.
					message = state.progress < 0 ? "" : FormatUtil.concat(new StringBuilder(), (int) (100 * state.progress), '%');
					progress = state.progress;
				} else {
					// With nothing left to download, any entry in failures selects the failed
					// texts instead of the completed ones.
					if (failures.isEmpty()) {
						title = getString(R.string.notification_download_complete_title);
						message = getString(R.string.notification_download_complete_msg);
					} else {
						title = getString(R.string.notification_download_failed_title);
						message = getString(R.string.notification_download_failed_msg);
					}
					progress = null;
				}
			} else {
				return null;
			}
		} else {
			// not running
			title = "";
			message = "";
			indefinite = true;
			progress = null;
		}

		builder.notification.icon = R.drawable.notification_icon;
		builder.color = ThemeUtils.resolveColor(context, R.attr.system_notification_color);
		builder.contentTitle = NotificationBuilder.limitLength(title);
		builder.contentText = NotificationBuilder.limitLength(message);
		final NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
		style.bigText(NotificationBuilder.limitLength(message));
		style.setBigContentTitle(NotificationBuilder.limitLength(title));
		builder.setStyle(style);
		builder.setSubText(message);
		builder.setFlag(2, indefinite);
		builder.priority = 2;
		// A finished notification is the opposite of indefinite; local-only, flag 8 and the
		// timestamp all follow it.
		final boolean finished = !indefinite;
		builder.localOnly = finished;
		builder.setFlag(8, finished);
		builder.showWhen = finished;
		builder.setDeleteIntent(null);
		// No progress hides the bar with max 0, a negative value gives an indeterminate bar, and a
		// fraction is scaled to thousandths, so 0.37 sets 370 of 1000.
		if (progress == null) {
			builder.progressMax = 0;
			builder.progress = 0;
			builder.progressIndeterminate = false;
		} else if (progress.floatValue() < 0.0F) {
			builder.progressMax = 1000;
			builder.progress = 0;
			builder.progressIndeterminate = true;
		} else {
			builder.progressMax = 1000;
			builder.progress = (int) (progress.floatValue() * 1000);
			builder.progressIndeterminate = false;
		}
		return builder.build();
	}

	public void startDownloads() {
		// This one builder is captured by the mapping lambda below and reused for every later
		// update.
		final NotificationBuilder notificationBuilder = new NotificationBuilder(context, channelProvider.getChannelId(2));
		notificationBuilder.contentIntent = AppServices2.createContentIntent(channelProvider);
		// fixed id shared by the background services' foreground notifications
		startForeground(2147483515, buildNotification(notificationBuilder, null, Collections.emptySet()));

		final FlowSource offerDequeued = CommonUtils.wrapSource(((OfferView) downloads).downloads());
		final OfferView manager = (OfferView) downloads;
		final Scheduler ioDispatcher = IoSchedulers.get();
		// firstProgress keeps only the first value of the progress stream; both streams are read
		// on the I/O scheduler before being combined.
		final Observable2 firstProgress = CommonUtils.wrapSource(manager.progress.observeOn(ioDispatcher)).take(1);
		final Observable2 progress = ObservableFactory.combineLatest(firstProgress,
			CommonUtils.wrapSource(((OfferView) downloads).progress.observeOn(ioDispatcher)));
		final TypedFunction selector = new TypedFunction(12);
		// Combines queue state with the selected progress, maps it through the lambda holding the
		// builder, and passes it through distinct so repeated updates are dropped.
		final FunctionObservable notifications = ObservableFactory.distinct(new FunctionObservable(
			ObservableFactory.combineLatest(offerDequeued, new FunctionObservable(progress, selector, 1)),
			new FunctionAdapter(new TaskLambda(this, 7, notificationBuilder), 0), 1));

		final TimeUnit unit = TimeUnit.MILLISECONDS;
		final Scheduler scheduler = IoSchedulers.get();
		Checks.requireNonNull(unit, "unit is null");
		Checks.requireNonNull(scheduler, "scheduler is null");
		final TimedObservable timed = new TimedObservable(notifications, unit, scheduler);
		// Work is subscribed on the I/O scheduler and results are delivered on the scheduler from
		// SchedulerHolder.
		final Observable2 stateObservable = new ObservableChain(timed, 3)
			.subscribeOn(IoSchedulers.get())
			.observeOn(SchedulerHolder.getScheduler());

		final Scheduler mainDispatcher = MainThreadScheduler.INSTANCE;
		// Download errors are observed on the main thread and joined with the timed state stream;
		// StaticFunctions.combine merges each pair before deduplication and logging.
		final FlowSource errors = CommonUtils.wrapSource(((OfferView) downloads).errors.observeOn(mainDispatcher));

		// notification
		final Observable2 observable = ObservableFactory.withLogging(
			ObservableFactory.distinct(ObservableFactory.transform(ObservableFactory.combineLatest(stateObservable, errors), StaticFunctions.combine)),
			"BackgroundDownloadsAndroidService",
			true,
			6);
		final CaseDispatchFunction onNext = new CaseDispatchFunction(this, 12);
		// onStartCommand can run more than once for a started service, so any earlier pipeline is
		// disposed before the new one replaces it.
		if (downloadSubscription != null) {
			Disposables.dispose(downloadSubscription);
		}
		downloadSubscription = observable.subscribe(new FunctionAdapter(onNext, 0), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
	}

	@Override
	public int onStartCommand(final Intent intent, final int flags, final int startId) {
		// Any failure while starting is logged and the service stops itself; START_NOT_STICKY
		// keeps the system from recreating it after it is killed.
		try {
			startDownloads();
			return Service.START_NOT_STICKY;
		} catch (Throwable e) {
			logger.error(e);
			stopSelf();
			return Service.START_NOT_STICKY;
		}
	}

	/**
	 * Removing the app's task cancels the queued downloads before the service stops.
	 */
	@Override
	public void onTaskRemoved(final Intent rootIntent) {
		((OfferView) downloads).cancel();
		stopSelf();
	}
}
