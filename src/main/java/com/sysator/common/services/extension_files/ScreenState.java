/*
 * Describes one look of the download screen and renders it. Callers set text, image, buttons and
 * listeners on a fresh ScreenState and pass it to apply. apply writes these into the fragment's
 * bound views and logs the screen key when one is set.
 */
package com.sysator.common.services.extension_files;

import android.view.View;

import com.kartatech.karta.gps.fr.R;

import ndrive.ResourceKey;

public final class ScreenState {
    public final ExtensionFilesFragment fragment;

    public int firstLine;
    public int secondLine;
    public int imageRes;
    public int buttonTextRes;
    public View.OnClickListener buttonClick;
    public boolean retryVisible;
    public View.OnClickListener retryClick;
    public boolean cancelVisible;
    public View.OnClickListener cancelClick;
    public boolean progressVisible;
    public ResourceKey screen;

    public ScreenState( final ExtensionFilesFragment f) {
        // Each new state starts with the downloading image. Other fields default to 0, false or
        // null, so buttons left unset stay hidden.
        this.imageRes = R.drawable.ic_obb_downloading;
        this.fragment = f;
    }

    public static void apply( ScreenState rendererState) {


        int firstLine = rendererState.firstLine;
        int secondLine = rendererState.secondLine;
        int imageRes = rendererState.imageRes;
        int buttonTextRes = rendererState.buttonTextRes;
        View.OnClickListener buttonClick = rendererState.buttonClick;
        boolean retryVisible = (rendererState.retryVisible);
        View.OnClickListener retryClick = rendererState.retryClick;
        boolean cancelVisible = rendererState.cancelVisible;
        View.OnClickListener cancelClick = rendererState.cancelClick;
        boolean progressVisible = rendererState.progressVisible;
        ResourceKey screen = rendererState.screen;
        ExtensionFilesFragment f = rendererState.fragment;

        f.stateView.setFirstLine(firstLine);
        f.stateView.setSecondLine(secondLine);
        f.stateView.setImage(imageRes);

        // A button text of 0 hides the action button and removes its listener. Otherwise a
        // non-null listener replaces the old one, while a null listener leaves the earlier one
        // attached.
        if (buttonTextRes != 0) {
            f.actionButtonText.setText(buttonTextRes);
            f.actionButton.setVisibility(View.VISIBLE);
            if (buttonClick != null)
                f.actionButton.setOnClickListener(buttonClick);
        } else {
            f.actionButton.setVisibility(View.GONE);
            f.actionButton.setOnClickListener(null);
        }

        // Retry and cancel carry a listener only while visible, so hidden buttons have none.
        f.retryButton.setVisibility((retryVisible) ? View.VISIBLE : View.GONE);
        f.retryButton.setOnClickListener(retryVisible ? retryClick : null);

        f.cancelButton.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);
        f.cancelButton.setOnClickListener(cancelVisible ? cancelClick : null);
        f.progressBar.setVisibility(progressVisible ? View.VISIBLE : View.GONE);

        // Only states given a screen key are logged, such as the error and permission screens, not
        // the plain downloading updates.
        if (screen != null)
            f.localeManager.logScreen(screen);
    }
}
