/*
 * Industry tab page: a horizontal strip of title tabs above a ViewPager of child fragments, both
 * built from one title list. initData creates the presenter and requests titles, and setTtile
 * copies them in, then builds one tab per title and one page per title. Index 0 gets
 * CaiGouFragment, index 1 PinPaiFragment, and every later index CYJGFragment. Tapping a tab moves
 * the pager, and a page change re-centres the strip and rebuilds it with the new selection.
 * onResume jumps to HomeActivity.cy_index when the list is long enough, and getIntance hands out
 * one shared instance until onDestroy clears it.
 */
package com.dralarex.zhzl.ui.home.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralarex.frame.common.scrollhuadong.ColumnHorizontalScrollView;
import com.dralarex.frame.freamwork.activity.BaseFragment;
import com.dralarex.frame.util.MyCommonUtils;
import com.dralarex.frame.util.MyLogUtils;
import com.dralarex.frame.util.ViewUtils;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.ChangYeTitle;
import com.dralarex.zhzl.presenter.Home.ChanYeFragmentPresenter;
import com.dralarex.zhzl.ui.home.HomeActivity;
import com.dralarex.zhzl.ui.home.fragment.frgment_cy.CYJGFragment;
import com.dralarex.zhzl.ui.home.fragment.frgment_cy.CaiGouFragment;
import com.dralarex.zhzl.ui.home.fragment.frgment_cy.PinPaiFragment;
import com.dralarex.zhzl.ui.home.fragment.frgment_cy.adapter.MyFragmentPagerAdapter;
import com.dralarex.zhzl.view.home.ChanYeBFragmentView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 产业页面
 */
@SuppressLint("InflateParams")
public class ChanyeFragment extends BaseFragment<ChanYeFragmentPresenter> implements ChanYeBFragmentView.View {
    private final String TAG=getClass().getSimpleName();
    /**
     * The shared instance returned by getIntance. Keeping one object lets HomeActivity's identity
     * check recognise this tab.
     */
    private static ChanyeFragment chanyefragment=null;
    private ViewPager changye_viewpager;
    private ArrayList<BaseFragment<?>> mFragments;
    private ImageView iv_title_back;
    private TextView tv_title_center_text;
    private List<ChangYeTitle>mlist_caigou;
    private ColumnHorizontalScrollView changye_scroll;
    private LinearLayout changye_radio_content;
    /**
     * Index of the highlighted tab. initTable reads it on every rebuild, and selectTab updates it.
     */
    private int columnSelectIndex = 0;
    /**屏幕宽 */
    private int mScreenWidth = 0;
    /**Item宽 */
    private int mItemWidth = 0;
    private View mMain_view;
    /**
     * Scratch references that initTable reassigns for each tab; each click listener works on its
     * own clicked view parameter instead.
     */
    View view;
    ImageView item_cy_title_img;
    TextView item_cy_title_tx,line;

    public ChanyeFragment() {
        super();
    }

    public static ChanyeFragment getIntance() {
        // Created on first call and reused until onDestroy sets it back to null, after which the
        // next call builds a new fragment.
        if (chanyefragment == null) {
            chanyefragment = new ChanyeFragment();
        }
        return chanyefragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // The layout is inflated without a parent, which is why InflateParams is suppressed on the
        // class. Its root layout params are not resolved against the container.
        mMain_view = inflater.inflate(R.layout.fragment_changye,null);
        return mMain_view;
    }

