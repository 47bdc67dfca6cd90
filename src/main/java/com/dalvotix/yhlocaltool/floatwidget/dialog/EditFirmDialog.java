/*
 * Configured through chained setters before show, which store the texts, size, gravity and cancel
 * behaviour in fields. onCreateView builds the whole layout in code from those fields, and onStart
 * applies size, gravity and cancelability to the dialog window. The confirm button dismisses the
 * dialog and passes on the entered text; cancel only dismisses.
 */
package com.dalvotix.yhlocaltool.floatwidget.dialog;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog that asks for one line of text (e.g. a password) and hands it to the listener when
 * confirmed.
 */
@SuppressWarnings("deprecation")
public class EditFirmDialog extends DialogFragment {

    public interface OnItemClickListener {
        void onItemClick(String text);
    }

    private String title = "";
    private String hint = "";
    /**
     * Default button labels, used until setShowContent replaces them.
     */
    private String confirmText = "确认";
    private String cancelText = "取消";
    private OnItemClickListener listener;
    /**
     * Window size, WRAP_CONTENT unless setSize passes pixels or a LayoutParams constant.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Passed to setCancelable in onStart; false stops back presses and outside taps from closing
     * the dialog.
     */
    private boolean outCancel = true;
    private int gravity = Gravity.CENTER;

    public EditFirmDialog setShowContent(String title, String hint, String confirmText, String cancelText) {
        this.title = title;
        this.hint = hint;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        return this;
    }

    public EditFirmDialog setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public EditFirmDialog setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public EditFirmDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public EditFirmDialog setShowGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public EditFirmDialog show(FragmentManager manager) {
        // Uses a fixed tag, so the fragment can be found under that tag in the manager.
        show(manager, "EditFirmDialog");
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 16 dp in pixels, e.g. 32 px at density 2.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        TextView titleView = new TextView(getActivity());
        titleView.setText(title);
        titleView.setTextSize(16);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);

        final EditText input = new EditText(getActivity());
        input.setHint(hint);
        input.setSingleLine(true);
        // The password variation masks what is typed.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        root.addView(input);

        LinearLayout buttons = new LinearLayout(getActivity());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(getActivity());
        cancel.setText(cancelText);
        cancel.setOnClickListener(v -> dismiss());
        Button confirm = new Button(getActivity());
        confirm.setText(confirmText);
        confirm.setOnClickListener(v -> {
            // The text is read after dismiss through the EditText the lambda holds, which still
            // keeps what was typed.
            dismiss();
            if (listener != null) {
                listener.onItemClick(input.getText().toString());
            }
        });
        // Zero width with weight 1 each gives the two buttons equal halves of the row.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied every time the dialog starts, from the value last given to setOutCancel.
        setCancelable(outCancel);
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // Transparent window background, so only the white root layout shows instead of the
            // default frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Width, height and gravity replace the window's own; WRAP_CONTENT sizes it to the
            // content, and a gravity such as BOTTOM moves it to the screen foot.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.height = height;
            params.gravity = gravity;
            window.setAttributes(params);
        }
    }
}
