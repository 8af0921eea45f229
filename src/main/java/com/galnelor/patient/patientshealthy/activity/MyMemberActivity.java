/*
 * Shows membership rows in a RecyclerView through MemberAdapter. The rows come either from the
 * Serializable "rowsBean" extra or from the presenter's showMemberData callback. A pay tap on a
 * row comes back through goPay.
 */
package com.galnelor.patient.patientshealthy.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.adapter.member.MemberAdapter;
import com.galnelor.patient.patientshealthy.base.BaseActivity;
import com.galnelor.patient.patientshealthy.bean.member.MemberData;
import com.galnelor.patient.patientshealthy.mvp.member.MemberContract;
import com.galnelor.patient.patientshealthy.presenter.member.MemberPresenter;

import java.util.List;

/**
 * 会员服务: the membership in force (extra "rowsBean") to renew, else the services to open. Paying
 * places the order for the chosen duration through MemberPresenter.
 */
public class MyMemberActivity extends BaseActivity<MemberPresenter> implements MemberContract.View, MemberAdapter.MemberPayListener {

    private MemberAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_member;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        mToolbar.setTitle("会员服务");
    }

    @Override
    protected void initWidget() {
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no rows and takes this activity as its pay listener. It must
        // exist before loadData, which BaseActivity calls after initWidget.
        adapter = new MemberAdapter(R.layout.member_item, null, this);
        recycler.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        MemberData.RowsBean rowsBean = (MemberData.RowsBean) getIntent().getSerializableExtra("rowsBean");
        // With no extra, the presenter is asked for the service list, and the answer arrives later
        // in showMemberData.
        if (rowsBean == null) {
            mPresenter.getMemberService();
        } else {
            // A passed-in membership is shown as the single row, and no request is made.
            adapter.addData(rowsBean);
        }
    }

    @Override
    public void showMemberData(List<MemberData.RowsBean> response, int totalPage) {
        // Replaces every row with the response rather than appending to it.
        adapter.setNewData(response);
    }

    @Override
    public void goPay(MemberData.RowsBean rowsBean) {
        // Sends the userId read in BaseActivity.onCreate, together with the tapped row's record id
        // and opening duration.
        MemberPresenter.renewalFeeService(userId, rowsBean.getRecordId(), rowsBean.getOpeningDuration());
    }
}
