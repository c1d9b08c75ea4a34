package com.brametec.woniuge.ui.message.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.ui.homepage.activity.HouseDetailActivity;
import com.brametec.woniuge.utils.CommonUtil;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;

/**
 * One-to-one chat (arguments "chatType" 1 and "userId" set by ChatActivity). House cards, the
 * messages ChatActivity sends with the "hxid_house" attribute, show the house name, average price
 * and size, and a tap opens that house; every other message shows as in EaseUI.
 */
public class ChatFragment extends EaseChatFragment {

    @Override
    protected View onCreateMessageView(EMMessage message) {
        if (!message.getBooleanAttribute("hxid_house", false)) {
            return super.onCreateMessageView(message);
        }
        String houseId = message.getStringAttribute("hxid_houseId", "");
        TextView card = new TextView(requireContext());
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        card.setPadding(pad, pad, pad, pad);
        card.setGravity(message.direct() == EMMessage.Direct.SEND ? Gravity.END : Gravity.START);
        card.setTextColor(CommonUtil.getColor(R.color.textColor_33));
        card.setText("[楼盘信息] " + message.getStringAttribute("hxid_houseName", "")
                + "\n均价：" + message.getStringAttribute("hxid_houseAveragePrice", "")
                + "  面积：" + message.getStringAttribute("hxid_houseAverageSize", ""));
        if (!TextUtils.isEmpty(houseId)) {
            card.setOnClickListener(v -> {
                Intent intent = new Intent(requireContext(), HouseDetailActivity.class);
                intent.putExtra("house_id", houseId);
                startActivity(intent);
            });
        }
        return card;
    }
}
