/*
 * Limits what can be typed into a text field to whole numbers from 0 to 100. It tests the current
 * text with the new characters appended, and returns "" to reject them or null to accept them.
 */
package com.zy.mentor.widget;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

public class ScoreFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // An empty field accepts its first input without any check.
        if (TextUtils.isEmpty(dest)) return null;

        // The whole source is appended at the end whatever dstart is: "10" plus "0" gives 100 and
        // is accepted, while "10" plus "1" gives 101 and is rejected.
        String str = dest.toString()+source;
        // Once the text is exactly "0", every further character is rejected, so "05" cannot be
        // formed.
        if ("0".contentEquals(dest)) return "";
        try {
            Integer input = Integer.valueOf(str);
            if(input <= 100 && input >= 0)
                return null;

            return "";
        } catch (NumberFormatException ex)
        {
            ex.printStackTrace();
            return "";
        }
    }
}
