/*
 * Robolectric tests of the course screens on a paused main looper and a 3000dp-tall screen. They
 * cover a course type's list, including its first-page request and its reload after a failed first
 * page, and the channel page's types. They also cover a course page's lessons and which of them
 * open, a collect the server refuses, and a special course's page. Every screen opened goes into
 * screens. tearDown destroys those screens, restores the IO scheduler, stops the backend and calls
 * StudyScreens.release; setUp calls prepare before starting the backend.
 */
package com.garrenex.zcloud.activity.study;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import backend.StandInBackend;

import com.garrenex.core.http.Constants;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.activity.study.course.CourseDetailActivity;
import com.garrenex.zcloud.activity.study.course.type.CourseActivity;
import com.garrenex.zcloud.lessondetail.LessonDetailActivity;
import com.garrenex.zcloud.spexercise.detail.SpCourseDetailActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import static com.garrenex.zcloud.activity.study.StudyScreens.frame;
import static com.garrenex.zcloud.activity.study.StudyScreens.prepare;
import static com.garrenex.zcloud.activity.study.StudyScreens.release;
import static com.garrenex.zcloud.activity.study.StudyScreens.requests;
import static com.garrenex.zcloud.activity.study.StudyScreens.shows;
import static com.garrenex.zcloud.activity.study.StudyScreens.tap;
import static com.garrenex.zcloud.activity.study.StudyScreens.text;
import static com.garrenex.zcloud.activity.study.StudyScreens.toasted;
import static com.garrenex.zcloud.activity.study.StudyScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Courses: a list of courses as the server pages it, a course's page with its lessons, and a special
 * course's page with its pictures.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h3000dp")
public class CourseTest {
    private static final String LIST = "courseInfo/queryPageCourseList";
    private StandInBackend backend;
    /**
     * Controllers of every screen this test opened, kept for tearDown.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        prepare();
        backend = StandInBackend.start();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) {
            // A screen already destroyed is skipped. The others go through pause, stop and destroy
            // in that order, as the lifecycle requires.
            if (!screen.get().isDestroyed()) screen.pause().stop().destroy();
        }
        RxJavaPlugins.setIoSchedulerHandler(null);
        backend.stop();
        release();
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup brings the screen up to resumed and visible before the test looks at it.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** The list as CourseListActivity.navToType opens it for a course type. */
    private Activity openTypeList() {
        // courseTypeId t-1 must come back as typeId in the request body.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseListActivity.class)
                .putExtra("courseTypeId", "t-1").putExtra("navTitle", "安全课程").putExtra("itemType", 3)
                .putExtra("queryUrl", Constants.INSTANCE.getURL_COURSE_LIST());
        return open(CourseListActivity.class, intent);
    }

    @Test
    public void aCourseTypeListsTheServersCourses() {
        backend.answer(LIST, "{\"ret\":0,\"data\":{\"totalCount\":2,\"currCount\":2,\"list\":["
                + "{\"id\":\"c-1\",\"title\":\"消防安全\"},{\"id\":\"c-2\",\"title\":\"用电安全\"}]}}");
        Activity list = openTypeList();
        until(() -> shows(list, "用电安全"));

        assertTrue(shows(list, "消防安全"));
        String body = backend.received(LIST).body;
        // A first request starts at 0 and names the type.
        assertTrue(body, body.contains("\"startNum\":\"0\"") && body.contains("\"typeId\":\"t-1\""));
    }

    @Test
    public void aFailedFirstPageOffersToLoadItAgain() {
        backend.answer(LIST, "{\"ret\":1,\"retInfo\":\"服务异常\"}");
        Activity list = openTypeList();
        // Checks that the error view exists before asking whether it is shown.
        until(() -> list.findViewById(R.id.loadedError) != null && list.findViewById(R.id.loadedError).isShown());

        backend.answer(LIST, "{\"ret\":0,\"data\":{\"totalCount\":1,\"currCount\":1,\"list\":[{\"id\":\"c-1\",\"title\":\"消防安全\"}]}}");
        // The count is taken before the tap, so the reload must add exactly one request.
        int asked = requests(backend, LIST);
        list.findViewById(R.id.reload).performClick();
        until(() -> shows(list, "消防安全"));
        assertEquals(asked + 1, requests(backend, LIST));
        // The reload asks for the first page again, not the next one.
        assertTrue(backend.received(LIST).body.contains("\"startNum\":\"0\""));
    }

