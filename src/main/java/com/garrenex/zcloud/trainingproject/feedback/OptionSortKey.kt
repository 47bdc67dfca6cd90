/*
 * Sort selector that ranks questionnaire options by their sortNo.
 */
package com.garrenex.zcloud.trainingproject.feedback

import com.garrenex.zcloud.trainingproject.data.TrainingQuestionnaireOption
import kotlin.collections.IndexedValue

internal object OptionSortKey : (IndexedValue<TrainingQuestionnaireOption>) -> Comparable<*> {
    override fun invoke(it: IndexedValue<TrainingQuestionnaireOption>): Comparable<*> =
        it.value.sortNo ?: Int.MAX_VALUE
}
