/*
 * Extends the base dialog binding: it also binds the message text view and adds a confirm click
 * listener routed through ActionRunner. unbind clears these before calling the base unbind.
 */
package com.sysator.ui.common.fragments;

import android.view.View;
import android.widget.TextView;

import com.batch.android.R;

import ndrive.ActionRunner;
import ndrive.ViewFinder;

public class NDialogMessage_ViewBinding extends NDialogFragment_ViewBinding
{
	public NDialogMessage target;
	public View messageConfirmView;

	public NDialogMessage_ViewBinding(final NDialogMessage target, View source)
	{
		super(target, source);

		this.target = target;

		View view;
		target.messageView = ViewFinder.findRequiredViewAsType(source, R.id.message, "field 'messageView'", TextView.class);
		// The super constructor already gave this button a listener, and setting another one here
		// replaces it.
		view = ViewFinder.findRequiredView(source, com.kartatech.karta.gps.fr.R.id.confirm_button, "method 'onConfirm'");
		messageConfirmView = view;
		// index 18 dispatches to onConfirm
		view.setOnClickListener(new ActionRunner(target, 18));
	}

	@Override
	public void unbind()
	{
		NDialogMessage target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.messageView = null;

		messageConfirmView.setOnClickListener(null);
		messageConfirmView = null;
		// Runs last, so the base class then clears its own fields and listeners.
		super.unbind();
	}
}
