package com.brametec.woniuge.ui.entry.bean

/**
 * 消息解析,下发的数据消息内容是json
 */
data class ChannelMessage(
    val msg_id:String,
    val n_content:String,
    val n_extras: MessageBean,
    val n_title:String,
    val rom_type:Int
)
