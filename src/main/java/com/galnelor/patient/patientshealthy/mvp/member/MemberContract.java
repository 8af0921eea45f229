/*
 * Pairs a Presenter whose getMemberService takes no arguments with a View that receives member
 * rows and a total page count, so any paging state lives in the implementing classes.
 */
package com.galnelor.patient.patientshealthy.mvp.member;

import com.galnelor.patient.patientshealthy.base.BaseContract;
import com.galnelor.patient.patientshealthy.bean.member.MemberData;

import java.util.List;

public interface MemberContract {
    interface View extends BaseContract.BaseView {
        void showMemberData(List<MemberData.RowsBean> response, int totalPage);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getMemberService();
    }
}
