/*
 * Holds one answer to a question, keyed by question code; the option, text and list fields default
 * to null.
 */
package com.garrenex.zcloud.trainingproject.data

data class TrainingQuestionnaireAnswer(
    val questionCode: String,
    val optionCode: String? = null,
    val textAnswer: String? = null,
    val textItems: List<String>? = null
)
