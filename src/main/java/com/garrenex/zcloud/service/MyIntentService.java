/*
 * Receives push messages from the push SDK, parses each JSON payload into a PushMsg, and posts a
 * status-bar notification whose tap target depends on the message's msgType and type codes.
 * Parsing runs on an io thread and the result is handled on the main thread. There,
 * createClickIntent either builds an intent at once or hands the message to the presenter; the
 * View methods initInteractPendingIntent and recogniseResult are where the presenter's answers
 * come back. Every notification is built from one shared builder and posted under the fixed id
 * 1002, so each new one replaces the one shown before. Messages with msgType 1 to 8 also bump a
 * per-type counter in the local database, and every message that reaches createClickIntent is
 * announced on the live_push_dot event channel with its msgType.
 */
package com.garrenex.zcloud.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.garrenex.core.activity.ShowPhotosActivity;
import com.garrenex.core.bean.MsgLocalData;
import com.garrenex.core.db.DBManager;
import com.garrenex.core.greendao.DaoSession;
import com.garrenex.core.greendao.MsgLocalDataDao;
import com.garrenex.core.util.LogUtil;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.abilitycheck.secheck.AbilitySecheckActivity;
import com.garrenex.zcloud.activity.WebActivity;
import com.garrenex.zcloud.activity.commentdetail.leveamsg.LeaveMsgDetailActivity;
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity;
import com.garrenex.zcloud.activity.study.course.CourseDetailActivity;
import com.garrenex.zcloud.activity.study.course.classify.CourseClassifyActivity;
import com.garrenex.zcloud.activity.study.exam.paperinfo.PaperInfoActivity;
import com.garrenex.zcloud.activity.teacherdetail.TeacherDetailActivity;
import com.garrenex.zcloud.bean.push.PushInfoList;
import com.garrenex.zcloud.bean.push.PushMsg;
import com.garrenex.zcloud.bean.push.SocietyChoice;
import com.garrenex.zcloud.bean.push.SocietyComment;
import com.garrenex.zcloud.bean.push.SocietyPraise;
import com.garrenex.zcloud.dynamic.detail.DynamicDetailsActivity;
import com.garrenex.zcloud.goldidea.detail.GoldIdeaDetailActivity;
import com.garrenex.zcloud.growth.levelchoose.LevelChooseActivity;
import com.garrenex.zcloud.learnbar.LBWebActivity;
import com.garrenex.zcloud.learnbar.detail.LBLessonDetailActivity;
import com.garrenex.zcloud.learnbar.xbmain.XBMainActivity;
import com.garrenex.zcloud.lessondetail.LessonDetailActivity;
import com.garrenex.zcloud.postbar.answerlist.PostBarAnswerListActivity;
import com.garrenex.zcloud.postbar.comment.PostBarCommentActivity;
import com.garrenex.zcloud.spexercise.detail.SpCourseDetailActivity;
import com.zy.mentor.bean.IdentityInfo;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MyIntentService extends GTIntentService implements IntentServiceContract.View {
    /**
     * Used both by the builder and, on Android 8.0 and above, by the channel created in onCreate;
     * the two must match for the notification to appear there.
     */
    private static final String CHANNEL_ID = "4";

    private NotificationManager notificationManager;
    /**
     * One builder is reused for every notification: parseMessage sets the title and text, and the
     * notify helpers set the content intent, so each field keeps its last value until it is
     * overwritten.
     */
    private NotificationCompat.Builder mBuilder;
    private static final String TAG = "MyIntentService";
    /**
     * Created in onCreate; it handles the lookups for msgType 2 (other than type 10), msgType 3
     * and system type 5.
     */
    private IntentServicePresenter mPresenter;
    private Gson mGson;
    /**
     * Collects the parsing subscriptions started by parseMessage.
     */
    private CompositeDisposable mDispose = new CompositeDisposable();

    /**
     * Gson is ready from construction, before onCreate runs.
     */
    public MyIntentService() {
        mGson = new Gson();
    }

    /**
     * Required by the View contract; this service has no loading UI, so both loading methods do
     * nothing.
     */
    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.INSTANCE.d("PushService onCreate");
        // Obtained once here and used by both notify helpers.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
        mBuilder.setDefaults(Notification.DEFAULT_SOUND);
        mBuilder.setSmallIcon(R.mipmap.icon_logo3);
        //8.0以上不设置channel的通知显示不了(消息中心中不会存在)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "知云", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // The presenter receives this service as its view, and the View methods below are the
        // entry points for its results.
        mPresenter = new IntentServicePresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void onReceiveMessageData(Context context, final GTTransmitMessage msg) {
        // Reports the received message to the analytics helper before parsing.
        PushAutoTrackHelper.onGeTuiReceiveMessageData(msg);
        byte[] payload = msg.getPayload();
        // Decoded with the platform default charset only for the log line; parseMessage decodes
        // the raw bytes again on its own.
        String s = new String(payload);
        LogUtil.INSTANCE.d(TAG, "receiver payload = " + s);
        // 推送展示
        parseMessage(payload);
    }

    @Override
    public void onReceiveClientId(Context context, String s) {
        LogUtil.INSTANCE.d("onReceiveClientId -> clientid = " + s);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        Log.d(TAG, "onReceiveCommandResult -> " + gtCmdMessage);
        gtCmdMessage.getAction();
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }

    /**
     * Only logs the message fields; nothing is posted from here.
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        Log.d(TAG, "onNotificationMessageArrived -> appid = " + msg.getAppid() +
                "\ntaskid = " + msg.getTaskId() +
                "\nmessageid = " + msg.getMessageId() +
                "\npkg = " + msg.getPkgName() +
                "\ncid = " + msg.getClientId() +
                "\ntitle = " + msg.getTitle() +
                "\ncontent = " + msg.getContent());
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        // 上传点击数量
        PushAutoTrackHelper.onGeTuiNotificationClicked(msg);
        // 点击无效果
        Log.d(TAG, "onNotificationMessageClicked -> appid = " + msg.getAppid() +
                "\ntaskid = " + msg.getTaskId() +
                "\nmessageid = " + msg.getMessageId() +
                "\npkg = " + msg.getPkgName() +
                "\ncid = " + msg.getClientId() +
                "\ntitle = " + msg.getTitle() +
                "\ncontent = " + msg.getContent());
    }

    @Override
    public void onReceiveServicePid(Context context, int i) {

    }

    /**
     * Flowable.just emits on the caller's thread. The first observeOn moves the Gson parse to an
     * io thread, and the second brings the PushMsg back to the main thread, where the shared
     * builder is touched. Invalid JSON is caught inside the mapper, its stack trace is printed,
     * and null is returned instead of a PushMsg.
     */
    private void parseMessage(final byte[] payload) {
        Disposable disposable = Flowable.just(payload)
                .observeOn(Schedulers.io())
                .map(new Function<byte[], PushMsg>() {
                    @Override
                    public PushMsg apply(byte[] bytes) throws Exception {
                        try {
                            String context = new String(bytes);
                            Log.d(TAG, "==PUSH==context:" + context);
                            return mGson.fromJson(context, PushMsg.class);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PushMsg>() {
                    @Override
                    public void accept(PushMsg pushMsg) throws Exception {
                        Log.d(TAG, "==PUSH=pushMsg:" + pushMsg);
                        if (pushMsg == null) {
                            return;
                        }
                        //推送展示
                        mBuilder.setContentTitle(pushMsg.getPushTitle());
                        mBuilder.setContentText(pushMsg.getPushContent());

                        // Runs only after the title and text are on the shared builder, because
                        // every notify path builds from it. Notifications built later from
                        // presenter callbacks show whatever title and text the builder holds at
                        // that moment.
                        createClickIntent(pushMsg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable != null) {
                            throwable.printStackTrace();
                        }
                    }
                });

        // Keeps the subscription in the service's composite.
        mDispose.add(disposable);
    }

    /**
     * 1-系统消息推送
     * 2-点赞、评价消息推送
     * 3-老师识别消息推送
     * 4-审核通过消息推送
     * 5-课程购买、过期消息推送
     * 6-证书预览、申请消息推送
     * 7-能力测评推送
     * 8-金点子投稿结果推送
     */
    private void createClickIntent(PushMsg pushMsg) {

        // Within each msgType branch the target comes from type. Example: msgType 6 with type 3
        // opens LeaveMsgDetailActivity with tag 0, id set to objectId and type "3".
        String msgType = pushMsg.getMsgType();
        // 已知消息类型计入本地消息数量
        boolean recordLocal = true;
        if ("1".equals(msgType)) {
            initSystemPendingIntent(pushMsg);
        } else if ("2".equals(msgType)) {
            // Type 10 opens the post-bar comment screen directly, with the ask and answer ids and
            // an answer count of 0. Any other type goes to the presenter for details, and nothing
            // is posted here.
            if ("10".equals(pushMsg.getType())) {
                Intent commentIntent = new Intent(this, PostBarCommentActivity.class);
                commentIntent.putExtra("askId", pushMsg.getObjectId());
                commentIntent.putExtra("answerId", pushMsg.getObjectId2());
                commentIntent.putExtra("answerCount", 0);
                commentIntent.putExtra("isFromPush", true);
                createClickStatus(commentIntent);
            } else {
                //获取推送详情
                mPresenter.getMsgDetail(pushMsg);
            }

        } else if ("3".equals(msgType)) {
            // Teacher recognition needs a lookup first; the presenter gets pushId and type, and no
            // notification is posted at this point.
            mPresenter.mentorRecognise(pushMsg.getPushId(), pushMsg.getType());
        } else if ("4".equals(msgType)) {
            // Goes through the broadcast path with pushId and fromeTo extras. The other direct
            // branches of this method open their activity straight from the notification.
            Intent levelIntent = new Intent(this, LevelChooseActivity.class);
            setPushId(levelIntent, pushMsg.getPushId(), pushMsg.getType());
            showNotifyToStatus(levelIntent);
        } else if ("5".equals(msgType)) {
            Intent  courseIntent = new Intent(this, CourseDetailActivity.class);
            courseIntent.putExtra("courseId", pushMsg.getObjectId());
            createClickStatus(courseIntent);
        } else if ("6".equals(msgType)) {
            // Type 1 opens the course and types 2 and 3 open the certificate detail. Any other
            // type posts nothing, but the message is still counted below.
            if ("1".equals(pushMsg.getType())) {
                Intent  courseIntent = new Intent(this, CourseDetailActivity.class);
                courseIntent.putExtra("courseId", pushMsg.getObjectId());
                createClickStatus(courseIntent);
            } else if ("2".equals(pushMsg.getType()) || "3".equals(pushMsg.getType())) {
                Intent preIntent = new Intent(this, LeaveMsgDetailActivity.class);
                //0-证书详情,1-荣誉证书详情
                preIntent.putExtra("tag", 0);
                preIntent.putExtra("id", pushMsg.getObjectId());
                preIntent.putExtra("type", pushMsg.getType());
                createClickStatus(preIntent);
            }
        } else if ("7".equals(msgType)) {
            // Type 2 opens a course; any other type, including null, opens the ability check with
            // isPushStatus set.
            if ("2".equals(pushMsg.getType())) {
                Intent  courseIntent = new Intent(this, CourseDetailActivity.class);
                courseIntent.putExtra("courseId", pushMsg.getObjectId());
                createClickStatus(courseIntent);
            } else {
                Intent secheckIntent = new Intent(this, AbilitySecheckActivity.class);
                secheckIntent.putExtra("id", pushMsg.getObjectId());
                secheckIntent.putExtra("isPushStatus", true);
                createClickStatus(secheckIntent);
            }
        } else if ("8".equals(msgType)) {
            Intent detailIntent = new Intent(this, GoldIdeaDetailActivity.class);
            // submitId must be a decimal long string, because the detail screen takes offerId as a
            // long. A null or non-numeric value makes parseLong throw NumberFormatException, which
            // leaves this method before the counter and the event below.
            detailIntent.putExtra("offerId", Long.parseLong(pushMsg.getSubmitId()));
            createClickStatus(detailIntent);
        } else {
            recordLocal = false;
        }
        // recordLocal stays true for msgType 1 to 8 even when a sub-branch posts nothing, such as
        // msgType 6 with type 4. Only an unlisted msgType skips the counter, and the event below
        // is posted either way.
        if (recordLocal) {
            // If DBManager has no session, the count is skipped but the event is still posted.
            DaoSession daoSession = DBManager.getInstacne().getDaoSession();
            if (daoSession != null) {
                // Looks up the single counter row for this msgType; unique() returns null when
                // there is none. Example: the first msgType 5 push creates a row with count 1, and
                // the next one finds that row and writes count 2.
                MsgLocalData localData = daoSession.queryBuilder(MsgLocalData.class)
                        .where(MsgLocalDataDao.Properties.MsgType.eq(msgType))
                        .unique();
                if (localData != null) {
                    localData.setCount(localData.getCount() + 1);
                } else {
                    localData = new MsgLocalData();
                    localData.setMsgType(msgType);
                    localData.setCount(1);
                }
                // insertOrReplace writes the row whether it was just created or loaded.
                daoSession.insertOrReplace(localData);
            }
        }
        //发送消息更新
        LiveEventBus.get().with("live_push_dot").post(msgType);
    }

    /**
     * 系统推送内部跳转关联项
     */
    private void initSystemPendingIntent(PushMsg pushMsg) {
        // type must be non-null, since a switch on a null String throws NullPointerException. An
        // unlisted type posts nothing. Every branch except type 5 tags its intent with setPushId
        // and posts through the broadcast path.
        switch (pushMsg.getType()) {
            case "1":
                Intent webIntent = new Intent(this, WebActivity.class);
                // For this type, objectId carries the page URL.
                webIntent.putExtra("url", pushMsg.getObjectId());
                setPushId(webIntent, pushMsg.getPushId(), pushMsg.getType());
                showNotifyToStatus(webIntent);
                break;
            case "2":
                Intent courseIntent = new Intent(this, CourseDetailActivity.class);
                courseIntent.putExtra("courseId", pushMsg.getObjectId());
                setPushId(courseIntent, pushMsg.getPushId(), pushMsg.getType());
                showNotifyToStatus(courseIntent);
                break;
            case "3":
                Intent teacherIntent = new Intent(this, TeacherDetailActivity.class);
                teacherIntent.putExtra("leecturerId", pushMsg.getObjectId());
                setPushId(teacherIntent, pushMsg.getPushId(), pushMsg.getType());
                showNotifyToStatus(teacherIntent);
                break;
            case "4":
                Intent levelIntent = new Intent(this, LevelChooseActivity.class);
                setPushId(levelIntent, pushMsg.getPushId(), pushMsg.getType());
                showNotifyToStatus(levelIntent);
                break;
            case "5":
                // Same recognition lookup as msgType 3; nothing is posted here.
                mPresenter.mentorRecognise(pushMsg.getPushId(), pushMsg.getType());
                break;
            case "6":
                // Types 6, 7 and 8 post nothing when objectId is null.
                if (pushMsg.getObjectId() != null) {
                    Intent lessonDetailIntent = new Intent(this, LessonDetailActivity.class);
                    lessonDetailIntent.putExtra("lessonId", pushMsg.getObjectId());
                    setPushId(lessonDetailIntent, pushMsg.getPushId(), pushMsg.getType());
                    showNotifyToStatus(lessonDetailIntent);
                }
                break;
            case "7":
                if (pushMsg.getObjectId() != null) {
                    Intent classifyIntent = new Intent(this, CourseClassifyActivity.class);
                    classifyIntent.putExtra("id", pushMsg.getObjectId());
                    setPushId(classifyIntent, pushMsg.getPushId(), pushMsg.getType());
                    showNotifyToStatus(classifyIntent);
                }
                break;
            case "8":
                if (pushMsg.getObjectId() != null) {
                    // objectId is a comma-separated list of image entries; for example "a,b"
                    // becomes [a, b]. A string made only of commas splits to an empty array and
                    // posts nothing.
                    String[] split = pushMsg.getObjectId().split(",");
                    Intent photoIntent = new Intent(this, ShowPhotosActivity.class);
                    if (split.length > 0) {
                        ArrayList<String> list = new ArrayList<>();
                        for (String str : split) {
                            list.add(str);
                        }
                        photoIntent.putStringArrayListExtra("images", list);
                        setPushId(photoIntent, pushMsg.getPushId(), pushMsg.getType());
                        showNotifyToStatus(photoIntent);
                    }
                }
                break;
            case "9":
                // Type 9 has no target class; only pushId and fromeTo "9" reach the broadcast.
                Intent pushIntent = new Intent();
                setPushId(pushIntent, pushMsg.getPushId(), pushMsg.getType());
                showNotifyToStatus(pushIntent);
                break;
            case "10":
                // Lesson types 1 and 2 both open LessonDetailActivity. Type 5 opens LBWebActivity
                // with objectId as the URL and the push title. Any other value, including null,
                // opens LBLessonDetailActivity.
                if ("1".equals(pushMsg.getLessonType())) {
                    Intent pushW5Intent = new Intent(this, LessonDetailActivity.class);
                    pushW5Intent.putExtra("lessonId", pushMsg.getObjectId());
                    setPushId(pushW5Intent, pushMsg.getPushId(), pushMsg.getType());
                    showNotifyToStatus(pushW5Intent);
                } else if ("2".equals(pushMsg.getLessonType())) {
                    Intent pushW5Intent = new Intent(this, LessonDetailActivity.class);
                    pushW5Intent.putExtra("lessonId", pushMsg.getObjectId());
                    setPushId(pushW5Intent, pushMsg.getPushId(), pushMsg.getType());
                    showNotifyToStatus(pushW5Intent);
                } else if ("5".equals(pushMsg.getLessonType())) {
                    Intent pushW5Intent = new Intent(this, LBWebActivity.class);
                    pushW5Intent.putExtra("url", pushMsg.getObjectId());
                    pushW5Intent.putExtra("title", pushMsg.getPushTitle());
                    setPushId(pushW5Intent, pushMsg.getPushId(), pushMsg.getType());
                    showNotifyToStatus(pushW5Intent);
                } else {
                    Intent pushW5Intent = new Intent(this, LBLessonDetailActivity.class);
                    pushW5Intent.putExtra("id", pushMsg.getObjectId());
                    setPushId(pushW5Intent, pushMsg.getPushId(), pushMsg.getType());
                    showNotifyToStatus(pushW5Intent);
                }
                break;
            case "11":
                Intent queIntent = new Intent(this, XBMainActivity.class);
                setPushId(queIntent, pushMsg.getPushId(), pushMsg.getType());
                showNotifyToStatus(queIntent);
                break;
            case "12":
                Intent spDetailIntent = new Intent(this, SpCourseDetailActivity.class);
                spDetailIntent.putExtra("id", pushMsg.getObjectId());
                setPushId(spDetailIntent, pushMsg.getPushId(), pushMsg.getType());
                showNotifyToStatus(spDetailIntent);
                break;
            case "13":
                Intent rankIntent = new Intent(this, PaperInfoActivity.class);
                rankIntent.putExtra("paperId", pushMsg.getObjectId());
                setPushId(rankIntent, pushMsg.getPushId(), pushMsg.getType());
                showNotifyToStatus(rankIntent);
                break;
        }
    }

    /**
     * A null intent is ignored. The key spelling fromeTo is also used by the interaction branches
     * and recogniseResult, so whatever reads these extras must use the same spelling.
     */
    private void setPushId(Intent intent, String pushId, String type) {
        if (intent != null) {
            intent.putExtra("pushId", pushId);
            intent.putExtra("fromeTo", type);
        }
    }

    /**
     * Chooses a target by operType. Values 2 and 8 open the praised dynamic, 3 the commented
     * dynamic and 5 the selected dynamic; 4 opens a user's home page and 9 an answer list. A null
     * or unlisted operType, or a missing nested object or id, posts nothing.
     */
    @Override
    public void initInteractPendingIntent(PushInfoList pushInfoList) {
        String operType = pushInfoList.getOperType();
        if (operType == null) {
            return;
        }
        switch (operType) {
            case "2":
            case "8":
                showDynamicDetail(pushInfoList);
                break;
            case "3":
                SocietyComment comment = pushInfoList.getSocietyComment();
                if (comment != null && comment.getSocietyId() != null) {
                    Intent dynamicComment = new Intent(this, DynamicDetailsActivity.class);
                    dynamicComment.putExtra("id", comment.getSocietyId());
                    // fromeTo "15" marks a comment; the praise and selection branches use "14".
                    dynamicComment.putExtra("fromeTo", "15");
                    showNotifyToStatus(dynamicComment);
                }
                break;
            case "4":
                String operUserId = pushInfoList.getOperUserId();
                if (!TextUtils.isEmpty(operUserId)) {
                    Intent personIntent = new Intent(this, PersonHomePageActivity.class);
                    personIntent.putExtra("userId", operUserId);
                    personIntent.putExtra("notEdit", true);
                    personIntent.putExtra("self", false);
                    // Unlike the dynamic branches, this branch and operType 9 open the activity
                    // directly instead of going through the broadcast. An empty user id is skipped
                    // as well as a null one.
                    createClickStatus(personIntent);
                }
                break;
            case "5":
                SocietyChoice choice = pushInfoList.getSocietyChoice();
                if (choice != null && choice.getSocietyId() != null) {
                    Intent dynamicIntent = new Intent(this, DynamicDetailsActivity.class);
                    dynamicIntent.putExtra("id", choice.getSocietyId());
                    dynamicIntent.putExtra("fromeTo", "14");
                    showNotifyToStatus(dynamicIntent);
                }
                break;
            case "9":
                SocietyChoice choice1 = pushInfoList.getSocietyChoice();
                if (choice1 != null && choice1.getSocietyId() != null) {
                    // operType 9 reads the ask id from the SocietyChoice's society id.
                    Intent askIntent = new Intent(this, PostBarAnswerListActivity.class);
                    askIntent.putExtra("askId", choice1.getSocietyId());
                    createClickStatus(askIntent);
                }
                break;
        }
    }

    /**
     * Shared by operType 2 and 8; it posts only when a SocietyPraise with a society id is present.
     */
    private void showDynamicDetail(PushInfoList pushInfoList) {
        SocietyPraise praise = pushInfoList.getSocietyPraise();
        if (praise != null && praise.getSocietyId() != null) {
            Intent dynamicIntent = new Intent(this, DynamicDetailsActivity.class);
            dynamicIntent.putExtra("id", praise.getSocietyId());
            dynamicIntent.putExtra("fromeTo", "14");
            showNotifyToStatus(dynamicIntent);
        }
    }

    /**
     * Posts the shared builder's notification so that a tap opens the given activity directly. The
     * analytics hooks receive the same context, request code, intent and flags before and after
     * getActivity.
     */
    private void createClickStatus(Intent intent) {
        PushAutoTrackHelper.hookIntentGetActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // Request code 0 is shared with every notification here. FLAG_ONE_SHOT with FLAG_IMMUTABLE
        // allows a single send, and senders cannot change the intent; FLAG_UPDATE_CURRENT puts the
        // latest extras into a matching earlier PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        mBuilder.setContentIntent(pendingIntent);

        Notification notification = mBuilder.build();
        // Assigning flags replaces any flags that build() set; with only FLAG_AUTO_CANCEL left,
        // the notification is dismissed when tapped.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        // Both helpers use id 1002, so each notify replaces whatever notification is currently
        // shown under that id.
        notificationManager.notify(1002, notification);
        PushAutoTrackHelper.onNotify(notificationManager,1002, notification);
    }

    /**
     * Works like createClickStatus, but a tap sends a broadcast to ReceiveNotifyBroadCast instead
     * of starting an activity.
     */
    private void showNotifyToStatus(Intent intent) {
        //广播拦截
        Intent receiveIntent = new Intent(this, ReceiveNotifyBroadCast.class);
        // Only the extras of the given intent are copied. The component class set on it does not
        // travel, so the broadcast carries just pushId, fromeTo and the other extras.
        receiveIntent.putExtras(intent);
        PushAutoTrackHelper.hookIntentGetBroadcast(this, 0, receiveIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, receiveIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, this, 0, receiveIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        mBuilder.setContentIntent(pendingIntent);

        Notification notification = mBuilder.build();
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(1002, notification);
        PushAutoTrackHelper.onNotify(notificationManager,1002, notification);
    }


    /**
     * When identity info is present, it posts a broadcast-path notification carrying pushId,
     * fromeTo fixed at "5" and the mentor type. A null info posts nothing.
     */
    @Override
    public void recogniseResult(IdentityInfo identityInfo, String pushId, String type) {
        if (identityInfo != null) {
            String mentorType = identityInfo.getMentorType();
            Intent receiveIntent = new Intent();
            receiveIntent.putExtra("pushId", pushId);
            receiveIntent.putExtra("fromeTo", "5");
            receiveIntent.putExtra("mentorType", mentorType);
            showNotifyToStatus(receiveIntent);
        }
    }
}
