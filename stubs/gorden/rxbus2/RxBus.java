// Stand-in for RxBus (gorden.rxbus2): register(object) subscribes its @Subscribe methods;
// send(code[, event]) calls those with that code (taking no parameter, or one that fits the event),
// send(event) those without a code whose parameter fits the event.
package gorden.rxbus2;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class RxBus {
    static final int NO_CODE = -1;
    private static final RxBus INSTANCE = new RxBus();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Map<Object, List<Method>> subscribers = new IdentityHashMap<>();

    public static RxBus get() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscribe.class) && m.getParameterTypes().length <= 1) {
                    m.setAccessible(true);
                    methods.add(m);
                }
            }
        }
        synchronized (subscribers) {
            if (!subscribers.containsKey(subscriber)) {
                subscribers.put(subscriber, methods);
            }
        }
    }

    public void unRegister(Object subscriber) {
        synchronized (subscribers) {
            subscribers.remove(subscriber);
        }
    }

    public void send(int code) {
        dispatch(code, null, false);
    }

    public void send(int code, Object event) {
        dispatch(code, event, true);
    }

    public void send(Object event) {
        dispatch(NO_CODE, event, true);
    }

    private void dispatch(int code, Object event, boolean hasEvent) {
        List<Object[]> calls = new ArrayList<>();
        synchronized (subscribers) {
            for (Map.Entry<Object, List<Method>> entry : subscribers.entrySet()) {
                for (Method m : entry.getValue()) {
                    if (m.getAnnotation(Subscribe.class).code() == code && accepts(m, event, hasEvent)) {
                        calls.add(new Object[]{entry.getKey(), m});
                    }
                }
            }
        }
        for (Object[] call : calls) {
            Runnable invoke = () -> invoke(call[0], (Method) call[1], event);
            // The method's threadMode is never read here, so every call runs on the main thread:
            // at once when sent from it, else posted to it. RxBus runs each method on the thread
            // its mode names.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                invoke.run();
            } else {
                MAIN.post(invoke);
            }
        }
    }

    private static boolean accepts(Method m, Object event, boolean hasEvent) {
        Class<?>[] params = m.getParameterTypes();
        if (params.length == 0) {
            return true;
        }
        if (!hasEvent) {
            return false;
        }
        return event == null ? !params[0].isPrimitive() : boxed(params[0]).isInstance(event);
    }

    private void invoke(Object subscriber, Method method, Object event) {
        synchronized (subscribers) {
            if (!subscribers.containsKey(subscriber)) {
                return;
            }
        }
        try {
            if (method.getParameterTypes().length == 0) {
                method.invoke(subscriber);
            } else {
                method.invoke(subscriber, event);
            }
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }
}
