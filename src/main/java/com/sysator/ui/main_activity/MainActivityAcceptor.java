/*
 * Writes stream values back into MainActivity: kind 0 stores a Boolean in hasRoute, and any other
 * kind sets a String as the debug overlay text.
 */
package com.sysator.ui.main_activity;

import ndrive.Acceptor;

public final class MainActivityAcceptor implements Acceptor {

    public final int kind;
    public final MainActivity activity;

    public MainActivityAcceptor(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override public final void accept(Object value) {
        MainActivity mainactivity = activity;
        switch (this.kind) {
            case 0 : {
                Boolean r = (Boolean) value;
                mainactivity.hasRoute = r;
                return;
            }
            // onStart uses kind 1 here; a null string leaves the text view empty.
            default : {
                String s = (String) value;
                mainactivity.debugOverlayText.setText(s);
                return;
            }
        }
    }
}
