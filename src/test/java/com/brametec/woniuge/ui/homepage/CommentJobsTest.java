/*
 * Robolectric tests for house parses and their likes, the parse and buy-story detail screen with
 * its comments, the house comment list and the write-comment screen in its house, planner and
 * round modes. Screens are started through DealJobsTest's open helper, server state is read
 * through its data helper before and after each action, and every test ends by calling
 * DealJobsTest.closeOpened. Guest tests check that liking or writing sends the user to login.
 */
package com.brametec.woniuge.ui.homepage;

import static com.brametec.woniuge.ui.homepage.DealJobsTest.component;
import static com.brametec.woniuge.ui.homepage.DealJobsTest.data;
import static com.brametec.woniuge.ui.homepage.DealJobsTest.newUser;
import static com.brametec.woniuge.ui.homepage.DealJobsTest.nextStarted;
import static com.brametec.woniuge.ui.homepage.DealJobsTest.open;
import static com.brametec.woniuge.ui.homepage.DealJobsTest.texts;
import static com.brametec.woniuge.ui.homepage.DealJobsTest.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.AppTestBase;
import com.brametec.woniuge.R;
import com.brametec.woniuge.ui.entry.activity.LoginActivity;
import com.brametec.woniuge.ui.homepage.activity.CommentActivity;
import com.brametec.woniuge.ui.homepage.activity.HouseParseAllActivity;
import com.brametec.woniuge.ui.homepage.activity.ParseDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.WriteCommentActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** J46–J49: house parses and likes, parse and story discussions, house comments, writing comments. */
public class CommentJobsTest extends AppTestBase {

    @After
    public void destroyScreens() {
        DealJobsTest.closeOpened();
    }

    /** The shown comment row (parse detail) whose text is the given one. */
    private static View commentRow(Activity activity, String content) {
        // Scans only the rows the RecyclerView currently has attached, so a comment scrolled out
        // of view is not found; a miss fails the test with the comment text.
        RecyclerView rv = activity.findViewById(R.id.rv_common_list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView text = rv.getChildAt(i).findViewById(R.id.tv_common_content);
            if (content.contentEquals(text.getText())) return rv.getChildAt(i);
        }
        throw new AssertionError("no comment " + content);
    }

    /** Taps the action word (回复 / 删除) after a comment's date. */
    private static void tapAction(View row) {
        // The action word is a ClickableSpan inside the date text; calling its onClick reaches the
        // action without simulating a touch on its characters, and the first span is taken as the
        // action.
        TextView date = row.findViewById(R.id.tv_date_answer);
        ((Spanned) date.getText()).getSpans(0, date.length(), ClickableSpan.class)[0].onClick(date);
    }

