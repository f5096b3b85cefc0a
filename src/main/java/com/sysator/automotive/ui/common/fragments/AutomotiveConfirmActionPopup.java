/*
 * A two-button confirmation dialog shown before a fragment transition. onViewCreated reads an
 * Arguments parcel of string resource ids and a transition, sets title and subtitle, and adds a
 * cancel and a confirm button. When dismissWithResult gets the ok_pressed key, it marks the
 * transition as needing no check and hands it to the fragment stack. Any other key only dismisses
 * and returns the result.
 */
package com.sysator.automotive.ui.common.fragments;

import com.sysator.ui.common.fragments.FragmentTransition$Transition;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import java.util.List;

import ndrive.DialogButton;
import ndrive.FragmentConfig;
import ndrive.FragmentManagerWrapper;
import ndrive.ListUtils;
import ndrive.StringUtils2;

public final class AutomotiveConfirmActionPopup extends AutomotiveAbstractDialog {

    /**
     * Key of the confirm button and, through dismissWithResult, the key its result is stored
     * under.
     */
    public static final String OK_PRESSED_KEY = "ok_pressed";

    @BindView(R.id.dialog_title)
    public TextView txtTitle;

    @BindView(R.id.dialog_subtitle)
    public TextView txtSubTitle;

    @BindView(R.id.dialog_container_for_buttons)
    public LinearLayout containerForButtons;

    /**
     * Set in onViewCreated and read again on confirm.
     */
    public Arguments args;

    @Override
    public final int getContentLayoutId() {
        return R.layout.automotive_n_dialog_message;
    }

    @Override
    public final void dismissWithResult(int resultOption, String optionTitle) {
        // The parent dismisses and returns the result first, so the result is sent before the
        // transition is applied.
        super.dismissWithResult(resultOption, optionTitle);

        if (StringUtils2.areEqual(optionTitle, OK_PRESSED_KEY)) {
            FragmentTransition$Transition transition = args.transition;
            // Confirmed: the screens are not asked again (the one that asked would ask once more).
            // This changes the Transition object held in args, so any later use of it skips the
            // check too.
            transition.checkRequired = false;
            ((FragmentManagerWrapper) fragmentStack).applyTransition(transition);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requireArguments throws IllegalStateException when the fragment was given no arguments
        // bundle.
        Bundle bundle = requireArguments();
        Arguments args = bundle.getParcelable("arguments");
        // A missing arguments parcel is thrown as a bare Throwable through sneakyThrow.
        if (args == null)
            throw sneakyThrow(new Throwable("Missing arguments"));
        this.args = args;

        txtTitle.setText(getString(args.title));
        txtSubTitle.setText(getString(args.subtitle));

        // Cancel comes first and so gets the left selector, confirm the right one; cancel's null
        // key makes its result go under returnOption.
        List<DialogButton> options = ListUtils.listOf(new DialogButton[]{
                new DialogButton(getString(args.cancelBtn), null),
                new DialogButton(getString(args.confirmBtn), OK_PRESSED_KEY)});
        // containerForButtons is bound to the same view id as the parent's containerForOptions.
        addOptionButtons(containerForButtons, options);
    }

    @Override
    public final FragmentConfig createDefaultSettings() {
        return new FragmentConfig(true, 9, null);
    }

    // Throws a checked Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the Throwable is rethrown as is; the method never
        // returns, and its RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * Parcelable inputs: four string resource ids and the transition to apply on confirm.
     */
    public static final class Arguments implements Parcelable {
        public final int title;
        public final int subtitle;
        public final int cancelBtn;
        public final int confirmBtn;
        public final FragmentTransition$Transition transition;

        public Arguments(int title, int subtitle, int cancelBtn, int confirmBtn, FragmentTransition$Transition transition) {
            this.title = title;
            this.subtitle = subtitle;
            this.cancelBtn = cancelBtn;
            this.confirmBtn = confirmBtn;
            this.transition = transition;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Arguments)) return false;
            Arguments otherArguments = (Arguments) other;
            if (title != otherArguments.title) return false;
            if (subtitle != otherArguments.subtitle) return false;
            if (cancelBtn != otherArguments.cancelBtn) return false;
            if (confirmBtn != otherArguments.confirmBtn) return false;
            return StringUtils2.areEqual(transition, otherArguments.transition);
        }

        @Override
        public final int hashCode() {
            // Standard 31-multiplier mix: with title 1, the other ints 0 and transition hash h,
            // the result is 31^4 + h = 923521 + h.
            return (((((((title * 31) + subtitle) * 31) + cancelBtn) * 31) + confirmBtn) * 31) + transition.hashCode();
        }

        @Override
        public final String toString() {
            return "Arguments(title=" + title + ", subtitle=" + subtitle + ", cancelBtn=" + cancelBtn + ", confirmBtn=" + confirmBtn + ", transition=" + transition + ")";
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Fields are written in declaration order; a reader must read them back in the same order.
         */
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(title);
            dest.writeInt(subtitle);
            dest.writeInt(cancelBtn);
            dest.writeInt(confirmBtn);
            dest.writeParcelable(transition, flags);
        }

        /**
         * Required by Parcelable so getParcelable can rebuild Arguments.
         */
        public static final Creator<Arguments> CREATOR = new AutomotiveConfirmActionPopupArgumentsCreator();
    }
}
