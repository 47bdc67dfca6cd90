/*
 * Caches the unit id read from AppSetting and derives every visibility answer from it. Most
 * answers come through isTaskOnlyUnit, which is true only for 1003 and 1004. Until init or
 * switchUnit runs, unitId is null, which counts as the default unit and shows everything.
 */
package com.garrenex.zcloud.unitpermission

import com.garrenex.core.info.AppSetting

/**
 * The unit (company) the user works in, and what the app offers in it. switchUnit is the one place
 * where the current unit is stored (after a login, a silent login or a change of unit); init reads
 * it back when the app starts.
 *
 * The group's own units (the default unit 1001 among them) get every feature. The food safety
 * unit 1003 and unit 1004 use the app for their tasks and training only: no study tab, no growth
 * button, no honors, certificates, results, reports or credits, and no study zones. Unit 1005 gets
 * everything, with its own wording of the course reminder (isThirdStudyUnit).
 */
class UnitPermissionManager private constructor() {

    private var unitId: String? = null

    fun init() {
        unitId = AppSetting.getInst().getUnitId()
    }

    /**
     * Makes unitId the current unit; null keeps the unit as it is.
     */
    fun switchUnit(unitId: String?) {
        AppSetting.getInst().putUnitId(unitId)
        // The id is read back from AppSetting rather than taken from the argument, so the cached
        // value always matches the stored one.
        init()
    }

    val isDefaultYHUnit: Boolean
        get() = unitId.isNullOrEmpty() || unitId == UNIT_DEFAULT

    val isFoodSafeUnit: Boolean
        get() = unitId == UNIT_FOOD_SAFE

    val isThirdStudyUnit: Boolean
        get() = unitId == UNIT_THIRD_STUDY

    /**
     * Example: unitId "1004" gives true, so homeTabVisible(1) is false while other tab indexes
     * stay true. A null id is not in the set and gives false.
     */
    private val isTaskOnlyUnit: Boolean
        get() = unitId in TASK_ONLY_UNITS

    /**
     * The bottom tabs in order: recommend, study, task, square, me.
     */
    fun homeTabVisible(index: Int): Boolean = !(index == TAB_STUDY && isTaskOnlyUnit)

    fun hasECommerce(): Boolean = !isTaskOnlyUnit

    fun meHeaderCertHonorVisible(): Boolean = !isTaskOnlyUnit

    /**
     * TRAINING_PROJECT shows for every unit; the other modules show only outside the task-only
     * units.
     */
    fun meTopModuleVisible(module: MeTopModule): Boolean =
        module == MeTopModule.TRAINING_PROJECT || !isTaskOnlyUnit

    fun homeTopMyHonorVisible(): Boolean = !isTaskOnlyUnit

    fun taskGrowthBtnVisible(): Boolean = !isTaskOnlyUnit

    companion object {
        private const val UNIT_DEFAULT = "1001"
        private const val UNIT_FOOD_SAFE = "1003"
        private const val UNIT_THIRD_STUDY = "1005"
        private val TASK_ONLY_UNITS = setOf(UNIT_FOOD_SAFE, "1004")
        private const val TAB_STUDY = 1

        val instance: UnitPermissionManager by lazy { UnitPermissionManager() }

        /**
         * The instance property already compiles to getInstance on the companion, so this function
         * is renamed to obtain on the JVM to avoid a signature clash. Both return the same lazily
         * built object.
         */
        @JvmName("obtain")
        fun getInstance(): UnitPermissionManager = instance
    }
}
