/*
 * Lets the user write a support email address and message and send them. Text changes from both
 * fields are combined and pushed into canSendSubject through FragmentValueConsumer mode 2, and
 * canSendSubject in turn drives the action bar. On send, the email falls back to the hint, which
 * holds the stored address; it is validated, saved and passed with the body to
 * FeedbackProcessingFragment. That fragment's outcome comes back through onResultReceived into
 * result, and success closes this screen. Leaving with unsent text and no success first asks for
 * confirmation to discard it.
 */
package com.sysator.ui.support;

import ndrive.MainThreadScheduler;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.fragments.FragmentTransition$Transition;
import com.sysator.ui.common.fragments.NDialogMessage;
import com.sysator.ui.common.views.NEditText;

import ndrive.AbstractBundler;
import ndrive.ActionBarController;
import ndrive.StateSubject;
import ndrive.CallbackDispatcher2;
import ndrive.ClickDispatcher;
import ndrive.ConstantFilter;
import com.sysator.ui.quick_search.ViewObservables;
import ndrive.DiscardChangesDialog;
import ndrive.FieldElement;
import ndrive.FormStateCombiner;
import ndrive.HandlerHolder;
import ndrive.Observable3;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.ResourceKey;
import ndrive.SendFeedbackPresenter;
import ndrive.StoreFunctionAdapter;
import ndrive.ThemeUtils;
import ndrive.ToolbarActivity;
import ndrive.UntilCorrespondingEventTransformer;

