/*
 * Chat input that keeps no mention state of its own. Names live only in the typed text, and
 * getMentionList rescans it with one regex on every call, so a name the user deletes simply stops
 * matching.
 */
package com.garrenex.zcloud.schoolclass.chattalk.chat.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 群聊输入框：被@的人以 "@名字 " 写在文字中，发送时从文字中取出仍在的名字
 */
public class TIMMentionEditText extends AppCompatEditText {

    public static final String TIM_MENTION_TAG = "@";
    private static final Pattern MENTION_PATTERN = Pattern.compile("@([^@\\s]+)\\s");

    public TIMMentionEditText(Context context) {
        super(context);
    }

    public TIMMentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TIMMentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The names mentioned in the text, in order; with excludeMentionCharacter the leading "@" is
     * dropped, e.g. "hi @Ann @Bob " gives [Ann, Bob].
     */
    public List<String> getMentionList(boolean excludeMentionCharacter) {
        List<String> mentions = new ArrayList<>();
        CharSequence text = getText();
        if (text == null) {
            return mentions;
        }
        // The last mention may end the text without its trailing space.
        Matcher matcher = MENTION_PATTERN.matcher(text + " ");
        // Every occurrence is added, so "@Ann hi @Ann " gives [Ann, Ann]; an empty text gives an
        // empty list.
        while (matcher.find()) {
            String name = matcher.group(1);
            mentions.add(excludeMentionCharacter ? name : TIM_MENTION_TAG + name);
        }
        return mentions;
    }
}
