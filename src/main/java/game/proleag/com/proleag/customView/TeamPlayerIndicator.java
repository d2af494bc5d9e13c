/*
 * Compound view that shows four role counters and keeps them in step with a ViewPager and a
 * CirclePageIndicator. Tapping a counter and swiping the pager both end in updateView, which sets
 * the prompt text, moves the circle indicator and highlights the matching counter. As the pager's
 * page-change listener, it records the current page and offset and forwards each event to an
 * optional listener. Through the AddPlayer methods, callers read and set each counter by type 0 to
 * 3, with isAddable and addNewPlayer applying the per-type caps. setPageIndicator must be called
 * before any page change or counter click, because updateView uses the indicator without a null
 * check.
 */
package game.proleag.com.proleag.customView;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import game.proleag.com.proleag.R;
import game.proleag.com.proleag.indicator.CirclePageIndicator;
import game.proleag.com.proleag.indicator.PageIndicator;

public class TeamPlayerIndicator extends LinearLayout implements PageIndicator,
        TeamPlayerView.OnChoosePlayerType, AddPlayer, View.OnClickListener {


    /**
     * Marks mActivePointerId as holding no pointer.
     */
    private static final int INVALID_POINTER = -1;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    private TeamPlayerView batTeamPlayerView, bowlTeamPlayerView, arTeamPlayerView, wkTeamPlayerView;
    CirclePageIndicator circlePageIndicator;
    CustomTextView pickText;
    private int mCurrentPage;
    private int mTouchSlop;
    private float mLastMotionX = -1;
    private int mActivePointerId = INVALID_POINTER;
    private boolean mIsDragging;
    private int mScrollState;

    /**
     * Fraction of the way from mCurrentPage to the next page during a scroll, as reported by
     * onPageScrolled.
     */
    private float mPageOffset;

    private int mOrientation;

    private boolean mCentered;

    private boolean mSnap;

    private int mSnapPage;

    public TeamPlayerIndicator(Context context) {
        this(context, null);
    }

    public TeamPlayerIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeamPlayerIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_team_indicator, this);
        // These ids must exist in layout_team_indicator; the wicket-keeper counter starts
        // highlighted to match the pager's first page.
        wkTeamPlayerView = findViewById(R.id.wkPlayerView);
        batTeamPlayerView = findViewById(R.id.batPlayerView);
        arTeamPlayerView = findViewById(R.id.arPlayerView);
        bowlTeamPlayerView = findViewById(R.id.bowlPlayerView);
        pickText = findViewById(R.id.pickText);
        // All four counters send their clicks to onClick here, which passes the view id to
        // updateView.
        wkTeamPlayerView.setOnClickListener(this);
        batTeamPlayerView.setOnClickListener(this);
        arTeamPlayerView.setOnClickListener(this);
        bowlTeamPlayerView.setOnClickListener(this);

        wkTeamPlayerView.setSelect(true);
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Binding the same pager again does nothing, so the listener is not registered twice.
        if (mViewPager == view) {
            return;
        }
        if (mViewPager != null) {
            // Detaches from the previous pager so it stops reporting pages to this view.
            mViewPager.setOnPageChangeListener(null);
        }
        // The pager must already have an adapter before it can be bound.
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }

        mViewPager = view;
        mViewPager.setOnPageChangeListener(this);
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        // Binding comes first because setCurrentItem throws while no pager is bound.
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        if (mViewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        // Moving the pager may trigger onPageSelected and so updateView; mCurrentPage is also set
        // directly here.
        mViewPager.setCurrentItem(item);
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

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Records the left-hand page and the offset of a scroll in progress; for example, halfway
        // from page 1 to page 2 gives position 1 and offset 0.5.
        mCurrentPage = position;
        mPageOffset = positionOffset;
        invalidate();

        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Counters and prompt update on every selection, even mid-drag, but mCurrentPage is set
        // here only when the pager is idle; during a scroll, onPageScrolled keeps it current.
        updateView(position);
        Log.e("AT", "update view:-" + position);
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            mCurrentPage = position;
            invalidate();
        }

        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Stored so onPageSelected can tell a settled selection from one made during a drag or
        // settle.
        mScrollState = state;

        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }

    // id is either the id of a clicked player view or a page index (0-3)
    @Override
    public void updateView(int id) {
        // Example: a swipe to page 2 and a tap on arPlayerView both take the third case, setting
        // indicator item 2 and the all-rounder prompt; an id matching no case leaves the text and
        // indicator unchanged.
        switch (id) {
            case R.id.wkPlayerView:
            case 0:
                pickText.setText("Pick 1 Wicket-Keeper");
                circlePageIndicator.setCurrentItem(0);
                break;
            case R.id.batPlayerView:
            case 1:
                circlePageIndicator.setCurrentItem(1);
                pickText.setText("Pick 3-5 Batsman");
                break;
            case R.id.arPlayerView:
            case 2:
                circlePageIndicator.setCurrentItem(2);
                pickText.setText("Pick 1-3 All-Rounders");
                break;
            case R.id.bowlPlayerView:
            case 3:
                circlePageIndicator.setCurrentItem(3);
                pickText.setText("Pick 3-5 Bowlers");
                break;
        }
        // Each counter is highlighted when id is its view id or its page index, so page 2
        // highlights only arTeamPlayerView; an id matching none clears every highlight.
        wkTeamPlayerView.setSelect(id == wkTeamPlayerView.getId() || id == 0);
        batTeamPlayerView.setSelect(id == batTeamPlayerView.getId() || id == 1);
        arTeamPlayerView.setSelect(id == arTeamPlayerView.getId() || id == 2);
        bowlTeamPlayerView.setSelect(id == bowlTeamPlayerView.getId() || id == 3);

    }

    @Override
    public void addNewPlayer(int count, int type) {
        // Only updates the shown count, capped one above the isAddable limits; for example, type 2
        // with count 3 is shown but count 4 is ignored.
        switch (type) {
            case 0:
                // For type 0 only count 1 is written; 0 or anything above 1 leaves the counter as
                // it was.
                if (count != 0 && count <= 1)
                    wkTeamPlayerView.setCount(String.valueOf(count));
                break;
            case 1:
                if (count <= 5)
                    batTeamPlayerView.setCount(String.valueOf(count));
                break;
            case 2:
                if (count <= 3)
                    arTeamPlayerView.setCount(String.valueOf(count));
                break;
            case 3:
                if (count <= 5)
                    bowlTeamPlayerView.setCount(String.valueOf(count));
                break;
        }
    }

    @Override
    public void removePlayer(int count, int type) {
        // count is the new total to show, not an amount to subtract, and it is written without a
        // range check; an unknown type does nothing.
        switch (type) {
            case 0:
                wkTeamPlayerView.setCount(String.valueOf(count));
                break;
            case 1:
                batTeamPlayerView.setCount(String.valueOf(count));
                break;
            case 2:
                arTeamPlayerView.setCount(String.valueOf(count));
                break;
            case 3:
                bowlTeamPlayerView.setCount(String.valueOf(count));
                break;
        }
    }

    /**
     * Whether one more player fits beside count: type 0 accepts only count 0, types 1 and 3 accept
     * up to 4, and type 2 accepts up to 2. Unknown types are never addable.
     */
    @Override
    public boolean isAddable(int count, int type) {
        switch (type) {
            case 0:
                return count < 1;
            case 1:
                return count < 5;
            case 2:
                return count < 3;
            case 3:
                return count < 5;
        }
        return false;
    }

    @Override
    public int getPlayerCount(int type) {
        // Reads back the number shown on the counter, so it reflects whatever addNewPlayer or
        // removePlayer last wrote; an unknown type gives 0.
        switch (type) {
            case 0:
                return wkTeamPlayerView.getCount();
            case 1:
                return batTeamPlayerView.getCount();
            case 2:
                return arTeamPlayerView.getCount();
            case 3:
                return bowlTeamPlayerView.getCount();
        }
        return 0;
    }

    @Override
    public void onClick(View v) {
        // Counter view ids match updateView's cases, so a tap selects that role without moving the
        // pager.
        updateView(v.getId());
    }

    public void setPageIndicator(CirclePageIndicator circlePageIndicator) {
        this.circlePageIndicator = circlePageIndicator;
    }

    /**
     * Both getters return this view itself, exposed as the narrower AddPlayer or
     * OnChoosePlayerType type.
     */
    public AddPlayer getAddPlayer() {
        return this;
    }

    public TeamPlayerView.OnChoosePlayerType getChoosePlayer() {
        return this;
    }
}
