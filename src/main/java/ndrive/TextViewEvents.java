package ndrive;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * The text of a text view as a stream: its current text first, then the text after each change.
 * Subscribe on the main thread; cancelling removes the watcher.
 */
public final class TextViewEvents {
    private TextViewEvents() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Observable3 textChanges(TextView view) {
        return Observable3.create(s -> {
            Subscriber subscriber = (Subscriber) s;
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                    subscriber.onNext(text);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            };
            subscriber.onSubscribe(new Subscription() {
                @Override
                public void request(long n) {
                }

                @Override
                public void cancel() {
                    view.removeTextChangedListener(watcher);
                }
            });
            subscriber.onNext(view.getText());
            view.addTextChangedListener(watcher);
        });
    }
}
