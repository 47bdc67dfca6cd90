// Stand-in for Android-PickerView (com.bigkoo.pickerview): wheels for year, month, day, hour, minute
// and second (those that setType shows), kept inside the picker's date range; returnData hands the
// chosen time to the select listener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final TimePickerBuilder builder;
    private final int[] values = new int[6];
    private final int[] minimums = new int[6];

    public TimePickerView(TimePickerBuilder builder) {
        super(builder.context, builder.layoutRes, builder.customListener, "year", "month", "day", "hour", "min", "second");
        this.builder = builder;
        Calendar date = builder.date != null ? builder.date : Calendar.getInstance();
        if (date.before(builder.startDate)) {
            date = builder.startDate;
        } else if (date.after(builder.endDate)) {
            date = builder.endDate;
        }
        int[] fields = fieldsOf(date);
        System.arraycopy(fields, 0, values, 0, 6);
        for (int i = 0; i < 6; i++) {
            WheelView wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            final int field = i;
            wheel.setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            wheel.setCyclic(false);
            wheel.setLabel(builder.labels[i]);
            wheel.isCenterLabel(builder.centerLabel);
            wheel.setTextXOffset(builder.textXOffsets[i]);
            if (builder.contentTextSize > 0) {
                wheel.setTextSize(builder.contentTextSize);
            }
            if (builder.lineSpacingMultiplier > 0) {
                wheel.setLineSpacingMultiplier(builder.lineSpacingMultiplier);
            }
            if (builder.dividerColor != null) {
                wheel.setDividerColor(builder.dividerColor);
            }
            wheel.setOnItemSelectedListener(index -> {
                values[field] = minimums[field] + index;
                updateWheels();
            });
        }
        updateWheels();
    }

    private static int[] fieldsOf(Calendar c) {
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }

    /** Bounds each wheel by the range and the wheels above it, and keeps each value inside them. */
    private void updateWheels() {
        int[] start = fieldsOf(builder.startDate);
        int[] end = fieldsOf(builder.endDate);
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < 6; i++) {
            int max = i == 0 ? end[0] : i == 1 ? 12 : i == 2 ? daysIn(values[0], values[1]) : i == 3 ? 23 : 59;
            int min = i == 1 || i == 2 ? 1 : 0;
            if (i <= 2) {
                if (atStart) {
                    min = start[i];
                }
                if (atEnd && i > 0) {
                    max = Math.min(max, end[i]);
                }
            }
            values[i] = Math.max(min, Math.min(values[i], max));
            atStart &= values[i] == start[i];
            atEnd &= values[i] == end[i];
            minimums[i] = min;
            WheelView wheel = wheels[i];
            if (wheel != null) {
                wheel.setAdapter(new NumberAdapter(min, max));
                wheel.setCurrentItem(values[i] - min);
            }
        }
    }

    private static int daysIn(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    public void returnData() {
        if (builder.selectListener != null) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
            // This stub hands the picker's root view to the listener; the library passes the view
            // that was clicked.
            builder.selectListener.onTimeSelect(c.getTime(), root);
        }
    }

    private static final class NumberAdapter implements WheelAdapter<Integer> {
        private final int min, max;

        NumberAdapter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public Integer getItem(int index) {
            return min + index;
        }

        @Override
        public int indexOf(Integer o) {
            return o - min;
        }
    }
}
