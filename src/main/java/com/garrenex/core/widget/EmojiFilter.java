/*
 * An input filter that lets typed or pasted text through only when all of it consists of ASCII
 * word characters, characters in the common CJK range, Unicode punctuation, a few listed symbols
 * and whitespace. Any other input, such as emoji, is replaced with an empty string.
 */
package com.garrenex.core.widget;

import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiFilter implements InputFilter {
    /**
     * Anchored at both ends with a + quantifier, so the whole source must match. An empty source
     * fails, but returning "" for it leaves deletions unchanged.
     */
    private Pattern mEmojiPattern = Pattern.compile(
            "^[\\w\\u4E00-\\u9FA5\\pP\\[\\]//|~\\<\\>?+\r|\n|\\s]+$",
            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
    private static final String TAG = "EmojiFilter";
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Tests the entire source sequence rather than only the start..end range.
        Matcher matcher = mEmojiPattern.matcher(source);
            if (!matcher.find()) {
                Log.d(TAG, "source: " + source.toString() + " is match.");
                return "";
            }
        return source;
    }
}
