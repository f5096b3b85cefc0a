/*
 * Dependency factory that serves three bindings from one class, chosen by providerId. get pulls
 * five collaborators from the lazy providers in slot order, casts each to the type its binding
 * expects, and builds a new object. The providers given to the constructor must therefore be
 * ordered to match those casts.
 */
package ndrive;

import android.content.Context;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;

public final class ModuleProvider implements LazyProvider2 {
	/**
	 * 0 builds PlaceRepository, 1 builds LocatorClient, and any other value builds
	 * ProviderService.
	 */
	public final int providerId;
	public final AppModule module;
	public final LazyProvider2 firstProvider;
	public final LazyProvider2 secondProvider;
	public final LazyProvider2 thirdProvider;
	public final LazyProvider2 fourthProvider;
	public final LazyProvider2 fifthProvider;

	@Override
	public final Object get() {
		// Every call constructs a new instance and keeps no cached result.
		switch (providerId) {
			case 0: {
				SearchEngine searchEngine = (SearchEngine) this.firstProvider.get();
				FavouriteRepository favouriteRepository = (FavouriteRepository) this.secondProvider.get();
				LocalStore localStore = (LocalStore) this.thirdProvider.get();
				ProviderCoordinator providerCoordinator = (ProviderCoordinator) this.fourthProvider.get();
				PoiTicketLoader poiTicketLoader = (PoiTicketLoader) this.fifthProvider.get();
				// getClass on a null module throws NullPointerException before construction.
				this.module.getClass();
				return new PlaceRepository(searchEngine, favouriteRepository, localStore, providerCoordinator, poiTicketLoader);
			}
			case 1: {
				Context context = (Context) this.firstProvider.get();
				MapPresenter mapPresenter = (MapPresenter) this.secondProvider.get();
				ConfigFlags configFlags = (ConfigFlags) this.thirdProvider.get();
				ConfigHolder3 configHolder = (ConfigHolder3) this.fourthProvider.get();
				LocatorOptions locatorOptions = (LocatorOptions) this.fifthProvider.get();
				this.module.getClass();
				configFlags.getClass();
				// The default locator name is read through ConfigFlags from the
				// moca_locator_default_locator string resource. The locator config value is then
				// taken from configHolder.
				String defaultLocator = ConfigFlags.getString(R.string.moca_locator_default_locator);
				return new LocatorClient(context, mapPresenter, locatorOptions, defaultLocator, configHolder.locatorConfig.value);
			}
			default: {
				Application application = (Application) this.firstProvider.get();
				RouteModel routeModel = (RouteModel) this.secondProvider.get();
				GpsSettings gpsSettings = (GpsSettings) this.thirdProvider.get();
				ConfigHolder3 configHolder = (ConfigHolder3) this.fourthProvider.get();
				AppContext2 appContext = (AppContext2) this.fifthProvider.get();
				this.module.getClass();
				// appContext must be an AppResourceConfig or the cast throws.
				return new ProviderService(application, routeModel, gpsSettings, configHolder, ((AppResourceConfig) appContext).services);
			}
		}
	}

	/**
	 * providerId comes last; what each provider slot must supply depends on that id.
	 */
	public ModuleProvider(AppModule module, LazyProvider2 firstProvider, LazyProvider2 secondProvider, LazyProvider2 thirdProvider, LazyProvider2 fourthProvider, LazyProvider2 fifthProvider, int providerId) {
		this.providerId = providerId;
		this.module = module;
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
		this.thirdProvider = thirdProvider;
		this.fourthProvider = fourthProvider;
		this.fifthProvider = fifthProvider;
	}
}
