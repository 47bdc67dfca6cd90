// Stand-in for the emoji library com.green.hand.library: a TextView that draws the emoji codes in
// its text as emoji.
package com.green.hand.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.green.hand.library.EmojiManager;

public class EmojiTextview extends TextView {
    public EmojiTextview(Context context) {
        super(context);
    }

    public EmojiTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(EmojiManager.withEmoji(text), type);
    }
}
