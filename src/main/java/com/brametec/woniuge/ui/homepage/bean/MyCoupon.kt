/*
 * Immutable data class of thirteen String fields; equality, hashing, copy and destructuring are
 * generated from all of them.
 */
package com.brametec.woniuge.ui.homepage.bean

data class MyCoupon(
    val end_time: String,
    val id: String,
    val is_use: String,
    val money: String,
    val platform: String,
    val start_time: String,
    val subtitle: String,
    val title: String,
    val use_scope: String,
    val verify_code: String,
    val verify_desc: String,
    val verify_type: String,
    val description:String
)
