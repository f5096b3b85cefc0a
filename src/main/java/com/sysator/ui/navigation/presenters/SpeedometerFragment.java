/*
 * Hosts the speedometer views for a SpeedometerPresenter. The fragment only names its layout, and
 * SpeedometerFragment_ViewBinding fills its three public view fields.
 */
package com.sysator.ui.navigation.presenters;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.SpeedometerPresenter;

/** The current speed over a speedometer graph; the presenter fills and colours it. */
@PresenterBinding(SpeedometerPresenter.class)
public class SpeedometerFragment extends PresenterFragment<SpeedometerPresenter> {
    @BindView(R.id.speedometer_image)
    public ImageView speedometerImage;
    @BindView(R.id.speed_text)
    public TextView speedText;
    @BindView(R.id.speed_units_text)
    public TextView speedUnitsText;

    @Override
    public final int getLayoutResId() {
        // This layout must contain all three ids, since the binding looks each one up as required.
        return R.layout.speedometer_widget;
    }
}
