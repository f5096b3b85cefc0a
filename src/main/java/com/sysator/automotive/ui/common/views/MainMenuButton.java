/*
 * Abstract BaseCustomView subclass whose only constructor passes null to the superclass
 * constructor.
 */
package com.sysator.automotive.ui.common.views;

import ndrive.BaseCustomView;

public abstract class MainMenuButton extends BaseCustomView {

    protected MainMenuButton() {
        super(null);
    }
}
