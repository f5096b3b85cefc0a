/*
 * Lets the user type an activation code, then stores it and moves to the token-verify screen.
 * onViewCreated wires the toolbar, an input filter and a reactive stream of text changes whose
 * first value is false, then focuses the field. onSubmitClicked strips every character that is not
 * an ASCII letter or digit. It then writes the code either to a file in the app's files directory
 * or to the license settings, chosen by a boolean resource.
 */
package com.sysator.automotive.ui.authentication;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.ui.common.views.NEditText;

import ndrive.ActivationCodeFile;
import ndrive.AppResourceConfig;
import ndrive.AppContext2;
import ndrive.AppSettings;
import ndrive.BaseFragment;
import ndrive.CodeInputFilter;
import ndrive.CursorUtil;
import ndrive.EnterCodeCallback;
import ndrive.FilterFunction;
import ndrive.FragmentClickListener;
import ndrive.FragmentConfig;
import ndrive.Observable3;
import kotlin.jvm.internal.Reflection;
import ndrive.RegexPattern;

public final class AutomotiveEnterCodeFragment extends BaseFragment  {
    /** The app's configuration (an AppResourceConfig), injected by type. */
    public AppContext2 appContext;

    public final RegexPattern invalidCharPattern;

    @BindView(R.id.ec_button)
    public Button enterCodeButton;
    @BindView(R.id.ec_toolbar)
    public AutomotiveToolbar toolbar;
    @BindView(R.id.ec_code)
    public NEditText codeEditText;

    public AutomotiveEnterCodeFragment() {
        Reflection.getOrCreateKotlinClass(AutomotiveEnterCodeFragment.class).getSimpleName();
        invalidCharPattern = new RegexPattern("[^A-Za-z0-9]");
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_enter_code_layout;
    }

    @Override
    public final FragmentConfig createDefaultSettings() {
        return new FragmentConfig(true, 9, false);
    }

    @OnClick
    @SuppressLint("SetTextI18n")
    public final void onClearClicked() {
        codeEditText.setText("");
        // Focus is requested again after clearing so typing goes straight back into the field.
        codeEditText.requestFocusInternal();
    }

    @OnClick
    public final void onSubmitClicked() {
        String code = String.valueOf(codeEditText.getText());
        // For example, typed text "ab-12 cd" becomes "ab12cd"; text made only of such characters
        // becomes an empty string, which is still stored.
        code = invalidCharPattern.pattern.matcher(code).replaceAll("");
        // The boolean resource picks the destination; either way the verify screen is pushed only
        // after the write.
        if (((AppResourceConfig) appContext).authenticationFlags.config.resources
                .getBoolean(R.bool.moca_authentication_use_activation_code_file)) {
            ActivationCodeFile.write(code, requireContext().getFilesDir());
        } else {
            ((AppSettings) networkState).licenseSettings.activationCode.set(code);
        }

        navigateTo(null, AutomotiveTokenVerifyFragment.class);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar.setMainMenuClickListener(new FragmentClickListener(this, 5));

        // setFilters replaces the whole filter array, so any filters set in the layout are dropped
        // in favour of this single CodeInputFilter.
        codeEditText.setFilters(new InputFilter[] { new CodeInputFilter(this) });

        // Each text change is mapped to whether it holds a code, repeats dropped.
        Observable3 codeStates = CursorUtil.textChanges(codeEditText)
                .map(new EnterCodeCallback(this, 0))
                .distinctUntilChanged()
                .filter(new FilterFunction(13));

        // The constant false is the first value, ahead of the filtered text stream. The stream goes
        // through createStateObservable before anything subscribes.
        Observable3 states = (Observable3) Observable3.concat(Observable3.just(Boolean.FALSE), codeStates)
                .compose(createStateObservable());
        // The subscription starts here in onViewCreated, so states flow only once the bound views
        // exist.
        states.subscribe(new EnterCodeCallback(this, 1));

        codeEditText.requestFocusInternal();
    }
}
