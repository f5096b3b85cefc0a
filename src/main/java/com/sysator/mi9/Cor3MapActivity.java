package com.sysator.mi9;

import com.sysator.ui.main_activity.MainActivity;

/** The launcher activity: the map screen's host, all of it in MainActivity. */
public final class Cor3MapActivity extends MainActivity {
}
