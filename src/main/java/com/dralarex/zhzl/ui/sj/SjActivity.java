/*
 * Shows a merchant's detail page in a WebView, with buttons for navigation and a 3D panorama.
 * initData checks the object passed as "intent_sjdetail". A merchant bean is displayed at once. A
 * brand or product bean only carries a merchant id, which goes to the presenter with the current
 * language. setSj, setSjInfo and setSjInfoByPinpai each store the merchant in bean or bean_sj, set
 * the title, load the language-specific company page, and register the JS bridge. The buttons then
 * read whichever of bean and bean_sj has been filled.
 */
package com.dralarex.zhzl.ui.sj;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralarex.frame.freamwork.activity.BaseActivity;
import com.dralarex.frame.freamwork.jsbridge.BridgeImpl;
import com.dralarex.frame.freamwork.jsbridge.JSBridge;
import com.dralarex.frame.freamwork.jsbridge.JSBridgeWebChromeClient;
import com.dralarex.frame.util.MyCheckUtils;
import com.dralarex.frame.util.MyLogUtils;
import com.dralarex.frame.util.ViewUtils;
import com.dralarex.frame.util.WebUtil;
import com.dralarex.zhzl.Constant.ConstantResult;
import com.dralarex.zhzl.Constant.Constant_ACTION;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.PingPaiBean;
import com.dralarex.zhzl.bean.ShangJiaBean;
import com.dralarex.zhzl.bean.ShangJiaMapBean;
import com.dralarex.zhzl.bean.ShangPingBean;
import com.dralarex.zhzl.presenter.sj.SjPresenter;
import com.dralarex.zhzl.util.PreferenceUtil;
import com.dralarex.zhzl.view.sj.SjView;

import java.io.Serializable;

