/*
 * Adds the restore dialog's text view to the base dialog binding. The constructor lets the base
 * class bind first and then binds this class's field. unbind nulls this class's field before
 * calling the base unbind.
 */
package com.sysator.automotive.ui.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog_ViewBinding;

import ndrive.ViewFinder;

public class AutomotiveRestoreFragment_ViewBinding extends AutomotiveAbstractDialog_ViewBinding
{

    public AutomotiveRestoreFragment target;

    @UiThread
    public AutomotiveRestoreFragment_ViewBinding(final AutomotiveRestoreFragment target, final View source)
    {
        super(target, source);
        this.target = target;

        target.text = (TextView) ViewFinder.findRequiredViewAsType(source, R.id.dialog_text, "field 'text'", TextView.class);
    }

    @Override
    @CallSuper
    public final void unbind()
    {
        // A second unbind throws here, before super.unbind can run.
        final AutomotiveRestoreFragment target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.text = null;

        super.unbind();
    }

}