@PresenterBinding(SendFeedbackPresenter.class)
public class SendFeedbackFragment extends PresenterFragment<SendFeedbackPresenter>
{
    /**
     * Saved and restored with the instance state; the canSendSubject initializer below sets it to
     * FALSE, so it is never null on first use.
     */
    @State
    Boolean result;


    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.email_address) NEditText emailAddress;
    @BindView(R.id.email_body) NEditText emailBody;

    /**
     * Created with FALSE and restored via AbstractBundler; a value of exactly TRUE enables the
     * send menu item.
     */
    @State( AbstractBundler.class )
    StateSubject canSendSubject = StateSubject.create(result = Boolean.FALSE,true);

    @Override
    public final int getLayoutResId()
    {
        return R.layout.send_feedback_fragment;
    }

    @Override
    public final ResourceKey getTitleConfig()
    {
        return ResourceKey.SUPPORT_SEND_FEEDBACK;
    }

    @Override
    public final boolean shouldAnimateTransition( FragmentTransition$Transition transition )
    {
        // After a successful send no confirmation is needed, so the transition always proceeds.
        if ( !result.booleanValue() )
        {
            CharSequence emailString = emailAddress.getText().toString();
            CharSequence emailBodyString = emailBody.getText().toString();

            // Either field holding any text is enough to ask before discarding, even if the other
            // is empty.
            if ( !TextUtils.isEmpty( emailString ) || !TextUtils.isEmpty( emailBodyString ) )
            {
                hideKeyboard();
                Bundle args =
                              NDialogMessage.newArguments( getString( R.string.support_feedback_discard_confirmation_title ),getString( R.string.support_feedback_discard_confirmation_msg ),
                               getString( R.string.discard_btn_uppercase ),
                               null,
                               null,
                               null );
                // The interrupted transition is handed to the discard dialog in its arguments.
                args.putParcelable( "transition", transition );
                navigateTo( args, DiscardChangesDialog.class );
                // Returning false holds this transition back while the dialog is shown.
                return false;
            }
        }
        return true;
    }

    @Override
    public final void onCreateOptionsMenu( Menu menu, MenuInflater inflater )
    {
        super.onCreateOptionsMenu( menu, inflater );
        inflater.inflate( R.menu.menu_send_feedback, menu );

        MenuItem item = menu.findItem( R.id.action_send );
        // Only Boolean.TRUE enables the item, so FALSE or null leaves it disabled.
        item.setEnabled( Boolean.TRUE.equals( canSendSubject.getValue() ) );

        ThemeUtils.tintMenuIcons( menu, this.requireContext(), R.attr.selector_app_bar_icon_color );
    }

    @Override
    public final boolean onOptionsItemSelected( MenuItem item )
    {
        if ( item.getItemId() == R.id.action_send )
        {
            hideKeyboard();
            String userEmail = this.emailAddress.getText().toString();
            // An empty field means the hint is used, and onViewCreated sets the hint to the stored
            // email.
            if ( TextUtils.isEmpty( userEmail ) )
            {
                userEmail = this.emailAddress.getHint().toString();
            }
            String body = this.emailBody.getText().toString();

            if ( !TextUtils.isEmpty( userEmail ) && Patterns.EMAIL_ADDRESS.matcher( userEmail ).matches() )
            {
                // Saved before navigating, so the next time this screen opens the hint is this
                // address.
                getPresenter().appSettings.supportSettings.userEmail.set( userEmail );

                Bundle args = new Bundle();
                args.putString( "emailAddress", userEmail );
                args.putString( "emailBody", body );

                this.navigateTo( args, FeedbackProcessingFragment.class );
            }
            else
            {
                navigateTo( NDialogMessage.newArguments( null, getString( R.string.support_feedback_invalid_email ), null, "", null, ResourceKey.INVALID_EMAIL_WARNING ), NDialogMessage.class );
            }

        }
        else
        {
            // Items other than send return false and are left for other handlers.
            return false;
        }

        return true;
    }

    @Override
    public final void onViewCreated( final View view, Bundle savedInstanceState )
    {
        super.onViewCreated( view, savedInstanceState );
        // The stored address serves both as the hint and as an input to the form-state combiner
        // below.
        String defaultEmail = getPresenter().appSettings.supportSettings.userEmail.get();

        emailAddress.setHint( defaultEmail );

        toolbar.setNavigationOnClickListener( new ClickDispatcher( this, 8 ) );

        ToolbarActivity toolbarActivity = ( ToolbarActivity ) getActivity();
        toolbarActivity.setToolbar( toolbar );

        final ActionBarController actionBar = toolbarActivity.getActionBarController();
        // The options menu, and with it the send item, is only set up when the activity supplies
        // an action bar controller.
        if ( actionBar != null )
        {
            setHasOptionsMenu( true );
            actionBar.setHomeAsUpEnabled( true );
            actionBar.enableHomeButton();
        }
        toolbar.setTitle( R.string.support_feedback_header );

        ThemeUtils.tintToolbarIcons( toolbar, R.attr.app_bar_icon_color );

        // Both text streams share one pipeline shape: map, filter, map, delivered on the main
        // thread.
        Observable3 validEmail = ViewObservables.textChanges( emailAddress ).subscribeOn( MainThreadScheduler.INSTANCE ).map( new StoreFunctionAdapter( 0 ) ).filter( new ConstantFilter( 15 ) ).map( new StoreFunctionAdapter( 1 ) ).observeOn( MainThreadScheduler.INSTANCE );

        Observable3 validBody = ViewObservables.textChanges( emailBody ).subscribeOn( MainThreadScheduler.INSTANCE ).map( new StoreFunctionAdapter( 0 ) ).filter( new ConstantFilter( 15 ) ).map( new StoreFunctionAdapter( 1 ) ).observeOn( MainThreadScheduler.INSTANCE );

        // combineLatest emits only once both fields have produced a value, and then again on each
        // change of either one.
        Observable3 isBtnVisible = Observable3.combineLatest( validEmail, validBody, new FormStateCombiner( defaultEmail, 6 ) ).observeOn( MainThreadScheduler.INSTANCE );

        ( ( Observable3 ) ( ( UntilCorrespondingEventTransformer ) createLifecycleSource() ).apply( isBtnVisible ) ).subscribe( new FragmentValueConsumer( this, 2 ) );

        // Each value of canSendSubject is forwarded to the action bar controller, which may be
        // null here.
        Observable3 canSend = canSendSubject.observeOn( FieldElement.DEFAULT_SCHEDULER );

        ( ( Observable3 ) ( ( UntilCorrespondingEventTransformer ) createLifecycleSource() ).apply( canSend ) ).subscribe( new CallbackDispatcher2( actionBar, 10 ) );

    }

    @Override
    public final void onResultReceived( Bundle args )
    {
        // A missing "result" key counts as failure, and failure keeps the form and its text open.
        result = args.getBoolean( "result", false );
        if ( result.booleanValue() )
        {
            requestDismiss();
        }
    }

    /**
     * Bound to the email container, so a tap anywhere in it focuses the address field.
     */
    @OnClick
    public void onEmailClick()
    {
        emailAddress.requestFocusInternal();
    }
}
