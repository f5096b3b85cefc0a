/*
 * A button whose layout holds a direction pointer that setDirection rotates.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kartatech.karta.gps.fr.R;

public class CompassButton extends FrameLayout {

    @BindView(R.id.direction_pointer) View directionPointer;

    /**
     * Inflates compass_button into this frame before binding, so directionPointer is set when the
     * constructor returns.
     */
    public CompassButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.compass_button, this);
        ButterKnife.bind(this, this);
    }

    /**
     * direction goes to View.setRotation, so it is in degrees, clockwise, around the pointer's
     * pivot.
     */
    public void setDirection(float direction) {
        directionPointer.setRotation(direction);
    }
}
