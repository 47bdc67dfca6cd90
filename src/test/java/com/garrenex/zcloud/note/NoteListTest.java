/*
 * Checks NoteListActivity against StandInBackend: it asks for the first page of courses that have
 * notes, lists each with its note count, and opens NoteDetailActivity for a tapped course.
 * openNotes waits only for the request, so each test then waits for the content it expects. The
 * main looper is paused, so until drives posted work.
 */
package com.garrenex.zcloud.note;

import android.app.Activity;
import android.content.Intent;

import backend.StandInBackend;

import com.garrenex.zcloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import static com.garrenex.zcloud.activity.study.StudyScreens.prepare;
import static com.garrenex.zcloud.activity.study.StudyScreens.release;
import static com.garrenex.zcloud.activity.study.StudyScreens.shows;
import static com.garrenex.zcloud.activity.study.StudyScreens.tap;
import static com.garrenex.zcloud.activity.study.StudyScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Notes: the courses the user took notes in, each opening its notes.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NoteListTest {
    /**
     * Backend path of the note list; each test queues its answer before opening.
     */
    private static final String NOTES = "studyNote/queryNoteList";
    private StandInBackend backend;
    private ActivityController<NoteListActivity> screen;

    @Before
    public void setUp() throws Exception {
        prepare();
        backend = StandInBackend.start();
    }

    @After
    public void tearDown() {
        // Finishes the lifecycle so the activity's work ends before the backend stops.
        if (!screen.get().isDestroyed()) screen.pause().stop().destroy();
        backend.stop();
        release();
    }

    private Activity openNotes() {
        // The intent carries no extras, so the list is always asked from its first page.
        screen = Robolectric.buildActivity(NoteListActivity.class, new Intent(RuntimeEnvironment.getApplication(), NoteListActivity.class)).setup();
        until(() -> backend.received(NOTES) != null);
        return screen.get();
    }

    @Test
    public void theNotesListShowsEachCourseAndOpensItsNotes() {
        // courseId is a JSON number here; the started intent carries it as the string "12".
        backend.answer(NOTES, "{\"ret\":0,\"data\":{\"totalCount\":1,\"list\":[{\"courseId\":12,\"courseTitle\":\"消防安全\","
                + "\"noteCount\":3,\"studyStatus\":false}]}}");
        Activity notes = openNotes();
        until(() -> shows(notes, "消防安全"));
        // noteCount 3 is shown on the course's row.
        assertTrue(shows(notes, "3"));
        // The first page starts at 0 and asks for 15 items, both sent as strings.
        assertEquals("{\"startNum\":\"0\",\"querySize\":\"15\"}", backend.received(NOTES).body);

        tap(notes, "消防安全");
        // The tap starts the detail page without building it; the started intent is read back from
        // the shadow.
        Intent started = shadowOf(notes).getNextStartedActivity();
        assertEquals(NoteDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("12", started.getStringExtra("courseId"));
    }

    @Test
    public void withoutNotesTheEmptyViewShows() {
        backend.answer(NOTES, "{\"ret\":0,\"data\":{\"totalCount\":0,\"list\":[]}}");
        Activity notes = openNotes();
        // An empty list shows the empty text and the empty image instead of rows.
        until(() -> notes.findViewById(R.id.tv_no_note).isShown());
        assertTrue(notes.findViewById(R.id.tv_no_note).isShown());
        assertTrue(notes.findViewById(R.id.iv_empty).isShown());
    }
}
