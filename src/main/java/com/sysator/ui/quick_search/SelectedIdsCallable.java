/*
 * Supplies the presenter for a quick edit fragment. Kind 0 builds a FavouritesPresenter from a
 * favourites select fragment's selected ids. Any other kind builds a RecentsPresenter that takes a
 * recents select fragment's ids. The fragment must match its kind, or the cast throws.
 */
package com.sysator.ui.quick_search;

import ndrive.Callable2;
import ndrive.FavouritesPresenter;
import ndrive.RecentsPresenter;

public final class SelectedIdsCallable implements Callable2 {
	public final QuickEditFragment fragment;
	public final int kind;

	public SelectedIdsCallable(QuickEditFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final Object call() {
		switch (this.kind) {
			case 0: {
				QuickFavouritesSelectFragment favourites = (QuickFavouritesSelectFragment) this.fragment;
				return new FavouritesPresenter(favourites.selectedIds);
			}
			default: {
				QuickRecentsSelectFragment recents = (QuickRecentsSelectFragment) this.fragment;
				RecentsPresenter presenter = new RecentsPresenter();
				presenter.selectedIds = recents.selectedIds;
				return presenter;
			}
		}
	}
}
