/*
 * These are the keys checked by UnitPermissionManager.meTopModuleVisible, where only
 * TRAINING_PROJECT shows for task-only units.
 */
package com.garrenex.zcloud.unitpermission

/**
 * The entries of the me page's top row that a unit may or may not offer.
 */
enum class MeTopModule {
    TRAINING_PROJECT,
    HONOR,
    ACHIEVEMENT,
    REPORT,
    SCORE,
    SCORE_MALL
}
