/*
 * Shows a web page in a WebView under a title bar. The title and address come either from name and
 * path extras or from a ModuleBean, whose relative url is appended to a fixed base address and
 * whose title follows the stored language. A WebViewClient hands "scheme:" links to other apps. On
 * every page start it also sets flag, which records whether the view has moved off the first page
 * started for the requested address. The title bar back button reads flag to step back in history
 * or close, while the hardware back key steps back whenever history allows.
 */
package com.dralarex.zhzl.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralarex.frame.freamwork.activity.BaseActivity;
import com.dralarex.frame.freamwork.jsbridge.BridgeImpl;
import com.dralarex.frame.freamwork.jsbridge.JSBridge;
import com.dralarex.frame.freamwork.jsbridge.JSBridgeWebChromeClient;
import com.dralarex.frame.util.MyLogUtils;
import com.dralarex.frame.util.ViewUtils;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.ModuleBean;
import com.dralarex.zhzl.presenter.WebViewPresenter;
import com.dralarex.zhzl.view.IWebViewView;

import java.util.HashMap;

public class WebViewActivity extends BaseActivity<WebViewPresenter> implements IWebViewView.View, View.OnClickListener {
    private final String TAG = getClass().getSimpleName();

    private ImageView iv_title_back;
    private TextView tv_title_center_text;

    private WebView zxdetail_web;
    /**
     * True while a page other than the first one started for http_url is loading. It is false on
     * that first page and is never changed when http_url is "about:blank".
     */
    private boolean flag = false;
    /**
     * Maps the requested address to the first URL onPageStarted reported for it. Since http_url is
     * fixed for the activity, the map holds at most one entry.
     */
    private final HashMap<String, String> map_url = new HashMap<>();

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
        mPresenter = new WebViewPresenter(this);
        // Final so the anonymous WebViewClient below can read it in onPageStarted.
        final String http_url;
        //名称和路径直接传入时使用路径,否则从ModuleBean中取
        String intent_web_name = getIntent().getStringExtra("intent_web_name");
        // A non-empty name extra takes priority, and the path extra is then loaded as given, with
        // no base address added.
        if (intent_web_name != null && !intent_web_name.isEmpty()) {
            tv_title_center_text.setText(intent_web_name);
            http_url = getIntent().getStringExtra("intent_web_path");
        } else {
            // Otherwise the ModuleBean extra supplies both the title and the relative url. The
            // English and Russian settings pick their own titles, and any other value picks the
            // default one.
            ModuleBean moduleBean = (ModuleBean) getIntent().getSerializableExtra("intent_web");
            String language = getLanguage();
            if (language.equals("en")) {
                tv_title_center_text.setText(moduleBean.getTitle_en());
            } else if (language.equals("ru")) {
                tv_title_center_text.setText(moduleBean.getTitle_ru());
            } else {
                tv_title_center_text.setText(moduleBean.getTitle());
            }
            String url = moduleBean.getUrl();
            // The bean's url is concatenated directly after the base path with no separator, so
            // any leading slash has to come from the bean's value.
            http_url = "http://www.city-portal.example:80/zlh5" + url;

        }
        MyLogUtils.e(TAG, "url:" + http_url);


        zxdetail_web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links starting with "scheme:" are passed to whichever app handles them through
                // an ACTION_VIEW intent. Returning true keeps the WebView from loading them, while
                // false lets it load every other link itself.
                if (url.startsWith("scheme:") || url.startsWith("scheme:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                MyLogUtils.e(TAG, "url:" + url);

                // Trace for requested address A: the first start reports A, so A->A is stored and
                // flag is false. Following a link to B compares B with A and sets flag to true,
                // and going back to A clears it again. If the first start reports a URL other than
                // A, that URL is stored and flag is true at once.
                if (!http_url.equals("about:blank")) {
                    if (map_url.containsKey(http_url)) {
                        String url_current = map_url.get(http_url);
                        if (url_current.equals(url)) {
                            flag = false;
                        } else {
                            flag = true;
                        }
                    } else {
                        map_url.put(http_url, url);
                        if (http_url.equals(url)) {
                            flag = false;
                        } else {
                            flag = true;
                        }
                    }
                }
                super.onPageStarted(view, url, favicon);
            }
        });
        zxdetail_web.setWebChromeClient(new JSBridgeWebChromeClient());
        // Both clients are attached before loading starts, so the first page start already reaches
        // the WebViewClient above.
        zxdetail_web.loadUrl(http_url);
        JSBridge.register("bridge", BridgeImpl.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key walks the WebView history whenever there is any, regardless of
        // flag, and otherwise falls through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && zxdetail_web.canGoBack()) {
            zxdetail_web.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                // Past the first page, this steps back in history when possible and otherwise
                // closes the screen. On the first page it closes the screen and reloads the page.
                if (flag) {
                    if (zxdetail_web.canGoBack()) {
                        zxdetail_web.goBack();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                    zxdetail_web.reload();
                }
                break;

        }
    }
}
