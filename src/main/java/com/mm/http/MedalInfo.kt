/*
 * The constructor is private, so getInstance is the only way to obtain a MedalInfo. setMedalList
 * overwrites the list on that one object and returns it, so a receiver that keeps it later sees
 * whatever list was set last.
 */
package com.mm.http

/**
 * The medals of the last response that carried any; one shared instance is posted on
 * "medal_obtain".
 */
class MedalInfo private constructor() {

    var medalList: List<MedalList>? = null
        /**
         * This is renamed on the JVM because the property setter and setMedalList below would
         * otherwise share a name and parameter, which is a platform declaration clash.
         */
        @JvmName("assignMedalList") set

    /**
     * Replaces the list and returns the shared instance, ready to be posted.
     */
    fun setMedalList(medalList: List<MedalList>?): MedalInfo {
        this.medalList = medalList
        return this
    }

    companion object {
        private val instance = MedalInfo()

        @JvmStatic
        fun getInstance(): MedalInfo = instance
    }
}
