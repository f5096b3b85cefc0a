// Stand-in for the Facebook Audience Network ad SDK (ads are not served here: no ad is ever loaded).
package com.facebook.ads.internal.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


// The frame of an ad view: the access$ methods reach its FrameLayout behaviour for the view's delegate.
public class AdComponentFrameLayout extends FrameLayout {
    public AdComponentFrameLayout(Context context) {
        super(context);
    }

    private void frameSetLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
    }

    private void frameOnMeasure(int w, int h) {
        super.onMeasure(w, h);
    }

    private void frameOnAttachedToWindow() {
        super.onAttachedToWindow();
    }

    private void frameOnDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void frameSetMeasuredDimension(int w, int h) {
        super.setMeasuredDimension(w, h);
    }

    private void frameAddView(View view) {
        super.addView(view);
    }

    private void frameOnWindowFocusChanged(boolean focus) {
        super.onWindowFocusChanged(focus);
    }

    private void frameAddView(View view, int index) {
        super.addView(view, index);
    }

    private void frameAddView(View view, int index, ViewGroup.LayoutParams params) {
        super.addView(view, index, params);
    }

    private void frameBringChildToFront(View view) {
        super.bringChildToFront(view);
    }

    private void frameOnVisibilityChanged(View view, int visibility) {
        super.onVisibilityChanged(view, visibility);
    }

    private void frameAddView(View view, ViewGroup.LayoutParams params) {
        super.addView(view, params);
    }

    private void frameAddView(View view, int width, int height) {
        super.addView(view, width, height);
    }

    public static void access$001(AdComponentFrameLayout l, ViewGroup.LayoutParams params) {
        l.frameSetLayoutParams(params);
    }

    public static void access$101(AdComponentFrameLayout l, int w, int h) {
        l.frameOnMeasure(w, h);
    }

    public static void access$201(AdComponentFrameLayout l) {
        l.frameOnAttachedToWindow();
    }

    public static void access$301(AdComponentFrameLayout l) {
        l.frameOnDetachedFromWindow();
    }

    public static void access$401(AdComponentFrameLayout l, int w, int h) {
        l.frameSetMeasuredDimension(w, h);
    }

    public static void access$501(AdComponentFrameLayout l, View view) {
        l.frameAddView(view);
    }

    public static void access$601(AdComponentFrameLayout l, boolean focus) {
        l.frameOnWindowFocusChanged(focus);
    }

    public static void access$701(AdComponentFrameLayout l, View view, int index) {
        l.frameAddView(view, index);
    }

    public static void access$801(AdComponentFrameLayout l, View view, int index, ViewGroup.LayoutParams params) {
        l.frameAddView(view, index, params);
    }

    public static void access$901(AdComponentFrameLayout l, View view) {
        l.frameBringChildToFront(view);
    }

    public static void access$1001(AdComponentFrameLayout l, View view, int visibility) {
        l.frameOnVisibilityChanged(view, visibility);
    }

    public static void access$1101(AdComponentFrameLayout l, View view, ViewGroup.LayoutParams params) {
        l.frameAddView(view, params);
    }

    public static void access$1201(AdComponentFrameLayout l, View view, int width, int height) {
        l.frameAddView(view, width, height);
    }
}
