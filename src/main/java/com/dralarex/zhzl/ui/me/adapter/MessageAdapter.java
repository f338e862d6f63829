/*
 * Binds each message to a row of item_message, putting fvc_name and fvc_time into two text views.
 */
package com.dralarex.zhzl.ui.me.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dralarex.frame.common.adapter.BeanListAdapter;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.MessageBean;

import java.util.List;

/**
 * 消息列表
 */
public class MessageAdapter extends BeanListAdapter<MessageBean> {
	public MessageAdapter(List<MessageBean> mlist, Context mContext) {
		super(mlist, mContext, R.layout.item_message);
	}

	/**
	 * The time is shown as the bean's raw string, with no formatting.
	 */
	@Override
	protected void bind(View view, MessageBean bean) {
		((TextView) view.findViewById(R.id.item_message_name)).setText(bean.getFvc_name());
		((TextView) view.findViewById(R.id.item_message_time)).setText(bean.getFvc_time());
	}
}
