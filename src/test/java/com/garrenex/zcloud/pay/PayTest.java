/*
 * Checks paying a course order: PayInfoActivity shows the order and starts PayActivity, which
 * sends the pay request, hands the returned order string to Alipay's PayTask and shows a result
 * dialog. PayTask's result is set per test through setResultStatusForTest and reset in tearDown.
 * setUp queues the pay request's answer for every test; when PayTask reports success, the server's
 * payment status decides what the dialog says. The last test opens the same pay page from the pay
 * records list.
 */
package com.garrenex.zcloud.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import backend.StandInBackend;

import com.alipay.sdk.app.PayTask;
import com.garrenex.core.info.UserContext;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.pay.info.PayInfoActivity;
import com.garrenex.zcloud.pay.pay.PayActivity;
import com.garrenex.zcloud.pay.record.PayRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.garrenex.zcloud.schoolclass.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Paying an unpaid course order from its order page with Alipay. The Alipay stand-in answers unpaid;
 * an order counts as paid only when the server confirms it. The pay records list the orders.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    /**
     * Backend path that creates the Alipay order; its answer is queued once in setUp.
     */
    private static final String PAY_INFO = "orderPay/createPayOrder";
    /**
     * Backend path the pay page polls for the payment status.
     */
    private static final String PAY_RESULT = "orderPay/queryOrderPayResult";
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        // the app's frame-rate monitor asks for every next frame: frames run only when the clock moves
        ShadowChoreographer.setPaused(true);
        backend = StandInBackend.start();
        UserContext.INSTANCE.setToken("token-1");
        // alipayOrderString is what the pay page passes to PayTask.
        backend.answer(PAY_INFO, "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"alipayOrderString\":\"app_id=1&biz_content=b-1\"}}");
    }

    @After
    public void tearDown() {
        // Cleared so the next test starts with PayTask's default result.
        PayTask.setResultStatusForTest(null);
        backend.stop();
    }

    /** Whether the pay result dialog is up and says this. */
    private static boolean resultSays(String text) {
        // Only the latest dialog is checked, and only while it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && shown(dialog.getWindow().getDecorView(), text) != null;
    }

    /** The pay page as the order page opens it for an order made five minutes ago, with Alipay chosen and paid. */
    private Activity payWithAlipay() throws InterruptedException {
        // The order's creation time is set five minutes back, in the server's date format.
        String created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 5 * 60_000));
        backend.answer("orderPay/selectPayBill", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"billNo\":\"b-1\",\"status\":\"0\","
                + "\"createTime\":\"" + created + "\",\"courseId\":\"c-1\",\"courseTitle\":\"高效沟通\",\"amt\":\"19.9\",\"price\":\"29.9\"}}");
        // outTime "30" gives the order 30 minutes to be paid.
        Intent order = new Intent(RuntimeEnvironment.getApplication(), PayInfoActivity.class)
                .putExtra("billNo", "b-1").putExtra("status", "0").putExtra("outTime", "30");
        Activity info = Robolectric.buildActivity(PayInfoActivity.class, order).setup().get();
        // contentEquals compares against the CharSequence getText returns.
        until(() -> "高效沟通".contentEquals(((TextView) info.findViewById(R.id.tv_info_title)).getText()));
        info.findViewById(R.id.tv_pay_commit).performClick();

        Intent pay = shadowOf(info).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // outTime on the pay intent is the time left in seconds: 30 × 60 − 5 × 60 = 1500, less the
        // seconds that passed since created was computed, so above 1440 and at most 1500.
        int secondsLeft = Integer.parseInt(pay.getStringExtra("outTime"));
        assertTrue(String.valueOf(secondsLeft), secondsLeft > 24 * 60 && secondsLeft <= 25 * 60);
        Activity payPage = Robolectric.buildActivity(PayActivity.class, pay).setup().get();
        // Alipay is chosen before paying, which makes payType "2" in the request below.
        payPage.findViewById(R.id.rb_pay_alipay).performClick();
        payPage.findViewById(R.id.tv_pay).performClick();
        until(() -> backend.received(PAY_INFO) != null);
        // payAmt is amt 19.9, not price 29.9.
        assertEquals("{\"courseId\":\"c-1\",\"payAmt\":\"19.9\",\"payType\":\"2\",\"billNo\":\"b-1\"}", backend.received(PAY_INFO).body);
        return payPage;
    }

    @Test
    public void anOrderLeftUnpaidInAlipayShowsThatThePaymentFailed() throws Exception {
        payWithAlipay();
        until(() -> resultSays("支付失败"));
        assertTrue(resultSays("重新支付"));
        // An unpaid PayTask result never leads to a status query.
        assertNull(backend.received(PAY_RESULT));
    }

    @Test
    public void payingAgainAfterAlipayLeftTheOrderUnpaidAsksForTheOrderAnew() throws Exception {
        payWithAlipay();
        until(() -> resultSays("支付失败"));
        // The dialog's single button pays again, so the pay request is sent a second time.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_tv_single_confirm).performClick();
        until(() -> backend.requests().stream().filter(request -> request.path.equals(PAY_INFO)).count() == 2);
    }

    @Test
    public void alipaysSuccessCountsOnlyOnceTheServerConfirmsIt() throws Exception {
        // PayTask returns this status instead of its default one.
        PayTask.setResultStatusForTest("9000");
        // Server status "0": the order is not yet paid.
        backend.answer(PAY_RESULT, "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"status\":\"0\"}}");
        payWithAlipay();
        // This failure text ends with "!", unlike the one shown for an unpaid PayTask result.
        until(() -> resultSays("支付失败!"));
        // The status is asked exactly 5 times before the failure is shown.
        assertEquals(5, backend.requests().stream().filter(request -> request.path.equals(PAY_RESULT)).count());
        assertEquals("{\"billNo\":\"b-1\"}", backend.received(PAY_RESULT).body);

        // Server status "1": the next query finds the order paid.
        backend.answer(PAY_RESULT, "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"status\":\"1\"}}");
        // Confirming asks for the status again, now answered as paid.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_tv_single_confirm).performClick();
        until(() -> resultSays("支付成功"));
        // The success dialog shows the paid amount, amt 19.9.
        assertTrue(resultSays("￥19.9"));
    }

    @Test
    public void thePayRecordsListTheOrdersAndAnUnpaidOneIsPaidFromThere() throws Exception {
        // Created now, so the unpaid order's 30 minutes have not run out.
        String created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // Type 0 is the unpaid order with an outTime; type 1 has neither createTime nor outTime.
        backend.answer("orderPay/queryOrderPayList", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"list\":["
                + "{\"type\":0,\"billNo\":\"b-1\",\"courseTitle\":\"高效沟通\",\"amt\":\"19.9\",\"createTime\":\"" + created + "\",\"outTime\":\"30\"},"
                + "{\"type\":1,\"billNo\":\"b-2\",\"courseTitle\":\"时间管理\",\"amt\":\"9.9\"}]}}");
        Activity records = Robolectric.buildActivity(PayRecordActivity.class).setup().get();
        // layOut lays the list out so its rows exist before searching; the second row's title
        // proves both rows are there.
        until(() -> shown(layOut(records.getWindow().getDecorView()), "时间管理") != null);
        assertTrue(shown(records.getWindow().getDecorView(), "￥19.9") != null);
        // The pay button is on the unpaid row and opens PayActivity for its bill.
        shown(records.getWindow().getDecorView(), "去支付").performClick();
        Intent pay = shadowOf(records).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("b-1", pay.getStringExtra("billNo"));
    }
}
