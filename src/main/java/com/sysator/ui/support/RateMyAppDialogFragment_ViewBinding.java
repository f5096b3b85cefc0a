/*
 * Binds RateMyAppDialogFragment's three choice groups and its image, and attaches click handlers
 * that carry codes 0 to 3. According to their descriptions, these handlers stand for rateApp,
 * sendFeedback, setMaybeLater and onDialogRootClick. The clicked views are kept in fields so
 * unbind can detach every listener and drop its fragment references.
 */
package com.sysator.ui.support;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.RateMyAppClickHandler;
import ndrive.ViewFinder;

/**
 * Field and method binding for Butter Knife's View annotation processor.
 */
public class RateMyAppDialogFragment_ViewBinding implements Unbinder
{
    public RateMyAppDialogFragment target;

    /**
     * Each kept View is the same object as the fragment field it fills; it is stored again here so
     * unbind can clear its listener after the field is nulled.
     */
    public View rateAppPositiveView;

    public View rateAppNegativeView;

    public View rateAppMaybeLaterView;

    public View dialogRootView;

    public RateMyAppDialogFragment_ViewBinding( RateMyAppDialogFragment target, View source )
    {
        this.target = target;

        View view;
        // One lookup serves both the field and the click, so the same view is cast and given a
        // listener.
        view = ViewFinder.findRequiredView( source, R.id.rate_app_positive, "field 'rateAppPositive' and method 'rateApp'" );
        target.rateAppPositive = ( ViewGroup ) ViewFinder.castView( view, R.id.rate_app_positive, "field 'rateAppPositive'", ViewGroup.class );
        rateAppPositiveView = view;
        view.setOnClickListener( new RateMyAppClickHandler( target, 0 ) );
        view = ViewFinder.findRequiredView( source, R.id.rate_app_negative, "field 'rateAppNegative' and method 'sendFeedback'" );
        target.rateAppNegative = ( ViewGroup ) ViewFinder.castView( view, R.id.rate_app_negative, "field 'rateAppNegative'", ViewGroup.class );
        rateAppNegativeView = view;
        view.setOnClickListener( new RateMyAppClickHandler( target, 1 ) );
        view = ViewFinder.findRequiredView( source, R.id.rate_app_maybe_later, "field 'rateAppMaybeLater' and method 'setMaybeLater'" );
        target.rateAppMaybeLater = ( ViewGroup ) ViewFinder.castView( view, R.id.rate_app_maybe_later, "field 'rateAppMaybeLater'", ViewGroup.class );
        rateAppMaybeLaterView = view;
        view.setOnClickListener( new RateMyAppClickHandler( target, 2 ) );
        // This id comes from com.batch.android.R rather than the app's R class, so the layout must
        // use that id.
        target.image = ( ImageView ) ViewFinder.castView( ViewFinder.findRequiredView( source, com.batch.android.R.id.image, "field 'image'" ), com.batch.android.R.id.image, "field 'image'", ImageView.class );
        // The dialog root gets no fragment field; only its click is bound.
        dialogRootView = ViewFinder.findRequiredView( source, R.id.dialog_root, "method 'onDialogRootClick'" );
        dialogRootView.setOnClickListener( new RateMyAppClickHandler( target, 3 ) );
    }

    @Override
    public final void unbind()
    {
        RateMyAppDialogFragment target = this.target;
        // A repeated unbind throws here because the target was already set to null.
        if ( target == null ) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.rateAppPositive = null;
        target.rateAppNegative = null;
        target.rateAppMaybeLater = null;
        target.image = null;

        // Listeners are removed before the fields are nulled, since the fields are the only
        // references left to those views.
        rateAppPositiveView.setOnClickListener( null );
        rateAppPositiveView = null;
        rateAppNegativeView.setOnClickListener( null );
        rateAppNegativeView = null;
        rateAppMaybeLaterView.setOnClickListener( null );
        rateAppMaybeLaterView = null;
        dialogRootView.setOnClickListener( null );
        dialogRootView = null;
    }
}
