/*
 * Plain bean filled from JSON; every field, counts and score included, is a nullable String, so
 * callers must convert and null-check before any arithmetic.
 */
package com.yh.promotion.bean

/**
 * One row of a case's ranking: the user, whether it is oneself ("1") and followed ("0" = followed),
 * and the passed-case count and average score.
 */
class Ranking {
    var userId: String? = null
    var userName: String? = null
    var headUrl: String? = null
    var dept: String? = null
    var isOneself: String? = null
    var isFollow: String? = null
    var passCount: String? = null
    var avgScore: String? = null
}
