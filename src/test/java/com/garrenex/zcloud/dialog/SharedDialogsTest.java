/*
 * Opens each shared dialog on a bare Activity, clicks its buttons, and records every callback in
 * calls, so one string comparison checks both which callbacks ran and their order.
 * ConfirmTipsDialog must show the given confirm text and a default cancel text, hide its title,
 * and close on confirm. CourseCommentDeleteDialog must close on either button but call back only
 * on delete. CustomDialog gives its views no ids, so its input and send button are found by
 * position; it must ignore blank input and pass on trimmed text.
 */
package com.garrenex.zcloud.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garrenex.zcloud.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The shared dialogs' buttons: each closes its dialog and calls back what the user chose. */
@RunWith(RobolectricTestRunner.class)
public class SharedDialogsTest {
    private Activity host;
    /**
     * JUnit makes a new instance for each test method, so every test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        // the app's frame-rate monitor asks for every next frame: frames run only when the clock moves
        ShadowChoreographer.setPaused(true);
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void aConfirmationSaysWhichButtonWasTapped() {
        // With null as the second argument the title view is expected to be GONE, as checked
        // below.
        ConfirmTipsDialog dialog = new ConfirmTipsDialog(host, null, "确定删除本条记录吗", new TipsOnclickListener() {
            @Override
            public void onConfirm() {
                calls.add("confirm");
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }
        }, "立即删除", null);
        dialog.show();
        TextView confirm = dialog.findViewById(R.id.confirm);
        assertEquals("立即删除", confirm.getText().toString());
        assertEquals("取消", ((TextView) dialog.findViewById(R.id.cancel)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.title).getVisibility());
        confirm.performClick();
        assertFalse(dialog.isShowing());

        // The same dialog is shown again to reach cancel, and the list then holds both calls in
        // click order.
        dialog.show();
        dialog.findViewById(R.id.cancel).performClick();
        assertEquals("[confirm, cancel]", calls.toString());
    }

    @Test
    public void aCommentIsDeletedOnlyOnDelete() {
        CourseCommentDeleteDialog dialog = new CourseCommentDeleteDialog(host);
        dialog.setDeleteListener(() -> calls.add("delete"));
        dialog.show();
        dialog.findViewById(R.id.tv_course_comment_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(calls.isEmpty());

        dialog.show();
        dialog.findViewById(R.id.tv_course_comment_delete).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("[delete]", calls.toString());
    }

    @Test
    public void theInputSendsWhatWasWrittenAndNothingWhenEmpty() {
        CustomDialog dialog = new CustomDialog(host, "回复张三");
        dialog.setInputListener(calls::add);
        dialog.show();
        // The dialog's row is the first child of the content frame, with the input first and the
        // send view second; reordering that layout breaks these lookups.
        ViewGroup row = (ViewGroup) dialog.findViewById(android.R.id.content);
        row = (ViewGroup) row.getChildAt(0);
        EditText input = (EditText) row.getChildAt(0);
        View send = row.getChildAt(1);
        assertEquals("回复张三", input.getHint().toString());
        // Text made only of spaces counts as empty: the dialog stays open and nothing is called
        // back.
        input.setText("  ");
        send.performClick();
        assertTrue(dialog.isShowing());

        // The spaces around the text are trimmed before it is passed on, giving 讲得好.
        input.setText(" 讲得好 ");
        send.performClick();
        assertFalse(dialog.isShowing());
        assertEquals("[讲得好]", calls.toString());
    }
}
