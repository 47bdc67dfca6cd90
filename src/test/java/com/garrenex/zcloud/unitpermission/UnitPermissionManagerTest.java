/*
 * Checks what `UnitPermissionManager` allows after `switchUnit`, which also stores the unit id in
 * `AppSetting`. Unit 1003 hides study tab 1 and its extras but keeps training. 1004 is not a
 * food-safe unit, yet it still hides the header certificate honor. 1005 and 1001 get every
 * feature, with different unit kinds. Each answer depends on the last unit switched to, so the
 * order of switches within a test matters.
 */
package com.garrenex.zcloud.unitpermission;

import com.garrenex.core.info.AppSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** What the app offers in the unit that a login's answer names (switchUnit is called with its unitId). */
@RunWith(RobolectricTestRunner.class)
public class UnitPermissionManagerTest {
    private final UnitPermissionManager units = UnitPermissionManager.Companion.obtain();

    @Test
    public void aTaskOnlyUnitHidesStudyAndItsExtrasButKeepsTraining() {
        // With 1003, tab 0 stays, tab 1, e-commerce and the growth button go, and the training
        // project module stays while the honor module goes.
        units.switchUnit("1003");
        assertEquals("1003", AppSetting.Companion.getInst().getUnitId());
        assertTrue(units.isFoodSafeUnit());
        assertTrue(units.homeTabVisible(0));
        assertFalse(units.homeTabVisible(1));
        assertFalse(units.hasECommerce());
        assertFalse(units.taskGrowthBtnVisible());
        assertTrue(units.meTopModuleVisible(MeTopModule.TRAINING_PROJECT));
        assertFalse(units.meTopModuleVisible(MeTopModule.HONOR));

        // an answer without a unit keeps the one there is
        units.switchUnit(null);
        // Tab 1 is still hidden, so the rules for 1003 still apply after a null unit.
        assertFalse(units.homeTabVisible(1));

        // 1004 is not a food-safe unit, yet it hides the header certificate honor as well.
        units.switchUnit("1004");
        assertFalse(units.isFoodSafeUnit());
        assertFalse(units.meHeaderCertHonorVisible());
    }

    @Test
    public void otherUnitsGetEverything() {
        units.switchUnit("1005");
        assertTrue(units.isThirdStudyUnit());
        assertFalse(units.isDefaultYHUnit());
        assertTrue(units.homeTabVisible(1));
        assertTrue(units.hasECommerce());
        assertTrue(units.meTopModuleVisible(MeTopModule.SCORE_MALL));

        // Switching to 1001 replaces the kind of unit 1005 had, rather than adding to it.
        units.switchUnit("1001");
        assertTrue(units.isDefaultYHUnit());
        assertFalse(units.isThirdStudyUnit());
    }
}
