/*
 * Pairs a success channel of type T with an Error channel and routes writes to whichever concrete
 * class the constructor chose. With allowNullValue true both channels are UnPeekLiveData built to
 * accept null; otherwise both are plain MutableLiveData.
 */
package com.yh.base.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.yh.base.bean.Error;

public abstract class MyLiveData<T> {

    protected LiveData<T> onSuccess;
    protected LiveData<Error> onFail;

    public MyLiveData(boolean allowNullValue) {
        if (allowNullValue) {
            onSuccess = new UnPeekLiveData.Builder<T>().setAllowNullValue(true).create();
            onFail = new UnPeekLiveData.Builder<Error>().setAllowNullValue(true).create();
        } else {
            onSuccess = new MutableLiveData<>();
            onFail = new MutableLiveData<>();
        }
    }

    /**
     * The fields are typed as LiveData, whose setters are not public, so each write casts to the
     * concrete class. setValue must run on the main thread, while postValue hands the value over
     * to it.
     */
    public void setValue(T t) {
        if (onSuccess instanceof UnPeekLiveData) {
            ((UnPeekLiveData<T>) onSuccess).setValue(t);
        } else if (onSuccess instanceof MutableLiveData) {
            ((MutableLiveData) onSuccess).setValue(t);
        }
    }

    public void postValue(T t) {
        if (onSuccess instanceof UnPeekLiveData) {
            ((UnPeekLiveData<T>) onSuccess).postValue(t);
        } else if (onSuccess instanceof MutableLiveData) {
            ((MutableLiveData) onSuccess).postValue(t);
        }
    }

    /**
     * Reads the latest success value, which is null until one has been set.
     */
    public T getValue() {
        return onSuccess.getValue();
    }

    /**
     * Errors are only posted, so they reach observers on the main thread asynchronously.
     */
    public void postValue(Error errorInfo) {
        if (onFail instanceof UnPeekLiveData) {
            ((UnPeekLiveData<Error>) onFail).postValue(errorInfo);
        } else if (onFail instanceof MutableLiveData) {
            ((MutableLiveData) onFail).postValue(errorInfo);
        }
    }

}
