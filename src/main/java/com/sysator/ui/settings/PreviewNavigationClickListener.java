/*
 * Handles clicks in three roles chosen by type: 0 steps the preview presenter to the next locator,
 * 1 steps it to the previous one, and any other value flips the switch of a settings toggle row.
 * For stepping, the current locator is found in the presenter's list by equals. The neighbour is
 * pushed into currentLocator before applyCurrentLocator is called, so the subject already holds
 * the new value when it is applied.
 */
package com.sysator.ui.settings;

import android.view.View;

import java.util.ArrayList;

import ndrive.LocatorData;

public final class PreviewNavigationClickListener implements View.OnClickListener {
    /**
     * Also fixes what target must be: a LocatorsPreviewFragment for 0 and 1, and a
     * SettingsToggleAdapterDelegate$VH otherwise.
     */
    public final int type;
    public final Object target;

    public PreviewNavigationClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // Move to the next locator, wrapping around to the first one
                LocatorsPreviewPresenter presenter = ((LocatorsPreviewFragment) target).getPresenter();
                for (int i = 0; i < presenter.locators.size(); i++) {
                    if (presenter.locators.get(i).equals(presenter.currentLocator.getValue())) {
                        int next = i + 1;
                        // Wraps past the end: with three locators and the current one at index 2,
                        // next is 3, so index 0 is chosen.
                        LocatorData locator = next < presenter.locators.size() ? presenter.locators.get(next)
                                : presenter.locators.get(0);
                        presenter.currentLocator.onNext(locator);
                        presenter.applyCurrentLocator();
                        return;
                    }
                }
                // No entry equals the current locator, so only the log happens and the selection
                // stays as it was.
                LocatorsPreviewPresenter.logger.error("Current Locator not in list! Error!", new Object[0]);
                return;
            }
            case 1: {
                // Move to the previous locator, wrapping around to the last one
                LocatorsPreviewPresenter presenter = ((LocatorsPreviewFragment) target).getPresenter();
                for (int i = 0; i < presenter.locators.size(); i++) {
                    if (presenter.locators.get(i).equals(presenter.currentLocator.getValue())) {
                        ArrayList<LocatorData> locators = presenter.locators;
                        int previous = i - 1;
                        // Wraps before the start: with the current locator at index 0, previous is
                        // -1 and becomes size - 1.
                        if (previous < 0 || previous >= locators.size()) {
                            previous = locators.size() - 1;
                        }
                        LocatorData locator = locators.get(previous);
                        presenter.currentLocator.onNext(locator);
                        presenter.applyCurrentLocator();
                        return;
                    }
                }
                LocatorsPreviewPresenter.logger.error("Current Locator not in list! Error!", new Object[0]);
                return;
            }
            default:
                ((SettingsToggleAdapterDelegate$VH) target).toggle.toggle();
                return;
        }
    }
}
