package com.testing.unittesting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jalrorex.TestSupport;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stikakaotalks.stickers.R;

@RunWith(RobolectricTestRunner.class)
public class MainMyActivityTest {
    MainMyActivity a;
    String base;

    @Before
    public void setUp() throws Exception {
        base = TestSupport.startSearchServer(RuntimeEnvironment.getApplication());
        a = Robolectric.buildActivity(MainMyActivity.class).setup().get();
    }

    /**
     * Resets requestCount before every search, then clicks the input's sibling at index 1 to start
     * it.
     */
    private void type(String words) {
        EditText input = a.findViewById(R.id.search_input);
        input.setText(words);
        a.requestCount = 0;
        ((ViewGroup) input.getParent()).getChildAt(1).performClick();
    }

    /** Idles until six answers and n images are in (failing after a minute), then 500 ms more; returns the grid's urls. */
    private List<String> results(int n) throws Exception {
        assertTrue("answers and images in", TestSupport.waitFor(() -> a.requestCount >= 6 && a.adapter.getCount() >= n, 60000));
        // A condition that never turns true makes waitFor a plain 500 ms idle, giving late answers
        // time to add extra images.
        TestSupport.waitFor(() -> false, 500);
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < a.gridView.getAdapter().getCount(); i++) {
            urls.add(((ImageResult) a.gridView.getAdapter().getItem(i)).url);
        }
        return urls;
    }

    @Test
    public void searchFillsGrid() throws Exception {
        type("cat");
        assertEquals(View.VISIBLE, a.progressBar.getVisibility());
        List<String> urls = results(30);
        assertEquals(30, urls.size());
        for (String u : urls) {
            assertTrue(u, u.matches(base + "/images/cat-\\d\\d\\.png"));
        }
        assertEquals(View.GONE, a.progressBar.getVisibility());
    }

    @Test
    public void pickReturnsUrl() throws Exception {
        type("cat");
        String first = results(30).get(0);
        // Tapping the first cell stores its url in the static selectedUrl, sets RESULT_OK and
        // finishes.
        a.gridView.performItemClick(a.gridView.getChildAt(0), 0, 0);
        assertEquals(first, MainMyActivity.selectedUrl);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void pagesHaveNoRepeats() throws Exception {
        type("dog");
        List<String> urls = results(20);
        // Six requests for "dog" bring twenty urls with no duplicates, so the pages do not
        // overlap.
        assertEquals(6, a.requestCount);
        assertEquals(20, urls.size());
        assertEquals(20, new HashSet<>(urls).size());
    }

    @Test
    public void everyWordMustMatch() throws Exception {
        type("red flower");
        // Every word must match: "red flower" gives ten images, "zebra" none, still over six
        // requests.
        assertEquals(10, results(10).size());
        type("zebra");
        assertEquals(0, results(0).size());
        assertEquals(6, a.requestCount);
    }

    @Test
    public void replacedSearchIsDropped() throws Exception {
        type("cat");
        // the search task runs on AsyncTask's serial executor: once it is drained, cat's queries are sent
        TestSupport.drainTasks();
        type("dog");
        List<String> urls = results(20);
        assertEquals(20, urls.size());
        for (String u : urls) {
            // Only dog images may remain, so answers to the earlier cat search must be dropped.
            assertTrue(u, u.contains("/images/dog-"));
        }
    }
}
