/*
 * Shows the full content of one message in a WebView. initData prepares the WebView and asks the
 * presenter for the detail matching the id passed in the intent. The reply arrives in setData,
 * which renders the message's HTML.
 */
package com.dralarex.zhzl.ui.me;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralarex.frame.freamwork.activity.BaseActivity;
import com.dralarex.frame.util.MyCheckUtils;
import com.dralarex.frame.util.ViewUtils;
import com.dralarex.frame.util.WebUtil;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.MessageBean;
import com.dralarex.zhzl.presenter.me.MessagePresenter;
import com.dralarex.zhzl.view.me.MessageView;

import java.util.List;

/**
* 描述: 资讯详情
 */
public class MessageDetailActivity extends BaseActivity<MessagePresenter> implements MessageView.View,
	android.view.View.OnClickListener{

    private TextView tv_title_center_text;// 标题
    private ImageView iv_title_back;// 返回按钮
    private WebView zxdetail_web;
    
	@Override
	public void setContentView() {
		setContentView(R.layout.activity_zxdetail);
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		ViewUtils.initView(this);
	}

	@Override
	public void initListeners() {
		iv_title_back.setOnClickListener(this);
	}

	@Override
	public void initData() {
		mPresenter = new MessagePresenter(this);
		tv_title_center_text.setText(R.string.string_message_detail_title);
		
		WebUtil.WebInit(zxdetail_web);// 设置webview
		
		// The id comes from the "intent_id" extra and is passed on unchanged, even when the extra
		// is absent.
		String id = getIntent().getStringExtra("intent_id");
		mPresenter.getDetail(id);
	}

	@Override
	public void onClick(android.view.View v) {
		switch(v.getId()){
		case R.id.iv_title_back:
			finish();
			break;
		}
	}

	@Override
	public void setData(MessageBean bean) {
		// Nothing is loaded when the bean is null or its content is empty, so the page stays
		// blank.
		if(bean != null&&!MyCheckUtils.isEmpty(bean.getFvc_info())){
			// With a null base URL, the HTML is rendered straight from the string rather than
			// fetched from a page address.
			zxdetail_web.loadDataWithBaseURL(null, bean.getFvc_info(), "text/html", "UTF-8", null);
		}
	}

	@Override
	public void setList(List<MessageBean> mlist) {
		
	}
}