    @Test
    public void theChannelPageShowsTheServersTypesBeforeAnyLayoutIsSaved() {
        backend.answer("courseType/getCourseTypeList", "{\"ret\":0,\"data\":{\"list\":[{\"id\":\"t-1\",\"typeName\":\"安全课程\","
                + "\"isEdit\":\"1\",\"lowerCurse\":[{\"id\":\"t-2\",\"typeName\":\"消防\"}]}]}}");
        Activity channel = open(CourseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class).putExtra("page", "3"));
        until(() -> shows(channel, "安全课程"));
        // One top-level type gives one row; its lower type t-2 does not add another.
        assertEquals(1, ((RecyclerView) channel.findViewById(R.id.rv_course_title)).getAdapter().getItemCount());
    }

    @Test
    public void aCoursePageShowsItsLessonsAndOpensOnlyFreeUnlockedOnes() {
        backend.answer("courseInfo/getCourseInfo", "{\"ret\":0,\"data\":{\"id\":\"c-1\",\"title\":\"消防安全\",\"isSchool\":0,"
                + "\"payFlag\":1,\"toView\":\"1\",\"price\":\"9.90\",\"payCount\":3}}");
        backend.answer("lessonInfo/queryPageLesson", "{\"ret\":0,\"data\":{\"totalCount\":3,\"list\":["
                + "{\"id\":\"l-1\",\"title\":\"第一课\",\"pay\":\"0\",\"lessonType\":1},"
                + "{\"id\":\"l-2\",\"title\":\"第二课\",\"pay\":\"1\",\"lessonType\":1},"
                + "{\"id\":\"l-3\",\"title\":\"第三课\",\"pay\":\"0\",\"isUnlock\":1,\"lessonType\":1}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("courseId", "c-1");
        Activity course = open(CourseDetailActivity.class, intent);
        until(() -> shows(course, "3.第三课"));
        assertEquals("消防安全", text(course, R.id.tv_course_title));
        // The courseId extra must be the whole body of the course-info request.
        assertEquals("{\"courseId\":\"c-1\"}", backend.received("courseInfo/getCourseInfo").body);

        // l-2 has pay 1 in a course with payFlag 1, so tapping it only toasts the buy prompt.
        tap(course, "2.第二课");
        assertTrue(toasted("请先购买该课程!"));
        // l-3 has pay 0 but isUnlock 1, so tapping it only toasts that the previous lesson comes
        // first. Neither of these two taps starts a screen.
        tap(course, "3.第三课");
        assertTrue(toasted("请先完成前一门课节学习"));
        assertNull(shadowOf(course).getNextStartedActivity());
        tap(course, "1.第一课");
        // The lesson with pay 0 and no isUnlock opens the lesson page, with its id and the course
        // title as extras.
        Intent started = shadowOf(course).getNextStartedActivity();
        assertEquals(LessonDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("l-1", started.getStringExtra("lessonId"));
        assertEquals("消防安全", started.getStringExtra("courseTitle"));
    }

    @Test
    public void aCollectThatTheServerRefusesLeavesTheCourseUncollected() {
        backend.answer("courseInfo/getCourseInfo", "{\"ret\":0,\"data\":{\"id\":\"c-1\",\"title\":\"消防安全\",\"isSchool\":0,\"collStatus\":1}}");
        backend.answer("collertion/collectionOrCancel", "{\"ret\":9997,\"retInfo\":\"收藏失败\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("courseId", "c-1");
        Activity course = open(CourseDetailActivity.class, intent);
        until(() -> "消防安全".equals(text(course, R.id.tv_course_title)));
        // trampoline runs the collect request on the clicking thread itself.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline()); // the answer is in before the next frame
        course.findViewById(R.id.iv_course_coll).performClick();
        frame();

        // The click must make exactly one collect request, answered with ret 9997, and afterwards
        // the icon must not be the collected one.
        assertEquals(1, requests(backend, "collertion/collectionOrCancel"));
        assertNotEquals(R.mipmap.icon_collected,
                shadowOf(((ImageView) course.findViewById(R.id.iv_course_coll)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aSpecialCoursesPageShowsItsTitleAndPictures() {
        backend.answer("specialLearning/getCoursePackageView", "{\"ret\":0,\"data\":{\"id\":\"sp-1\",\"title\":\"新人特训\","
                + "\"recommend\":\"http://127.0.0.1:9/a.png?width=750&height=1500\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpCourseDetailActivity.class).putExtra("id", "sp-1");
        Activity course = open(SpCourseDetailActivity.class, intent);
        // Waits for the picture list to exist and to hold exactly one child view.
        until(() -> course.findViewById(R.id.rv_course_detail) != null
                && ((RecyclerView) course.findViewById(R.id.rv_course_detail)).getChildCount() == 1);
        // The id extra goes to the server as packageId.
        assertEquals("{\"packageId\":\"sp-1\"}", backend.received("specialLearning/getCoursePackageView").body);
        assertTrue(shows(course, "新人特训"));
    }
}
