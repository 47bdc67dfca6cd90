/*
 * Compares objects field by field through reflection and uses that to update a RecyclerView's
 * backing list in place, notifying only changed positions and inserted or removed tails. isEqual
 * dispatches by runtime class: plain equals, element-wise array or ArrayList comparison, or a walk
 * over every declared field, recursing into each value. Bean1, Bean2 and test() build two similar
 * objects and log whether they compare equal.
 */
package com.yh.base.livedata;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class DataCompareUtil {

    /**
     * Sample data for test(): strings, a nested object, an array of nested objects and a list.
     */
    static class Bean1 {
        public String str3;
        Bean2[] bean3;
        Bean2 bean2;
        List<String> strList = new ArrayList<>();
        static class Bean2 {
            public String str1;
            public String str2;
        }
        public String str4;
    }

    interface Comparetor<T> {
        boolean compare(T t1, T t2);
    }

    /**
     * Sizes must match; elements are then compared pairwise with isEqual, stopping at the first
     * difference.
     */
    static class ArrayListComparetor implements Comparetor<ArrayList> {
        @Override
        public boolean compare(ArrayList t1, ArrayList t2) {
            int l1 = t1.size();
            int l2 = t2.size();
            if (l1 != l2) {
                return false;
            }
            for (int i = 0; i < l1; i++) {
                if (!isEqual(t1.get(i), t2.get(i))) {
                    return false;
                }
            }
            return true;
        }
    }

    static class ArrayComparetor implements Comparetor<Object> {
        @Override
        public boolean compare(Object t1, Object t2) {
            // Array handles primitive arrays too; Array.get boxes each element, so boxed elements
            // go through the java.lang equals branch.
            int length = Array.getLength(t1);
            int length1 = Array.getLength(t2);
            if (length != length1) {
                return false;
            }

            for (int i = 0; i < length; i++) {
                if (!isEqual(Array.get(t1, i), Array.get(t2, i))) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Two nulls are equal and a single null is not. Runtime classes must match exactly, so an
     * ArrayList never equals a LinkedList and a subclass instance never equals a parent-class
     * instance, even with equal contents.
     */
    public static boolean isEqual(Object obj1, Object obj2) {
        if (obj1 == null) {
            if (obj2 == null) {
                return true;
            } else {
                return false;
            }
        }
        if (obj2 == null) {
            return false;
        }

        Class class1 = obj1.getClass();
        Class class2 = obj2.getClass();
        if (!class1.equals(class2)) {
            return false;
        }
        // Strings, boxed numbers and other java.lang classes use their own equals.
        if (class1.isPrimitive() || class1.getName().startsWith("java.lang.")) {
            return obj1.equals(obj2);
        } else if (class1.isArray()) {
            ArrayComparetor comparetor = new ArrayComparetor();
            return comparetor.compare(obj1, obj2);
        } else if (obj1 instanceof ArrayList) {
            ArrayListComparetor comparetor = new ArrayListComparetor();
            return comparetor.compare((ArrayList) obj1, (ArrayList) obj2);
        } else {
            try {
                // 逐层比较本类及父类声明的所有字段
                Class parent = class1;
                // Walks the class and each superclass up to Object, comparing every declared
                // field, static ones included; identical references, including two nulls, are
                // skipped without recursing.
                while (parent != Object.class) {
                    Field[] fields = parent.getDeclaredFields();
                    for (Field field : fields) {
                        field.setAccessible(true);
                        Object vobj1 = field.get(obj1);
                        Object vobj2 = field.get(obj2);
                        if (vobj1 == vobj2) {
                            continue;
                        }
                        if (!isEqual(vobj1, vobj2)) {
                            return false;
                        }
                    }
                    parent = parent.getSuperclass();
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Makes list match newList position by position, and adapter must be non-null. With old size 3
     * and new size 5, positions 0 to 2 are compared and each differing one is replaced and
     * notified; items 3 and 4 are then appended and reported with notifyItemRangeInserted(3, 2).
     */
    public static <T> void mergeList(List<Object> list, List<T> newList, RecyclerView.Adapter adapter) {
        int oldSize = list.size();
        int newSize = newList.size();
        if(oldSize <= newSize) {
            int len = list.size();
            for (int i = 0; i < len; i++) {
                if (!DataCompareUtil.isEqual(list.get(i), newList.get(i))) {
                    list.set(i, newList.get(i));
                    adapter.notifyItemChanged(i);
                }
            }
            int different = newList.size() - list.size();
            if (different > 0) {
                list.addAll(len, newList.subList(len, newList.size()));
                adapter.notifyItemRangeInserted(len, different);
            }
        }else{
            int len = newList.size();
            for (int i = 0; i < len; i++) {
                if (!DataCompareUtil.isEqual(list.get(i), newList.get(i))) {
                    list.set(i, newList.get(i));
                    adapter.notifyItemChanged(i);
                }
            }
            int different = list.size() - newList.size();
            if(different > 0) {
                // Removes from the end backwards so earlier indices stay valid: old size 5 and new
                // size 2 remove indices 4, 3, 2 and report notifyItemRangeRemoved(2, 3).
                for (int i = different - 1; i >= 0; i--) {
                    list.remove(len + i);
                }
                adapter.notifyItemRangeRemoved(len, different);
            }
        }
    }

    /**
     * @param list        原数组列表
     * @param startIndex  原数组列表，替换的开始索引
     * @param newList     新数组列表
     * @param newStartIndex 新数组列表，替换的开始索引
     * @param partSize    替换的数组大小
     * @param removeExtra 是否移除多余的旧数量
     */
    public static <T> void replacePartList(List<Object> list, int startIndex, List<T> newList, int newStartIndex, int partSize, RecyclerView.Adapter adapter, boolean removeExtra) {
        // i is declared outside the loop so that afterwards it tells how many positions fitted
        // inside the old list.
        int i = 0;
        for (i = 0; i < partSize; i++) {
            final int index = startIndex + i;
            final int newIndex = newStartIndex + i;
            // Stops at the old list's end, and the remaining new items are then appended. Old size
            // 5, startIndex 3, partSize 4 compares positions 3 and 4, breaks at i = 2, and appends
            // two items at 5 and 6 with notifyItemRangeInserted(5, 2). Appended positions equal
            // startIndex + i only when startIndex does not exceed the list size.
            if (index >= list.size()) {
                break;
            }
            // newList must hold at least newStartIndex + partSize items.
            if (!DataCompareUtil.isEqual(list.get(index), newList.get(newIndex))) {
                list.set(index, newList.get(newIndex));
                // With a null adapter the list is updated without notifications.
                if (adapter != null) {
                    adapter.notifyItemChanged(index);
                }
            }
        }
        if (i < partSize) { //比原来的还要多
            int different = partSize - i;
            for (int j = i; j < partSize; j++) {
                list.add(newList.get(newStartIndex+j));
            }
            if (adapter != null) {
                adapter.notifyItemRangeInserted(startIndex + i, different);
            }
        } else {
            // Applies only when the whole part fitted: items after startIndex + partSize are
            // dropped from the end backwards. Size 10, startIndex 2, partSize 3 removes positions
            // 9 down to 5 and reports notifyItemRangeRemoved(5, 5).
            if (removeExtra) {
                int realStart = startIndex + partSize;
                int different = list.size() - realStart;
                if (different > 0) {
                    for (int j = list.size() - 1; j >= realStart; j--) {
                        list.remove(j);
                    }
                    if (adapter != null) {
                        adapter.notifyItemRangeRemoved(realStart, different);
                    }
                }
            }
        }
    }

    /**
     * The two beans match except strList ("123" vs "1231"), so the log shows false; array slots 1
     * and 2 are null in both and count as equal.
     */
    public static void test() {
        Bean1 bean1_1 = new Bean1();
        bean1_1.str3 = "str3";
        bean1_1.bean2 = new Bean1.Bean2();
        bean1_1.bean2.str1 = "str1";
        bean1_1.bean3 = new Bean1.Bean2[3];
        bean1_1.bean3[0] = new Bean1.Bean2();
        bean1_1.bean3[0].str1 = "strxx";
        bean1_1.strList.add("123");

        Bean1 bean1_2 = new Bean1();
        bean1_2.str3 = "str3";
        bean1_2.bean2 = new Bean1.Bean2();
        bean1_2.bean2.str1 = "str1";
        bean1_2.bean3 = new Bean1.Bean2[3];
        bean1_2.bean3[0] = new Bean1.Bean2();
        bean1_2.bean3[0].str1 = "strxx";
        bean1_2.strList.add("1231");

        Log.v("zzy","issame = " + isEqual(bean1_1, bean1_2));
    }

}
