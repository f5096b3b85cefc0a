/*
 * Binds SendFeedbackFragment's two text fields and toolbar from the inflated layout, and makes the
 * email container's click focus the address field. unbind clears those fields and the click
 * listener once; any later call throws.
 */
package com.sysator.ui.support;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.NEditText;

import ndrive.ActionRunner;
import ndrive.ViewFinder;

/**
 * Field and method binding for Butter Knife's View annotation processor.
 */
public class SendFeedbackFragment_ViewBinding implements Unbinder
{
    public SendFeedbackFragment target;
    public View emailContainerView;

    public SendFeedbackFragment_ViewBinding( SendFeedbackFragment target, View source )
    {
        this.target = target;
        target.emailAddress = ( NEditText ) ViewFinder.findRequiredViewAsType( source, R.id.email_address, "field 'emailAddress'", NEditText.class );
        target.emailBody = ( NEditText ) ViewFinder.castView( ViewFinder.findRequiredView( source, R.id.email_body, "field 'emailBody'" ), R.id.email_body, "field 'emailBody'", NEditText.class );
        target.toolbar = ( Toolbar ) ViewFinder.castView( ViewFinder.findRequiredView( source, R.id.toolbar, "field 'toolbar'" ), R.id.toolbar, "field 'toolbar'", Toolbar.class );
        // The container has no fragment field, and its description names onEmailClick as the
        // handler.
        emailContainerView = ViewFinder.findRequiredView( source, R.id.email_container, "method 'onEmailClick'" );
        emailContainerView.setOnClickListener( new ActionRunner( target, 25 ) );
    }

    @Override
    public final void unbind()
    {
        SendFeedbackFragment target = this.target;
        // The guard stops a second unbind, because the target is set to null right after it.
        if ( target == null ) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.emailAddress = null;
        target.emailBody = null;
        target.toolbar = null;

        // Detaching the listener drops the runner's hold on the fragment.
        emailContainerView.setOnClickListener( null );
        emailContainerView = null;
    }
}
