// Stand-in for the emoji library com.green.hand.library: a grid of emoji with a delete key; a tap
// reports the emoji's code, or "/DEL" for the delete key.
package com.green.hand.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.green.hand.library.EmojiManager;

import java.util.ArrayList;
import java.util.List;

public class EmojiBoard extends GridView {
    private static final String DELETE = "/DEL";
    private OnEmojiItemClickListener mListener;

    public EmojiBoard(Context context) {
        this(context, null);
    }

    public EmojiBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(7);
        List<String> codes = EmojiManager.getEmojiCodes();
        List<String> cells = new ArrayList<>();
        for (String code : codes) {
            cells.add(EmojiManager.getGlyph(code));
        }
        cells.add("\u232B");
        codes.add(DELETE);
        setAdapter(new ArrayAdapter<String>(context, 0, cells) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
                cell.setGravity(Gravity.CENTER);
                cell.setTextSize(24);
                cell.setPadding(0, 12, 0, 12);
                cell.setText(getItem(position));
                return cell;
            }
        });
        setOnItemClickListener((parent, view, position, id) -> {
            if (mListener != null) {
                mListener.onClick(codes.get(position));
            }
        });
    }

    public void setItemClickListener(OnEmojiItemClickListener listener) {
        mListener = listener;
    }

    public void showBoard() {
        setVisibility(VISIBLE);
    }

    public void hideBorad() {
        setVisibility(GONE);
    }

    public interface OnEmojiItemClickListener {
        void onClick(String code);
    }
}
