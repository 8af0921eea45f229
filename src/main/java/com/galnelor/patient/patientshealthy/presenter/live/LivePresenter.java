/*
 * Feeds the live list view with fixed sample data and makes no network call. getLiveData ignores
 * its id and page arguments and builds ten empty GetPersonalEnshrineListBean objects. When a view
 * is attached, it passes them to showLiveList with a total of 10.
 */
package com.galnelor.patient.patientshealthy.presenter.live;

import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.bean.collect.GetPersonalEnshrineListBean;
import com.galnelor.patient.patientshealthy.mvp.live.LiveContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LivePresenter extends RxPresenter<LiveContract.View> implements LiveContract.Presenter<LiveContract.View> {
    @Inject
    public LivePresenter() {
    }

    @Override
    public void getLiveData(String id, String pagteIndex) {
        List<GetPersonalEnshrineListBean> list=new ArrayList<>();
        list.add(new GetPersonalEnshrineListBean());
        list.add(new GetPersonalEnshrineListBean());
        list.add(new GetPersonalEnshrineListBean());
        list.add(new GetPersonalEnshrineListBean());
        list.add(new GetPersonalEnshrineListBean());
        list.add(new GetPersonalEnshrineListBean());
        list.add(new GetPersonalEnshrineListBean());
        list.add(new GetPersonalEnshrineListBean());
        list.add(new GetPersonalEnshrineListBean());
        list.add(new GetPersonalEnshrineListBean());
        //TODO:测试用例
        if (mView!=null){
            // The total is the literal 10, equal to the number of items added above, so the view
            // sees exactly one full page and no further pages.
            mView.showLiveList(list,10);
        }
    }
}
