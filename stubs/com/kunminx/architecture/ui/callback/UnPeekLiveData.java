// Stand-in for UnPeekLiveData (com.kunminx.architecture.ui.callback; the served 7.x artifact lacks
// observeInActivity/observeInFragment): a LiveData whose observers see only the values set after
// they subscribed, never an earlier one; null values are dropped unless allowed.
package com.kunminx.architecture.ui.callback;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public class UnPeekLiveData<T> extends LiveData<T> {
    private final boolean mAllowNullValue;
    private int mVersion;

    private UnPeekLiveData(boolean allowNullValue) {
        mAllowNullValue = allowNullValue;
    }

    /** Observes for the activity's lifetime. */
    public void observeInActivity(@NonNull AppCompatActivity activity, @NonNull Observer<? super T> observer) {
        observe(activity, fresh(observer));
    }

    /** Observes for the lifetime of the fragment's view. */
    public void observeInFragment(@NonNull Fragment fragment, @NonNull Observer<? super T> observer) {
        observe(fragment.getViewLifecycleOwner(), fresh(observer));
    }

    private Observer<T> fresh(Observer<? super T> observer) {
        int subscribedAt = mVersion;
        return value -> {
            if (mVersion > subscribedAt) {
                observer.onChanged(value);
            }
        };
    }

    @Override
    public void setValue(T value) {
        if (value != null || mAllowNullValue) {
            mVersion++;
            super.setValue(value);
        }
    }

    @Override
    public void postValue(T value) {
        if (value != null || mAllowNullValue) {
            super.postValue(value);
        }
    }

    public static class Builder<T> {
        private boolean mAllowNullValue;

        public Builder<T> setAllowNullValue(boolean allowNullValue) {
            mAllowNullValue = allowNullValue;
            return this;
        }

        public UnPeekLiveData<T> create() {
            return new UnPeekLiveData<>(mAllowNullValue);
        }
    }
}
