package ndrive;

import android.os.Bundle;
import android.os.Parcelable;
import com.evernote.android.state.Bundler;
import java.io.Serializable;

/**
 * The state saver's bundler for @State stream fields: saves a StateSubject's current value and
 * restores a StateSubject that starts from it.
 */
public class AbstractBundler implements Bundler {

    @Override
    public void put(String key, Object subject, Bundle bundle) {
        Object value = ((StateSubject) subject).getValue();
        if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        }
    }

    @Override
    public Object get(String key, Bundle bundle) {
        Object value = bundle.get(key);
        return value == null ? StateSubject.create() : StateSubject.create(value, true);
    }
}
