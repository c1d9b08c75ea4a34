/*
 * Exercises the New House tab's sorting, area and feature filters and filter chips, and provides
 * the view helpers the other UI tests import. The helpers walk visible view trees depth-first.
 * They find the open windows by reading WindowManagerGlobal's window list through reflection, and
 * tap what a user would tap, looking in the newest window first. Each tap advances the clock
 * before and after, so posted work settles around it. Every test first calls openNewHouseTab,
 * which sets the activity that the instance helpers read.
 */
package com.brametec.woniuge.ui.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.AppTestBase;
import com.brametec.woniuge.R;
import com.brametec.woniuge.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J33: the New House tab's search with filters, sorts and removable chips. */
public class NewHouseJobsTest extends AppTestBase {

    /**
     * Set by openNewHouseTab. titles and sortBy fail until it has been called.
     */
    private MainActivity main;

    /** Opens the New House tab as a user does and waits for its first page. */
    private void openNewHouseTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        advance(100);
        main.findViewById(R.id.rl_main_bottom_second).performClick();
        // The tab's first page counts as loaded once any title is visible.
        waitFor(() -> !titles().isEmpty());
    }

    /** The house titles the list shows, top to bottom. */
    private List<String> titles() {
        return texts(main.findViewById(R.id.recyclerView_new_house), R.id.tv_house_title);
    }

    /**
     * Collects the text of every visible TextView with this id, in depth-first pre-order, which
     * gives top-to-bottom order for a list's rows.
     */
    public static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View v, int id, List<String> out) {
        // A view that is INVISIBLE or GONE is skipped along with all its children, so hidden rows
        // and closed panels add nothing.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == id && v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /**
     * Returns the first visible TextView, in depth-first order, whose whole text equals this
     * string. It returns null if there is none or the root itself is not visible.
     */
    public static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The windows on screen, newest last (the popups the tab opens over the activity). */
    @SuppressWarnings("unchecked")
    public static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            // Reads the private window list of WindowManagerGlobal through reflection, because no
            // public API returns every window root.
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            // Returns a copy, so windows opened or closed later do not change the list a caller is
            // looping over.
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            // Turns any reflection failure into a test failure.
            throw new AssertionError(e);
        }
    }

    /** Taps the text in the newest window that shows it, on the view that handles the tap. */
    public static void tap(String text) {
        // Lets pending work run first, so a popup that has just been requested is in the window
        // list.
        advance(10);
        List<View> roots = windows();
        // Searches from the newest window down, so popup text wins over the same text on the
        // screen behind it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = withText(roots.get(i), text);
            if (v == null) continue;
            while (!v.hasOnClickListeners() && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            v.performClick();
            advance(10);
            return;
        }
        // Fails at once when the text is nowhere visible, instead of doing nothing quietly.
        throw new AssertionError("no " + text + " on screen");
    }

    /** Taps the view with this id in the newest window that has it. */
    public static void tapId(int id) {
        advance(10);
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            // Unlike tap, no search for a parent is made: the view found with this id is clicked
            // as it is, even if it is hidden.
            View v = roots.get(i).findViewById(id);
            if (v == null) continue;
            v.performClick();
            advance(10);
            return;
        }
        throw new AssertionError("no view " + id + " on screen");
    }

    private void sortBy(String label, String firstTitle) {
        main.findViewById(R.id.rl_new_house_sort).performClick();
        tap(label);
        // Waits until the expected house heads the list, which shows that the new order has
        // loaded.
        waitFor(() -> titles().get(0).equals(firstTitle));
    }

    @Test
    public void j33SearchWithFiltersAndSorts() {
        openNewHouseTab();

        sortBy("价格从高到低", "滨江御府");   // 23800 a ㎡, the dearest in 重庆
        sortBy("价格从低到高", "山语听溪");   // 9800
        sortBy("开盘时间", "桃源居");         // opened 2025-05-01, the newest
        sortBy("默认排序", "江湾壹号");

        main.findViewById(R.id.rl_new_house_area).performClick();
        tap("观音桥");
        // The area filter leaves three houses, checked in their shown order.
        waitFor(() -> titles().size() == 3);
        assertEquals(Arrays.asList("江湾壹号", "星河湾畔", "滨江御府"), titles());
        assertEquals("观音桥", ((TextView) main.findViewById(R.id.tv_new_house_area)).getText().toString());

        main.findViewById(R.id.rl_new_house_more).performClick();
        tap("精装修");
        tapId(R.id.tv_pop_more_confirm);
        // A feature filter narrows the area filter down to one house, so both filters are applied
        // together.
        waitFor(() -> titles().size() == 1);
        assertEquals("星河湾畔", titles().get(0));

        // Each chip is as wide as its text, so the chips sit side by side on screen.
        RecyclerView chips = main.findViewById(R.id.rv_house_list_filter_history);
        assertEquals(Arrays.asList("观音桥", "精装修"), texts(chips, R.id.tv_search_history_item_content));
        // The first chip's right edge lies left of the second chip's left edge, and the second
        // chip starts inside the list's width.
        assertTrue(chips.getChildAt(0).getRight() < chips.getChildAt(1).getLeft());
        assertTrue(chips.getChildAt(1).getLeft() < chips.getWidth());

        // Removing the area chip widens the search again.
        chips.getChildAt(0).findViewById(R.id.tv_search_history_item_cancel).performClick();
        // With only the feature filter left, four houses match.
        waitFor(() -> titles().size() == 4);
        assertEquals(Arrays.asList("精装修"), texts(chips, R.id.tv_search_history_item_content));
    }

    @Test
    public void j33AtMostThreeFeaturesAndAFilterWithNoMatch() {
        openNewHouseTab();
        main.findViewById(R.id.rl_new_house_more).performClick();
        // Four features are checked, one more than the limit.
        for (String feature : new String[]{"地铁沿线", "品牌开发商", "精装修", "学区房"}) tap(feature);
        tapId(R.id.tv_pop_more_confirm);
        assertEquals("特色最多选择3项", ShadowToast.getTextOfLatestToast());
        // The refusal leaves the popup open with its choices, so the taps below act on the same
        // popup.
        assertNotNull("the popup stays open", withText(windows().get(windows().size() - 1), "学区房"));

        // Tapping these three again leaves only 地铁沿线 checked, as the comment below relies on.
        tap("学区房");
        tap("品牌开发商");
        tap("精装修");
        tap("售罄");   // 地铁沿线 and sold out: no such house
        tapId(R.id.tv_pop_more_confirm);
        View noResult = main.findViewById(R.id.cl_new_house_no_result);
        waitFor(() -> noResult.getVisibility() == View.VISIBLE);
        assertEquals("没有找到相关楼盘", ((TextView) main.findViewById(R.id.tv_new_house_no_result_hint)).getText().toString());
        // An empty result still fills the recommendation list, and the test waits for it to have
        // titles.
        waitFor(() -> !texts(main.findViewById(R.id.rv_new_house_recommend), R.id.tv_house_title).isEmpty());
    }
}
