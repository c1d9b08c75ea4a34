/*
 * Notification extras carried in ChannelMessage.n_extras; every constructor parameter has a
 * default.
 */
package com.brametec.woniuge.ui.entry.bean

class MessageBean(
    val type:Int = 0,
    val id: Int = 0,
    val houses_id: String? = null,
    val title: String? = null,
    val url: String? = null,
    val extend: String? = null
)
