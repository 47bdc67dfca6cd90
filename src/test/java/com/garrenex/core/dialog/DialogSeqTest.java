/*
 * Drives the shared ZYDialogSeqManager with real BaseDialog instances on a Robolectric activity.
 * The provider set up before each test holds the queue until MEDAL has reported, then shows
 * dialogs in the order upgrade, advertisement, medal, whatever order they were added in. The tests
 * check three things: nothing shows while a check is pending, only one dialog shows at a time, and
 * a dismissal with a supported break flag halts the sequence until resume.
 */
package com.garrenex.core.dialog;

import android.app.Activity;
import android.os.Looper;

import com.garrenex.core.base.BaseDialog;
import com.garrenex.core.base.CoreApp;
import com.garrenex.core.dialog.base.IDialogOrderProvider;
import com.garrenex.core.dialog.base.ZYDialogSeqManager;
import com.garrenex.core.dialog.base.cons.BreakFlag;
import com.garrenex.core.dialog.base.cons.ZYDialogType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The dialog sequence: queued dialogs show one at a time, in the provider's order, once the types
 * still being checked have reported.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreApp.class)
public class DialogSeqTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ZYDialogSeqManager.INSTANCE.registerOrderProvider(new IDialogOrderProvider() {
            @Override
            public List<Integer> getWaitCheckTypes() {
                return Collections.singletonList(ZYDialogType.MEDAL);
            }

            @Override
            public List<Integer> getDialogOrder() {
                return Arrays.asList(ZYDialogType.UPGRADE_APP, ZYDialogType.ADVERTISEMENT, ZYDialogType.MEDAL);
            }
        });
        // The manager is a single shared instance, so each test resets it after registering the
        // provider.
        ZYDialogSeqManager.INSTANCE.reset();
    }

    private BaseDialog dialog(int type) {
        BaseDialog dialog = new BaseDialog(activity);
        dialog.setDialogType(type);
        return dialog;
    }

    private void dismiss(BaseDialog dialog) {
        dialog.dismiss();
        // Idling the main looper lets any work the manager posted on dismissal run before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dialogsShowInOrderOneAfterAnother() {
        BaseDialog advert = dialog(ZYDialogType.ADVERTISEMENT);
        BaseDialog upgrade = dialog(ZYDialogType.UPGRADE_APP);
        ZYDialogSeqManager.INSTANCE.addDialog(advert);
        ZYDialogSeqManager.INSTANCE.addDialog(upgrade);
        assertFalse(advert.isShowing() || upgrade.isShowing());

        // MEDAL was the only pending check, so reporting it releases the queue; the upgrade shows
        // first although it was added second.
        ZYDialogSeqManager.INSTANCE.removeCheckFlagByType(ZYDialogType.MEDAL);
        assertTrue(upgrade.isShowing());
        assertFalse(advert.isShowing());

        dismiss(upgrade);
        assertTrue(advert.isShowing());
    }

    @Test
    public void aDialogAddedWhileAnotherIsShownWaitsForItsTurn() {
        BaseDialog upgrade = dialog(ZYDialogType.UPGRADE_APP);
        ZYDialogSeqManager.INSTANCE.addDialog(upgrade);
        ZYDialogSeqManager.INSTANCE.removeCheckFlagByType(ZYDialogType.MEDAL);
        assertTrue(upgrade.isShowing());

        BaseDialog advert = dialog(ZYDialogType.ADVERTISEMENT);
        ZYDialogSeqManager.INSTANCE.addDialog(advert);
        // Queued behind the showing dialog even though nothing is pending any more.
        assertFalse(advert.isShowing());

        dismiss(upgrade);
        assertTrue(advert.isShowing());
    }

    @Test
    public void closingADialogByABreakingControlStopsTheSequenceUntilResumed() {
        BaseDialog upgrade = new BaseDialog(activity) {
            @Override
            public void dismiss() {
                // Set before super.dismiss, so the flag is already in place when the dismissal is
                // handled.
                whichFlagWhenDismiss = BreakFlag.SMALL_CLOSE;
                super.dismiss();
            }
        };
        upgrade.setDialogType(ZYDialogType.UPGRADE_APP);
        // The dialog declares SMALL_CLOSE as a flag that may break the sequence.
        upgrade.addSupportBreakFlags(BreakFlag.SMALL_CLOSE);
        BaseDialog medal = dialog(ZYDialogType.MEDAL);
        ZYDialogSeqManager.INSTANCE.addDialog(upgrade);
        ZYDialogSeqManager.INSTANCE.addDialog(medal);
        // Here MEDAL is both the pending check and a queued dialog; reporting it releases the
        // queue, and the upgrade shows first.
        ZYDialogSeqManager.INSTANCE.removeCheckFlagByType(ZYDialogType.MEDAL);
        assertTrue(upgrade.isShowing());

        dismiss(upgrade);
        // Closed by the supported break flag, so the medal stays hidden.
        assertFalse(medal.isShowing());

        ZYDialogSeqManager.INSTANCE.resume();
        assertTrue(medal.isShowing());
    }
}
