/*
 * Keeps a process-wide stack of activities so callers can find the top one, finish all but one,
 * finish by class, or finish everything and exit. Activities enter only through addActivity. They
 * leave through removeActivity, finishActivity(Activity), the finishOtherActivity methods or
 * finishAllActivity. finishActivity(Class) and finishActivitys only call finish and leave their
 * entries in the stack. The stack is created on the first add, so every reader checks it for null.
 */
package com.garrenex.core.util;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

public class StackActivitys {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private volatile static StackActivitys sInstance;
    private Stack<Activity> mActivityStack;

    public static StackActivitys getInstance() {
        if (sInstance == null) {
            synchronized (StackActivitys.class) {
                if (sInstance == null) {
                    sInstance = new StackActivitys();
                }
            }
        }
        return sInstance;
    }

    public void addActivity(Activity activity) {
        if (mActivityStack == null) {
            mActivityStack = new Stack<>();
        }
        mActivityStack.add(activity);
    }

    //获取当前Activity（栈中最后一个压入的）
    public Activity currentActivity() {
        Activity activity = null;
        if(mActivityStack != null && !mActivityStack.isEmpty()){
            // lastElement is the most recently added activity that is still in the stack.
            activity =  mActivityStack.lastElement();
        }
        return activity;
    }

    /**
     * 除去当前activity之外结束其他的activity
     */
    public void finishOtherActivity(Activity thisActivity) {
        if (mActivityStack != null) {
            Iterator<Activity> it = mActivityStack.iterator();
            while (it.hasNext()) {
                Activity activity = it.next();
                // Entries are compared by identity. Removal goes through the iterator so the loop
                // does not throw ConcurrentModificationException.
                if (activity != null && activity != thisActivity) {
                    activity.finish();
                    it.remove();
                }
            }
        }
    }
    /**
     * 除去当前指定实例以外的实例都销毁
     */
    public void finishOtherActivity(Class<?> thisActivity) {
        if (mActivityStack != null) {
            Iterator<Activity> it = mActivityStack.iterator();
            while (it.hasNext()) {
                Activity activity = it.next();
                // Matching uses exact class equality, so every instance of the kept class stays
                // and instances of its subclasses are finished.
                if (!activity.getClass().equals(thisActivity)) {
                    if (!activity.isFinishing()) {
                        activity.finish();
                    }
                    it.remove();
                }
            }
        }
    }

    /**
     * 判断当前activity是否在Activity 栈的最上层
     */
    public boolean isTopActivity(Activity thisActivity) {
        if (thisActivity != null) {
            if (mActivityStack != null && !mActivityStack.isEmpty()) {
                if(mActivityStack.contains(thisActivity)){
                    // False when the activity is absent, the stack is empty, or another activity
                    // was added after it.
                    return mActivityStack.lastElement() == thisActivity;
                }
            }
        }
        return false;
    }

    /**
     * Removes the entry without finishing the activity; a null or absent activity is ignored.
     */
    public void removeActivity(Activity activity) {
        if (activity != null) {
            if (mActivityStack != null) {
                if (mActivityStack.contains(activity)) {
                    mActivityStack.remove(activity);
                }
            }
        }
    }

    public boolean hasThisActivity(Class<?> activity) {
        if (mActivityStack != null) {
            for (Activity act : mActivityStack) {
                if (act.getClass().equals(activity)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 结束指定的Activity并将其移出栈
     */
    public void finishActivity(Activity thisActivity) {
        if (thisActivity != null) {
            if (mActivityStack != null) {
                if (mActivityStack.contains(thisActivity)) {
                    mActivityStack.remove(thisActivity);
                }
            }
            thisActivity.finish();
        }
    }

    /**
     * @Description 结束指定实例
     */
    public void finishActivity(Class<?> thisActivity) {
        if (mActivityStack != null) {
            Iterator<Activity> it = mActivityStack.iterator();
            while (it.hasNext()) {
                Activity activity = it.next();
                // Only the first instance of the class in stack order is finished, and its entry
                // stays in the stack.
                if (activity.getClass().equals(thisActivity)) {
                    if (!activity.isFinishing()) {
                        activity.finish();
                    }
                    break;
                }
            }
        }
    }

    /**
     * @Description 结束指定的多个实例
     */
    public void finishActivitys(Class<?>[] activitys) {
        if (mActivityStack != null) {
            for (Activity activity : mActivityStack) {
                for (Class<?> cls : activitys) {
                    // Every instance of each listed class is finished, and the entries stay in the
                    // stack until removed elsewhere.
                    if (activity.getClass().equals(cls)) {
                        if (!activity.isFinishing()) {
                            activity.finish();
                        }
                    }
                }
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        if (mActivityStack != null) {
            // Every non-null entry is finished in stack order before the whole stack is cleared.
            int size = mActivityStack.size();
            for (int i = 0; i < size; i++) {
                if (mActivityStack.get(i) != null) {
                    mActivityStack.get(i).finish();
                }
            }
            mActivityStack.clear();
        }
    }

    /**
     * 退出应用程序
     */
    public void exitApp() {
        try {
            // Activities are asked to finish before the process is ended.
            finishAllActivity();
            System.exit(0);
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
