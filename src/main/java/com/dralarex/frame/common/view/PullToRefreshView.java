/*
 * A vertical LinearLayout whose first child is a ProgressBar header kept at zero height. When the
 * contained list is at its top and the finger moves down past the touch slop,
 * onInterceptTouchEvent takes the gesture and onTouchEvent grows the header to half the drag
 * distance. A release with the half-drag at least mHeaderHeight fixes the header at that height,
 * sets mRefreshing and calls the listener, while a shorter pull collapses it. While mRefreshing is
 * true, pulls are ignored until onHeaderRefreshComplete clears it.
 */
package com.dralarex.frame.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * 下拉刷新：列表在顶部时向下拉，拉过头部高度后松开即刷新，
 * 回调 OnHeaderRefreshListener.onHeaderRefresh，刷新完成后调用 onHeaderRefreshComplete 收起头部
 */
public class PullToRefreshView extends LinearLayout {

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshView view);
    }

    private final ProgressBar mHeaderView;
    private final int mHeaderHeight;
    private final int mTouchSlop;
    private OnHeaderRefreshListener mOnHeaderRefreshListener;
    private float mLastMotionY;
    private boolean mRefreshing;

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 60 dp in pixels; the header shows at this height while refreshing, and a release needs a
        // half-drag of at least this much.
        mHeaderHeight = (int) (60 * getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderView = new ProgressBar(context);
        // Added in the constructor, so the header is child 0 and children inflated from XML, such
        // as the list, follow it.
        addView(mHeaderView, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        mOnHeaderRefreshListener = listener;
    }

    /**
     * 刷新结束，收起头部
     */
    public void onHeaderRefreshComplete() {
        mRefreshing = false;
        setHeaderHeight(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Raw screen Y is used so the reference point stays put while the growing header
            // shifts the content.
            mLastMotionY = ev.getRawY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Only a downward move beyond the slop, from a list at its top, is intercepted. The
            // rest of the gesture then goes to onTouchEvent, where deltaY is still measured from
            // this DOWN point.
            return !mRefreshing && ev.getRawY() - mLastMotionY > mTouchSlop && isListAtTop();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float deltaY = event.getRawY() - mLastMotionY;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mRefreshing) {
                    // 头部跟随手指露出，拉动距离减半
                    setHeaderHeight((int) Math.max(0, deltaY / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Example: at density 2 mHeaderHeight is 120 px, so the finger must have moved 240
                // px down from the DOWN point to start a refresh.
                if (!mRefreshing && deltaY / 2 >= mHeaderHeight) {
                    mRefreshing = true;
                    setHeaderHeight(mHeaderHeight);
                    if (mOnHeaderRefreshListener != null) {
                        mOnHeaderRefreshListener.onHeaderRefresh(this);
                    }
                } else if (!mRefreshing) {
                    setHeaderHeight(0);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 列表第一项完全显示（或还没有内容）时算在顶部
     */
    private boolean isListAtTop() {
        // Only the first AdapterView child is checked, and with none the view counts as being at
        // the top.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) child;
                return list.getChildCount() == 0
                        || (list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop());
            }
        }
        return true;
    }

    private void setHeaderHeight(int height) {
        // The header already has LinearLayout params, so its height is changed in place and
        // requestLayout applies it.
        mHeaderView.getLayoutParams().height = height;
        mHeaderView.requestLayout();
    }
}
