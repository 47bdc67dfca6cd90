/*
 * Subclasses fastjson's TypeReference with Any, so its captured target type is Object.
 */
package com.mm.http

import com.alibaba.fastjson.TypeReference

class AbstractDataRepoParseToObjectFallbackType : TypeReference<Any>()
