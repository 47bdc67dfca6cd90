// Stand-in for the emoji library com.green.hand.library: emoji travel in text as bracketed codes
// such as "[微笑]" (which the app's EmojiFilter lets through) and are drawn as the matching Unicode
// emoji, as the library drew them with its face images.
package com.green.hand.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.widget.EditText;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiManager {
    private static final String[] FACES = {
            "[微笑]", "\uD83D\uDE42", "[大笑]", "\uD83D\uDE04", "[呲牙]", "\uD83D\uDE01", "[偷笑]", "\uD83E\uDD2D",
            "[可爱]", "\uD83D\uDE0A", "[色]", "\uD83D\uDE0D", "[亲亲]", "\uD83D\uDE18", "[得意]", "\uD83D\uDE0E",
            "[调皮]", "\uD83D\uDE1C", "[害羞]", "\uD83D\uDE33", "[惊讶]", "\uD83D\uDE32", "[流汗]", "\uD83D\uDE13",
            "[流泪]", "\uD83D\uDE22", "[大哭]", "\uD83D\uDE2D", "[发怒]", "\uD83D\uDE21", "[委屈]", "\uD83E\uDD7A",
            "[疑问]", "\uD83E\uDD14", "[晕]", "\uD83D\uDE35", "[睡]", "\uD83D\uDE34", "[再见]", "\uD83D\uDC4B",
            "[强]", "\uD83D\uDC4D", "[握手]", "\uD83E\uDD1D", "[鼓掌]", "\uD83D\uDC4F", "[加油]", "\uD83D\uDCAA",
            "[OK]", "\uD83D\uDC4C", "[胜利]", "\u270C\uFE0F", "[爱心]", "\u2764\uFE0F", "[玫瑰]", "\uD83C\uDF39",
            "[礼物]", "\uD83C\uDF81", "[庆祝]", "\uD83C\uDF89", "[咖啡]", "\u2615", "[太阳]", "\u2600\uFE0F",
    };
    private static final Map<String, String> GLYPHS = new LinkedHashMap<>();
    private static final Pattern CODE = Pattern.compile("\\[[^\\[\\]]{1,8}\\]");
    private static Context sContext;

    static {
        for (int i = 0; i < FACES.length; i += 2) {
            GLYPHS.put(FACES[i], FACES[i + 1]);
        }
    }

    /** Keeps the app's context for the asset reads; the faces themselves are built in. */
    public static void loadFaceFiles(Context context) {
        sContext = context.getApplicationContext();
    }

    /** A bitmap from the app's assets, or null when it cannot be read. */
    public static Bitmap loadAssetBitmap(String path) {
        if (sContext == null) {
            return null;
        }
        try (InputStream in = sContext.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /** Puts the emoji code in place of the edit box's selection and draws it as its emoji. */
    public static void setEmojiText(EditText editText, String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        Editable text = editText.getText();
        int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        int end = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
        text.replace(start, end, code);
        markEmoji(text);
    }

    /** The codes of the emoji board, in order. */
    public static List<String> getEmojiCodes() {
        return new ArrayList<>(GLYPHS.keySet());
    }

    public static String getGlyph(String code) {
        return GLYPHS.get(code);
    }

    /** The text with its known emoji codes drawn as emoji; the text itself when it has none. */
    public static CharSequence withEmoji(CharSequence text) {
        if (text == null || !CODE.matcher(text).find()) {
            return text;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        markEmoji(builder);
        return builder;
    }

    private static void markEmoji(Spannable text) {
        for (EmojiSpan span : text.getSpans(0, text.length(), EmojiSpan.class)) {
            text.removeSpan(span);
        }
        Matcher m = CODE.matcher(text);
        while (m.find()) {
            String glyph = GLYPHS.get(m.group());
            if (glyph != null) {
                text.setSpan(new EmojiSpan(m.group(), glyph), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /** Draws its code as the emoji; once the code under it has been edited, as the text itself. */
    private static final class EmojiSpan extends ReplacementSpan {
        private final String code;
        private final String glyph;

        EmojiSpan(String code, String glyph) {
            this.code = code;
            this.glyph = glyph;
        }

        private CharSequence shown(CharSequence text, int start, int end) {
            return code.contentEquals(text.subSequence(start, end)) ? glyph : text.subSequence(start, end);
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            CharSequence shown = shown(text, start, end);
            return (int) Math.ceil(paint.measureText(shown, 0, shown.length()));
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            CharSequence shown = shown(text, start, end);
            canvas.drawText(shown, 0, shown.length(), x, y, paint);
        }
    }
}
