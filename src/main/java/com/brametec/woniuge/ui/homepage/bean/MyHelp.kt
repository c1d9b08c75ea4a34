/*
 * Only checked is mutable, so it can change in place.
 */
package com.brametec.woniuge.ui.homepage.bean

data class MyHelp(
        val head: String,
        val money: String,
        val username: String,
        var checked: Boolean
)