    @Override
    public void initViews() {
        // Any failure here is printed and swallowed, so initViews returns normally even if the
        // strip view was not found.
        try{
            ViewUtils.initView(this, mMain_view);
            changye_scroll = (ColumnHorizontalScrollView)mMain_view.findViewById(R.id.changye_scroll);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mFragments=new ArrayList<>();
        mlist_caigou=new ArrayList<>();
        // The back icon is hidden because this page is a top-level tab.
        iv_title_back.setVisibility(View.GONE);
        tv_title_center_text.setText(R.string.app_home_radio_cy);
        mPresenter=new ChanYeFragmentPresenter(this);
        mPresenter.getTitle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        chanyefragment = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        MyLogUtils.e(TAG,"onResume");
        // Example: with 3 titles and cy_index 2 the pager moves to page 2; with cy_index 3, or
        // before any titles arrive, the current page stays.
        if(mlist_caigou.size()>0&&mlist_caigou.size()>HomeActivity.cy_index){
            changye_viewpager.setCurrentItem(HomeActivity.cy_index);
        }
    }

    @Override
    public void setTtile(List<ChangYeTitle> mlist) {
        // initTable runs before initFragment, so the tabs exist before the pager's page listener
        // can call selectTab on them.
        mlist_caigou.clear();
        mlist_caigou.addAll(mlist);
        initTable();
        initFragment();
    }

    /**
     * 通过反射清除子FragmentManager的引用
     */
    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Reflection clears the private child FragmentManager field that the Fragment class
            // declares. A missing field or refused access is rethrown unchecked, so onDetach then
            // fails.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** 当栏目项发生变化时候调用 **/
    public ViewPager.OnPageChangeListener pageListener=new ViewPager.OnPageChangeListener() {

        // selectTab records the new index and scrolls the strip. initTable then rebuilds every
        // tab, applying the highlight from columnSelectIndex to each tab's image, text and line.
        public void onPageSelected(int position) {
            Log.e("position==", position + "");
            changye_viewpager.setCurrentItem(position);
            selectTab(position);
            initTable();
        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        public void onPageScrollStateChanged(int arg0) {
        }
    };

    private void initTable() {
        mScreenWidth = MyCommonUtils.getscreen(getActivity()).widthPixels;
        // Example: a 1080 px wide screen gives 216 px per tab, so five tabs span the width, plus
        // the 5 px margins on each side.
        mItemWidth  = mScreenWidth / 5;// 一个Item宽度为屏幕的1/5
        // Old tabs are removed first, so each rebuild replaces the strip instead of appending to
        // it.
        changye_radio_content.removeAllViews();
        int count = mlist_caigou.size();
        changye_scroll.setParam(getActivity(), mScreenWidth, changye_radio_content);
        for (int i = 0; i < count; i++) {
            ChangYeTitle title=mlist_caigou.get(i);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mItemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin=5;
            params.rightMargin=5;
            view= LayoutInflater.from(getActivity()).inflate(R.layout.item_changye_title,null);
            item_cy_title_img= (ImageView) view.findViewById(R.id.item_cy_title_img);
            item_cy_title_tx= (TextView) view.findViewById(R.id.item_cy_title_tx);
            line= (TextView) view.findViewById(R.id.line);
            item_cy_title_img.setImageResource(title.getPic());
            line.setBackgroundResource(R.drawable.line);
            item_cy_title_tx.setText(title.getFvc_name());
            item_cy_title_tx.setTextColor(getResources().getColorStateList(R.color.top_category_scroll_text_color_day));
            // The selected state is set on the inner image, text and line so their selectors show
            // the highlight.
            if (i == columnSelectIndex){
                item_cy_title_img.setSelected(true);
                item_cy_title_tx.setSelected(true);
                line.setSelected(true);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click walks every tab and selects only the clicked one. It moves the
                    // pager to that index, and onPageSelected then fires when the page actually
                    // changes.
                    for (int i = 0; i < changye_radio_content.getChildCount();  i++) {
                        View localView=changye_radio_content.getChildAt(i);
                        if (localView != view){
                            localView.setSelected(false);
                        }
                        else{
                            localView.setSelected(true);
                            changye_viewpager.setCurrentItem(i);
                        }
                    }

                }
            });
            // Inserting at index i keeps the child order equal to the title order, which click
            // handling and selectTab rely on.
            changye_radio_content.addView(view, i, params);
        }
    }

    private void initFragment() {
        mFragments.clear();// 清空
        int count =mlist_caigou.size();
        for (int i = 0; i < count; i++) {
            Bundle data = new Bundle();
            // Each page gets its title under the key "text" in its arguments.
            data.putString("text", mlist_caigou.get(i).getFvc_name());
            if(i==0){
                CaiGouFragment newfragment = new CaiGouFragment();
                newfragment.setArguments(data);
                mFragments.add(newfragment);
            }else if(i==1){
                PinPaiFragment ppfragment = new PinPaiFragment();
                ppfragment.setArguments(data);
                mFragments.add(ppfragment);
            }else {
                CYJGFragment cyjgFragment=new CYJGFragment();
                cyjgFragment.setArguments(data);
                mFragments.add(cyjgFragment);
            }
        }
        FragmentManager manager=getChildFragmentManager();
        MyLogUtils.e(TAG,"manager:"+(manager==null?"null":"not null"));
        // Pages use the child manager, so they are nested inside this fragment rather than the
        // activity.
        MyFragmentPagerAdapter mAdapetr = new MyFragmentPagerAdapter(getChildFragmentManager(), mFragments);
        changye_viewpager.setAdapter(mAdapetr);
        changye_viewpager.setOnPageChangeListener(pageListener);
    }

    /** 选择的Column里面的Tab*/
    private void selectTab(int tab_postion) {
        columnSelectIndex = tab_postion;
        for (int i = 0; i < changye_radio_content.getChildCount(); i++) {
             View checkView = changye_radio_content.getChildAt(tab_postion);
            // The scroll offset centres the tab. Example: screen 1080, tab left 864 and width 216
            // gives 864 - 540 + 108 = 432; a tab at left 432 gives 0.
            int width = checkView.getMeasuredWidth();
            int left = checkView.getLeft();
            int scrollX = left - mScreenWidth / 2 + width / 2;
            //滚动ColumnHorizontalScrollView到中间位置
            changye_scroll.smoothScrollTo(scrollX, 0);
        }
        //判断是否选中
        for (int j = 0; j < changye_radio_content.getChildCount();  j++) {
            // Only the child at tab_postion ends up selected; every other tab is cleared.
            View checkView=changye_radio_content.getChildAt(j);
            boolean ischeck;
            if (j == tab_postion) {ischeck = true;}
            else {ischeck = false;}
            checkView.setSelected(ischeck);
        }
    }
}
