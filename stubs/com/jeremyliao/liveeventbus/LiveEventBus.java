// Stand-in for LiveEventBus (com.jeremyliao.liveeventbus, the get().with(key) API that no registry
// here serves): one LiveData channel per key. An observer sees only what is posted after it
// subscribes; lifecycle observers stay subscribed until their owner is destroyed.
package com.jeremyliao.liveeventbus;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

public final class LiveEventBus {
    private static final LiveEventBus INSTANCE = new LiveEventBus();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Map<String, Observable<Object>> channels = new HashMap<>();
    private final Config config = new Config();
    private volatile boolean alwaysActive = true;
    private volatile boolean autoClear = false;

    public static LiveEventBus get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Observable<T> with(String key, Class<T> type) {
        Observable<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new Observable<>(key);
            channels.put(key, channel);
        }
        return (Observable<T>) channel;
    }

    public Observable<Object> with(String key) {
        return with(key, Object.class);
    }

    /** The typed form without a class, as Kotlin callers write it: {@code with<Int>(key)}. */
    @SuppressWarnings("unchecked")
    public <T> Observable<T> with(CharSequence key) {
        return (Observable<T>) with(key.toString(), Object.class);
    }

    public Config config() {
        return config;
    }

    public final class Config {
        /** Posting to other processes is not called by the app, so there is nothing to register. */
        public Config supportBroadcast(Context context) {
            return this;
        }

        /** When true, lifecycle observers also receive posts while their owner is stopped. */
        public Config lifecycleObserverAlwaysActive(boolean active) {
            alwaysActive = active;
            return this;
        }

        /** When true, a key's channel is dropped once its last observer is removed. */
        public Config autoClear(boolean clear) {
            autoClear = clear;
            return this;
        }
    }

    public static final class Observable<T> {
        private final String key;
        private final Channel<T> liveData = new Channel<>();
        private final Map<Observer<? super T>, Observer<T>> wrappers = new IdentityHashMap<>();

        Observable(String key) {
            this.key = key;
        }

        public void post(T value) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                liveData.setValue(value);
            } else {
                MAIN.post(() -> liveData.setValue(value));
            }
        }

        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED || wrappers.containsKey(observer)) {
                return;
            }
            Observer<T> wrapper = wrap(observer);
            if (INSTANCE.alwaysActive) {
                liveData.observeForever(wrapper);
                lifecycle.addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            removeObserver(observer);
                        }
                    }
                });
            } else {
                liveData.observe(owner, wrapper);
            }
        }

        public void observeForever(@NonNull Observer<? super T> observer) {
            if (!wrappers.containsKey(observer)) {
                liveData.observeForever(wrap(observer));
            }
        }

        public void removeObserver(@NonNull Observer<? super T> observer) {
            Observer<T> wrapper = wrappers.remove(observer);
            if (wrapper != null) {
                liveData.removeObserver(wrapper);
            }
            if (INSTANCE.autoClear && !liveData.hasObservers()) {
                synchronized (INSTANCE) {
                    INSTANCE.channels.remove(key);
                }
            }
        }

        private Observer<T> wrap(Observer<? super T> observer) {
            int subscribedAt = liveData.version;
            Observer<T> wrapper = value -> {
                if (liveData.version > subscribedAt) {
                    observer.onChanged(value);
                }
            };
            wrappers.put(observer, wrapper);
            return wrapper;
        }
    }

    private static final class Channel<T> extends MutableLiveData<T> {
        int version;

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }
    }
}
