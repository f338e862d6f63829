/*
 * The Presenter declares four requests, each taking language or search strings. The View has three
 * setters, for ShangJiaBean lists, BqBean lists and single ShangJiaBean details, plus the
 * no-argument setBadData and setBadSJDetail.
 */
package com.dralarex.zhzl.view.fragment_cy;

import com.dralarex.zhzl.bean.BqBean;
import com.dralarex.zhzl.bean.ShangJiaBean;
import com.dralarex.zhzl.presenter.base.BasePresenter;
import com.dralarex.zhzl.view.base.IBaseView;

import java.util.List;

public interface CYJGFragmentView {
		public abstract class Presenter extends BasePresenter<View> {

			public Presenter(View mView) {
				super(mView);
			}
			public abstract void getData(String name,String language);
			public abstract void getDataForSreach(String sreach,String bq,String type);
			/**
			 * name is the industry's title, sent along with the language.
			 */
			public abstract void getBQ(String name, String language);
			/**
			 * The argument order differs from getData and getBQ: the language comes first here,
			 * then fpk_id.
			 */
			public abstract void getSJDetail(String language, String fpk_id);

		}
		public interface View extends IBaseView {

			void setData(List<ShangJiaBean> datas);
			void setBq(List<BqBean> datas);
			void setSJDetail(ShangJiaBean data);

		void setBadSJDetail();

		void setBadData();
		
		}
}
