package ndrive;

import android.os.Bundle;

import com.sysator.automotive.ui.quick_search.QuickFavoritesListUpdater;

import kotlin.Unit;

/**
 * Presenter of the car favourites list (AutomotiveQuickFavoritesFragment): every favourite, handed
 * to the view with each new list.
 */
public final class QuickFavoritesPresenter extends ObservableFactory2 {
    public FavoritesRepository favourites;

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        // Loaded at each start: the list's view is made anew when it comes back on top (a home or
        // work pick saved, a favourite's details closed), and the favourites may have changed.
        Observable3 list = lifecycle.filter(event -> event == LifecycleEvent.START)
                .switchMap(event -> Observable3.wrap(favourites.observeAll()).subscribeOn(IoSchedulers.get()))
                .observeOn(MainThreadScheduler.INSTANCE);
        bindToLifecycle(list).subscribe(value -> deliver((view, favourites) -> {
            new QuickFavoritesListUpdater().accept(view, favourites);
            return Unit.INSTANCE;
        }, value), RxFunctions.ERROR_CONSUMER);
    }
}
