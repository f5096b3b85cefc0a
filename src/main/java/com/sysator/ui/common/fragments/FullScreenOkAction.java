/*
 * Forwards a dialog action click to the full-screen dialog fragment it was built with, calling its
 * OK handler.
 */
package com.sysator.ui.common.fragments;

import ndrive.DialogAction;

public final class FullScreenOkAction extends DialogAction
{
	public final FullScreenDialogFragment dialogFragment;

	public FullScreenOkAction(FullScreenDialogFragment dialogFragment)
	{
		this.dialogFragment = dialogFragment;
	}

	@Override
	public final void onClick()
	{
		dialogFragment.onOkClicked();
	}
}
