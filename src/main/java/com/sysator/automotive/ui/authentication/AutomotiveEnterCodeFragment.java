package com.sysator.automotive.ui.authentication;

import ndrive.RxFunctions;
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
import ndrive.ActivationManager;
import ndrive.AppSettings;
import ndrive.BaseFragment;
import ndrive.CodeInputFilter;
import ndrive.CombinedSource;
import ndrive.ConsumerAction;
import ndrive.CursorUtil;
import ndrive.EnterCodeCallback;
import ndrive.FilterFunction;
import ndrive.FragmentClickListener;
import ndrive.FragmentConfig;
import ndrive.IndexedSource;
import ndrive.FunctionAdapter;
import ndrive.Observable2;
import ndrive.OperatorSource;
import ndrive.ReactiveSource;
import ndrive.ReflectionHelper;
import ndrive.RegexPattern;
import ndrive.ResourceProviderImpl;
import ndrive.SubscriberObserver;
import ndrive.ValueCallable;

/**
 * Screen where the user types an activation code; the code is stored and the token verify screen
 * opens.
 */
public final class AutomotiveEnterCodeFragment extends BaseFragment  {

    public final RegexPattern invalidCharPattern;

    @BindView(R.id.ec_button)
    public Button enterCodeButton;
    @BindView(R.id.ec_toolbar)
    public AutomotiveToolbar toolbar;
    @BindView(R.id.ec_code)
    public NEditText codeEditText;

    public AutomotiveEnterCodeFragment() {
        ReflectionHelper.getKotlinClass(AutomotiveEnterCodeFragment.class).getSimpleName();
        // Matches any character that is not an ASCII letter or digit; onSubmitClicked strips
        // these.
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
        codeEditText.requestInputFocus();
    }

    @OnClick
    public final void onSubmitClicked() {
        // String.valueOf never returns null, so the replace below always gets a string.
        String code = String.valueOf(codeEditText.getText());
        // Strips every non-alphanumeric character, e.g. "ab-12 3" becomes "ab123". An input of
        // only symbols becomes "".
        code = invalidCharPattern.pattern.matcher(code).replaceAll("");
        // A resource flag picks where the code goes: an activation file, or the activation
        // manager.
        if (((ResourceProviderImpl) resourceProvider).appResources.holder.resources
                .getBoolean(R.bool.moca_authentication_use_activation_code_file)) {
            ActivationCodeFile.write(code, activationFileDir.get());
        } else {
            ((ActivationManager) ((AppSettings) networkState).services.activation).setActivationCode(code);
        }

        // Navigation runs whichever branch stored the code, even when the code is empty.
        navigateTo(null, AutomotiveTokenVerifyFragment.class);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar.setMainMenuClickListener(new FragmentClickListener(this, 5));

        // setFilters replaces all filters already on the field, so only CodeInputFilter remains.
        codeEditText.setFilters(new InputFilter[] { new CodeInputFilter(this) });

        IndexedSource observable1 = new IndexedSource(codeEditText, 3);
        EnterCodeCallback mapper1 = new EnterCodeCallback(this, 0);

        OperatorSource observable2 = new OperatorSource(observable1, new FunctionAdapter(mapper1, 15));

        OperatorSource observable3 = new OperatorSource(observable2);

        OperatorSource observable4 = new OperatorSource(observable3, new FilterFunction(13));

        // The constant false is the first source, ahead of the filtered text stream.
        ReactiveSource[] sources = new ReactiveSource[]{new ValueCallable(false), observable4};
        IndexedSource observable6 = new IndexedSource(sources, 1);

        EnterCodeCallback mapper2 = new EnterCodeCallback(this, 1);

        CombinedSource observable8 = new CombinedSource(observable6, RxFunctions.IDENTITY, Observable2.BUFFER_SIZE, 2);
        // The combined stream goes through createStateObservable before anything subscribes.
        ReactiveSource observable9 = observable8.compose(createStateObservable());

        ConsumerAction consumer = new ConsumerAction(mapper2, 26);
        SubscriberObserver observer = new SubscriberObserver(consumer);

        observable9.subscribe(observer);

        // Focus is requested last, after the filter and the subscription are in place.
        codeEditText.requestInputFocus();
    }
}