public class SjActivity extends BaseActivity<SjPresenter> implements SjView.View, View.OnClickListener, ConstantResult,
        Constant_ACTION {
    private ImageView iv_title_back;
    private TextView tv_title_center_text;
    private WebView sj_webview;

    private LinearLayout sj_go, sj_3d;
    /**
     * Holds a merchant given as ShangJiaBean. Both buttons read it when it is set.
     */
    private ShangJiaBean bean_sj;
    /**
     * Holds a merchant given as ShangJiaMapBean. The 3D button checks it before bean_sj.
     */
    private ShangJiaMapBean bean;
    /**
     * Brand and product beans are kept only to supply the merchant id for the lookup.
     */
    private PingPaiBean bean_pinpai;
    private ShangPingBean bean_sp;

    private final String TAG = this.getClass().getSimpleName();

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_sj);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ViewUtils.initView(this);
    }

    @Override
    public void initListeners() {
        iv_title_back.setOnClickListener(this);
        sj_go.setOnClickListener(this);
        sj_3d.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The title stays empty until a merchant is displayed. If the extra is missing or of any
        // other type, no page loads and both buttons do nothing.
        tv_title_center_text.setText("");
        mPresenter = new SjPresenter(this);

        Serializable obj = getIntent().getSerializableExtra("intent_sjdetail");

        WebUtil.WebInit(sj_webview);
        // Installed before any page loads, so every page opened later runs with this chrome client
        // alongside the bridge registered after each load.
        sj_webview.setWebChromeClient(new JSBridgeWebChromeClient());

        // Chooses by the runtime type of the extra, and at most one branch runs.
        if (obj != null && obj instanceof ShangJiaMapBean) {
            bean = (ShangJiaMapBean) obj;
            setSjInfo(bean);
        } else if (obj != null && obj instanceof ShangJiaBean) {
            bean_sj = (ShangJiaBean) obj;
            setSj(bean_sj);
        } else if (obj != null && obj instanceof PingPaiBean) {
            // 通过 fpk_sj_id 查询商家信息
            String language = getLanguage();
            // For a brand, its fpk_sj_id is the merchant id sent to the presenter. Until the reply
            // arrives, bean and bean_sj are both null, so the buttons do nothing.
            bean_pinpai = (PingPaiBean) obj;
            mPresenter.getSjInfo(bean_pinpai.getFpk_sj_id(), language);
        } else if (obj != null && obj instanceof ShangPingBean) {
            // 通过 fpk_fromId 查询商家信息
            String language = getLanguage();
            // For a product, the merchant id is its fpk_fromId.
            bean_sp = (ShangPingBean) obj;
            mPresenter.getSjInfo(bean_sp.getFpk_fromId(), language);
        }

    }

    private void setSj(ShangJiaBean bean) {
        bean_sj = bean;
        tv_title_center_text.setText(bean.getFvc_name());

        // Reads the stored language, defaulting to "zh". "en" and "ru" pick their own pages, and
        // any other value, including "zh", gets the Chinese page. For example, with "ru" and a
        // merchant whose fpk_id is 12, the address ends in company_ru.jsp?fpk_sj_id=12.
        String language = PreferenceUtil.getString("language", "zh");
        String data_path = "http://www.company-site.example:80/zlh5/company/company_zh.jsp?fpk_sj_id=" + bean.getFpk_id();
        if (language.equals("en")) {
            data_path = "http://www.company-site.example:80/zlh5/company/company_en.jsp?fpk_sj_id=" + bean.getFpk_id();
        } else if (language.equals("ru")) {
            data_path = "http://www.company-site.example:80/zlh5/company/company_ru.jsp?fpk_sj_id=" + bean.getFpk_id();
        } else {
            data_path = "http://www.company-site.example:80/zlh5/company/company_zh.jsp?fpk_sj_id=" + bean.getFpk_id();
        }
        MyLogUtils.e(TAG, data_path);
        sj_webview.loadUrl(data_path);

        // Registers BridgeImpl with JSBridge under the name "bridge" for the page just loaded.
        JSBridge.register("bridge", BridgeImpl.class);
    }

    @Override
    public void onClick(android.view.View v) {
        switch (v.getId()) {
        case R.id.iv_title_back:
            finish();
            break;
        case R.id.sj_go:
            // bean and bean_sj are checked separately. When both are set, each one that has map
            // data starts its own navigation screen.
            if (bean != null) {
                if (!MyCheckUtils.isEmpty(bean.getFvc_map())) {
                    Intent intent = new Intent();
                    intent.setAction(".ui.daohang.navigationactivity");
                    intent.putExtra("intent_navmap", bean);
                    startActivity(intent);
                } else {
                    showLongToast("未配置地图信息，无法使用此功能");
                }
            }

            if (bean_sj != null) {
                if (!MyCheckUtils.isEmpty(bean_sj.getFvc_map())) {
                    Intent intent = new Intent();
                    intent.setAction(".ui.daohang.navigationactivity");
                    intent.putExtra("intent_navmap", bean_sj);
                    startActivity(intent);
                } else {
                    showLongToast("未配置地图信息，无法使用此功能");
                }
            }
            break;
        case R.id.sj_3d:
            // Here bean takes priority, and bean_sj is read only when bean is null. The two types
            // name their panorama field differently: getFvc_3d versus getFvc_3d_url.
            if (bean != null) {
                if (!MyCheckUtils.isEmpty(bean.getFvc_3d())) {
                    Intent intent = new Intent();
                    intent.setAction(".ui.daohang.sj3dactivity");
                    intent.putExtra("intent_3dmap", bean);
                    startActivity(intent);
                } else {
                    showLongToast("未配置3D 全景，无法使用此功能");
                }
            } else {
                if (bean_sj != null) {
                    if (!MyCheckUtils.isEmpty(bean_sj.getFvc_3d_url())) {
                        Intent intent = new Intent();
                        intent.setAction(".ui.daohang.sj3dactivity");
                        intent.putExtra("intent_3dmap", bean_sj);
                        startActivity(intent);
                    } else {
                        showLongToast("未配置3D 全景，无法使用此功能");
                    }
                }
            }

            break;
        }
    }

    @Override
    public void setSjInfo(ShangJiaMapBean bean) {
        // Takes a ShangJiaMapBean, either passed straight from initData or returned through the
        // SjView callback. It repeats setSj's page-loading steps, so both merchant types render
        // the same company page.
        tv_title_center_text.setText(bean.getFvc_name());
        this.bean = bean;

        String language = PreferenceUtil.getString("language", "zh");
        String data_path = "http://www.company-site.example:80/zlh5/company/company_zh.jsp?fpk_sj_id=" + bean.getFpk_id();
        if (language.equals("en")) {
            data_path = "http://www.company-site.example:80/zlh5/company/company_en.jsp?fpk_sj_id=" + bean.getFpk_id();
        } else if (language.equals("ru")) {
            data_path = "http://www.company-site.example:80/zlh5/company/company_ru.jsp?fpk_sj_id=" + bean.getFpk_id();
        } else {
            data_path = "http://www.company-site.example:80/zlh5/company/company_zh.jsp?fpk_sj_id=" + bean.getFpk_id();
        }
        MyLogUtils.e(TAG, data_path);
        sj_webview.loadUrl(data_path);

        JSBridge.register("bridge", BridgeImpl.class);
    }

    @Override
    public void setSjInfoByPinpai(ShangJiaBean bean) {
        // Works like setSj but is reached through the view interface. Because it stores the
        // merchant in bean_sj, the buttons then use the ShangJiaBean fields, including
        // getFvc_3d_url for the panorama.
        bean_sj = bean;
        tv_title_center_text.setText(bean.getFvc_name());

        String language = PreferenceUtil.getString("language", "zh");
        String data_path = "http://www.company-site.example:80/zlh5/company/company_zh.jsp?fpk_sj_id=" + bean.getFpk_id();
        if (language.equals("en")) {
            data_path = "http://www.company-site.example:80/zlh5/company/company_en.jsp?fpk_sj_id=" + bean.getFpk_id();
        } else if (language.equals("ru")) {
            data_path = "http://www.company-site.example:80/zlh5/company/company_ru.jsp?fpk_sj_id=" + bean.getFpk_id();
        } else {
            data_path = "http://www.company-site.example:80/zlh5/company/company_zh.jsp?fpk_sj_id=" + bean.getFpk_id();
        }
        MyLogUtils.e(TAG, data_path);
        sj_webview.loadUrl(data_path);

        JSBridge.register("bridge", BridgeImpl.class);
    }

}
