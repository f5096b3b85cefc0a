/*
 * Drives the onboarding slide animations from ViewPager scroll progress. Each scroll callback
 * combines the page index and the offset into one continuous position. From that position it sets
 * alpha, scale, rotation and translation on views held by the fragment. The listener keeps no
 * state of its own, so each property it sets is computed from the current callback's position, not
 * from earlier frames. A settled page is forwarded to the fragment's position subject.
 */
package com.sysator.ui.onboard;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import ndrive.DisplayUtils;
import androidx.viewpager.widget.ViewPager;
import ndrive.SharedHelpers;

public final class OnboardPageChangeListener implements ViewPager.OnPageChangeListener
{
    /**
     * Owner of every view this listener animates. Its view fields must already be bound before the
     * first scroll callback, because each callback dereferences them without null checks.
     */
    public final OnboardSlidesFragment fragment;

    public OnboardPageChangeListener(OnboardSlidesFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int page, float slideOffset, int slideOffsetPixels)
    {
        // Continuous position across the slides: page 2 with slideOffset 0.4 gives 2.4. The range
        // checks below test this value, while the staggered sub-windows inside each range are
        // measured on slideOffset within the current page.
        final float totalPosition = page + slideOffset;

        final OnboardSlidesFragment fragment = this.fragment;

        String.format("transform - page: %d, slidePosition: %f, slideOffsetPixels %d, totalPosition %f", page, slideOffset, slideOffsetPixels, totalPosition);


        // Bubbles appear while scrolling from slide 2 to slide 3. Each of the four grows in its
        // own slideOffset window (0.5–0.7, 0.6–0.8, 0.7–0.9, 0.8–1.0), so they pop in the order 0,
        // 3, 1, 2.
        if (2 < totalPosition && totalPosition < 3) {
            SharedHelpers.setScaleXY(fragment.bubbles.get(0), SharedHelpers.lerp(0.0f, 1.0f, SharedHelpers.normalizedPosition(0.5f, 0.7f, slideOffset)));
            SharedHelpers.setScaleXY(fragment.bubbles.get(3), SharedHelpers.lerp(0.0f, 1.0f, SharedHelpers.normalizedPosition(0.6f, 0.8f, slideOffset)));
            SharedHelpers.setScaleXY(fragment.bubbles.get(1), SharedHelpers.lerp(0.0f, 1.0f, SharedHelpers.normalizedPosition(0.7f, 0.9f, slideOffset)));
            SharedHelpers.setScaleXY(fragment.bubbles.get(2), SharedHelpers.lerp(0.0f, 1.0f, SharedHelpers.normalizedPosition(0.8f, 1.0f, slideOffset)));

            for (View bubble : fragment.bubbles) {
                bubble.setRotation(0); // reset rotation from previous animated step
            }

            // The container moves in from an offset of 66% of its width and 15% of its height
            // toward zero, and fades in from offset 0.33. Its scale is forced back to 1 because
            // the next range shrinks it.
            fragment.bubbleContainer.setTranslationX(SharedHelpers.lerp(fragment.bubbleContainer.getWidth() * 0.66f, 0, slideOffset));
            fragment.bubbleContainer.setTranslationY(SharedHelpers.lerp(fragment.bubbleContainer.getHeight() * 0.15f, 0, slideOffset));
            fragment.bubbleContainer.setAlpha(SharedHelpers.lerp(0, 1, SharedHelpers.normalizedPosition(0.33f, 1, slideOffset)));
            SharedHelpers.setScaleXY(fragment.bubbleContainer, 1.0f);
        } else if (3 <= totalPosition && totalPosition < 4) {
            // Leaving slide 3, the shrink, rotation and fade all run within the first 0.66 of the
            // offset. This one p is shared by all four bubbles and the container, so they finish
            // together.
            final float p = SharedHelpers.normalizedPosition(0f, 0.66f, slideOffset);
            final float scaleFactor = SharedHelpers.lerp(1.0f, 0.66f, p);
            for (View bubble : fragment.bubbles) {
                SharedHelpers.setScaleXY(bubble, scaleFactor);
            }

            fragment.bubbles.get(0).setRotation(SharedHelpers.lerp(0.0f, 45.0f, p));
            fragment.bubbles.get(1).setRotation(SharedHelpers.lerp(0.0f, 50f, p));
            fragment.bubbles.get(2).setRotation(SharedHelpers.lerp(0.0f, -60, p));
            fragment.bubbles.get(3).setRotation(SharedHelpers.lerp(0.0f, -50, p));

            fragment.bubbleContainer.setTranslationX(SharedHelpers.lerp(0, -fragment.bubbleContainer.getWidth() * 0.5f, p));
            fragment.bubbleContainer.setTranslationY(0);
            fragment.bubbleContainer.setAlpha(SharedHelpers.lerp(1, 0, p));
            SharedHelpers.setScaleXY(fragment.bubbleContainer, SharedHelpers.lerp(1.0f, 0.66f, p));
        } else {
            // Outside both ranges the container is hidden only through alpha; the bubbles keep
            // whatever scale and rotation they last received.
            fragment.bubbleContainer.setAlpha(0);
        }

        // The condition holds for 0.5 ≤ totalPosition ≤ 2.5. Outside that window the city
        // background and both traffic views are hidden in the else branch.
        if (!(totalPosition < 0.5f) && !(totalPosition > 2.5f)) {
            if (totalPosition < 1) {
                fragment.backgroundCityContainer.setAlpha(SharedHelpers.lerp(0, 1, SharedHelpers.normalizedPosition(0.5f, 1.0f, slideOffset)));
            } else if (1 <= totalPosition && totalPosition < 2) {
                fragment.backgroundCityContainer.setAlpha(1);
            } else if (2 <= totalPosition && totalPosition < 3) {
                fragment.backgroundCityContainer.setAlpha(SharedHelpers.lerp(1, 0, SharedHelpers.normalizedPosition(0, 0.5f, slideOffset)));
            } else {
                fragment.backgroundCityContainer.setAlpha(0);
            }

            // Buildings and shadows get the same parallax call. Only the buildings' result is
            // kept, and it is reused as the traffic offset so the cars shift together with the
            // city.
            final float backgroundTranslation = OnboardSlidesFragment.computeParallaxTranslation(totalPosition, slideOffset, fragment.backgroundCityContainer, fragment.backgroundCityBuildings);
            OnboardSlidesFragment.computeParallaxTranslation(totalPosition, slideOffset, fragment.backgroundCityContainer, fragment.backgroundCityShadows);

            final float trafficTranslation = backgroundTranslation;

            // Traffic shows only from 0.5 up to 1.5. It fades in over the second half of the first
            // page, with the line starting later at 0.87, and fades out over the first half of the
            // next page.
            if ((0.5 <= totalPosition) && (totalPosition < 1.5)) {
                if (totalPosition < 1) {
                    fragment.carsInTraffic.setAlpha(SharedHelpers.lerp(0,1,SharedHelpers.normalizedPosition(0.5f, 1, slideOffset)));
                    fragment.carsInTrafficLine.setAlpha(SharedHelpers.lerp(0,1,SharedHelpers.normalizedPosition(0.87f, 1, slideOffset)));
                }
                else {
                    SharedHelpers.normalizedPosition(0, 0.5f, slideOffset);
                    fragment.carsInTraffic.setAlpha(SharedHelpers.lerp(1,0,SharedHelpers.normalizedPosition(0, 0.5f, slideOffset)));
                    fragment.carsInTrafficLine.setAlpha(SharedHelpers.lerp(1,0,SharedHelpers.normalizedPosition(0, 0.5f, slideOffset)));
                }

                // getWidth() / 2 is integer division, so a width of 301 px gives 150 before the
                // parallax offset is added. The line is placed 40 dp to the left of the cars.
                final float x  = fragment.carsInTraffic.getWidth() / 2 + trafficTranslation;
                fragment.carsInTraffic.setTranslationX(x);
                fragment.carsInTrafficLine.setTranslationX(x - DisplayUtils.dpToPx(40, fragment.getContext()));
            } else {
                fragment.carsInTraffic.setAlpha(0);
                fragment.carsInTrafficLine.setAlpha(0);
            }
        } else {
            fragment.backgroundCityContainer.setAlpha(0);
            fragment.carsInTraffic.setAlpha(0);
            fragment.carsInTrafficLine.setAlpha(0);
        }

        // our car
        if (totalPosition < 1) {
            fragment.car.setAlpha(SharedHelpers.lerp(0,1,slideOffset));
        }
        else if  (1<= totalPosition && totalPosition < 3) {
            fragment.car.setAlpha(1);
        }
        else if (3<= totalPosition && totalPosition < 4) {
            fragment.car.setAlpha(SharedHelpers.lerp(1,0,SharedHelpers.normalizedPosition(0,0.66f, slideOffset)));
        }
        else {
            fragment.car.setAlpha(0);
        }

        // p is measured on totalPosition over 2 to 3, not on slideOffset. The car's scale and
        // vertical position are therefore tied to the scroll between slides 2 and 3.
        final float p = SharedHelpers.normalizedPosition(2, 3, totalPosition);

        final float scaleFactor = SharedHelpers.lerp(0.7717391f, 1, p);

        SharedHelpers.setScaleXY(fragment.car, scaleFactor);
        // Half the height lost when scaling to 0.7717391: a 100 px car gives (100 − 77.17) / 2 ≈
        // 11.41 px. Adding it back in carShownPos puts the scaled car's visible bottom at the
        // bottom of carsContainer, assuming the centre pivot.
        float carYOffset = (fragment.car.getHeight() - fragment.car.getHeight() * 0.7717391f) / 2;
        final float carShownPos = fragment.carsContainer.getHeight() + carYOffset  - fragment.car.getHeight() - fragment.car.getTop();

        fragment.car.setTranslationY(SharedHelpers.lerp(carShownPos, 0, p));

        // The three translation targets: carLeftPosition puts the car's right edge at the parent's
        // left edge. carScaledCenterRight puts the visible left edge of the car, scaled to
        // 0.7717391, at the parent's left edge. carTotalRightSide shifts the car right by its own
        // right coordinate to exit.
        final float carLeftPosition = -fragment.car.getLeft() - fragment.car.getWidth();
        final float carScaledCenterRight = -fragment.car.getLeft() - (fragment.car.getWidth() - fragment.car.getWidth() * 0.7717391f)/2;
        final float carTotalRightSide = fragment.car.getRight();

        if (totalPosition < 1) {

            fragment.car.setTranslationX(SharedHelpers.lerp(carLeftPosition, carScaledCenterRight, SharedHelpers.normalizedPosition(0.33f,1,slideOffset)));
        } else if (1 <= totalPosition && totalPosition < 2) {
            fragment.car.setTranslationX(SharedHelpers.lerp(carScaledCenterRight, 0, slideOffset));
        } else if (2 <= totalPosition && totalPosition < 3) {
            fragment.car.setTranslationX(0);
        } else if (3 <= totalPosition) {
            fragment.car.setTranslationX(SharedHelpers.lerp(0, carTotalRightSide, slideOffset));
        }

        // radar bubble
        final OvershootInterpolator interpolator = fragment.overshootInterpolator;
        // The radar bubble pops in with overshoot over the last third of the 1→2 scroll and
        // shrinks over the first third after 2. Math.max clamps the shrink at 0, so an overshoot
        // past the end value cannot give a negative scale.
        if (1 < totalPosition && totalPosition < 2)
            SharedHelpers.setScaleXY(fragment.radarBubble, SharedHelpers.interpolate(0.0f, 1.0f, SharedHelpers.normalizedPosition(0.66f, 1.0f, slideOffset), interpolator));
        else if (2 <= totalPosition && totalPosition < 3)
            SharedHelpers.setScaleXY(fragment.radarBubble, Math.max(0.0f, SharedHelpers.interpolate(1.0f, 0.0f, SharedHelpers.normalizedPosition(0.0f, 0.33f, slideOffset), interpolator)));
        else
            SharedHelpers.setScaleXY(fragment.radarBubble, 0);


        // The previous arrow is gone only at position 0 and the next arrow from 4 on. Their alphas
        // fade over 0.33–1 and 3.33–4 respectively.
        fragment.arrowPrev.setVisibility(totalPosition > 0 ? View.VISIBLE : View.GONE);
        fragment.arrowNext.setVisibility(totalPosition < 4 ? View.VISIBLE : View.GONE);
        fragment.arrowPrev.setAlpha(SharedHelpers.lerp(0, 1, SharedHelpers.normalizedPosition(0.33f, 1, totalPosition)));
        fragment.arrowNext.setAlpha(SharedHelpers.lerp(1, 0, SharedHelpers.normalizedPosition(3.33f, 4.0f, totalPosition)));
    }

    @Override
    public void onPageSelected(int position)
    {
        // Publishes the settled page index. All per-frame animation happens in onPageScrolled, not
        // here.
        fragment.currentPositionSubject.onNext(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) { }
}
