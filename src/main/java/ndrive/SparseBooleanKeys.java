/*
 * Wraps a SparseBooleanArray so that it can be compared and hashed. Below API level 24 (N),
 * equality and hashing use only the key sequence and ignore the boolean values. From N on, they
 * defer to the array's own equals and hashCode.
 */
package ndrive;

import android.util.SparseBooleanArray;
import android.os.Build;

public final class SparseBooleanKeys {
    public final android.util.SparseBooleanArray values;

    public SparseBooleanKeys(android.util.SparseBooleanArray sparseBooleanArray) {
        this.values = sparseBooleanArray;
    }

    public final int keyAt(int i) {
        android.util.SparseBooleanArray sparseBooleanArray = this.values;
        // The index is checked against the current size by IoScheduler.checkElementIndex before
        // the read.
        IoScheduler.checkElementIndex(i, sparseBooleanArray.size());
        return sparseBooleanArray.keyAt(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SparseBooleanKeys)) {
            return false;
        }
        SparseBooleanKeys other = (SparseBooleanKeys) obj;
        if (DeviceInfo.sdkInt < Build.VERSION_CODES.N) {
            // Keys are compared position by position, so arrays with the same keys in the same
            // order are equal even if their values differ; for example, {3: true} equals {3:
            // false}.
            if (this.values.size() == other.values.size()) {
                for (int i = 0; i < this.values.size(); i++) {
                    if (keyAt(i) != other.keyAt(i)) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return this.values.equals(other.values);
    }

    @Override
    public final int hashCode() {
        int i = DeviceInfo.sdkInt;
        android.util.SparseBooleanArray sparseBooleanArray = this.values;
        if (i < 24) {
            // Starts from the size, then folds in each key. For keys 2 and 5, the hash is (2 * 31
            // + 2) * 31 + 5 = 1989, which stays consistent with the key-only equals.
            int size = sparseBooleanArray.size();
            for (int i2 = 0; i2 < sparseBooleanArray.size(); i2++) {
                size = (size * 31) + keyAt(i2);
            }
            return size;
        }
        return sparseBooleanArray.hashCode();
    }
}
