// Stand-in for WheelView (com.contrarywind): called when a wheel comes to rest on an item.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
