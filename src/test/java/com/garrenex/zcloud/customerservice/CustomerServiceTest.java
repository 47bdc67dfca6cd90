/*
 * Checks the study assistant in two ways: through its screen and through CSTalkRepository's paging
 * of stored talks. setUp signs in a user so that the greeting can address them by name. The first
 * test sends keywords by pressing Enter, reads each request body, and waits for the reply line
 * that quotes the keyword. Between sends it re-registers the search answer, so the second keyword
 * finds no course. The second test writes eleven talks straight into the database and reads the
 * first page of ten.
 */
package com.garrenex.zcloud.customerservice;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import backend.StandInBackend;

import com.garrenex.core.bean.CSTalkBean;
import com.garrenex.core.db.DBManager;
import com.garrenex.core.greendao.CSTalkBeanDao;
import com.garrenex.core.info.AppSetting;
import com.garrenex.core.info.UserBaseInfo;
import com.garrenex.core.info.UserContext;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.bean.customerservice.CustomerServiceTalkBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.List;

import static com.garrenex.zcloud.schoolclass.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The study assistant (智能客服): a keyword sent gets the courses about it, or a reply that none was found. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {
    private static final String SEARCH = "customerSearch";
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        // the app's frame-rate monitor asks for every next frame: frames run only when the clock moves
        ShadowChoreographer.setPaused(true);
        backend = StandInBackend.start();
        // The greeting awaited in the first test carries the user name set below, and the user id
        // matches the one the stored talks are saved under.
        UserContext.INSTANCE.setToken("token-1");
        UserBaseInfo user = new UserBaseInfo();
        user.setUserId("u-1");
        user.setUserName("李雷");
        AppSetting.Companion.getInst().setUserId("u-1");
        UserContext.INSTANCE.setUser(user);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Only the Enter key's ACTION_UP is dispatched; the test relies on it alone sending the text
     * and clearing the input.
     */
    private static void send(Activity assistant, String keyword) {
        EditText input = assistant.findViewById(R.id.et_talk);
        input.setText(keyword);
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void aKeywordGetsTheCoursesAboutItAndAnUnknownOneSaysSo() throws Exception {
        backend.answer(SEARCH, "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"totalCount\":1,\"list\":["
                + "{\"courseId\":\"c-1\",\"courseTitle\":\"高效沟通的技巧\",\"lecturerName\":\"王老师\"}]}}");
        Activity assistant = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        View talk = assistant.findViewById(R.id.rv_talk);
        until(() -> shown(layOut(talk), "好呀，李雷") != null);

        send(assistant, "沟通");
        until(() -> shown(layOut(talk), "我为你找到1门有关 “沟通” 的课程") != null);
        // The request body carries only the keyword, under name.
        assertEquals("{\"name\":\"沟通\"}", backend.received(SEARCH).body);
        assertNotNull(shown(talk, "高效沟通的技巧"));
        assertEquals("", ((EditText) assistant.findViewById(R.id.et_talk)).getText().toString());

        // Registering the same path again replaces the earlier reply for later requests, so this
        // keyword gets an empty list with totalCount 0.
        backend.answer(SEARCH, "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"totalCount\":0,\"list\":[]}}");
        send(assistant, "火箭");
        until(() -> shown(layOut(talk), "没有找到有关 “火箭” 的课程") != null);
    }

    @Test
    public void theFirstHistoryPageHoldsTheLatestTalksOldestFirst() {
        // The rows inserted below are stored under unit-1, the same unit set here, and under user
        // u-1 from setUp.
        AppSetting.Companion.getInst().putUnitId("unit-1");
        CSTalkBeanDao dao = DBManager.getInstacne().getDaoSession().getCSTalkBeanDao();
        // Times run from 1 to 11 and each row's content is m plus its time, so the expected page
        // shows which rows were kept.
        for (long time = 1; time <= 11; time++) {
            dao.insert(new CSTalkBean(null, "u-1", "unit-1", time, "{\"talkType\":2,\"talkContent\":\"m" + time + "\"}"));
        }
        List<String> page = new ArrayList<>();
        // Page 0 of size 10 keeps the ten latest rows, times 2 to 11, drops m1, and lists them
        // oldest first.
        for (CustomerServiceTalkBean talk : new CSTalkRepository(100L).loadTalkHistory(0, 10)) {
            page.add(talk.getTalkContent());
        }
        assertEquals("[m2, m3, m4, m5, m6, m7, m8, m9, m10, m11]", page.toString());
    }
}
