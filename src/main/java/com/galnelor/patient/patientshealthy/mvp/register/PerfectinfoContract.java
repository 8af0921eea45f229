/*
 * Pairs the profile presenter's calls with the View's answers: setHead is answered through
 * saveHead with an image path, and updateMess through the View's updateMess with a message.
 * getMessage has no answer declared here.
 */
package com.galnelor.patient.patientshealthy.mvp.register;

import com.galnelor.patient.patientshealthy.base.BaseContract;

import java.io.File;

public interface PerfectinfoContract {
    interface View extends BaseContract.BaseView {
        void updateMess(boolean success, String message);
        void saveHead(boolean success, String path);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void setHead(File file, String associatorId);
        void updateMess(String associatorId, String nickName, String sexCode, String birthday);
        void getMessage(String associatorId);
    }
}
