/*
 * Supplies the ZhouBianView screen with a fixed list of category tiles built locally from string
 * names and resource ids, with no network call. getZhouBianModule is the only override here that
 * calls the view.
 */
package com.dralarex.zhzl.presenter.daohang;

import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.ZhouBianType;
import com.dralarex.zhzl.view.daohang.ZhouBianView;

import java.util.ArrayList;
import java.util.List;

public class ZhouBianPresenter extends ZhouBianView.Presenter{
	public ZhouBianPresenter(ZhouBianView.View mView) {
		super(mView);
	}

	@Override
	public void sreachInfo(String name) {

	}

	@Override
	public void getZhouBianModule() {
		// Eight entries are built, and setModule receives them in the order they are added below,
		// which is the order the view gets them.
		List<ZhouBianType> mlist=new ArrayList<>();
		ZhouBianType bean1=new ZhouBianType();
		bean1.setName("成衣");
		bean1.setPic(R.drawable.nav_zhoubian_chengyi);
		ZhouBianType bean2=new ZhouBianType();
		bean2.setName("布料");
		bean2.setPic(R.drawable.nav_zhoubian_buliao);
		ZhouBianType bean3=new ZhouBianType();
		bean3.setName("辅料");
		bean3.setPic(R.drawable.nav_zhoubian_fuliao);
		ZhouBianType bean4=new ZhouBianType();
		bean4.setName("印染");
		bean4.setPic(R.drawable.nav_zhoubian_yinran);
		ZhouBianType bean5=new ZhouBianType();
		bean5.setName("美食");
		bean5.setPic(R.drawable.nav_zhoubian_food);
		ZhouBianType bean6=new ZhouBianType();
		bean6.setName("酒店");
		bean6.setPic(R.drawable.nav_zhoubian_hotel);
		ZhouBianType bean7=new ZhouBianType();
		bean7.setName("加油站");
		bean7.setPic(R.drawable.nav_zhoubian_gas);
		// The eighth entry takes R.color.white as its picture instead of a drawable, so the
		// receiver of setModule gets a colour resource id for this item, and the list holds eight
		// items in all.
		ZhouBianType bean8=new ZhouBianType();
		bean8.setName("");
		bean8.setPic(R.color.white);
		mlist.add(bean1);
		mlist.add(bean2);
		mlist.add(bean3);
		mlist.add(bean4);
		mlist.add(bean5);
		mlist.add(bean6);
		mlist.add(bean7);
		mlist.add(bean8);
		mView.setModule(mlist);
	}

	@Override
	public void sreachCy(String name) {

	}
}
