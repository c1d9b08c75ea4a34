/*
 * Opens a one-to-one chat with the peer named in the intent extras and hosts a ChatFragment for
 * it. Before showing the chat, it can seed the local conversation: a read, received welcome
 * message when there is no history, and optionally a property card sent to the peer. The card is
 * skipped when the last message is already a card for the same house. Sending a card posts event
 * 134, and seeding the welcome posts sticky event 111; MessageFragment consumes both. The shared
 * messageStatusCallback reloads all conversations whenever the SDK reports status for a sent card.
 */
package com.brametec.woniuge.ui.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.brametec.woniuge.R;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.message.fragment.ChatFragment;
import com.brametec.woniuge.utils.SpUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatActivity extends BaseActivity {

    private String userName;
    private String userNike;
    private String user_avatar;

    /**
     * Each status report reloads every conversation, including each progress update, so other
     * views read current state.
     */
    protected EMCallBack messageStatusCallback = new EMCallBack() {
        @Override
        public void onSuccess() {
            //消息发送成功
            EMClient.getInstance().chatManager().loadAllConversations();
        }

        @Override
        public void onError(int code, String error) {
            //消息发送失败
            Log.i("ChatActivity", "onError: "+code + ", error: "+error);
            EMClient.getInstance().chatManager().loadAllConversations();
        }

        @Override
        public void onProgress(int progress, String status) {
            Log.i("ChatActivity", "onProgress: "+progress);
            EMClient.getInstance().chatManager().loadAllConversations();
        }
    };
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_chat;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        String us = intent.getStringExtra("userName");
        //两次都是同一个聊天对象
        if(userName.equals(us)){
            super.onNewIntent(intent);

        }else{
            finish();
            startActivity(intent);
        }
    }

    @Override
    protected void initView() {
        hideLoading();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        //聊天对象的环信用户名
        userName  = intent.getStringExtra("userName");
        //聊天用户昵称
        userNike = intent.getStringExtra("userNike");
        //房产信息
        String house_message = intent.getStringExtra("house_message");
        ChatFragment chatFragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putInt("chatType", 1);
        args.putString("userId", userName);
        chatFragment.setArguments(args);
        // Passing true creates the conversation if it does not exist, so the message lookups below
        // have an object to work on.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(userName, EMConversation.EMConversationType.Chat, true);
        List<EMMessage> allMessages = conversation.getAllMessages();
        //没有聊天记录时，主动创建一条对方发来的欢迎消息

        if(allMessages.size()==0){
            //创建一条消息
            EMMessage msg = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
            //单聊
            msg.setChatType(EMMessage.ChatType.Chat);
            //发送方的环信ID，统一小写
            msg.setFrom(userName.toLowerCase());
            // userNike is concatenated directly, so a missing extra appears as the text "null".
            String s = "您好，我是蜗牛哥房产经纪人"+userNike+"，请问有什么可以帮助您？";
            msg.addBody(new EMTextMessageBody(s));
            // Marked SUCCESS and read so the local welcome message shows as neither pending nor
            // unread.
            msg.setStatus(EMMessage.Status.SUCCESS);
            msg.setUnread(false);//true表示未读
            //保存到会话中
            conversation.insertMessage(msg);
            //刷新消息列表
            EMClient.getInstance().chatManager().loadAllConversations();
            // Posted sticky so MessageFragment refreshes its list even if it has not registered
            // yet.
            EventBus.getDefault().postSticky(new MessageEvent(111));
        }
        // A card is sent only when house_message equals "1"; any other value, including a missing
        // one, skips it.
        if(TextUtils.equals("1", house_message)){
            String house_id = intent.getStringExtra("house_id");
            String house_name = intent.getStringExtra("house_name");
            String house_thumb = intent.getStringExtra("house_thumb");
            String house_average_price = intent.getStringExtra("house_average_price");
            String house_average_size = intent.getStringExtra("house_average_size");
            EMMessage emMessage = conversation.getLastMessage();
            // A message without the hxid_house attribute counts as not a card because of the false
            // default.
            boolean hxidhouse = emMessage.getBooleanAttribute("hxid_house", false); //获取当前会话最后一条聊天记录，判断是否为房产消息

            String portrait = SpUtil.getString("portrait", "");
            String vjner_name = SpUtil.getString("username", "蜗牛哥用户default");
            if (hxidhouse){//最后一条记录为房产消息时，继续判断是否为同一房源

                String house_id_last = emMessage.getStringAttribute("hxid_houseId", "");
                // For example, if the last card has id A, reopening with house A sends nothing,
                // while opening with house B sends a new card.
                if (!TextUtils.equals(house_id, house_id_last)) {

                    sendHouseMessage(portrait,vjner_name,house_id,house_name,house_thumb,house_average_price,house_average_size);//当前访问的房子和上个访问房子不一致才可以继续发消息

                }

            } else {//最后一条记录不为房产消息
                sendHouseMessage(portrait,vjner_name,house_id,house_name,house_thumb,house_average_price,house_average_size);
            }
        }


        //添加聊天Fragment
        getSupportFragmentManager().beginTransaction().add(R.id.chat_frame,chatFragment).commit();

    }

    private void sendHouseMessage(String avatar,String nickname,String houseId,String houseName,String houseThumb,String price,String area){
        //房产信息消息体
        EMMessage houseMessage = EMMessage.createTxtSendMessage("[楼盘信息]", userName);
        houseMessage.setAttribute("hxid_house",true);
        houseMessage.setAttribute("hxid_avatar",avatar);
        // An empty nickname leaves the attribute unset instead of sending an empty value.
        if(!TextUtils.isEmpty(nickname)){
            houseMessage.setAttribute("hxid_nickname",nickname);
        }
        houseMessage.setAttribute("hxid_houseId",houseId);
        houseMessage.setAttribute("hxid_houseName",houseName);
        houseMessage.setAttribute("hxid_houseThumb",houseThumb);
        houseMessage.setAttribute("hxid_houseAveragePrice",price);
        houseMessage.setAttribute("hxid_houseAverageSize",area);
        houseMessage.setAttribute("hxid_mobile", SpUtil.getString("mobile",""));

        houseMessage.setMessageStatusCallback(messageStatusCallback);
        EMClient.getInstance().chatManager().sendMessage(houseMessage);


        // Posted right after sendMessage without waiting for the status callback. Its parameters,
        // in order (userName, houseName, houseId), are what MessageFragment passes to chatAdd.
        EventBus.getDefault().post(new MessageEvent(134,userName,houseName,houseId));

    }
}
