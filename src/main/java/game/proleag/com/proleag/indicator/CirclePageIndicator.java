/*
 * Draws the circles as a row centred in the view, in colorPrimary: filled for mCurrentPage,
 * outlined for the rest. setViewPager must be called first. It makes this view the pager's
 * page-change listener and is required before setCurrentItem, which throws otherwise. From then on
 * onPageSelected moves the filled circle, and every pager callback is passed on to mListener.
 */
package game.proleag.com.proleag.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import game.proleag.com.proleag.R;

/**
 * One circle a page of the bound ViewPager, the current page's filled. It listens to the pager and
 * hands every event on to the listener given by setOnPageChangeListener.
 */
public class CirclePageIndicator extends View implements PageIndicator {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    private int mCurrentPage;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        int colour = ContextCompat.getColor(context, R.color.colorPrimary);
        fillPaint.setColor(colour);
        strokePaint.setColor(colour);
        strokePaint.setStyle(Paint.Style.STROKE);
        // A 2 dp outline: density turns dp into pixels, so at density 3 the stroke is 6 px.
        strokePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Binding the same pager again returns early, without unhooking and rehooking it.
        if (mViewPager == view) {
            return;
        }
        if (mViewPager != null) {
            // The old pager stops reporting to this view.
            mViewPager.setOnPageChangeListener(null);
        }
        // A pager without an adapter is refused, since onDraw reads the adapter's count.
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        mViewPager = view;
        // The pager's single listener slot now holds this view. Other code that needs page events
        // registers through this view's setOnPageChangeListener and gets them forwarded.
        mViewPager.setOnPageChangeListener(this);
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        if (mViewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        mViewPager.setCurrentItem(item);
        // The page is also stored here, so the filled circle moves without waiting for a pager
        // callback.
        mCurrentPage = item;
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        invalidate();
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An unbound view or an empty adapter draws nothing.
        int count = mViewPager == null ? 0 : mViewPager.getAdapter().getCount();
        if (count == 0) {
            return;
        }
        // The radius is a third of the padded height, and centres sit 3 radii apart. Example:
        // height 30 with no padding gives radius 10 and step 30. With 3 pages on a 200 px width,
        // the first centre is (200 - 60) / 2 = 70, so centres fall at 70, 100 and 130.
        float radius = (getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
        float step = 3 * radius;
        float x = (getWidth() - step * (count - 1)) / 2f;
        float y = getHeight() / 2f;
        for (int page = 0; page < count; page++) {
            canvas.drawCircle(x + page * step, y, radius, page == mCurrentPage ? fillPaint : strokePaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Scroll and state events are only forwarded; only a selection changes what is drawn.
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the filled circle in step with swipes and redraws before the event is forwarded.
        mCurrentPage = position;
        invalidate();
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }
}
