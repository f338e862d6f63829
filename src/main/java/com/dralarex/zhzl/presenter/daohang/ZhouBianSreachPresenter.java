/*
 * Returns a fixed list of three SreachInfoBean entries to ZhouBianSreachView; the contents do not
 * depend on the name argument, and no network request is made.
 */
package com.dralarex.zhzl.presenter.daohang;

import com.dralarex.zhzl.bean.SreachInfoBean;
import com.dralarex.zhzl.view.daohang.ZhouBianSreachView;

import java.util.ArrayList;
import java.util.List;

public class ZhouBianSreachPresenter extends ZhouBianSreachView.Presenter{
	public ZhouBianSreachPresenter(ZhouBianSreachView.View mView) {
		super(mView);
	}

	@Override
	public void getSreach(String name) {
		// The entries reach setSreach in insertion order; their fpk_id values are 1, 5 and 3, so
		// the ids are not sorted in list order.
		List<SreachInfoBean> mlist=new ArrayList<>();
		SreachInfoBean bean1=new SreachInfoBean();
		bean1.setFpk_id("1");
		bean1.setAddress("测试地址1");
		bean1.setName("测试信息1");
		bean1.setType("商家");
		SreachInfoBean bean2=new SreachInfoBean();
		bean2.setFpk_id("5");
		bean2.setAddress("测试地址2");
		bean2.setName("测试信息2");
		bean2.setType("商家2");
		SreachInfoBean bean3=new SreachInfoBean();
		bean3.setFpk_id("3");
		bean3.setAddress("测试地址3");
		bean3.setName("测试信息3");
		bean3.setType("商家3");
		mlist.add(bean1);
		mlist.add(bean2);
		mlist.add(bean3);
		mView.setSreach(mlist);
	}
}
