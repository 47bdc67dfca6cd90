/*
 * Sort selector that ranks questionnaire items by their sortNo.
 */
package com.garrenex.zcloud.trainingproject.feedback

import com.garrenex.zcloud.trainingproject.data.TrainingQuestionnaireItem
import kotlin.collections.IndexedValue

internal object ItemSortKey : (IndexedValue<TrainingQuestionnaireItem>) -> Comparable<*> {
    override fun invoke(it: IndexedValue<TrainingQuestionnaireItem>): Comparable<*> =
        it.value.sortNo ?: Int.MAX_VALUE
}
