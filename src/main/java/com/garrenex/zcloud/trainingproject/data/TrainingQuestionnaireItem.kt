/*
 * One question of a questionnaire: its prompt, answer settings, options and any answer already
 * recorded. Every field defaults to null.
 */
package com.garrenex.zcloud.trainingproject.data

class TrainingQuestionnaireItem {
    var templateItemId: String? = null

    var questionCode: String? = null

    var sortNo: Int? = null

    var questionText: String? = null

    var questionType: String? = null

    var answerMode: String? = null

    var itemCategory: String? = null

    var itemCategoryName: String? = null

    var required: Boolean? = null

    var minItemCount: Int? = null

    /**
     * These three fields match by name the answer fields of TrainingQuestionnaireAnswer.
     */
    var selectedOptionCode: String? = null

    var textAnswer: String? = null

    var textItems: List<String>? = null

    var options: List<TrainingQuestionnaireOption>? = null
}
