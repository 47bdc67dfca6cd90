/*
 * Exercises the class screens under Robolectric: the class list and its IM group chat, the chat's
 * member mention and task tab, course sharing, weekly reports, discussion answers, evaluations,
 * and the teacher's topic and homework forms with their kept drafts. setUp pauses the
 * Choreographer, starts a fresh backend and signs in user u-1 through both UserContext and
 * AppSetting. Each test registers the replies its screens need with answer, builds activities from
 * intents and drives their views. It then passes conditions on what is shown to until and asserts
 * on started intents, toasts, dialogs and the exact JSON bodies the backend received. A reply can
 * be replaced mid-test and the next request gets the new one, as the mention test does for its
 * search.
 */
package com.garrenex.zcloud.schoolclass;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import backend.StandInBackend;

import com.garrenex.core.CommonLoadingDialog;
import com.garrenex.core.info.AppSetting;
import com.garrenex.core.info.UserBaseInfo;
import com.garrenex.core.info.UserContext;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.bean.schoolclass.ClassMemberInfo;
import com.garrenex.zcloud.bean.schoolclass.ClassTalkInfo;
import com.garrenex.zcloud.bean.schoolclass.WorkTaskDetail;
import com.garrenex.zcloud.lessondetail.work.publish.LessonWorkAnswerPublishActivity;
import com.garrenex.zcloud.schoolclass.chattalk.SchChatActivity;
import com.garrenex.zcloud.schoolclass.classlist.SchClassForbidActivity;
import com.garrenex.zcloud.schoolclass.classlist.SchClassListActivity;
import com.garrenex.zcloud.schoolclass.cratework.SchCreateWorkActivity;
import com.garrenex.zcloud.schoolclass.createtalk.SchCreateTalkActivity;
import com.garrenex.zcloud.schoolclass.evaluation.create.ClassEvaActivity;
import com.garrenex.zcloud.schoolclass.evaluation.usereva.UserEvaActivity;
import com.garrenex.zcloud.schoolclass.sharecourse.ShareClassListActivity;
import com.garrenex.zcloud.schoolclass.talkanswer.TalkAnswerActivity;
import com.garrenex.zcloud.schoolclass.weekreport.WeekReportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.garrenex.zcloud.schoolclass.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A learner's classes: the class list, the class's group chat over IM, answering a discussion topic, evaluations; a teacher's edits of topics and homework. */
@RunWith(RobolectricTestRunner.class)
public class SchoolClassTest {
    /**
     * Paths shared by several tests: the class list, a discussion answer and the member list.
     */
    private static final String CLASSES = "studyClass/queryUserClassList";
    private static final String ANSWER = "studyClass/subTaskTalk";
    private static final String MEMBERS = "studyClass/quereyClassStudyerList";
    /**
     * A success reply with no data, for requests that the tests only need to succeed.
     */
    private static final String OK = "{\"ret\":0,\"retInfo\":\"成功\",\"data\":null}";
    /** An evaluation template of one score, without plans and with an idea. */
    private static final String TEMPLATE = "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"totalCount\":1,\"list\":[{\"evaluateId\":\"e-1\","
            + "\"name\":\"讲师表达\",\"typeGroup\":\"1\",\"typeName\":\"讲师\",\"isEvaluate\":\"1\",\"planFlag\":\"1\",\"subjectiveFlag\":\"0\","
            + "\"evaluateTitle\":\"课程评估\",\"evaluateNote\":\"请如实评价\",\"scoreTitle\":\"评分\",\"planTitle\":\"行动计划\",\"subjectiveTitle\":\"你的建议\"}]}}";
    /**
     * Created in setUp and stopped in tearDown for each test.
     */
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        // the app's frame-rate monitor asks for every next frame: frames run only when the clock moves
        ShadowChoreographer.setPaused(true);
        backend = StandInBackend.start();
        UserContext.INSTANCE.setToken("token-1");
        UserBaseInfo user = new UserBaseInfo();
        user.setUserId("u-1");
        user.setUserName("李雷");
        // The same id u-1 is set here and on the user, and the edited homework's body later
        // expects userId u-1.
        AppSetting.Companion.getInst().setUserId("u-1");
        UserContext.INSTANCE.setUser(user);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aClassOpensItsGroupChatWhereASentMessageShows() throws Exception {
        // The class list fetches the IM signature, and sig-1 is what must end up in AppSetting.
        backend.answer("studyClass/getUserJoinSign", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"userSig\":\"sig-1\"}}");
        // One running class (status 0) with 12 learners and one assistant, cu-2, seen by a learner
        // (role 4).
        backend.answer(CLASSES, "{\"ret\":0,\"retInfo\":\"成功\",\"data\":[{\"classId\":\"g-1\",\"className\":\"新员工一班\","
                + "\"classUserName\":\"王老师\",\"classUserId\":\"cu-1\",\"classRole\":\"4\",\"status\":\"0\",\"studyCount\":12,"
                + "\"createTime\":\"2024-01-01 08:00:00\",\"queryAssistantList\":[{\"classUserId\":\"cu-2\",\"classRole\":\"3\"}]}]}");
        Activity list = Robolectric.buildActivity(SchClassListActivity.class).setup().get();
        until(() -> list.findViewById(R.id.rv_sch_class) != null);
        View classes = list.findViewById(R.id.rv_sch_class);
        until(() -> shown(layOut(classes), "新员工一班") != null);
        // The count 12 appears in the row as 12人加入班级.
        assertNotNull(shown(classes, "12人加入班级"));
        // Loading the list stored the signature from getUserJoinSign.
        assertEquals("sig-1", AppSetting.Companion.getInst().getIMUserSign());

        ((ViewGroup) classes).getChildAt(0).performClick();
        // The chat may be started after the click returns, so the test peeks until an intent is
        // there and only then takes it off the queue.
        until(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent chat = shadowOf(list).getNextStartedActivity();
        assertEquals(SchChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("g-1", chat.getStringExtra("groupId"));
        // The assistant cu-2 from queryAssistantList reaches the chat as the first entry of
        // assistantList.
        assertEquals("cu-2", chat.getStringArrayListExtra("assistantList").get(0));

        // The chat is built from the exact intent the list started.
        Activity room = Robolectric.buildActivity(SchChatActivity.class, chat).setup().get();
        assertEquals("新员工一班", ((TextView) room.findViewById(R.id.tv_title_title)).getText().toString());
        until(() -> room.findViewById(R.id.edt_chat_content) != null);
        ((EditText) room.findViewById(R.id.edt_chat_content)).setText("大家好，我是李雷");
        room.findViewById(R.id.rtv_chat_commit).performClick();
        View messages = room.findViewById(R.id.rv_group_chat);
        until(() -> shown(layOut(messages), "大家好，我是李雷") != null);
        // Sending clears the input field.
        assertEquals("", ((EditText) room.findViewById(R.id.edt_chat_content)).getText().toString());

        // the message went through IM: the chat opened again loads it from the group's history
        Activity again = Robolectric.buildActivity(SchChatActivity.class, chat).setup().get();
        // The new instance shares no views with the first one, so the message can only come from
        // what it loads.
        until(() -> again.findViewById(R.id.rv_group_chat) != null
                && shown(layOut(again.findViewById(R.id.rv_group_chat)), "大家好，我是李雷") != null);
    }

    @Test
    public void theOneMemberFoundByNameAndChosenIsMentionedNotEveryone() throws Exception {
        // Two members for the mention list; the search below answers this path again with one.
        backend.answer(MEMBERS, "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"totalCount\":2,\"list\":[{\"userId\":\"u-2\",\"userName\":\"韩梅梅\"},"
                + "{\"userId\":\"u-3\",\"userName\":\"王芳\"}]}}");
        Intent chat = taskTab();
        // With page removed, the intent keeps the class extras of taskTab but no longer asks for
        // the task tab.
        chat.removeExtra("page");
        Activity room = Robolectric.buildActivity(SchChatActivity.class, chat).setup().get();
        until(() -> room.findViewById(R.id.iv_chat_at) != null);
        room.findViewById(R.id.iv_chat_at).performClick();
        // The mention list opens as a dialog over the room.
        Dialog at = ShadowDialog.getLatestDialog();
        View members = at.findViewById(R.id.rv_chat_at);
        until(() -> shown(layOut(members), "王芳") != null);

        // The search request gets this one-member reply, so after filtering only 韩梅梅 is left.
        backend.answer(MEMBERS, "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"totalCount\":1,\"list\":[{\"userId\":\"u-2\",\"userName\":\"韩梅梅\"}]}}");
        ((EditText) at.findViewById(R.id.v_chat_at_search)).setText("韩梅梅");
        until(() -> shown(layOut(members), "王芳") == null);
        ((ViewGroup) members).getChildAt(0).performClick();
        at.findViewById(R.id.rtv_chat_at_finish).performClick();
        // Finishing puts @韩梅梅 followed by one space into the chat input, and nothing else.
        assertEquals("@韩梅梅 ", ((EditText) room.findViewById(R.id.edt_chat_content)).getText().toString());
    }

    @Test
    public void withoutAnIMSignatureAClassCannotBeEntered() throws Exception {
        // An empty signature, answered as a success.
        backend.answer("studyClass/getUserJoinSign", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"userSig\":\"\"}}");
        // Status 1 is shown as 已结束, and this class has no assistants.
        backend.answer(CLASSES, "{\"ret\":0,\"retInfo\":\"成功\",\"data\":[{\"classId\":\"g-1\",\"className\":\"新员工一班\","
                + "\"classRole\":\"4\",\"status\":\"1\",\"studyCount\":12,\"queryAssistantList\":[]}]}");
        Activity list = Robolectric.buildActivity(SchClassListActivity.class).setup().get();
        // Both the signature request and the list must be in before the tap, so the empty
        // signature is known when the row is tapped.
        until(() -> backend.received("studyClass/getUserJoinSign") != null && list.findViewById(R.id.rv_sch_class) != null);
        View classes = list.findViewById(R.id.rv_sch_class);
        until(() -> shown(layOut(classes), "已结束") != null);

        ((ViewGroup) classes).getChildAt(0).performClick();
        // The tap leads to the forbid screen instead of the chat, and this is checked at once
        // without waiting.
        assertEquals(SchClassForbidActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCourseThatTheServerRefusesToShareLeavesTheClassListUsable() throws Exception {
        AppSetting.Companion.getInst().putUnitId("unit-1");
        backend.answer(CLASSES, "{\"ret\":0,\"retInfo\":\"成功\",\"data\":[{\"classId\":\"g-1\",\"className\":\"新员工一班\","
                + "\"status\":\"0\",\"studyCount\":12,\"createTime\":\"2024-01-01 08:00:00\"}]}");
        // The server refuses with ret 1, and its retInfo 课程已下架 is what the toast must show.
        backend.answer("studyClass/pushCourse", "{\"ret\":1,\"retInfo\":\"课程已下架\",\"data\":null}");
        // The course c-1, with title 客户回访, is to be shared into a class.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareClassListActivity.class)
                .putExtra("courseId", "c-1").putExtra("title", "客户回访");
        Activity share = Robolectric.buildActivity(ShareClassListActivity.class, intent).setup().get();
        View classes = share.findViewById(R.id.rv_sch_class);
        until(() -> shown(layOut(classes), "新员工一班") != null);
        ((ViewGroup) classes).getChildAt(0).performClick();
        // Tapping the class asks for confirmation, and tv_confirm_course sends the share.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_course).performClick();

        until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("课程已下架", toast());
        // The latest dialog is the loading one opened for the request, and it must be closed after
        // the refusal so the list can be used again.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof CommonLoadingDialog);
        assertFalse(loading.isShowing());
    }

    /** The class g-1 as the class list opens it, here on its task tab (page "msg", as a task message does). */
    private static Intent taskTab() {
        return new Intent(RuntimeEnvironment.getApplication(), SchChatActivity.class).putExtra("groupId", "g-1")
                .putExtra("title", "新员工一班").putExtra("page", "msg").putExtra("role", "4").putExtra("status", "0")
                .putStringArrayListExtra("assistantList", new java.util.ArrayList<>())
                .putStringArrayListExtra("auditList", new java.util.ArrayList<>());
    }

    @Test
    public void anOpenHomeworkOfTheTaskTabOpensTheHomeworkFormAndAnOverdueOneDoesNot() throws Exception {
        // Two open homework tasks (type 2, isComplete 1), one whose end time lies far ahead and
        // one whose end time has long passed; rows follow the reply's order.
        backend.answer("studyClass/queryClassTaskList", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"totalCount\":2,\"list\":["
                + "{\"taskId\":\"t-1\",\"taskType\":\"2\",\"taskTitle\":\"第一周作业\",\"objectId\":\"w-1\",\"isComplete\":\"1\","
                + "\"endTime\":\"2099-01-01 00:00:00\"},{\"taskId\":\"t-2\",\"taskType\":\"2\",\"taskTitle\":\"入职作业\","
                + "\"objectId\":\"w-2\",\"isComplete\":\"1\",\"endTime\":\"2020-01-01 00:00:00\"}]}}");
        Activity room = Robolectric.buildActivity(SchChatActivity.class, taskTab()).setup().get();
        until(() -> room.findViewById(R.id.rv_task_task) != null);
        View tasks = room.findViewById(R.id.rv_task_task);
        until(() -> shown(layOut(tasks), "入职作业") != null);
        assertNotNull(shown(tasks, "第一周作业"));

        ((ViewGroup) tasks).getChildAt(0).findViewById(R.id.rtv_task_go_discus).performClick();
        Intent form = shadowOf(room).getNextStartedActivity();
        assertEquals(LessonWorkAnswerPublishActivity.class.getName(), form.getComponent().getClassName());
        // lessonId carries the task's objectId, w-1, not its taskId.
        assertEquals("w-1", form.getStringExtra("lessonId"));
        assertEquals("g-1", form.getStringExtra("classId"));

        ((ViewGroup) tasks).getChildAt(1).findViewById(R.id.rtv_task_go_discus).performClick();
        assertEquals("任务已超时", toast());
        // getNextStartedActivity already took the first intent off the queue, so null here means
        // the overdue click started nothing.
        assertNull(shadowOf(room).getNextStartedActivity());
    }

    @Test
    public void aHomeworkWithoutAnEndTimeOpensTheHomeworkForm() throws Exception {
        // An empty endTime must count as open, not as overdue.
        backend.answer("studyClass/queryClassTaskList", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"totalCount\":1,\"list\":["
                + "{\"taskId\":\"t-1\",\"taskType\":\"2\",\"taskTitle\":\"第一周作业\",\"objectId\":\"w-1\",\"isComplete\":\"1\","
                + "\"endTime\":\"\"}]}}");
        Activity room = Robolectric.buildActivity(SchChatActivity.class, taskTab()).setup().get();
        until(() -> room.findViewById(R.id.rv_task_task) != null);
        View tasks = room.findViewById(R.id.rv_task_task);
        until(() -> shown(layOut(tasks), "第一周作业") != null);

        ((ViewGroup) tasks).getChildAt(0).findViewById(R.id.rtv_task_go_discus).performClick();
        Intent form = shadowOf(room).getNextStartedActivity();
        assertEquals(LessonWorkAnswerPublishActivity.class.getName(), form.getComponent().getClassName());
        // objectId w-1 again becomes lessonId.
        assertEquals("w-1", form.getStringExtra("lessonId"));
    }

    @Test
    public void aWeeklyReportIsSentWithItsThreeParts() throws Exception {
        backend.answer("studyClass/subClssWeekly", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":null}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeekReportActivity.class).putExtra("classId", "g-1");
        Activity report = Robolectric.buildActivity(WeekReportActivity.class, intent).setup().get();
        View form = layOut(report.findViewById(R.id.rv_week_report));
        ((EditText) form.findViewById(R.id.edt_report_bzsh)).setText("学会了客户回访");
        ((EditText) form.findViewById(R.id.edt_report_todo)).setText("整理回访记录");
        // With two of the three fields filled, the submit button stays disabled.
        assertFalse(report.findViewById(R.id.tv_report_submit).isEnabled());
        ((EditText) form.findViewById(R.id.edt_report_xdth)).setText("多听少说");
        // Filling the third field enables submit.
        report.findViewById(R.id.tv_report_submit).performClick();

        until(report::isFinishing);
        assertEquals("{\"classId\":\"g-1\",\"bzsh\":\"学会了客户回访\",\"xzjh\":\"整理回访记录\",\"xdth\":\"多听少说\",\"status\":\"0\",\"reportUser\":\"\"}",
                backend.received("studyClass/subClssWeekly").body);
    }

    @Test
    public void aDiscussionAnswerIsSubmittedAndAnEmptyOneIsNot() throws Exception {
        // The topic title is fetched by the answer screen and must be shown before answering.
        backend.answer("studyClass/queryTaskTalkInfo", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"title\":\"如何做好客户回访\"}}");
        backend.answer(ANSWER, "{\"ret\":0,\"retInfo\":\"成功\",\"data\":null}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TalkAnswerActivity.class)
                .putExtra("classId", "g-1").putExtra("taskId", "task-5").putExtra("talkId", "talk-8");
        Activity answer = Robolectric.buildActivity(TalkAnswerActivity.class, intent).setup().get();
        until(() -> shown(answer.getWindow().getDecorView(), "如何做好客户回访") != null);

        // With an empty answer, submitting shows 请发布你的看法 and sends nothing.
        answer.findViewById(R.id.rtv_talk_list).performClick();
        assertEquals("请发布你的看法", toast());
        assertNull(backend.received(ANSWER));

        ((EditText) answer.findViewById(R.id.edt_walk_answer_content)).setText("  先倾听，再记录  ");
        answer.findViewById(R.id.rtv_talk_list).performClick();
        until(answer::isFinishing);
        // The ids come from the intent extras, and the typed answer is sent without its leading
        // and trailing spaces.
        assertEquals("{\"classId\":\"g-1\",\"taskId\":\"task-5\",\"talkId\":\"talk-8\",\"content\":\"先倾听，再记录\"}",
                backend.received(ANSWER).body);
    }

    @Test
    public void aLearnersEvaluationOfAClassTaskIsSentWithItsScoreAndIdea() throws Exception {
        // TEMPLATE lists one score item, e-1, named 讲师表达.
        backend.answer("studyClass/getEvaluateListByTaskId", TEMPLATE);
        backend.answer("studybar/addScoreEvaluation", OK);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserEvaActivity.class).putExtra("taskId", "task-7");
        Activity eva = Robolectric.buildActivity(UserEvaActivity.class, intent).setup().get();
        View form = eva.findViewById(R.id.rv_score_eva);
        until(() -> shown(layOut(form), "讲师表达") != null);
        ((RatingBar) form.findViewById(R.id.mrb_score_eva)).setRating(4);
        ((EditText) form.findViewById(R.id.lsllv_plan2)).setText("多些案例");
        // A rating of 4 is sent as score 8, twice the stars, and the text in lsllv_plan2 goes out
        // as subjectiveEvaluation.
        eva.findViewById(R.id.rtv_socre_eva_publish).performClick();
        until(eva::isFinishing);
        // The taskId extra task-7 is sent under offineId.
        assertEquals("{\"offineId\":\"task-7\",\"subjectiveEvaluation\":\"多些案例\",\"learnEvaluateEntityList\":[{\"evaluateId\":\"e-1\",\"score\":8}]}",
                backend.received("studybar/addScoreEvaluation").body);
    }

    @Test
    public void aTeacherPublishesAClassEvaluationFromItsTemplate() throws Exception {
        // The same template, here fetched by class rather than by task.
        backend.answer("studyClass/getEvaluateList", TEMPLATE);
        backend.answer("studybar/pushScoreTemp", OK);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassEvaActivity.class).putExtra("classId", "g-1");
        Activity eva = Robolectric.buildActivity(ClassEvaActivity.class, intent).setup().get();
        until(() -> shown(layOut(eva.findViewById(R.id.rv_score_eva)), "讲师表达") != null);
        eva.findViewById(R.id.rtv_socre_eva_publish).performClick();
        until(eva::isFinishing);
        // The body copies the template's titles, note and flags. It sends groupId and typeId as
        // the number 1 and adds classId g-1, assignType 1, and evaluateFlag and openFlag 0.
        assertEquals("{\"classId\":\"g-1\",\"groupId\":1,\"assignType\":\"1\",\"typeId\":1,\"evaluateNote\":\"请如实评价\",\"evaluateTitle\":\"课程评估\",\"scoreTitle\":\"评分\",\"planTitle\":\"行动计划\",\"subjectiveTitle\":\"你的建议\",\"planFlag\":\"1\",\"subjectiveFlag\":\"0\",\"evaluateFlag\":\"0\",\"openFlag\":\"0\",\"isEvaluate\":\"1\"}",
                backend.received("studybar/pushScoreTemp").body);
    }

    @Test
    public void anEditedDiscussionTopicIsSaved() throws Exception {
        backend.answer("studyClass/updateTaskTalk", OK);
        // a topic is edited from its class, whose screen stays open beneath
        Robolectric.buildActivity(SchChatActivity.class, taskTab()).setup();
        // The topic being edited, passed whole as the answerInfo extra.
        ClassTalkInfo talk = new ClassTalkInfo();
        talk.setTalkId("talk-8");
        talk.setTaskId("task-5");
        talk.setTitle("如何做好客户回访");
        talk.setAssignType("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchCreateTalkActivity.class)
                .putExtra("classId", "g-1").putExtra("answerInfo", talk);
        Activity edit = Robolectric.buildActivity(SchCreateTalkActivity.class, intent).setup().get();
        edit.findViewById(R.id.rtv_sch_commit).performClick();
        until(edit::isFinishing);
        // The title goes out as talkTitle; classId comes from the extra, and the rest from the
        // topic.
        assertEquals("{\"talkId\":\"talk-8\",\"taskId\":\"task-5\",\"talkTitle\":\"如何做好客户回访\",\"classId\":\"g-1\",\"assignType\":\"1\"}",
                backend.received("studyClass/updateTaskTalk").body);
    }

    @Test
    public void anEditedHomeworkIsSaved() throws Exception {
        backend.answer("studyClass/updateClassWork", OK);
        // The homework being edited, passed as workTaskInfo with isChange true.
        WorkTaskDetail work = new WorkTaskDetail();
        work.setTaskId("task-6");
        work.setWorkId("w-1");
        work.setTitle("第一周作业");
        work.setAssignType("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchCreateWorkActivity.class)
                .putExtra("classId", "g-1").putExtra("workTaskInfo", work).putExtra("isChange", true);
        Activity edit = Robolectric.buildActivity(SchCreateWorkActivity.class, intent).setup().get();
        edit.findViewById(R.id.rtv_sch_commit).performClick();
        until(edit::isFinishing);
        // Besides the homework's own fields, the body carries status 0 and the signed-in userId
        // u-1.
        assertEquals("{\"taskId\":\"task-6\",\"workId\":\"w-1\",\"status\":\"0\",\"userId\":\"u-1\",\"classId\":\"g-1\",\"title\":\"第一周作业\",\"assignType\":\"1\"}",
                backend.received("studyClass/updateClassWork").body);
    }

    @Test
    public void aKeptTopicDraftForChosenPeopleIsRestoredAndPublishedToThem() throws Exception {
        backend.answer("studyClass/pushTaskTalk", OK);
        // A new topic for class g-7, with no answerInfo.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchCreateTalkActivity.class).putExtra("classId", "g-7");
        Activity first = Robolectric.buildActivity(SchCreateTalkActivity.class, intent).setup().get();
        View form = layOut(first.findViewById(R.id.rv_sch_create_talk));
        ((EditText) form.findViewById(R.id.edt_crate_talk_title)).setText("如何做好客户回访");
        // Tapping the person field starts the member chooser.
        form.findViewById(R.id.tv_create_talk_person).performClick();
        ClassMemberInfo member = new ClassMemberInfo();
        member.setUserId("u-2");
        member.setUserName("韩梅梅");
        java.util.ArrayList<ClassMemberInfo> chosen = new java.util.ArrayList<>();
        chosen.add(member);
        // Its result is fed back on the intent that started the chooser: assignType 2 with 韩梅梅
        // (u-2) chosen.
        shadowOf(first).receiveResult(shadowOf(first).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("assignType", "2").putParcelableArrayListExtra("chooseUsers", chosen));
        // leaving keeps the draft ("保留")
        first.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_relation_confirm).performClick();
        // Keeping the draft finishes the form.
        assertTrue(first.isFinishing());

        // opened again, the draft is taken up ("前往编辑") with its chosen person, and published to her
        Activity again = Robolectric.buildActivity(SchCreateTalkActivity.class, intent).setup().get();
        // A dialog shown on opening offers the kept draft, and confirming restores it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_relation_confirm).performClick();
        View restored = layOut(again.findViewById(R.id.rv_sch_create_talk));
        // The restored person field shows the chosen member's name.
        assertEquals("韩梅梅", ((TextView) restored.findViewById(R.id.tv_create_talk_person)).getText().toString());
        again.findViewById(R.id.rtv_sch_commit).performClick();
        until(again::isFinishing);
        // The chosen member's id u-2 goes out as assignUserIds with assignType 2.
        assertEquals("{\"classId\":\"g-7\",\"talkTitle\":\"如何做好客户回访\",\"assignType\":\"2\",\"assignUserIds\":\"u-2\"}",
                backend.received("studyClass/pushTaskTalk").body);
    }

    @Test
    public void aKeptHomeworkDraftForOnePersonIsRestoredAndPublishedToThatPerson() throws Exception {
        backend.answer("studyClass/pushTaskWork", OK);
        // A new homework for class g-8.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchCreateWorkActivity.class).putExtra("classId", "g-8");
        Activity first = Robolectric.buildActivity(SchCreateWorkActivity.class, intent).setup().get();
        ((EditText) first.findViewById(R.id.edt_crate_work_title)).setText("第二周作业");
        // Unlike on the topic form, these fields are found on the activity directly; tapping the
        // person field starts the chooser.
        first.findViewById(R.id.tv_create_work_person).performClick();
        ClassMemberInfo member = new ClassMemberInfo();
        member.setUserId("u-2");
        member.setUserName("韩梅梅");
        java.util.ArrayList<ClassMemberInfo> chosen = new java.util.ArrayList<>();
        chosen.add(member);
        // The same chooser result as for the topic: assignType 2 with u-2 chosen.
        shadowOf(first).receiveResult(shadowOf(first).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("assignType", "2").putParcelableArrayListExtra("chooseUsers", chosen));
        // leaving keeps the draft ("保留")
        first.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_relation_confirm).performClick();
        assertTrue(first.isFinishing());

        // opened again, the draft is taken up ("前往编辑") with its one person, and published to her alone
        Activity again = Robolectric.buildActivity(SchCreateWorkActivity.class, intent).setup().get();
        // Confirming the dialog shown on opening restores the kept draft.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_relation_confirm).performClick();
        assertEquals("韩梅梅", ((TextView) again.findViewById(R.id.tv_create_work_person)).getText().toString());
        again.findViewById(R.id.rtv_sch_commit).performClick();
        until(again::isFinishing);
        // The homework body sends its title as title, where the topic body used talkTitle.
        assertEquals("{\"classId\":\"g-8\",\"title\":\"第二周作业\",\"assignType\":\"2\",\"assignUserIds\":\"u-2\"}",
                backend.received("studyClass/pushTaskWork").body);
    }
}
