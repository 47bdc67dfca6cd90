/*
 * Integer codes marking who spoke in a customer service chat.
 */
package com.garrenex.zcloud.type.customerservice

//发言方式：1为用户，2为机器人
object CustomerServiceTalkType {
    const val Me = 1
    const val Robot = 2
}
