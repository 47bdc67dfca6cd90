/*
 * Subclasses fastjson's TypeReference so the generic type AbsResp<OneNotCommitTask> survives
 * erasure and is available when parsing.
 */
package com.garrenex.zcloud.fragment

import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import com.garrenex.zcloud.bean.grow.OneNotCommitTask

class PlanFragmentGetOneNotCommitTaskSuccessType : TypeReference<AbsResp<OneNotCommitTask>>()
