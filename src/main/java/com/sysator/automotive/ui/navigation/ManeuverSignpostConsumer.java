/*
 * Pushes maneuver data into the signpost views of an AutomotiveManeuverFragment, with mode
 * choosing how obj is read. Mode 0 takes a bare ManeuverInfo and writes its text into
 * signpostText. Any other mode takes a Pair3 of a ManeuverInfo and an Integer width, and writes
 * signpostTextWithSpaces with the text's start padded by that width. Both paths first pass the
 * exit info and exit number to showExitNumber.
 */
package com.sysator.automotive.ui.navigation;

import ndrive.FragmentTransactions;
import android.text.SpannableString;
import android.text.TextUtils;

import ndrive.Acceptor;
import ndrive.DisplayUtils;
import ndrive.EnumUtil;
import ndrive.ManeuverInfo;
import ndrive.Pair3;
import ndrive.SpanStyle;
import android.text.Spanned;

public final class ManeuverSignpostConsumer implements Acceptor {
    public final int mode;
    public final AutomotiveManeuverFragment fragment;

    public ManeuverSignpostConsumer(AutomotiveManeuverFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        AutomotiveManeuverFragment fragment = this.fragment;
        String text;
        String exitNumber;
        StringBuilder stringBuilder;
        switch (i) {
            case 0:
                ManeuverInfo maneuver = (ManeuverInfo) obj;
                text = maneuver.text;
                exitNumber = maneuver.exitNumber;
                fragment.showExitNumber(maneuver.exitInfo, exitNumber);
                fragment.signpostText.setText(text);
                // requestLayout follows setText so the view is measured again for the new text.
                fragment.signpostText.requestLayout();
                return;
            default:
                Pair3 response = (Pair3) obj;
                ManeuverInfo maneuver2 = (ManeuverInfo) response.first;
                int width = ((Integer) response.second).intValue();
                text = maneuver2.text;
                exitNumber = maneuver2.exitNumber;
                fragment.showExitNumber(maneuver2.exitInfo, exitNumber);
                // only update once the reserved width matches whether there is an exit number
                if ((exitNumber == null || width != 0) && (exitNumber != null || width <= 0)) {
                    if (TextUtils.isEmpty(text)) {
                        fragment.signpostTextWithSpaces.setText("");
                    } else if (width > 0) {
                        // Builds mark, space, text, so the space sits at index 1, the only
                        // character the span from 1 to 2 covers; the mark is U+200E
                        // (left-to-right) on phone layouts, else U+200F (right-to-left).
                        SpannableString spannable = new SpannableString(FragmentTransactions.concat(new StringBuilder(),
                                fragment.isPhoneLayout() ? "\u200e" : "\u200f", " ", text));
                        // widen the space after the direction mark
                        spannable.setSpan(new SpanStyle(width + DisplayUtils.dpToPx(12.0f, fragment.getContext()), 0), 1, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        fragment.signpostTextWithSpaces.setText(spannable);
                    } else {
                        // Without a reserved width only the direction mark is prefixed, with no
                        // space, so nothing pushes the text inward.
                        stringBuilder = new StringBuilder();
                        stringBuilder.append(fragment.isPhoneLayout() ? "\u200e" : "\u200f");
                        stringBuilder.append(text);
                        fragment.signpostTextWithSpaces.setText(stringBuilder.toString());
                    }
                }
        }
    }
}
