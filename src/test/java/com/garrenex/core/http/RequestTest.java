/*
 * Robolectric tests that send a lesson query through CourseCheckModle and check both the request
 * the test backend receives and what reaches the SubscribeCallback. On success that is the parsed
 * envelope; on a refusal it is the server's code and message; for a non-JSON body it is a read
 * error. With encryption switched on, both bodies travel AES-encrypted. One backend serves the
 * whole class and is started before and stopped after all tests. queryLessons drives the main
 * looper until a callback outcome arrives. One more test checks that disk-cache writes read back
 * and that their pool threads end.
 */
package com.garrenex.core.http;

import android.os.Looper;

import backend.StandInBackend;

import com.garrenex.core.base.CoreApp;
import com.garrenex.core.bean.CourseCheckLessonBean;
import com.garrenex.core.http.rsa.AesEncryptConstant;
import com.garrenex.core.http.rsa.AesEncryptUtils;
import com.garrenex.core.info.UserContext;
import com.garrenex.core.modle.CourseCheckModle;
import com.garrenex.core.util.DiskCacheUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yh.base.lib.UtilsConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A request of the app's HTTP layer (Retrofit, interceptors, envelope parsing, callbacks), answered
 * by the stand-in backend at the address the zcloud.baseUrl setting names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreApp.class)
public class RequestTest {
    private static final String LESSONS = "lessonInfo/queryPageLesson";
    /**
     * Static because one backend lives across every test of the class, so its request log also
     * holds earlier tests' requests.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void startServer() throws IOException {
        backend = StandInBackend.start();
    }

    @AfterClass
    public static void stopServer() {
        backend.stop();
    }

    @Before
    public void setUp() {
        // as the app does at start-up: the network analysis reads the app through UtilsConfig
        UtilsConfig.setContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // After every test, encrFlag, keyTrn and the backend's session key go back to "2", null
        // and null, so the encryption test cannot leave later requests encrypted.
        AesEncryptConstant.encrFlag = "2";
        AesEncryptConstant.keyTrn = null;
        backend.useSessionKey(null);
    }

    /** What the callback was given: the response on success, or the message and code on failure. */
    private static final class Outcome {
        BaseResponse<ListResponse<CourseCheckLessonBean>> response;
        String errorMsg;
        Integer errorCode;
    }

    private Outcome queryLessons() {
        // An AtomicReference, because the callback may be called on a thread other than the one
        // that waits below.
        AtomicReference<Outcome> result = new AtomicReference<>();
        new CourseCheckModle().queryCourseList("c-1", new SubscribeCallback<ListResponse<CourseCheckLessonBean>>() {
            @Override
            public void onSuccess(BaseResponse<ListResponse<CourseCheckLessonBean>> response,
                                  ListResponse<CourseCheckLessonBean> data) {
                Outcome outcome = new Outcome();
                outcome.response = response;
                result.set(outcome);
            }

            @Override
            public void onFailure(String errorMsg, Integer errorCode) {
                Outcome outcome = new Outcome();
                outcome.errorMsg = errorMsg;
                outcome.errorCode = errorCode;
                result.set(outcome);
            }
        });
        long end = System.currentTimeMillis() + 10_000;
        // Runs tasks posted to the paused main looper, where a callback can be delivered, and
        // yields so request threads can progress. It gives up after 10 seconds, and the assertion
        // below then reports the missing answer.
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue("no answer reached the callback", result.get() != null);
        return result.get();
    }

    @Test
    public void aRequestCarriesTheSessionAndItsAnswerBecomesABaseResponse() {
        UserContext.INSTANCE.setToken("token-7");
        backend.answer(LESSONS, "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"totalCount\":2,\"currCount\":2,\"list\":["
                + "{\"id\":\"l-1\",\"title\":\"\\u7b2c\\u4e00\\u8bfe\",\"lessonType\":\"1\"},{\"id\":\"l-2\",\"lessonType\":\"5\"}]}}");
        Outcome outcome = queryLessons();

        List<StandInBackend.Received> requests = backend.requests();
        // Takes the last request, since earlier tests' requests stay in the shared backend's log.
        StandInBackend.Received request = requests.get(requests.size() - 1);
        assertEquals(LESSONS, request.path);
        assertEquals("{\"courseId\":\"c-1\"}", request.body);
        // The token set above must travel as the SESSION cookie.
        assertEquals("SESSION=token-7", request.header("Cookie"));
        assertTrue(outcome.response.isSuccess());
        ListResponse<CourseCheckLessonBean> page = outcome.response.getData();
        assertEquals(2, page.getTotalCount());
        // The escaped title in the answer must come out as this decoded text.
        assertEquals("第一课", page.getList().get(0).getTitle());
        assertEquals("5", page.getList().get(1).getLessonType());
    }

