/*
 * Builds a LocatorsPreviewPresenter from the locator list stored under "LOCATORS" in the
 * fragment's arguments, and makes the first selected locator both the current and the original
 * one.
 */
package com.sysator.ui.settings;

import java.util.ArrayList;
import java.util.List;

import ndrive.Callable2;
import ndrive.LocatorData;
import ndrive.StateSubject;

public final class LocatorsPresenterFactory implements Callable2 {

    public final LocatorsPreviewFragment fragment;

    public LocatorsPresenterFactory(LocatorsPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object call() {
        List<LocatorData> locators = (List<LocatorData>) fragment.getArguments().getSerializable("LOCATORS");
        LocatorsPreviewPresenter presenter = new LocatorsPreviewPresenter();
        // Copies into a fresh ArrayList, so the presenter's list object is not the one held in the
        // arguments.
        presenter.locators = new ArrayList<>(locators);
        for (LocatorData locator : presenter.locators) {
            if (locator.selected) {
                presenter.currentLocator = StateSubject.create(locator, true);
                presenter.originalLocator = presenter.currentLocator.getValue();
                return presenter;
            }
        }
        // Reached when the list is empty or no entry is selected, so no presenter is ever returned
        // without a current locator.
        throw new RuntimeException("No Selected Locator! Error!");
    }
}
