/*
 * Builds the maneuver view model for a fragment, reading the fragment's mode when the call is
 * made. Provider mode 0 expects an automotive maneuver fragment, whose mode must have ordinal 0 or
 * 1; any other provider mode expects a maneuver fragment, allowing ordinals 0 to 2. Ordinal n
 * becomes view-model type n + 1 and is passed with the stored index, so ordinal 2 gives type 3. An
 * ordinal outside the handled range throws IllegalArgumentException.
 */
package ndrive;

import com.sysator.automotive.ui.navigation.AutomotiveManeuverFragment;
import com.sysator.ui.navigation.presenters.ManeuverFragment;

import java.util.Collections;
import java.util.List;

public final class ManeuverModeProvider extends AbstractModelProvider {
	public final int mode;
	public final PresenterFragment source;
	public final int index;

	/**
	 * The argument order differs from the field order: the second argument is the index and the
	 * third the mode.
	 */
	public ManeuverModeProvider(PresenterFragment p0, int p1, int p2) {
		mode = p2;
		source = p0;
		index = p1;
	}

	@Override
	public final BaseViewModel createModel() {
		switch (mode) {
			case 0:
				ManeuverViewModel viewModel;
				switch (((AutomotiveManeuverFragment) source).mode.ordinal()) {
					case 0:
						viewModel = new ManeuverViewModel(1, index);
						break;
					case 1:
						viewModel = new ManeuverViewModel(2, index);
						break;
					default:
						throw new IllegalArgumentException("bad mode");
				}
				return viewModel;
			default:
				switch (((ManeuverFragment) source).maneuverMode.ordinal()) {
					case 0:
						viewModel = new ManeuverViewModel(1, index);
						break;
					case 1:
						viewModel = new ManeuverViewModel(2, index);
						break;
					case 2:
						viewModel = new ManeuverViewModel(3, index);
						break;
					default:
						throw new IllegalArgumentException("bad mode");
				}
				return viewModel;
		}
	}

	// A view-model provider reads no bytes, holds no entries and has no address.
	@Override
	public final void processBytes(byte[] ipc_data, int len, int xor) {
	}

	@Override
	public final int count() {
		return 0;
	}

	@Override
	public final List<Object> entries() {
		return Collections.emptyList();
	}

	@Override
	public final void setAddress(String ip) {
	}
}
