package com.garrenex.zcloud.trainingproject.data

class TrainingQuestionnaireDetail {
    var questionnaireStatus: String? = null

    var questionnaireStatusName: String? = null

    var todoStatus: String? = null

    var projectStatus: String? = null

    /**
     * A nullable Boolean, so null (unset) is a different value from false.
     */
    var questionnaireOpened: Boolean? = null

    var openRuleText: String? = null

    var projectId: String? = null

    var todoId: String? = null

    var templateCode: String? = null

    var templateName: String? = null

    var questionnaireDescription: String? = null

    var submitTime: String? = null

    var items: List<TrainingQuestionnaireItem>? = null
}
