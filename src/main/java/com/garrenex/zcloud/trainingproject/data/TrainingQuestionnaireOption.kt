/*
 * One selectable option of a question: code, name, sort order, score and status, all nullable.
 */
package com.garrenex.zcloud.trainingproject.data

class TrainingQuestionnaireOption {
    var optionCode: String? = null

    var optionName: String? = null

    var sortNo: Int? = null

    var scoreValue: Int? = null

    var status: Int? = null
}
