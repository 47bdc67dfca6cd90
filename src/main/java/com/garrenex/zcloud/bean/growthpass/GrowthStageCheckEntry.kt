package com.garrenex.zcloud.bean.growthpass

import com.garrenex.zcloud.bean.ability.AbilityCheckInfo

/**
 * One stage check offered on a lesson page: the stage task config and the ability check it opens.
 */
class GrowthStageCheckEntry(val config: GrowthStageConfigOption, val detail: AbilityCheckInfo)
