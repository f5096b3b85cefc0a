package com.sysator.ui.navigation.presenters;

import ndrive.Acceptor;
import ndrive.ManeuverInfo;

/**
 * Writes the maneuver screen's signpost line; kind 0 the plain text of the signpost info, kind 1
 * the spaced text (room left for the exit number box).
 */
public final class SignpostTextUpdater implements Acceptor {
    public final ManeuverFragment fragment;
    public final int kind;

    public SignpostTextUpdater(ManeuverFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        if (this.kind == 0) {
            this.fragment.signpostText.setText(((ManeuverInfo) value).text);
        } else {
            this.fragment.signpostTextWithSpaces.setText((CharSequence) value);
        }
    }
}
