/*
 * Serves Binder calls under the INaviInterface descriptor and maps each transaction code from 1 to
 * 22 onto the wrapped AidlService. The codes cover surface lifecycle, state-provider registration,
 * touch and joystick input, navigation and camera queries, category loads and distance units.
 * onTransact checks the interface token, answers the descriptor query, and reads each code's
 * arguments in a fixed order. It then writes writeNoException followed by any return value.
 * Several codes only subscribe to work chained after readySignal, so their reply carries no result
 * from that work.
 */
package ndrive;

import android.graphics.Rect;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.Surface;

import com.sysator.common.services.aidl.AidlService;
import com.sysator.common.services.aidl.NearbyCategoryPois;

import java.util.Objects;

public final class NaviInterfaceStub extends Binder implements IInterface {
	public final AidlService service;

	/**
	 * Attaching itself under the descriptor lets queryLocalInterface in the same process return
	 * this object.
	 */
	public NaviInterfaceStub(AidlService service) {
		super();
		this.service = service;
		attachInterface(this, "com.sysator.common.services.aidl.INaviInterface");
	}

	@Override
	public final IBinder asBinder() {
		return this;
	}

	@Override
	public final boolean onTransact(int key, Parcel parcel, Parcel parcel1, int flags) throws RemoteException {
		// Codes 1 to 0xffffff are the user transaction range, and each must begin with the
		// interface token, or enforceInterface throws SecurityException.
		if (key >= 1 && key <= 0xffffff)
			parcel.enforceInterface("com.sysator.common.services.aidl.INaviInterface");
		// This is Binder's INTERFACE_TRANSACTION: it replies with the descriptor string and no
		// exception header.
		if (key == 0x5f4e5446) {
			parcel1.writeString("com.sysator.common.services.aidl.INaviInterface");
			return true;
		}

		Acceptor errorConsumer = RxFunctions.ERROR_CONSUMER;
		Surface surface;
		Logger4 logger;
		switch(key) {
		default:
			return super.onTransact(key, parcel, parcel1, flags);
		case 1:
			surface = null;
			// Each Surface argument is preceded by an int. Zero means null and no Surface data
			// follows.
			if(parcel.readInt() != 0)
				surface = Surface.CREATOR.createFromParcel(parcel);
			logger = service.log;
			Objects.toString(Thread.currentThread());
			logger.getClass();
			parcel1.writeNoException();
			break;

		case 2: {
			surface = null;
			if(parcel.readInt() != 0)
				surface = Surface.CREATOR.createFromParcel(parcel);
			logger = service.log;
			Objects.toString(Thread.currentThread());
			logger.getClass();
			// Destroys the map view's surface only when a view exists, then publishes
			// NoDestination on surfaceTarget in either case.
			SurfaceGLView mapView = service.mapView;
			if(mapView != null)
				mapView.surfaceDestroyed(mapView.getHolder());
			service.surfaceTarget.onNext(NoDestination.INSTANCE);
			parcel1.writeNoException();
			break;
		}

		case 3: {
			surface = null;
			if(parcel.readInt() != 0)
				surface = Surface.CREATOR.createFromParcel(parcel);
			// Width and height follow the optional Surface and are read even when it is null,
			// which keeps the argument order fixed.
			int width = parcel.readInt();
			int height = parcel.readInt();
			logger = service.log;
			if(surface != null)
				surface.isValid();
			Objects.toString(Thread.currentThread());
			logger.getClass();
			Object target = null;
			if(surface != null) {
				// The target rectangle is anchored at the origin; width 800 and height 480 give
				// Rect(0, 0, 800, 480).
				SurfaceTarget surfaceTarget = new SurfaceTarget(surface, new Rect(0, 0, width, height));
				// Custom mode is on whenever the map mode differs from NavMonitorMode.DEFAULT.
				Boolean customMode = !StringUtils2.areEqual(service.mapViewModel.mode, NavMonitorMode.DEFAULT);
				service.customMode.onNext(customMode);
				MapViewModel mapViewModel = service.mapViewModel;
				// In car mode the profile is a copy of the current services with TRUE and
				// TransportMode.CAR. Otherwise the current services are used unchanged.
				JustResult profile = new JustResult(((BooleanPreference) service.carMode.source).get().booleanValue()
						? ServicesHolder.copy(AppServices2.getServices(), Boolean.TRUE, TransportMode.CAR, null, 12)
						: AppServices2.getServices());
				mapViewModel.routingProfile.accept(profile);
				target = surfaceTarget;
			}
			// Publishes the new target, or Deferred2.of(null) when no Surface was sent.
			service.surfaceTarget.onNext(Deferred2.of(target));
			parcel1.writeNoException();
			break;
		}

		case 4: {
			IBinder binder = parcel.readStrongBinder();
			NaviStateProviderProxy provider = null;
			if(binder != null) {
				// A binder from this process yields its local NaviStateProviderProxy directly. A
				// remote binder is wrapped in a new proxy holding it, and a null binder publishes
				// Deferred2.of(null).
				IInterface localInterface = binder.queryLocalInterface("com.sysator.common.services.aidl.INaviStateProvider");
				if(localInterface != null && localInterface instanceof NaviStateProviderProxy) {
					provider = (NaviStateProviderProxy) localInterface;
				} else {
					NaviStateProviderProxy proxy = new NaviStateProviderProxy();
					provider = proxy;
					proxy.remote = binder;
				}
			}
			logger = service.log;
			Objects.toString(Thread.currentThread());
			logger.getClass();
			service.stateProvider.onNext(Deferred2.of(provider));
			parcel1.writeNoException();
			break;
		}

		case 5:
			logger = service.log;
			Objects.toString(Thread.currentThread());
			logger.getClass();
			parcel1.writeNoException();
			break;

		case 6: {
			logger = service.log;
			Objects.toString(Thread.currentThread());
			logger.getClass();
			SurfaceGLView mapView = service.mapView;
			if(mapView != null)
				mapView.onPause();
			parcel1.writeNoException();
			break;
		}

		case 7: {
			MotionEvent motionEvent = null;
			if(parcel.readInt() != 0)
				motionEvent = MotionEvent.CREATOR.createFromParcel(parcel);
			GestureTouchListener touchListener = service.gestureTouchListener;
			// The reply int is 1 only when a touch listener exists and consumes the event. The
			// event itself is null when its flag int was zero.
			int handled = touchListener != null && touchListener.onTouch(null, motionEvent) ? 1 : 0;
			parcel1.writeNoException();
			parcel1.writeInt(handled);
			break;
		}

		case 8: {
			boolean enabled = parcel.readInt() != 0;
			JoystickToggle toggle = new JoystickToggle(service, enabled);
			RunnableAction action = new RunnableAction(toggle, 0);
			ActionTask completable = new ActionTask(action, 1);
			// The toggle is chained after readySignal, so it runs only once that signal completes.
			// Its outcome is not reported to the caller.
			service.readySignal.andThen(completable).subscribe();
			parcel1.writeNoException();
			break;
		}

		case 9: {
			int navigating = ((NavigationSessionImpl) service.navigationSession).isNavigating() ? 1 : 0;
			parcel1.writeNoException();
			parcel1.writeInt(navigating);
			break;
		}

		case 10: {
			ServiceAction serviceAction = new ServiceAction(service, 4);
			RunnableAction action = new RunnableAction(serviceAction, 0);
			ActionTask completable = new ActionTask(action, 1);
			service.readySignal.andThen(completable).subscribe();
			parcel1.writeNoException();
			break;
		}

		case 11:
			AidlService.subscribeMapState(service);
			parcel1.writeNoException();
			break;

		case 12:
			// With no time source available nothing is scheduled, and the call still replies
			// normally. Otherwise the work is subscribed on an IO scheduler and observed on the
			// main scheduler, with errors going to ERROR_CONSUMER.
			if(service.timeSource.isAvailable()) {
				Observable2 time = service.timeSource.fetch();
				SourceAdapter adapter = new SourceAdapter(time, 3);
				FlowSource observable = new FlowSource(adapter, 0);
				TransformedObservable mapped = new TransformedObservable(observable, new TimeMapping(6), 0);
				ChainedTask flatMapped = new ChainedTask(mapped, 4, new TimeMapping(7));
				CompletableTask completable = RxPlugins.onAssembly((Object) flatMapped instanceof ConvertibleSource
						? ((ConvertibleSource) (Object) flatMapped).convert() : new IgnoredTask(flatMapped, 6));
				Observable2.wrap(service.readySignal.andThen(completable)).subscribeOn(IoSchedulers.get()).observeOn(service.mainScheduler)
						.subscribe(new AidlCallDispatcher(14), errorConsumer, RxFunctions.EMPTY_ACTION);
			}
			parcel1.writeNoException();
			break;

		case 13:
			parcel1.writeNoException();
			parcel1.writeString("lifetime");
			break;

		case 14:
			// Codes 14, 15, 16, 17 and 20 follow this one path. Each loads category items from a
			// different source and passes the results to an AidlCallDispatcher built with its own
			// number.
			AidlService.loadCategoryItems(service, new ServiceAction(service, 1)).subscribe(new AidlCallDispatcher(13), errorConsumer);
			parcel1.writeNoException();
			break;

		case 15: {
			String query = parcel.readString();
			// Code 15 is the only category load that takes an argument: a query string handed to
			// NearbyCategoryPois.
			AidlService.loadCategoryItems(service, new NearbyCategoryPois(service, query)).subscribe(new AidlCallDispatcher(15), errorConsumer);
			parcel1.writeNoException();
			break;
		}

		case 16:
			AidlService.loadCategoryItems(service, new ServiceAction(service, 2)).subscribe(new AidlCallDispatcher(12), errorConsumer);
			parcel1.writeNoException();
			break;

		case 17:
			AidlService.loadCategoryItems(service, new ServiceAction(service, 3)).subscribe(new AidlCallDispatcher(11), errorConsumer);
			parcel1.writeNoException();
			break;

		case 18: {
			PreferenceDelegate preference = service.followingCameraEnabled;
			int enabled = ((BooleanPreference) preference.source).get().booleanValue() ? 1 : 0;
			parcel1.writeNoException();
			parcel1.writeInt(enabled);
			break;
		}

		case 19:
			AidlService.updateFollowingCamera(service, true);
			parcel1.writeNoException();
			break;

		case 20:
			AidlService.loadCategoryItems(service, new ServiceAction(service, 0)).subscribe(new AidlCallDispatcher(10), errorConsumer);
			parcel1.writeNoException();
			break;

		case 21: {
			// Codes 21 and 22 read and write the same distanceUnits setting. Code 22 stores the
			// received int directly.
			int units = ((MapPreferencesImpl) service.mapPreferences).settings.distanceUnits.get();
			parcel1.writeNoException();
			parcel1.writeInt(units);
			break;
		}

		case 22: {
			int units = parcel.readInt();
			((MapPreferencesImpl) service.mapPreferences).settings.distanceUnits.set(units);
			parcel1.writeNoException();
			break;
		}
		}
		// Every known code returns true after writing its reply, while unknown codes return
		// whatever super.onTransact returns.
		return true;
	}
}
