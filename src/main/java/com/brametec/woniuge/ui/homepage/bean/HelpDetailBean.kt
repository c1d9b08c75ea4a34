/*
 * Holds one detail record as immutable values, mostly strings plus lists and a coupon object, with
 * no logic beyond the equality, copy and component functions Kotlin generates for data classes.
 */
package com.brametec.woniuge.ui.homepage.bean

/**
 * Every property is non-null, so each must be supplied on construction; fields like average_price
 * and remain_num are strings and need parsing before arithmetic.
 */
data class HelpDetailBean(
    val abstract: String,
    val area: String,
    val average_price: String,
    val business: String,
    val desc: String,
    val has_enter: String,
    val house_types: List<String>,
    val houses: String,
    val houses_id: String,
    val vr_list: List<String>,
    val vr: List<VrList>,
    val lump_num: String,
    val my_code: String,
    val my_code_text: String,
    val my_coupon: MyCoupon,
    val my_help_list: List<MyHelp>,
    val my_help_money: String,
    val my_help_total: String,
    val my_has_lump: String,
    val rated: String,
    val remain_num: String,
    val spell_id: String,
    val thumb: String,
    val title: String,
    val total_num: String
)
