/*
 * Serves the industry pages from a fixed list of fragments by index, so page count and order
 * follow that list.
 */
package com.dralarex.zhzl.ui.home.fragment.frgment_cy.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dralarex.frame.freamwork.activity.BaseFragment;

import java.util.ArrayList;

/**
 * 产业页面的分页
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
	/**
	 * Held by reference; the caller's list backs both getItem and getCount.
	 */
	private ArrayList<BaseFragment<?>> fragments;

	public MyFragmentPagerAdapter(FragmentManager fm, ArrayList<BaseFragment<?>> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		// FragmentPagerAdapter calls this only when it has no fragment for the position yet, so
		// each list entry becomes that page's fragment.
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
}
