/*
 * Builds the list of selectable language labels from string resources and hands it to the bound
 * view in one synchronous call, with no network request or shared state involved.
 */
package com.dralarex.zhzl.presenter.main;

import android.content.Context;

import com.dralarex.zhzl.R;
import com.dralarex.zhzl.view.main.LanguageView;

import java.util.ArrayList;
import java.util.List;

public class LanguagePresenter extends LanguageView.Presenter {

    public LanguagePresenter(LanguageView.View mView) {
        super(mView);
    }

    @Override
    public void getLanguages(Context mCotext) {
        // Order is fixed as the cn, eg, ru resources, so positions 0, 1 and 2 of the list passed
        // to setLanguages always hold those entries.
        List<String> mlist = new ArrayList<String>();
        mlist.add(mCotext.getResources().getString(R.string.string_language_cn));
        mlist.add(mCotext.getResources().getString(R.string.string_language_eg));
        mlist.add(mCotext.getResources().getString(R.string.string_language_ru));

        mView.setLanguages(mlist);
    }
}
