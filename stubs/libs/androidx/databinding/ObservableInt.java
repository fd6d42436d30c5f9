/*
 * Stand-in for androidx.databinding.ObservableInt of the data-binding runtime
 * (androidx.databinding:databinding-runtime, not served here): an int holder that notifies its
 * callbacks (property id 0) when the value changes.
 */
package androidx.databinding;

import java.io.Serializable;

public class ObservableInt extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
