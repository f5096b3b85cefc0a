package ndrive;

import com.sysator.automotive.ui.main_menu.MainMenuPageFragment;

public final class MainMenuPageBinder extends BaseViewModel {

    public Observable3 streamSource;

    public CatalogRepository catalogRepository;

    public NetworkMonitor networkMonitor;

    @Override
    public final void attachView(Object obj) {
        super.attachView((MainMenuPageFragment) obj);
        CatalogRepository catalogRepository = this.catalogRepository;
        if (catalogRepository == null) {
            catalogRepository = null;
        }
        NetworkMonitor networkMonitor = this.networkMonitor;
        Observable3 streamSource = this.streamSource;
        // The latest store offers are combined with the connected state, then paired with the
        // stream source. The pipeline is tied to the page lifecycle, drops repeated states and feeds
        // MAIN_MENU_STATE on the main thread (the offers come on the io thread).
        observe(bindToLifecycle(new ResultObservable(Observable2.combineLatest(new ReactiveOperator(ObservableFactory.combineLatest(catalogRepository.storeOffersStream, (networkMonitor == null ? null : networkMonitor).connectedState), new MultiFunction2(8), 1), (streamSource != null ? streamSource : null), new ZipFunction(17)), CursorUtil.scheduler).observeOn(MainThreadScheduler.INSTANCE)), UiActionFunction.MAIN_MENU_STATE);
    }
}
