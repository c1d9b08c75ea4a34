/*
 * Tests work the app does outside its screens: pushes and notification clicks, the push alias tied
 * to login, the WeChat callback screen, headset broadcasts, its FileProvider and network-change
 * logging. openPush() sends a broadcast restricted to the app's own package, calls advance(0) and
 * takes the next intent from Robolectric's started-activity queue. Each test then checks which
 * screen that intent names and which extras it carries. The log-based checks read ShadowLog by tag
 * through lastLog(), counting back from the newest message.
 */
package com.brametec.woniuge.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;

import com.brametec.woniuge.AppTestBase;
import com.brametec.woniuge.helper.LoginHelper;
import com.brametec.woniuge.ui.MainActivity;
import com.brametec.woniuge.ui.entry.activity.OpenClickActivity;
import com.brametec.woniuge.ui.homepage.activity.EncyclopediaDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.HouseDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.HtmlActivity;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.wxapi.WXEntryActivity;
import com.mob.MobSDK;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import cn.jpush.android.api.JPushInterface;

/** J81–J83, J85, J88, J89: pushes, notification clicks, the alias, WeChat callbacks, headset plugs, files. */
public class BackgroundJobsTest extends AppTestBase {

    /** Delivers a push the user opened, as the JPush SDK broadcasts it to the app's receiver. */
    private Intent openPush(String extras) {
        // setPackage keeps the broadcast to this app's receivers; the extras string is passed
        // exactly as given, whether or not it is JSON.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .setPackage(app.getPackageName()).putExtra(JPushInterface.EXTRA_EXTRA, extras));
        advance(0);
        // getNextStartedActivity removes the intent it returns, so consecutive calls each see the
        // next start, and null means nothing was started.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void j81TappedPushOpensTheScreenItNames() {
        // houses_id alone routes to house detail, carrying the id as house_id with toHome set.
        Intent house = openPush("{\"houses_id\":\"3\"}");
        assertEquals(HouseDetailActivity.class.getName(), house.getComponent().getClassName());
        assertEquals("3", house.getStringExtra("house_id"));
        assertTrue(house.getBooleanExtra("toHome", false));

        // type 2 with an id routes to the encyclopedia detail; the numeric 7 arrives as the string
        // "7".
        Intent wiki = openPush("{\"type\":2,\"id\":7,\"url\":\"http://127.0.0.1/x\"}");
        assertEquals(EncyclopediaDetailActivity.class.getName(), wiki.getComponent().getClassName());
        assertEquals("7", wiki.getStringExtra("wiki_id"));

        // With a url and a title, the web-page route is taken even though houses_id is also
        // present.
        Intent page = openPush("{\"title\":\"活动\",\"url\":\"https://127.0.0.1/a\",\"houses_id\":\"3\"}");
        assertEquals(HtmlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://127.0.0.1/a", page.getStringExtra("html_url"));
    }

    @Test
    public void j81PushWithoutTargetOrJsonWakesTheApp() {
        // Both a JSON object without a routing key and a non-JSON string fall back to a
        // launcher-style MAIN intent. That intent carries NEW_TASK, which Android requires when an
        // activity is started from a non-activity context.
        for (String extras : new String[]{"{\"title\":\"hi\"}", "not json"}) {
            Intent wake = openPush(extras);
            assertEquals(MainActivity.class.getName(), wake.getComponent().getClassName());
            assertEquals(Intent.ACTION_MAIN, wake.getAction());
            assertTrue(wake.hasCategory(Intent.CATEGORY_LAUNCHER));
            assertTrue((wake.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        }
    }

    @Test
    public void j82VendorNotificationClickOpensItsTargetAndCloses() {
        // Vendor-channel clicks deliver the payload as the data URI of a VIEW intent; n_extras
        // carries the same routing keys as a push extra, so houses_id 5 leads to house detail.
        String json = "{\"msg_id\":\"m1\",\"rom_type\":1,\"n_title\":\"t\",\"n_content\":\"c\","
                + "\"n_extras\":{\"houses_id\":\"5\"}}";
        Activity click = Robolectric.buildActivity(OpenClickActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(json))).setup().get();
        assertTrue(click.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HouseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra("house_id"));

        // An intent with no data also finishes the screen and starts nothing.
        Activity empty = Robolectric.buildActivity(OpenClickActivity.class, new Intent()).setup().get();
        assertTrue(empty.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void j83LoginSetsThePushAliasAndLogoutDeletesIt() {
        logInDemo();
        advance(0);
        // The alias is expected to equal the login token in the jpush preferences file, and
        // JIGUANG_setAlias records that it was set.
        assertEquals(token(), app.getSharedPreferences("jpush", 0).getString("alias", null));
        assertTrue(SpUtil.getBoolean("JIGUANG_setAlias", false));

        // Logout is called with a null argument; afterwards the alias and the flag are cleared and
        // the app reports logged out.
        LoginHelper.getInstance().logout(null);
        advance(0);
        assertNull(app.getSharedPreferences("jpush", 0).getString("alias", null));
        assertFalse(SpUtil.getBoolean("JIGUANG_setAlias", false));
        assertFalse(app.getLoginFlag());
    }

    @Test
    public void j85WeChatCallbackScreenClosesAtOnce() {
        // Built with no intent, the callback screen is already finishing once setup returns.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
    }

    @Test
    public void j88HeadsetPlugsAreLogged() {
        // The plug carries state 1 and microphone 1; the unplug carries state 0 and no microphone
        // extra, which is read as false.
        app.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1).putExtra("microphone", 1));
        app.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
        advance(0);
        // The plug message is second to last and the unplug message is last, matching the order
        // the broadcasts were sent.
        assertEquals("耳机插入: true, 有麦克风: true", lastLog("HeadsetReceiver", 2));
        assertEquals("耳机插入: false, 有麦克风: false", lastLog("HeadsetReceiver", 1));
    }

    @Test
    public void j89FileProviderServesAppFilesAndMobRecordsNetworkChanges() throws Exception {
        File file = new File(app.getFilesDir(), "photo.txt");
        Files.write(file.toPath(), "图片".getBytes(StandardCharsets.UTF_8));
        // The authority string must match the provider the app declares; a file under
        // getFilesDir() is then served as a content URI.
        Uri uri = FileProvider.getUriForFile(app, "com.brametec.woniuge.fileprovider", file);
        assertEquals("content", uri.getScheme());
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("photo.txt", cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            // The reported size equals the bytes written: two characters of three UTF-8 bytes
            // each, so 6.
            assertEquals(file.length(), cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
        }

        MobSDK.init(app);
        advance(0);
        // The active network is saved, cleared and then restored, with a CONNECTIVITY_ACTION
        // broadcast after each change, so the SDK initialised above sees the network drop and then
        // return.
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkInfo network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        advance(0);
        shadowOf(manager).setActiveNetworkInfo(network);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        advance(0);
        // Only checks that the newest MobCommons log line contains this marker.
        assertTrue(lastLog("MobCommons", 1).contains("BKIOMT"));
    }

    /** The n-th last message logged under the tag. */
    private static String lastLog(String tag, int fromEnd) {
        // fromEnd counts from 1, so 1 is the newest message; a tag with fewer messages than
        // fromEnd throws IndexOutOfBoundsException.
        java.util.List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.get(logs.size() - fromEnd).msg;
    }
}
