/*
 * Robolectric tests that reach a planner's chat and check what the app and the chat client do
 * around it. The chat is reached from the planner list, from a house page's consultant row and
 * from the conversation tab. The tests cover the chat client signing in again after it logs out, a
 * wrong stored chat password, an expired API token, a full logout, and the local planner contact
 * cache. planners() must run before appoint(), because appoint() looks up a row by a name that
 * planners() has already waited to see. The tests share the EMClient singleton, the SpUtil
 * preferences and the TestServer store, so each test sets the state it relies on itself. find,
 * shows, texts, next, open and logInNewUser are borrowed from AskPlannerJobsTest, and waitFor,
 * follow, advance and apart are inherited from AppTestBase.
 */
package com.brametec.woniuge.ui.message;

import static com.brametec.woniuge.ui.homepage.AskPlannerJobsTest.find;
import static com.brametec.woniuge.ui.homepage.AskPlannerJobsTest.logInNewUser;
import static com.brametec.woniuge.ui.homepage.AskPlannerJobsTest.next;
import static com.brametec.woniuge.ui.homepage.AskPlannerJobsTest.open;
import static com.brametec.woniuge.ui.homepage.AskPlannerJobsTest.shows;
import static com.brametec.woniuge.ui.homepage.AskPlannerJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.AppTestBase;
import com.brametec.woniuge.R;
import com.brametec.woniuge.TestServer;
import com.brametec.woniuge.db.PlannerHelperDao;
import com.brametec.woniuge.helper.LoginHelper;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.ui.MainActivity;
import com.brametec.woniuge.ui.entry.activity.LoginActivity;
import com.brametec.woniuge.ui.homepage.activity.AskDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.HouseDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.PlannerActivity;
import com.brametec.woniuge.ui.message.activity.ChatActivity;
import com.brametec.woniuge.utils.SpUtil;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.EaseUI;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** J50, J51, J84, J87: conversations, chatting with a planner, the app and chat sessions, the contact cache. */
public class ChatJobsTest extends AppTestBase {

    /** The planner list as the home page opens it, loaded. */
    private static PlannerActivity planners() {
        // Waits for 李明 to show, because appoint() searches the loaded rows by name and finds
        // nothing in an empty list.
        PlannerActivity list = Robolectric.buildActivity(PlannerActivity.class).setup().get();
        waitFor(() -> shows(list, "李明"));
        return list;
    }

