/*
 * Immutable pair of url and thumb strings, compared by value.
 */
package com.brametec.woniuge.ui.homepage.bean

data class VrList(
    val url: String,
    val thumb: String
)
