/*
 * Robolectric tests of the search screens against the test backend. Typing a word sends a
 * first-page search and lists what comes back. When two searches answer out of order, the list
 * must keep the newer one's results. Requests can be held on a replaced IO scheduler and run one
 * by one. shownTexts lays views out and collects the visible text, since no frames run; tearDown
 * restores the IO scheduler.
 */
package com.garrenex.zcloud.activity.search;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.StandInBackend;

import com.garrenex.core.http.rsa.AesEncryptConstant;
import com.garrenex.core.info.UserContext;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.learnbar.search.LBSearchActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search: a typed word asks the server and lists the lecturers and courses that it finds. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        // the app's frame-rate monitor asks for every next frame: frames run only when the clock moves
        ShadowChoreographer.setPaused(true);
        backend = StandInBackend.start();
        UserContext.INSTANCE.setToken("token-1");
        AesEncryptConstant.keyTrn = null; // a session key left by another test would encrypt the request
    }

    @After
    public void tearDown() {
        // Undoes holdRequests so a later test gets the normal IO scheduler back.
        RxJavaPlugins.setIoSchedulerHandler(null);
        backend.stop();
    }

    static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Advances the paused main looper by 50 ms so posted UI work runs, then sleeps so
            // network threads progress; it waits 10 seconds at most.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The texts of the shown views, laid out at a phone's size (the screen's frames do not run here). */
    private static String shownTexts(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return texts(view);
    }

    private static String texts(View view) {
        // A view that is not VISIBLE hides its whole subtree, because its children are never
        // visited.
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder all = new StringBuilder();
        // Each text ends with a newline, so the texts of neighbouring views do not run together.
        if (view instanceof TextView) all.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    @Test
    public void aTypedWordListsTheCoursesFound() throws Exception {
        backend.answer("searchV221", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"courseList\":{\"totalCount\":1,\"list\":["
                + "{\"id\":\"c-1\",\"title\":\"食品安全基础\",\"synopsis\":\"从原料到餐桌\"}]},\"lecturerList\":{\"totalCount\":0,\"list\":[]}}}");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();

        ((EditText) search.findViewById(R.id.etSearch)).setText("安全");
        View list = search.findViewById(R.id.rvSearch);
        until(() -> shownTexts(list).contains("食品安全基础"));
        assertTrue(shownTexts(list).contains("从原料到餐桌"));
        String sent = backend.received("searchV221").body;
        // The typed text goes out as name and the first page as startNum 0; the body itself serves
        // as the failure message.
        assertTrue(sent, sent.contains("\"name\":\"安全\"") && sent.contains("\"startNum\":\"0\""));
    }

    /** The requests that the app starts on its IO scheduler, held until the test runs them. */
    private static List<Runnable> holdRequests() {
        List<Runnable> held = new ArrayList<>();
        // Every task sent to the IO scheduler is added to the list instead of being run, in the
        // order it was sent.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(held::add));
        return held;
    }

    private static String courses(String title) {
        // Fills both courseList and results with the title, so one answer serves either search
        // path used below.
        return "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"courseList\":{\"totalCount\":1,\"list\":["
                + "{\"id\":\"c-1\",\"title\":\"" + title + "\"}]},\"results\":{\"totalCount\":1,\"list\":["
                + "{\"id\":\"c-1\",\"title\":\"" + title + "\"}]}}}";
    }

    /** Types two texts into the screen's search field; the newer search answers first, the older one last. */
    private View listAfterOutOfOrderAnswers(Class<? extends Activity> screen, String path, int listId) {
        Activity search = Robolectric.buildActivity(screen).setup().get();
        List<Runnable> requests = holdRequests();
        EditText field = search.findViewById(R.id.etSearch);
        // Held requests keep the order they were sent in: index 0 for the older text and index 1
        // for the newer.
        field.setText("安");
        field.setText("安全");
        // The backend answers by path, so a held request gets whatever answer is set at the moment
        // it runs.
        backend.answer(path, courses("食品安全基础"));
        requests.get(1).run();
        // A second of main-looper time lets the newer answer reach the list before the older
        // request runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        backend.answer(path, courses("安装指南"));
        requests.get(0).run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return search.findViewById(listId);
    }

    @Test
    public void aSearchForOlderTextAnsweringLastLeavesTheNewerCourseChoice() throws Exception {
        View list = listAfterOutOfOrderAnswers(SearchSelectActivity.class, "searchV221", R.id.rvSearch);
        assertTrue(shownTexts(list), shownTexts(list).contains("食品安全基础"));
        // The older text's late answer must not replace the newer results.
        assertFalse(shownTexts(list).contains("安装指南"));
    }

    @Test
    public void aLearnBarSearchForOlderTextAnsweringLastLeavesTheNewerResults() throws Exception {
        View list = listAfterOutOfOrderAnswers(LBSearchActivity.class, "studybar/studyIndex", R.id.rv_lb_search);
        // The learn-bar screen must keep the newer results too.
        assertTrue(shownTexts(list), shownTexts(list).contains("食品安全基础"));
        assertFalse(shownTexts(list).contains("安装指南"));
    }
}
