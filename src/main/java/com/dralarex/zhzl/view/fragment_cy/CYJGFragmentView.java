package com.dralarex.zhzl.view.fragment_cy;

import com.dralarex.zhzl.bean.BqBean;
import com.dralarex.zhzl.bean.ShangJiaBean;
import com.dralarex.zhzl.presenter.base.BasePresenter;
import com.dralarex.zhzl.view.base.IBaseView;

import java.util.List;

/**
 * Each load call has a matching success and failure callback on the view.
 */
public interface CYJGFragmentView {
		public abstract class Presenter extends BasePresenter<View> {

			public Presenter(View mView) {
				super(mView);
			}
			public abstract void getData(String latlng,String page);
			public abstract void getDataForSreach(String s,String latlng,String page);
			/**
			 * scrollPosition is passed as a string along with the id.
			 */
			public abstract void getBQ(String id, String scrollPosition);
			public abstract void getSJDetail(String cy_id, String scrollPosition);

		}
		public interface View extends IBaseView {

			void setData(List<ShangJiaBean> datas);
			void setBq(List<BqBean> datas);
			void setSJDetail(ShangJiaBean data);

		/**
		 * Called when the detail request fails; setBadData covers the list request.
		 */
		void setBadSJDetail();

		void setBadData();
		
		}
}
