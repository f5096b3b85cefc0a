/*
 * Binds an NDialogFragment's image, title, cancel and confirm views from a source view and
 * attaches three click listeners, and unbind undoes all of it. The constructor looks up each view,
 * keeps the clickable ones so their listeners can be detached later, and unbind clears the
 * target's fields and those listeners.
 */
package com.sysator.ui.common.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.batch.android.R;

import ndrive.DialogFragmentClickListener;
import ndrive.ViewFinder;

public class NDialogFragment_ViewBinding implements Unbinder
{
	/**
	 * The bound fragment; unbind sets it to null, so a second unbind call throws.
	 */
	public NDialogFragment target;
	public View cancelButtonView;
	public View confirmButtonView;
	public View dialogRootView;

	public NDialogFragment_ViewBinding(final NDialogFragment target, View source)
	{
		this.target = target;

		View view;
		target.image = ViewFinder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
		target.title = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
		// The same view is cast into the cancelButton field and also given a listener, so it is
		// kept in cancelButtonView for unbind to detach.
		view = ViewFinder.findRequiredView(source, com.kartatech.karta.gps.fr.R.id.cancel_button, "field 'cancelButton' and method 'onCancel'");
		target.cancelButton = ViewFinder.castView(view, com.kartatech.karta.gps.fr.R.id.cancel_button, "field 'cancelButton'", TextView.class);
		cancelButtonView = view;
		// index 0 dispatches to onCancel
		view.setOnClickListener(new DialogFragmentClickListener(target, 0));
		view = ViewFinder.findRequiredView(source, com.kartatech.karta.gps.fr.R.id.confirm_button, "field 'confirmButton' and method 'onConfirm'");
		target.confirmButton = ViewFinder.castView(view, com.kartatech.karta.gps.fr.R.id.confirm_button, "field 'confirmButton'", TextView.class);
		confirmButtonView = view;
		// index 1 dispatches to onConfirm
		view.setOnClickListener(new DialogFragmentClickListener(target, 1));
		// The dialog root only gets a click listener and is not stored in any field on the target.
		view = ViewFinder.findRequiredView(source, com.kartatech.karta.gps.fr.R.id.dialog_root, "method 'onDialogRootClick'");
		dialogRootView = view;
		// index 2 dispatches to onDialogRootClick
		view.setOnClickListener(new DialogFragmentClickListener(target, 2));
	}

	@Override
	public void unbind()
	{
		NDialogFragment target = this.target;
		// The target is nulled right after this check, so only the first unbind gets past it.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.image = null;
		target.title = null;
		target.cancelButton = null;
		target.confirmButton = null;

		cancelButtonView.setOnClickListener(null);
		cancelButtonView = null;
		confirmButtonView.setOnClickListener(null);
		confirmButtonView = null;
		dialogRootView.setOnClickListener(null);
		dialogRootView = null;
	}
}
