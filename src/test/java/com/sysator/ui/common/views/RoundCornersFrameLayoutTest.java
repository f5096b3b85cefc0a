/*
 * Robolectric test that builds a RoundCornersFrameLayout from a hand-made attribute set carrying
 * only the two bottom radii, then reads its cornerRadii array, which holds an x and a y radius per
 * corner.
 */
package com.sysator.ui.common.views;

import static org.junit.Assert.assertArrayEquals;

import android.app.Application;
import android.util.AttributeSet;

import com.kartatech.karta.gps.fr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Each corner's radius lands in its own slot of the clip's radii (Path.addRoundRect order). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoundCornersFrameLayoutTest {
    @Test
    public void bottomCornersKeepTheirOwnRadii() {
        // 4px and 8px differ, so a swap of the bottom-left and bottom-right slots would fail; the
        // top corners are left unset and expected as 0.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.bottomLeftCornerRadius, "4px")
                .addAttribute(R.attr.bottomRightCornerRadius, "8px")
                .build();
        RoundCornersFrameLayout layout = new RoundCornersFrameLayout(RuntimeEnvironment.getApplication(), attrs);
        // top-left, top-right, bottom-right, bottom-left
        assertArrayEquals(new float[]{0, 0, 0, 0, 8, 8, 4, 4}, layout.cornerRadii, 0f);
    }
}
