package com.garrenex.zcloud.view.lesson;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 填空题题干：题干里三个及以上连续的下划线是一个空。doFillBlank 后点空可填写，填写的内容
 * 按空的顺序用逗号连起来回调；showBlank 把作答逐空填上，和正确答案一致的绿色，否则红色
 */
public class ReplaceTextView extends AppCompatTextView {

    private static final Pattern BLANK = Pattern.compile("_{3,}");
    private static final String SEPARATOR = ",";

    private final int mNormalColor = Color.parseColor("#2B354A");
    private final int mRightColor = Color.parseColor("#00BC69");
    private final int mWrongColor = Color.parseColor("#F04B0C");

    private String mSource = "";
    private final List<BlankSpan> mBlanks = new ArrayList<>();
    private BlankTextChange mListener;

    public ReplaceTextView(Context context) {
        this(context, null);
    }

    public ReplaceTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ReplaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 可作答：每个空点开输入框填写
     */
    public void doFillBlank(String text) {
        build(text, null, null, true);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 只读：逐空显示 myAnswer 的内容，并按 rightAnswer 标出对错
     */
    public void showBlank(String text, String myAnswer, String rightAnswer) {
        build(text, split(myAnswer), split(rightAnswer), false);
        setMovementMethod(null);
    }

    public void setOnTextChangeListener(BlankTextChange listener) {
        mListener = listener;
    }

    private void build(String text, String[] answers, String[] rights, boolean editable) {
        mSource = text == null ? "" : text;
        mBlanks.clear();
        SpannableStringBuilder builder = new SpannableStringBuilder(mSource);
        Matcher matcher = BLANK.matcher(mSource);
        int index = 0;
        while (matcher.find()) {
            String fill = answers != null && index < answers.length ? answers[index] : "";
            int color = mNormalColor;
            if (rights != null) {
                String right = index < rights.length ? rights[index] : "";
                color = fill.trim().equals(right.trim()) ? mRightColor : mWrongColor;
            }
            BlankSpan span = new BlankSpan(fill, color);
            mBlanks.add(span);
            builder.setSpan(span, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (editable) {
                final int blankIndex = index;
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        inputBlank(blankIndex);
                    }
                }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            index++;
        }
        setText(builder);
    }

    private void inputBlank(final int index) {
        final BlankSpan span = mBlanks.get(index);
        final EditText editText = new EditText(getContext());
        editText.setSingleLine(true);
        editText.setText(span.text);
        editText.setSelection(editText.getText().length());
        new AlertDialog.Builder(getContext())
                .setTitle("第" + (index + 1) + "空")
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // 逗号是各空之间的分隔符，填写内容里不能再有
                    span.text = editText.getText().toString().replace(SEPARATOR, "").trim();
                    // 重新设置一次文本，让空的宽度按新内容重新计算
                    setText(getText());
                    notifyChange();
                })
                .show();
    }

    private void notifyChange() {
        if (mListener == null) {
            return;
        }
        StringBuilder blank = new StringBuilder();
        boolean fillAll = true;
        for (int i = 0; i < mBlanks.size(); i++) {
            if (i > 0) {
                blank.append(SEPARATOR);
            }
            String text = mBlanks.get(i).text;
            blank.append(text);
            if (text.isEmpty()) {
                fillAll = false;
            }
        }
        mListener.onBlankTextChange(blank.toString(), fillAll);
    }

    private static String[] split(String answer) {
        return answer == null ? new String[0] : answer.split(SEPARATOR, -1);
    }

    private float dp2px(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 一个空：带下划线，宽度随填写内容变化，至少四个字宽
     */
    private class BlankSpan extends ReplacementSpan {
        String text;
        final int color;

        BlankSpan(String text, int color) {
            this.text = text == null ? "" : text;
            this.color = color;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence source, int start, int end, Paint.FontMetricsInt fm) {
            float padding = dp2px(4);
            float minWidth = paint.measureText("测测测测");
            return (int) (Math.max(minWidth, paint.measureText(text)) + padding * 2);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence source, int start, int end, float x,
                         int top, int y, int bottom, @NonNull Paint paint) {
            int oldColor = paint.getColor();
            float width = getSize(paint, source, start, end, null);
            paint.setColor(color);
            float lineY = y + paint.descent() / 2;
            canvas.drawLine(x, lineY, x + width, lineY, paint);
            canvas.drawText(text, x + dp2px(4), y, paint);
            paint.setColor(oldColor);
        }
    }

    public interface BlankTextChange {
        void onBlankTextChange(String blank, boolean hasFillAll);
    }
}
