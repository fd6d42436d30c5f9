/*
 * Stand-in for androidx.databinding.ObservableField of the data-binding runtime
 * (androidx.databinding:databinding-runtime, not served here): a value holder that notifies its
 * callbacks (property id 0) when set to a different object.
 */
package androidx.databinding;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class ObservableField<T> extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    @Nullable
    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
