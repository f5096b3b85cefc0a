package com.sysator.ui.quick_search;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import ndrive.Observable3;
import ndrive.Subscriber;
import ndrive.Subscription;
import ndrive.TextAfterChangeEvent;

/**
 * A text field's after-change events (TextAfterChangeEvent: the view and its editable text), the
 * shape the search screens map to their query. CursorUtil.textChanges gives the plain text instead.
 */
public final class ViewObservables {
    private ViewObservables() {
    }

    /**
     * The view's text now, then again after each change, until the subscriber cancels (which
     * removes the watcher). Subscribe on the main thread: the view's text is read there.
     */
    public static Observable3 textChanges(TextView view) {
        return Observable3.create(subscriber -> {
            Subscriber target = (Subscriber) subscriber;
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable text) {
                    target.onNext(new TextAfterChangeEvent(view, text));
                }
            };
            target.onSubscribe(new Subscription() {
                @Override
                public void request(long n) {
                }

                @Override
                public void cancel() {
                    view.removeTextChangedListener(watcher);
                }
            });
            target.onNext(new TextAfterChangeEvent(view, view.getEditableText()));
            view.addTextChangedListener(watcher);
        });
    }
}