    /** Taps a planner's 预约 icon in the list. */
    private static void appoint(PlannerActivity list, String name) {
        // find() gives the view that shows the name, which may sit deep inside the row; the loop
        // below climbs to the row itself.
        View row = find(list.getWindow().getDecorView(), name);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.tv_item_planner_appointment).performClick();
        apart();
    }

    @Test
    public void j50MyConversations() {
        // The user is logged in before any screen is built, so the screens start in the logged-in
        // state.
        logInNewUser();
        // MainActivity is built before the chat so that its conversation tab can be opened after
        // the chat has started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PlannerActivity list = planners();
        appoint(list, "李明");
        ChatActivity chat = follow(list, ChatActivity.class);
        // In the chat the greeting is prefixed with the speaker, "李明: "; the conversation list
        // checked below shows the bare text.
        waitFor(() -> shows(chat, "李明: 您好，我是蜗牛哥房产经纪人李明，请问有什么可以帮助您？"));

        // The third bottom tab is the conversation list; the test then expects a row for 李明 with
        // the greeting as its last message.
        main.findViewById(R.id.rl_main_bottom_third).performClick();
        advance(100);
        waitFor(() -> shows(main, "李明"));
        assertTrue(shows(main, "您好，我是蜗牛哥房产经纪人李明，请问有什么可以帮助您？"));
        ((View) find(main.getWindow().getDecorView(), "李明").getParent()).performClick();
        assertEquals("planner501", next(main, ChatActivity.class).getStringExtra("userName"));
    }

    /** The first text box under root. */
    private static EditText input(View root) {
        // Depth-first search: a view is checked before its children, and children in index order,
        // so the first EditText in layout order wins; null when there is none.
        if (root instanceof EditText) return (EditText) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText e = input(((ViewGroup) root).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    @Test
    public void j51ChatWithAPlanner() {
        // The uid is kept so the server's chats table can be matched to this user at the end.
        String uid = logInNewUser().getUid();
        Robolectric.buildActivity(MainActivity.class).setup();
        PlannerActivity list = planners();
        appoint(list, "王芳");
        ChatActivity chat = follow(list, ChatActivity.class);
        waitFor(() -> shows(chat, "王芳: 您好，我是蜗牛哥房产经纪人王芳，请问有什么可以帮助您？"));
        // The chat frame's first text box is used as the message input; the send button is then
        // found by its text 发送.
        input(chat.findViewById(R.id.chat_frame)).setText("锦程天樾还有三居室吗？");
        find(chat.findViewById(R.id.chat_frame), "发送").performClick();
        waitFor(() -> shows(chat, "锦程天樾还有三居室吗？"));

        // A second way into a chat: the consult icon on a consultant row of house 1002's detail
        // page.
        HouseDetailActivity house = open(HouseDetailActivity.class, "house_id", "1002");
        RecyclerView consultants = house.findViewById(R.id.rv_consultant);
        // Waits for the consultant rows, because getChildAt(0) below needs at least one.
        waitFor(() -> consultants.getChildCount() > 0);
        apart();
        consultants.getChildAt(0).findViewById(R.id.iv_item_consultant_consult).performClick();
        ChatActivity withHouse = follow(house, ChatActivity.class);
        // The chat opened from a house starts with a house card whose text begins with the house
        // name and its average price, 21500.
        waitFor(() -> texts(withHouse.getWindow().getDecorView()).stream()
                .anyMatch(t -> t.startsWith("[楼盘信息] 锦程天樾\n均价：21500")));
        // The server must also record a chat for this uid and house 1002; the test waits for that
        // row.
        waitFor(() -> !TestServer.get().store().where("chats", c -> uid.equals(c.get("uid").getAsString())
                && "1002".equals(c.get("houses_id").getAsString())).isEmpty());
    }

    @Test
    public void j84SessionAndChatSession() {
        // Right after login, the mobile is stored, a chat username exists and a sticky
        // MessageEvent with what 111 has been posted.
        String mobile = logInNewUser().getMobile();
        assertEquals(mobile, SpUtil.getString("mobile", ""));
        assertFalse(SpUtil.getString("hx_username", "").isEmpty());
        assertEquals(111, EventBus.getDefault().getStickyEvent(MessageEvent.class).getWhat());

        // Only the chat client logs out here; the app login stays, so the 预约 tap below must sign
        // in to chat again by itself.
        EMClient.getInstance().logout(false);
        PlannerActivity list = planners();
        appoint(list, "李明");
        assertTrue("signed in to chat again", EMClient.getInstance().isConnected());
        assertEquals("planner501", next(list, ChatActivity.class).getStringExtra("userName"));

        // With the chat client logged out and a wrong stored chat password, the chat sign-in
        // fails, and the tap sends the user to LoginActivity with notLogin set.
        EMClient.getInstance().logout(false);
        SpUtil.putString("hx_password", "wrong");
        appoint(list, "李明");
        assertTrue(next(list, LoginActivity.class).getBooleanExtra("notLogin", false));

        // An expired API token: the like tap on ask 8002 ends the app login, shows 请先登录, opens
        // login once and leaves the chat client disconnected.
        SpUtil.putString("token", "expired");
        AskDetailActivity detail = open(AskDetailActivity.class, "ask_id", "8002");
        waitFor(() -> shows(detail, "王芳"));
        apart();
        detail.findViewById(R.id.ll_like).performClick();
        waitFor(() -> !app.getLoginFlag());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertTrue(next(detail, LoginActivity.class).getBooleanExtra("notLogin", false));
        assertFalse(EMClient.getInstance().isConnected());
        // No second start follows the first LoginActivity start, so the expired token leads to a
        // single redirect.
        assertNull("once", shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void j84LogoutEndsBothSessions() {
        logInNewUser();
        // The city is set before logout and checked after it, to show that logout keeps the chosen
        // city.
        SpUtil.putString("current_city", "成都");
        PlannerActivity list = planners();
        // LoginHelper.logout() finishes the given activity and ends both the app login and the
        // chat connection.
        LoginHelper.getInstance().logout(list);
        advance(100);
        assertTrue(list.isFinishing());
        assertFalse(app.getLoginFlag());
        assertFalse(EMClient.getInstance().isConnected());
        assertEquals("成都", app.getCurrentCity());
    }

    @Test
    public void j87PlannerContactCache() {
        // No user logs in here; the ask details below are viewed as a guest.
        Robolectric.buildActivity(MainActivity.class).setup();
        AskDetailActivity asked = open(AskDetailActivity.class, "ask_id", "8002");
        waitFor(() -> shows(asked, "王芳"));
        // Showing ask 8002, which 王芳 answered, caches her as planner 502 with chat username
        // planner502, and EaseUI resolves her nickname under the id Planner502.
        assertEquals("planner502", PlannerHelperDao.getInstance(app).plannerSelectByID("502").getHx_username());
        assertEquals("王芳", EaseUI.userOf("Planner502").getNickname());

        // The cache size is taken before opening the unanswered ask 8006, so the test can show
        // that an ask with no planner neither shows a planner card nor adds an empty contact.
        int cached = PlannerHelperDao.getInstance(app).plannerSelect().size();
        AskDetailActivity unanswered = open(AskDetailActivity.class, "ask_id", "8006");
        waitFor(() -> shows(unanswered, "锦程天樾什么时候加推？"));
        assertFalse("no planner card", unanswered.findViewById(R.id.cl_planner).isShown());
        assertEquals("no empty contact", cached, PlannerHelperDao.getInstance(app).plannerSelect().size());
    }
}