    /**
     * Fills the message box and taps send, the same path a user takes.
     */
    private static void send(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.et_send_message)).setText(text);
        activity.findViewById(R.id.tv_send).performClick();
    }

    /**
     * Linear scan of the array under listKey comparing each item's "content"; an empty array gives
     * false.
     */
    private static boolean hasComment(JsonObject data, String listKey, String content) {
        for (JsonElement c : data.getAsJsonArray(listKey)) {
            if (content.equals(c.getAsJsonObject().get("content").getAsString())) return true;
        }
        return false;
    }

    @Test
    public void j46HouseParsesLikeAndOpenDetail() {
        newUser();
        // The first parse and its like count are read from the server before the screen opens, so
        // the expected count follows from current data.
        JsonObject first = data("api/v1/houses/parse", "houses_id", "1001", "page", "1").getAsJsonArray("parse_list").get(0).getAsJsonObject();
        int likes = first.get("like_count").getAsInt();
        HouseParseAllActivity activity = open(HouseParseAllActivity.class, new Intent(app, HouseParseAllActivity.class)
                .putExtra("house_id", "1001").putExtra("house_name", "江湾壹号"));
        RecyclerView rv = activity.findViewById(R.id.recycleView_refresh);
        // House 1001 has two parses in the test data; waiting for both means the first page has
        // loaded.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // Advancing the clock lets the list lay out, so findViewByPosition returns the row instead
        // of null.
        advance(20);
        View row = rv.getLayoutManager().findViewByPosition(0);
        assertTrue(texts(row).contains(first.get("content").getAsString()));

        row.findViewById(R.id.ll_item_parse_like).performClick();
        // The row at position 0 is looked up again after the click rather than reusing the earlier
        // view.
        TextView likeNum = rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_item_parse_like_num);
        waitFor(() -> String.valueOf(likes + 1).contentEquals(likeNum.getText()));
        // The server's count must rise by one as well as the label.
        assertEquals(likes + 1, data("api/v1/houses/parse", "houses_id", "1001", "page", "1")
                .getAsJsonArray("parse_list").get(0).getAsJsonObject().get("like_count").getAsInt());

        rv.getLayoutManager().findViewByPosition(0).performClick();
        Intent detail = nextStarted(activity);
        assertEquals(ParseDetailActivity.class.getName(), component(detail));
        // The parse's "parse_id" travels to the detail as the "house_parse_id" extra.
        assertEquals(first.get("parse_id").getAsString(), detail.getStringExtra("house_parse_id"));
    }

    @Test
    public void j47DiscussAParseCommentReplyAndDelete() {
        newUser();
        ParseDetailActivity activity = open(ParseDetailActivity.class,
                new Intent(app, ParseDetailActivity.class).putExtra("house_parse_id", "4001"));
        waitForText(activity, "分析得很到位。");
        assertEquals("解析详情", ((TextView) activity.findViewById(R.id.tv_toolbar_title)).getText().toString());

        send(activity, "这个解析很实用");
        waitForText(activity, "这个解析很实用");
        assertEquals("发表成功", ShadowToast.getTextOfLatestToast());
        // The user's own new comment shows with its ll_common block hidden.
        assertFalse(commentRow(activity, "这个解析很实用").findViewById(R.id.ll_common).isShown());

        // On someone else's comment the action word is a reply, so the input hint names that
        // commenter.
        tapAction(commentRow(activity, "分析得很到位。"));
        assertEquals("回复王先生", ((EditText) activity.findViewById(R.id.et_send_message)).getHint().toString());
        send(activity, "同意楼上的看法");
        waitForText(activity, "同意楼上的看法");
        // The reply appears inside the original comment's row.
        assertTrue(texts(commentRow(activity, "分析得很到位。")).contains("同意楼上的看法"));

        // On the user's own comment the action opens a popup menu; item 0 is run through its
        // listener, and the comment must then disappear.
        tapAction(commentRow(activity, "这个解析很实用"));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        waitFor(() -> !texts(activity).contains("这个解析很实用"));
    }

    @Test
    public void j47ReadABuyStoryAndLikeIt() {
        newUser();
        // The same screen shows a buy story when given "buy_story_id" instead of "house_parse_id".
        int likes = data("api/v1/planner/tale/detail", "tale_id", "4102").get("like_count").getAsInt();
        ParseDetailActivity activity = open(ParseDetailActivity.class,
                new Intent(app, ParseDetailActivity.class).putExtra("buy_story_id", "4102"));
        waitForText(activity, "客户:王先生");
        String shown = texts(activity);
        assertTrue(shown, shown.contains("购房故事") && shown.contains("蓝湾云邸"));
        // Stories hide the city field that parses show.
        assertFalse(activity.findViewById(R.id.tv_parse_city).isShown());

        activity.findViewById(R.id.ll_like).performClick();
        // The count is checked only after the success toast, then on the server too.
        waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(String.valueOf(likes + 1), ((TextView) activity.findViewById(R.id.tv_like_num)).getText().toString());
        assertEquals(likes + 1, data("api/v1/planner/tale/detail", "tale_id", "4102").get("like_count").getAsInt());
    }

    @Test
    public void j48AllHouseCommentsRefreshAfterWritingOne() {
        newUser();
        int total = data("api/v1/houses/comment", "houses_id", "1002", "page", "1").get("total").getAsInt();
        CommentActivity list = open(CommentActivity.class, new Intent(app, CommentActivity.class).putExtra("house_id", "1002"));
        // The header carries the server's total in full-width parentheses, e.g. 12 comments gives
        // "楼盘点评（12）".
        waitForText(list, "楼盘点评（" + total + "）");
        assertTrue(texts(list).contains("位置核心，配套成熟。"));

        list.findViewById(R.id.cl_comment_to).performClick();
        Intent toWrite = nextStarted(list);
        assertEquals("1002", toWrite.getStringExtra("house_id"));
        // The write screen is opened from the intent the list started, so it gets the list's
        // extras.
        WriteCommentActivity write = open(WriteCommentActivity.class, toWrite);
        ((EditText) write.findViewById(R.id.et_write_comment_content)).setText("小区绿化不错");
        write.findViewById(R.id.tv_write_comment_submit).performClick();
        waitFor(write::isFinishing);

        // Back on the list, the header and rows refresh to include the new comment without
        // reopening the list.
        waitForText(list, "楼盘点评（" + (total + 1) + "）");
        assertTrue(texts(list).contains("小区绿化不错"));
    }

    @Test
    public void j49WriteAHouseCommentWithStarsInPublic() {
        newUser();
        WriteCommentActivity activity = open(WriteCommentActivity.class,
                new Intent(app, WriteCommentActivity.class).putExtra("house_id", "1003"));
        ((RatingBar) activity.findViewById(R.id.ratingBar_write_comment)).setRating(4f);
        // Four stars set the rating label to "“4星 满意”".
        assertEquals("“4星 满意”", ((TextView) activity.findViewById(R.id.tv_write_comment_show)).getText().toString());
        activity.findViewById(R.id.radioButton01).performClick();
        ((EditText) activity.findViewById(R.id.et_write_comment_content)).setText("样板间很用心");
        activity.findViewById(R.id.tv_write_comment_submit).performClick();
        waitFor(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        JsonObject c = data("api/v1/houses/comment", "houses_id", "1003", "page", "1")
                .getAsJsonArray("comment_list").get(0).getAsJsonObject();
        assertEquals("样板间很用心", c.get("content").getAsString());
        assertEquals("4", c.get("star").getAsString());
        // After choosing radioButton01, the stored comment has star "4" and is_view "1".
        assertEquals("1", c.get("is_view").getAsString());
    }

    @Test
    public void j49PlannerAndRoundComments() {
        logInDemo();
        WriteCommentActivity planner = open(WriteCommentActivity.class,
                new Intent(app, WriteCommentActivity.class).putExtra("planner_id", "501"));
        // For a planner the public/anonymous choice is hidden but stars remain.
        assertFalse(planner.findViewById(R.id.radioGroup_comment).isShown());
        assertTrue(planner.findViewById(R.id.ratingBar_write_comment).isShown());
        ((EditText) planner.findViewById(R.id.et_write_comment_content)).setText("规划师讲解耐心");
        planner.findViewById(R.id.tv_write_comment_submit).performClick();
        waitFor(planner::isFinishing);
        assertTrue(hasComment(data("api/v1/planner/user/comment", "planner_id", "501", "page", "1"), "comment_list", "规划师讲解耐心"));

        WriteCommentActivity round = open(WriteCommentActivity.class,
                new Intent(app, WriteCommentActivity.class).putExtra("round_id", "9001"));
        // With a round_id the screen retitles itself and drops both the stars and their label.
        assertEquals("团团评价", ((TextView) round.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertFalse(round.findViewById(R.id.ratingBar_write_comment).isShown());
        assertFalse(round.findViewById(R.id.tv_write_comment_show).isShown());
        ((EditText) round.findViewById(R.id.et_write_comment_content)).setText("看房路线安排合理");
        round.findViewById(R.id.tv_write_comment_submit).performClick();
        waitFor(round::isFinishing);
        // The round comment returns result code 1 to the screen that started it.
        assertEquals(1, shadowOf(round).getResultCode());
        // The round comment is checked through the detail of apply 9101, which holds the round's
        // comments.
        JsonObject detail = data("api/v1/user/round/detail", "api_token", token(), "apply_id", "9101");
        assertTrue(hasComment(detail.getAsJsonObject("comments"), "comment_list", "看房路线安排合理"));
    }

    @Test
    public void commentsTooShortOrEmptyAreNotSent() {
        newUser();
        ParseDetailActivity parse = open(ParseDetailActivity.class,
                new Intent(app, ParseDetailActivity.class).putExtra("house_parse_id", "4003"));
        waitForText(parse, "解析详情");
        int before = data("api/v1/planner/parse/detail", "parse_id", "4003").get("comments_total").getAsInt();
        // One character is below the 2 to 200 range, so a toast appears and the server's comment
        // total stays the same.
        send(parse, "好");
        assertEquals("评论字数在2-200字之间", ShadowToast.getTextOfLatestToast());
        assertEquals(before, data("api/v1/planner/parse/detail", "parse_id", "4003").get("comments_total").getAsInt());

        int total = data("api/v1/houses/comment", "houses_id", "1005", "page", "1").get("total").getAsInt();
        WriteCommentActivity write = open(WriteCommentActivity.class,
                new Intent(app, WriteCommentActivity.class).putExtra("house_id", "1005"));
        // An empty submit shows a toast and leaves the submit button clickable, with nothing
        // stored.
        write.findViewById(R.id.tv_write_comment_submit).performClick();
        assertEquals("请填写您的评论", ShadowToast.getTextOfLatestToast());
        assertTrue(write.findViewById(R.id.tv_write_comment_submit).isClickable());
        assertEquals(total, data("api/v1/houses/comment", "houses_id", "1005", "page", "1").get("total").getAsInt());

        ((RatingBar) write.findViewById(R.id.ratingBar_write_comment)).setRating(2f);
        write.findViewById(R.id.cl_toolbar_back).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(write.isFinishing());
    }

    @Test
    public void guestsAreSentToLogInToLikeOrWrite() {
        HouseParseAllActivity parses = open(HouseParseAllActivity.class,
                new Intent(app, HouseParseAllActivity.class).putExtra("house_id", "1001"));
        waitForText(parses, "江湾壹号");
        // A guest's like on a parse row, a like on a story and the write button on the comment
        // list each start LoginActivity.
        parses.findViewById(R.id.ll_item_parse_like).performClick();
        assertEquals(LoginActivity.class.getName(), component(nextStarted(parses)));

        ParseDetailActivity story = open(ParseDetailActivity.class,
                new Intent(app, ParseDetailActivity.class).putExtra("buy_story_id", "4101"));
        waitForText(story, "购房故事");
        story.findViewById(R.id.ll_like).performClick();
        assertEquals(LoginActivity.class.getName(), component(nextStarted(story)));

        CommentActivity comments = open(CommentActivity.class, new Intent(app, CommentActivity.class).putExtra("house_id", "1001"));
        comments.findViewById(R.id.cl_comment_to).performClick();
        assertEquals(LoginActivity.class.getName(), component(nextStarted(comments)));
    }
}
