/*
 * Writes each received string into a search fragment's query field: kind 0 targets
 * AutomotiveCategorySearchFragment, any other kind AutomotiveDiscoverSearchFragment, and a
 * fragment of the other type makes the cast throw ClassCastException.
 */
package com.sysator.automotive.ui.nearby;

import ndrive.Acceptor;
import ndrive.PresenterFragment;

public final class QueryTextSetter implements Acceptor {

	public final int kind;

	public QueryTextSetter(PresenterFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void accept(Object item) {
		int type = this.kind;
		String text = (String) item;
		switch (type) {
			case 0:
				((AutomotiveCategorySearchFragment) this.fragment).query = text;
				return;
			default:
				((AutomotiveDiscoverSearchFragment) this.fragment).query = text;
				return;
		}
	}

	public final PresenterFragment fragment;
}
