/*
 * Shows a dialog that asks the user to rate the app, with choices to rate on the Play Store, send
 * feedback or postpone. Each choice records the action on the presenter's rating prompt manager,
 * reports it to analytics and then dismisses. The "maybeLater" argument decides whether the
 * postpone choice is shown, which title is used, and whether leaving without a choice counts as
 * postponing or cancelling. Sending feedback either opens the send-feedback screen directly or
 * first runs a login task in the background, depending on the manager's flow type.
 */
package com.sysator.ui.support;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;

import ndrive.IoSchedulers;
import ndrive.IntentLauncher;
import ndrive.UntilCorrespondingEventTransformer;
import ndrive.CallableAdapter;
import ndrive.ConstantFilter;
import ndrive.CropTransformation;
import ndrive.Dismissible;
import ndrive.DisplayUtils;
import ndrive.FragmentManagerWrapper;
import com.bumptech.glide.load.MultiTransformation;
import ndrive.Observable3;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.RateMyAppPresenter;
import ndrive.RatingPromptManager;
import ndrive.RatingState;
import ndrive.ResourceKey;
import ndrive.ResultDispatcher;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import ndrive.TransitionMode;
import ndrive.ZendeskLoginTask;

@PresenterBinding(RateMyAppPresenter.class)
public class RateMyAppDialogFragment extends PresenterFragment<RateMyAppPresenter> implements Dismissible
{
    /**
     * Filled in by RateMyAppDialogFragment_ViewBinding, which also routes these groups' clicks to
     * the handlers below.
     */
    @BindView(R.id.rate_app_positive) ViewGroup rateAppPositive;
    @BindView(R.id.rate_app_negative) ViewGroup rateAppNegative;
    @BindView(R.id.rate_app_maybe_later) ViewGroup rateAppMaybeLater;

    @BindView(R.id.image) ImageView image;

    @Override
    public final int getLayoutResId()
    {
        return R.layout.rate_my_app_dialog_fragment;
    }

    /**
     * Tapping the dialog root closes it without a choice, so the maybe-later check records that
     * outcome before dismissing.
     */
    @OnClick
    public void onDialogRootClick()
    {
        dismissWithMaybeLaterCheck();
        requestDismiss();
    }

    @OnClick
    public void setMaybeLater()
    {
        getPresenter().remindLater();
        analytics.trackRateLater();
        requestDismiss();
    }

    @OnClick
    public void rateApp()
    {

        // openPlayStore reports whether it launched anything; when it did not, the store page is
        // opened as a web URL instead.
        boolean isStarted = IntentLauncher.openPlayStore( Application.currentInstance.getPackageName() );

        if (!isStarted)
        {
            this.sessionStore.openUrl( "https://play.google.com/store/apps/details?id=" + Application.currentInstance.getPackageName(), null );
        }

        final RatingPromptManager ratingPromptManager = this.getPresenter().ratingPromptManager;
        // RATED is stored whether the store or the web fallback opened.
        ratingPromptManager.storage.lastActionType.set( RatingState.RATED );
        ratingPromptManager.ratedInSession = true;
        analytics.trackRateApp();

        this.requestDismiss();
    }

    @OnClick
    public void sendFeedback()
    {
        final RateMyAppPresenter presenter = getPresenter();
        final RatingPromptManager ratingPromptManager = presenter.ratingPromptManager;

        // FEEDBACK is stored before the flow branches, so it is kept even if the login below
        // fails.
        ratingPromptManager.storage.lastActionType.set( RatingState.FEEDBACK );
        ratingPromptManager.ratedInSession = true;

        // Flow type 3 skips login and replaces this dialog with the send-feedback screen; every
        // other value takes the login path.
        if ( 3 == this.getPresenter().ratingPromptManager.getZendeskFlowType() )
        {
            ( ( FragmentManagerWrapper ) fragmentStack ).showFragment( SendFeedbackFragment.class, null, TransitionMode.REPLACE );
        }
        else
        {
            final String defaultEmailPrefix = this.eventBus.getString( R.string.moca_support_contact_us );
            final RateMyAppPresenter p = getPresenter();
            // Only flow type 2 passes true as the login flag.
            final boolean loginRequired = 2 == this.getPresenter().ratingPromptManager.getZendeskFlowType();
            final ZendeskLoginTask loginTask = new ZendeskLoginTask( p.ratingPromptManager, loginRequired );
            // fromCallable defers the login task until subscription, and subscribeOn moves that
            // work onto the IO scheduler.
            Observable3 login = Observable3.fromCallable( new CallableAdapter( loginTask, 4 ) ).subscribeOn( IoSchedulers.get() );
            ( ( Observable3 ) ((UntilCorrespondingEventTransformer) createLifecycleSource()).apply( login ) ).onErrorReturn( new ConstantFilter( 16 ) ).subscribe( new ResultDispatcher( this, 5, defaultEmailPrefix ) );
        }

        analytics.trackSendFeedback();
    }

    /**
     * Closing through this path records maybe-later or cancellation before delegating, just like a
     * root tap.
     */
    @Override
    public final boolean closeDrawerIfOpen()
    {
        dismissWithMaybeLaterCheck();
        return super.closeDrawerIfOpen();
    }

    @Override
    public final ResourceKey getTitleConfig()
    {
        // Arguments must be present; a missing "maybeLater" key defaults to false and so picks
        // SUPPORT_RATE_APP.
        Bundle args = getArguments();
        return args.getBoolean( "maybeLater", false ) ? ResourceKey.RATE_APP : ResourceKey.SUPPORT_RATE_APP;
    }

	/**
	 * With "maybeLater" true, an unchosen dismissal schedules a reminder and counts as "rate
	 * later"; otherwise it counts as a cancellation.
	 */
	public final void dismissWithMaybeLaterCheck()
	{
		if ( getArguments().getBoolean( "maybeLater", false ) )
		{
			getPresenter().remindLater();
			analytics.trackRateLater();
		}
		else
		{
			analytics.trackRateCancelled();
		}
	}

    @Override
    public final View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        View root = super.onCreateView( inflater, container, savedInstanceState );

        Bundle args = getArguments();

        // The postpone choice is shown only when the dialog was opened with "maybeLater" true.
        rateAppMaybeLater.setVisibility( args.getBoolean( "maybeLater", false ) ? View.VISIBLE : View.GONE );

        // The corner radius is 2 dp, converted to pixels for the current display density.
        RoundedCorners transform = new RoundedCorners( DisplayUtils.dpToPx( 2.0F, getContext() ) );

        CropTransformation crop = new CropTransformation( 1 );

        // In landscape the image is hidden and never loaded.
        if ( isLandscape() )
        {
            image.setVisibility( View.GONE );
        }
        else
        {
            image.setVisibility( View.VISIBLE );
            // The crop runs before the corner rounding, so the corners are rounded on the cropped
            // bitmap.
            imageLoader.with( getContext() ).asDrawable().load( R.drawable.ic_rate_us_msg_android ).transform( new MultiTransformation( new BitmapTransformation[] { crop, transform } ), true ).into( image );
        }
        return root;
    }


}
