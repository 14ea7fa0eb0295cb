// Stand-in for the support library's PagerAdapter: the pages a ViewPager shows; notifyDataSetChanged()
// tells the pager that the data changed.
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {

    public static final int POSITION_UNCHANGED = -1;
    public static final int POSITION_NONE = -2;

    ViewPager pager;

    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object object);

    /** Creates the page at this position, adds its view to the container and returns its key. */
    public Object instantiateItem(ViewGroup container, int position) {
        throw new UnsupportedOperationException("instantiateItem is not overridden");
    }

    /** Removes the page with this key from the container. */
    public void destroyItem(ViewGroup container, int position, Object object) {
        throw new UnsupportedOperationException("destroyItem is not overridden");
    }

    /** Where the page with this key now stands: POSITION_UNCHANGED keeps it, POSITION_NONE drops it. */
    public int getItemPosition(Object object) {
        return POSITION_UNCHANGED;
    }

    /** The pager drops pages that left, clamps its current item and repopulates. */
    public void notifyDataSetChanged() {
        if (pager != null) {
            pager.dataSetChanged();
        }
    }
}
