/*
 * Turns each section into one request through two private helpers: getList handles list sections
 * and request wraps setHttp, so every reply is handled on the main thread. init fires all eight
 * requests at once without waiting, and replies may arrive in any order, so each view setter must
 * work on its own. The language read in init is sent only with the two product lists.
 */
package com.dralarex.zhzl.presenter.Home;

import com.dralarex.frame.freamwork.http.IHttpResponseListener;
import com.dralarex.frame.util.JsonUtil;
import com.dralarex.zhzl.Constant.Constant_HTTP;
import com.dralarex.zhzl.bean.AdvBean;
import com.dralarex.zhzl.bean.ChangYeBean;
import com.dralarex.zhzl.bean.ModuleBean;
import com.dralarex.zhzl.bean.PingPaiBean;
import com.dralarex.zhzl.bean.ShangPingBean;
import com.dralarex.zhzl.bean.WeaterBean;
import com.dralarex.zhzl.bean.ZiXunBean;
import com.dralarex.zhzl.util.PreferenceUtil;
import com.dralarex.zhzl.util.WeateUtils;
import com.dralarex.zhzl.view.home.MainFragmentView;

import java.util.HashMap;
import java.util.List;

/**
 * Loads every section of the main tab. A view setter runs only with data it can show: errors,
 * non-OK replies, empty lists and unreadable answers leave the view as it is.
 */
public class MainFragmentPresenter extends MainFragmentView.Presenter implements Constant_HTTP {
	/**
	 * The city of Constant.MLOCAL, as the weather service names it.
	 */
	private static final String CITY = "huzhou";
	/**
	 * Sent as the key query parameter of the weather URL.
	 */
	private static final String WEATHER_KEY = "YOUR_HEWEATHER_KEY";

	public MainFragmentPresenter(MainFragmentView.View mView) {
		super(mView);
	}

	@Override
	public void init() {
		// "zh" is passed as the fallback value; the language is read once here, so a change takes
		// effect on the next init.
		String language = PreferenceUtil.getString("language", "zh");
		getWeather();
		getAdv();
		getModule();
		getHotTouTiao();
		getTjPP();
		getCy();
		getHaoHuo(language);
		getXinPin(language);
	}

	@Override
	public void getModule() {
		// null language means no type parameter for this list.
		getList(getModule, null, ModuleBean.class, mView::setModule);
	}

	@Override
	public void getCy() {
		getList(getCy, null, ChangYeBean.class, mView::setCy);
	}

	@Override
	public void getAdv() {
		getList(getHomeAdv, null, AdvBean.class, mView::setAdv);
	}

	@Override
	public void getHaoHuo(String language) {
		getList(getHaoHuo, language, ShangPingBean.class, mView::setHaoHuo);
	}

	@Override
	public void getXinPin(String language) {
		getList(getXinPing, language, ShangPingBean.class, mView::setXinPin);
	}

	@Override
	public void getTjPP() {
		getList(getTuiJPP, null, PingPaiBean.class, mView::setTjPP);
	}

	@Override
	public void getHotTouTiao() {
		// The hot headline is a single object rather than a list, so it bypasses getList.
		request(getHotTouPiao, new HashMap<String, String>(), json -> {
			ZiXunBean bean = JsonUtil.getJsonForOK(json) ? JsonUtil.jsonToObject(json, ZiXunBean.class, ZiXunBean.class.getSimpleName()) : null;
			if (bean != null) {
				mView.setHotTouTiao(bean);
			}
		});
	}

	@Override
	public void getWeather() {
		// Passing null params makes setHttp issue a GET with city and key in the query string;
		// WEATHER_IP must therefore end where a query parameter can start, such as after '?'.
		request(WEATHER_IP + "city=" + CITY + "&key=" + WEATHER_KEY, null, json -> {
			// No getJsonForOK check here: WeateUtils parses the raw reply, and a null result skips
			// the update.
			WeaterBean bean = WeateUtils.getJsonForWeater(json);
			if (bean != null) {
				mView.setWeather(bean);
			}
		});
	}

	/**
	 * Posts the language as "type" when one is given and hands a non-empty "list" to the setter.
	 */
	private <T> void getList(String url, String language, final Class<T> clazz, final Setter<List<T>> setter) {
		HashMap<String, String> map_params = new HashMap<>();
		// Only a non-null language adds type; null leaves the map empty, which still makes setHttp
		// POST an empty body.
		if (language != null) {
			map_params.put("type", language);
		}
		request(url, map_params, json -> {
			// jsonToList is only tried after getJsonForOK passes, so a non-OK reply and an empty
			// list both end without calling the setter.
			List<T> mlist = JsonUtil.getJsonForOK(json) ? JsonUtil.jsonToList(json, "list", clazz) : null;
			if (mlist != null && mlist.size() > 0) {
				setter.set(mlist);
			}
		});
	}

	/**
	 * Adapts setHttp to one callback for replies: errors are dropped and a setup exception is only
	 * printed, so on any failure answer never runs.
	 */
	private void request(String url, HashMap<String, String> map_params, final Setter<String> answer) {
		try {
			setHttp(map_params, url, new IHttpResponseListener() {
				@Override
				public void onError(String errStr) {

				}

				@Override
				public void doHttpResponse(String json) {
					answer.set(json);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * One-method callback used both for view setters, through method references, and for the raw
	 * reply string.
	 */
	private interface Setter<T> {
		void set(T data);
	}
}
