/*
 * Compass button that inflates its own layout into itself and rotates a pointer child to a given
 * heading.
 */
package com.sysator.automotive.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kartatech.karta.gps.fr.R;

public class AutomotiveCompassButton extends FrameLayout {

    @BindView(R.id.direction_pointer)
    View directionPointer;

    public AutomotiveCompassButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.automotive_compass_button, this);
        // Binding must follow inflation so the pointer view exists when it is looked up.
        ButterKnife.bind(this, this);
    }

    public void setDirection(float direction) {
        // View rotation is in degrees around the pointer's pivot and replaces any previous angle
        // rather than adding to it.
        directionPointer.setRotation(direction);
    }
}
