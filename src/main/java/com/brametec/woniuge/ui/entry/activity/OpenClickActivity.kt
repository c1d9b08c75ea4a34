/*
 * Handles a tap on a push notification. It takes the message JSON from the launching intent's data
 * URI, or failing that from the "JMessageExtra" extra. It parses the JSON into a ChannelMessage,
 * reports the open through JPushInterface, and passes n_extras to MyJPushMessageReceiver.jumpTo
 * before closing itself.
 */
package com.brametec.woniuge.ui.entry.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.jpush.android.api.JPushInterface
import com.brametec.woniuge.receiver.MyJPushMessageReceiver
import com.brametec.woniuge.ui.entry.bean.ChannelMessage
import com.brametec.woniuge.utils.GsonUtils

class OpenClickActivity : AppCompatActivity() {
    private val TAG = "OpenClickActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = TextView(this)
        setContentView(view)

        // 这里可以获取消息内容并跳转
        handleOpenClick()
    }
    private fun handleOpenClick() {
        Log.d(TAG, "用户点击打开了通知")

        //获取intent data中附带的jpush信息
        var  jsonData:String? = null
        // The data URI takes precedence; the extras are read only when the URI is absent or its
        // string is empty.
        if (intent.data != null) {
            jsonData = intent.data.toString()
        }

        //获取extras中下发的内容
        if (TextUtils.isEmpty(jsonData)) {
            if(intent.extras!= null) {
                jsonData = intent.extras?.getString("JMessageExtra")
                Log.d(TAG, "JMessageExtra : $jsonData")
            }
        }

        // If neither source yields a payload, the activity finishes without parsing, reporting or
        // navigating.
        if (TextUtils.isEmpty(jsonData)) {
            Log.d(TAG, "jsonData is null or empty")
            finish()
            return
        }
        val channelMessage =  GsonUtils.json2Bean(jsonData, ChannelMessage::class.java) as ChannelMessage
        Log.d(TAG, "解析数据：$channelMessage")
        // The open is reported only when msg_id is non-null, and rom_type is narrowed to a byte
        // for the call.
        jsonData?.let { channelMessage.msg_id?.let { it1 ->
            JPushInterface.reportNotificationOpened(this,
                it1, channelMessage.rom_type.toByte(), it)}
        }
        MyJPushMessageReceiver.jumpTo(this,channelMessage.n_extras)
        // The activity finishes on every path, so the blank TextView set in onCreate never stays
        // on screen.
        finish()
    }
}
