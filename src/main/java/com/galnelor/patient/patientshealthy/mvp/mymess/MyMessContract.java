/*
 * Declares the profile editing contract. setHead uploads an image file for a user, and the View's
 * saveHead receives a success flag and a head URL. updateMess sends an edited GetprofileBean with
 * a list of strings. getMessage loads the profile, which the View receives through updateView.
 */
package com.galnelor.patient.patientshealthy.mvp.mymess;

import com.galnelor.patient.patientshealthy.base.BaseContract;
import com.galnelor.patient.patientshealthy.bean.message.GetprofileBean;

import java.io.File;
import java.util.List;

public interface MyMessContract {
    interface View extends BaseContract.BaseView {
        void saveHead(boolean success, String headUrl);
        void updateMess(boolean success, String str);
        void updateView(GetprofileBean bean);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void setHead(File file, String userId);
        void updateMess(String userId,GetprofileBean newBean,List<String> under);
        void getMessage(String userId);
    }
}
