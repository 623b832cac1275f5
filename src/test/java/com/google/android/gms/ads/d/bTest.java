/*
 * Robolectric checks of how the class b measures and lays out its children: one test uses a single
 * child at an exact size, the other a hidden child and then no child at all. JUnit makes a new
 * instance for each test, so each one starts from a fresh, empty b.
 */
package com.google.android.gms.ads.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup.LayoutParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class bTest {

    private final b viewGroup = new b(RuntimeEnvironment.getApplication());

    private void measureAndLayout(int width, int height, int mode) {
        // Both dimensions get the same mode. Layout then places b at the origin with its own
        // measured size, which is the step that positions the children.
        viewGroup.measure(MeasureSpec.makeMeasureSpec(width, mode), MeasureSpec.makeMeasureSpec(height, mode));
        viewGroup.layout(0, 0, viewGroup.getMeasuredWidth(), viewGroup.getMeasuredHeight());
    }

    @Test
    public void oneChildIsLaidOutCentred() {
        View child = new View(RuntimeEnvironment.getApplication());
        viewGroup.addView(child, new LayoutParams(50, 20));
        // Worked numbers: a 50 by 20 child in a 200 by 100 box is expected at left (200-50)/2 = 75
        // and top (100-20)/2 = 40, so right 125 and bottom 60.
        measureAndLayout(200, 100, MeasureSpec.EXACTLY);
        assertEquals(200, viewGroup.getMeasuredWidth());
        assertEquals(75, child.getLeft());
        assertEquals(40, child.getTop());
        assertEquals(125, child.getRight());
        assertEquals(60, child.getBottom());
    }

    @Test
    public void withoutAVisibleChildOrDelegateItMeasuresFromItsMinimums() {
        viewGroup.setMinimumWidth(30);
        viewGroup.setMinimumHeight(10);
        View child = new View(RuntimeEnvironment.getApplication());
        child.setVisibility(View.GONE);
        viewGroup.addView(child, new LayoutParams(50, 20));
        // With AT_MOST and only a GONE child, the assertions expect the set minimums, 30 by 10,
        // rather than the 200 by 100 limit. The hidden child is never laid out, so its right edge
        // stays 0.
        measureAndLayout(200, 100, MeasureSpec.AT_MOST);
        assertEquals(30, viewGroup.getMeasuredWidth());
        assertEquals(10, viewGroup.getMeasuredHeight());
        assertEquals(0, child.getRight());

        // With no children at all, the width still falls back to 30, and the log must hold the
        // error message. ShadowLog collects the Log output written during the test.
        viewGroup.removeAllViews();
        measureAndLayout(200, 100, MeasureSpec.AT_MOST);
        assertEquals(30, viewGroup.getMeasuredWidth());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> "Unable to retrieve ad size.".equals(log.msg)));
    }
}
