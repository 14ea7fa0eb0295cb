// Stand-in for the support library's ViewPager: pages from its PagerAdapter, the current one and its
// neighbours instantiated and laid side by side with the current one in view; setCurrentItem moves at
// once (no scrolling or touch paging), tells its page-change listeners and applies the page transformer.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends ViewGroup {

    /** Told when a page is selected, scrolled, or the scroll state changes. */
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    /** Transforms a page by its place relative to the current one: 0 current, -1 left, 1 right. */
    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_SETTLING = 2;

    private PagerAdapter adapter;
    private int currentItem;
    private final SparseArray<Object> pages = new SparseArray<>();
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private PageTransformer transformer;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter newAdapter) {
        if (adapter != null) {
            for (int i = 0; i < pages.size(); i++) {
                adapter.destroyItem(this, pages.keyAt(i), pages.valueAt(i));
            }
            pages.clear();
            adapter.pager = null;
        }
        adapter = newAdapter;
        currentItem = 0;
        if (adapter != null) {
            adapter.pager = this;
            populate();
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageScrollStateChanged(SCROLL_STATE_SETTLING);
            listener.onPageSelected(item);
        }
        populate();
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageScrolled(item, 0f, 0);
            listener.onPageScrollStateChanged(SCROLL_STATE_IDLE);
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    /** Pages never overlap here, so the drawing order is left as it is. */
    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer pageTransformer) {
        transformer = pageTransformer;
        transformPages();
    }

    void dataSetChanged() {
        for (int i = pages.size() - 1; i >= 0; i--) {
            // Only POSITION_NONE is acted on: a page whose getItemPosition gives a new index stays
            // under its old key, whereas the support ViewPager moves it there and keeps the
            // current item on it.
            if (adapter.getItemPosition(pages.valueAt(i)) == PagerAdapter.POSITION_NONE) {
                adapter.destroyItem(this, pages.keyAt(i), pages.valueAt(i));
                pages.removeAt(i);
            }
        }
        currentItem = Math.max(0, Math.min(currentItem, adapter.getCount() - 1));
        populate();
    }

    /** Keeps the current page and one on each side instantiated, drops the rest. */
    private void populate() {
        // Unlike the support ViewPager, no startUpdate, setPrimaryItem or finishUpdate call
        // reaches the adapter, and the offscreen limit is fixed at one page per side.
        int count = adapter.getCount();
        for (int i = pages.size() - 1; i >= 0; i--) {
            int position = pages.keyAt(i);
            if (position < currentItem - 1 || position > currentItem + 1 || position >= count) {
                adapter.destroyItem(this, position, pages.valueAt(i));
                pages.removeAt(i);
            }
        }
        for (int position = Math.max(0, currentItem - 1); position <= Math.min(count - 1, currentItem + 1); position++) {
            if (pages.get(position) == null) {
                pages.put(position, adapter.instantiateItem(this, position));
            }
        }
        requestLayout();
        transformPages();
    }

    /** The adapter position of a child page view, or -1. */
    private int positionOf(View child) {
        for (int i = 0; i < pages.size(); i++) {
            if (adapter.isViewFromObject(child, pages.valueAt(i))) {
                return pages.keyAt(i);
            }
        }
        return -1;
    }

    private void transformPages() {
        if (transformer == null || adapter == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = positionOf(child);
            if (position >= 0) {
                // Positions here are whole page counts; the support ViewPager also passes
                // fractional values while a page is scrolling.
                transformer.transformPage(child, position - currentItem);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        // Each child is sized as a full page, with no decor views such as a title strip, unlike
        // the support ViewPager.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (adapter == null ? 0 : positionOf(child) - currentItem) * width;
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
        transformPages();
    }
}
