/*
 * Click action that calls one of three map fragment handlers, chosen by a mode fixed at
 * construction.
 */
package ndrive;

import com.sysator.automotive.ui.main.AutomotiveMapViewerFragment;

public final class FragmentClickRunnable extends DialogAction {
	public final int mode;
	public final AutomotiveMapViewerFragment fragment;

	public FragmentClickRunnable(final AutomotiveMapViewerFragment fragment, final int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public final void onClick() {
		// Mode 0 calls the compass handler and mode 1 the waiting-for-location handler; every
		// other value, for example 2 or -1, calls the traffic handler.
		switch (this.mode) {
			default: {
				this.fragment.onTrafficClicked();
				return;
			}
			case 0:
				this.fragment.onCompassClicked();
				return;
			case 1:
				this.fragment.onWaitingForLocationClicked();
				return;
		}
	}
}
