/*
 * Bridges the platform's virtual-node accessibility queries to a TouchExplorationHelper host,
 * which owns all focus state for a chip's virtual views. Node creation copies the host's node
 * info. Focus lookups read the host's accessibility-focused or keyboard-focused id, with
 * Integer.MIN_VALUE meaning nothing is focused. Actions on the host view itself go to the
 * view-level action handler. Focus actions update the host's ids and send the matching events, and
 * clicks reach the chip through a ChipTouchExplorer cast of the host.
 */
package ndrive;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.WeakHashMap;
import android.view.SoundEffectConstants;
import android.view.accessibility.AccessibilityEvent;

/**
 * Every query reads or writes state on the single host given at construction; the provider keeps
 * no state of its own.
 */
public final class ChipAccessibilityHelper extends NodeProvider {
    public final TouchExplorationHelper host;

    public ChipAccessibilityHelper(TouchExplorationHelper host) {
        super();
        this.host = host;
    }

    @Override
    public final NodeInfoWrapper createNodeInfo(int virtualViewId) {
        // AccessibilityNodeInfo.obtain makes a new copy, so the caller gets a node separate from
        // the one the host built.
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(this.host.obtainNodeInfo(virtualViewId).info);
        return new NodeInfoWrapper(info);
    }

    @Override
    public final NodeInfoWrapper findFocus(int focusType) {
        int focusedId;
        TouchExplorationHelper helper = this.host;
        // 2 is AccessibilityNodeInfo.FOCUS_ACCESSIBILITY; any other focus type, such as input
        // focus, reads the keyboard-focused id instead.
        if (focusType == 2) {
            focusedId = helper.accessibilityFocusedId;
        } else {
            focusedId = helper.keyboardFocusedId;
        }
        // Integer.MIN_VALUE is the host's no-focus marker, so no node is returned.
        if (focusedId == Integer.MIN_VALUE) {
            return null;
        }
        return createNodeInfo(focusedId);
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        TouchExplorationHelper helper = this.host;
        // Id -1 addresses the host view itself rather than a virtual child and takes the
        // view-level path at the end.
        if (virtualViewId != -1) {
            if (action != AccessibilityNodeInfo.ACTION_FOCUS) {
                if (action != AccessibilityNodeInfo.ACTION_CLEAR_FOCUS) {
                    if (action != AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS) {
                        if (action != AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS) {
                            // The cast runs for every action left after the four focus cases, so
                            // the host must be a ChipTouchExplorer even when the action turns out
                            // not to be a click.
                            ChipTouchExplorer chipTouchExplorer = (ChipTouchExplorer) helper;
                            if (action != AccessibilityNodeInfo.ACTION_CLICK) {
                                return false;
                            }
                            Chip chip = chipTouchExplorer.chip;
                            // Virtual id 0 clicks the whole chip through performClick. Id 1 plays
                            // the click sound, calls the chip's stored OnClickListener if one is
                            // set, and sends TYPE_VIEW_CLICKED for view 1. Any other id is not
                            // clickable.
                            if (virtualViewId != 0) {
                                if (virtualViewId != 1) {
                                    return false;
                                }
                                chip.playSoundEffect(SoundEffectConstants.CLICK);
                                View.OnClickListener onClickListener = chip.g;
                                boolean clicked = false;
                                if (onClickListener != null) {
                                    onClickListener.onClick(chip);
                                    clicked = true;
                                }
                                chip.p.sendEventForVirtualView(1, AccessibilityEvent.TYPE_VIEW_CLICKED);
                                // True only when a listener ran, although the sound and the event
                                // are sent either way.
                                return clicked;
                            }
                            return chip.performClick();
                        } else if (helper.accessibilityFocusedId == virtualViewId) {
                            helper.accessibilityFocusedId = Integer.MIN_VALUE;
                            helper.hostView.invalidate();
                            helper.sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        AccessibilityManager accessibilityManager = helper.accessibilityManager;
                        // Accessibility focus is granted only while accessibility and touch
                        // exploration are both enabled. Asking again for the view that already
                        // holds it returns false.
                        if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
                            int focusedId = helper.accessibilityFocusedId;
                            if (focusedId != virtualViewId) {
                                // The previous holder first loses focus and gets its own cleared
                                // event, so the single id field names at most one focused view.
                                if (focusedId != Integer.MIN_VALUE) {
                                    helper.accessibilityFocusedId = Integer.MIN_VALUE;
                                    helper.hostView.invalidate();
                                    helper.sendEventForVirtualView(focusedId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                                }
                                helper.accessibilityFocusedId = virtualViewId;
                                helper.hostView.invalidate();
                                helper.sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                                return true;
                            }
                        }
                        return false;
                    }
                } else {
                    // ACTION_CLEAR_FOCUS here and ACTION_FOCUS below delegate keyboard focus to
                    // the host and return its result.
                    return helper.clearKeyboardFocus(virtualViewId);
                }
            } else {
                return helper.requestKeyboardFocus(virtualViewId);
            }
        } else {
            View view = helper.hostView;
            WeakHashMap viewMap = ViewLayerCache.viewMap;
            return AccessibilityActionCompat.performAccessibilityAction(view, action, arguments);
        }
    }
}
