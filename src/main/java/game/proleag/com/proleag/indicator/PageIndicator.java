package game.proleag.com.proleag.indicator;

import android.support.v4.view.ViewPager;

/**
 * A view that follows a ViewPager's pages and hands the pager's events on to one listener.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {

    void setViewPager(ViewPager view);

    void setViewPager(ViewPager view, int initialPosition);

    void setCurrentItem(int item);

    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    void notifyDataSetChanged();
}
