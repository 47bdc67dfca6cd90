package com.garrenex.zcloud.trainingproject.data

/**
 * 项目详情中的调查问卷入口摘要。The detail page opens the questionnaire from its todo cards, so no
 * field of the summary is read.
 */
class TrainingQuestionnaireSummary
