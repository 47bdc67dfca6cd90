/*
 * Copies the text in one pass, turning each six-character backslash-u escape with four hex digits
 * into the char it names, with isHex checking those four digits.
 */
package com.garrenex.core.util;

/**
 * Server text comes with its non-ASCII characters (Chinese, emoji) as \\uXXXX escapes; this turns
 * them back into characters.
 */
public class UnicodeUtil {

    /**
     * Replaces every \\u followed by four hex digits with that UTF-16 unit (an emoji's two escaped
     * surrogates become the emoji); all other text is kept. Null gives "".
     */
    public static String unicodeToString(String str) {
        if (str == null) return "";
        StringBuilder out = new StringBuilder(str.length());
        int i = 0;
        while (i < str.length()) {
            char c = str.charAt(i);
            // The length check runs before isHex, so a short escape at the very end is copied as
            // plain text instead of being read past the end of the string.
            if (c == '\\' && i + 6 <= str.length() && str.charAt(i + 1) == 'u' && isHex(str, i + 2)) {
                out.append((char) Integer.parseInt(str.substring(i + 2, i + 6), 16));
                i += 6;
            } else {
                out.append(c);
                i++;
            }
        }
        return out.toString();
    }

    private static boolean isHex(String str, int start) {
        for (int i = start; i < start + 4; i++) {
            // Character.digit with radix 16 accepts both upper- and lower-case a to f.
            if (Character.digit(str.charAt(i), 16) < 0) return false;
        }
        return true;
    }
}