    @Test
    public void aFailingCodeGoesToOnFailureWithTheServersMessage() {
        backend.answer(LESSONS, "{\"ret\":1125,\"retInfo\":\"课程已下架\"}");
        Outcome outcome = queryLessons();
        // ret 1125 goes to onFailure with the server's ret as the code and its retInfo as the
        // message.
        assertEquals(Integer.valueOf(1125), outcome.errorCode);
        assertEquals("课程已下架", outcome.errorMsg);
    }

    @Test
    public void anExpiredTokenIsAnnouncedToTheScreens() {
        List<String> announced = new ArrayList<>();
        LiveEventBus.get().with("token_not_work", String.class).observeForever(announced::add);
        backend.answer(LESSONS, "{\"ret\":9001,\"retInfo\":\"登录已过期\"}");
        Outcome outcome = queryLessons();
        // One more idle lets a bus event posted to the main looper reach the observer before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(9001), outcome.errorCode);
        assertTrue(announced.contains("登录已过期"));
    }

    @Test
    public void anUndecodableBodyFailsWithAReadError() {
        backend.answer(LESSONS, "<html>502 Bad Gateway</html>");
        Outcome outcome = queryLessons();
        // A body that is not JSON cannot be parsed into the envelope, so it ends in onFailure with
        // code -999 and this message.
        assertEquals(Integer.valueOf(-999), outcome.errorCode);
        assertEquals("未能读取数据,因为他的格式不正确。", outcome.errorMsg);
    }

    /** The live threads of the test's group that Executors' default factory named ("pool-N-thread-M"). */
    private static List<Thread> poolThreads() {
        // Sixteen spare slots cover threads started between the count and the enumeration.
        // enumerate returns how many slots it filled, so the sub-list drops the empty tail.
        Thread[] threads = new Thread[Thread.activeCount() + 16];
        List<Thread> pool = new ArrayList<>(Arrays.asList(threads).subList(0, Thread.enumerate(threads)));
        pool.removeIf(thread -> !thread.getName().startsWith("pool-"));
        return pool;
    }

    @Test
    public void answersCachedOnDiskAreReadBackAndTheirWriterThreadsEnd() throws Exception {
        List<Thread> before = poolThreads();
        DiskCacheUtil cache = DiskCacheUtil.getInstance(RuntimeEnvironment.getApplication());
        for (int page = 1; page <= 3; page++) cache.putToDisk(LESSONS + "?page=" + page, "page " + page);
        List<Thread> writers = poolThreads();
        // Only pool threads that appeared during the three writes count as their writers.
        writers.removeAll(before);
        // Waits up to 3 seconds for the writers to finish before the read-back and the liveness
        // check.
        long end = System.currentTimeMillis() + 3_000;
        while (writers.stream().anyMatch(Thread::isAlive) && System.currentTimeMillis() < end) Thread.sleep(50);
        assertEquals("page 3", cache.getFromDisk(LESSONS + "?page=3"));
        assertEquals("writer threads left", 0, writers.stream().filter(Thread::isAlive).count());
    }

    @Test
    public void withEncryptionOnBothBodiesTravelAesEncrypted() throws Exception {
        String key = "0123456789abcdef";
        AesEncryptConstant.encrFlag = "1";
        AesEncryptConstant.keyTrn = key;
        backend.useSessionKey(key);
        backend.answer(LESSONS, "{\"ret\":0,\"data\":{\"totalCount\":1,\"list\":[{\"id\":\"l-9\"}]}}");
        Outcome outcome = queryLessons();

        // The raw request body must decrypt with the shared key to the same plain JSON the
        // unencrypted test sees. The encrypted answer must still parse down to lesson l-9.
        assertEquals("{\"courseId\":\"c-1\"}", AesEncryptUtils.decrypt(backend.received(LESSONS).rawBody, key));
        assertEquals("l-9", outcome.response.getData().getList().get(0).getId());
    }
}
