package com.garrenex.core.dialog.base

/**
 * Marks a value that holds one of the ZYDialogType codes.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
annotation class IDialogType
