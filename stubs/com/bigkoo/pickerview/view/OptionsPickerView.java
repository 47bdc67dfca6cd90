// Stand-in for Android-PickerView (com.bigkoo.pickerview): up to three wheels of options; returnData
// hands the chosen positions to the select listener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OptionsPickerBuilder builder;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.context, builder.layoutRes, builder.customListener, "options1", "options2", "options3");
        this.builder = builder;
        for (WheelView wheel : wheels) {
            if (wheel != null) {
                wheel.setCyclic(false);
                wheel.setOnItemSelectedListener(index -> {
                    if (builder.changeListener != null) {
                        builder.changeListener.onOptionsSelectChanged(current(0), current(1), current(2));
                    }
                });
            }
        }
    }

    public void setPicker(List<T> options) {
        setNPicker(options, null, null);
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        setWheel(wheels[0], options1);
        setWheel(wheels[1], options2);
        setWheel(wheels[2], options3);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        int[] options = {option1, option2, option3};
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] != null) {
                wheels[i].setCurrentItem(options[i]);
            }
        }
    }

    @Override
    public void returnData() {
        if (builder.selectListener != null) {
            // This stub hands the picker's root view to the listener; the library passes the view
            // that was clicked.
            builder.selectListener.onOptionsSelect(current(0), current(1), current(2), root);
        }
    }

    private int current(int i) {
        WheelView wheel = wheels[i];
        return wheel == null || wheel.getVisibility() != View.VISIBLE ? 0 : wheel.getCurrentItem();
    }

    private static <T> void setWheel(WheelView wheel, List<T> items) {
        if (wheel == null) {
            return;
        }
        wheel.setVisibility(items == null ? View.GONE : View.VISIBLE);
        if (items != null) {
            wheel.setAdapter(new WheelAdapter<T>() {
                @Override
                public int getItemsCount() {
                    return items.size();
                }

                @Override
                public T getItem(int index) {
                    return index >= 0 && index < items.size() ? items.get(index) : null;
                }

                @Override
                public int indexOf(T o) {
                    return items.indexOf(o);
                }
            });
        }
    }
}
