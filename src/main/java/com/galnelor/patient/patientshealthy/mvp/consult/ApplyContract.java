/*
 * Declares the online-consultation application flow. It fetches the user's last advice and the
 * disease list, uploads a file with a token, submits an advice either to a doctor or for a medical
 * service, and starts payment. Payment details arrive in two bean types.
 */
package com.galnelor.patient.patientshealthy.mvp.consult;

import com.galnelor.patient.patientshealthy.base.BaseContract;
import com.galnelor.patient.patientshealthy.bean.consult.Disease;
import com.galnelor.patient.patientshealthy.bean.consult.OnlineAdvice;
import com.galnelor.patient.patientshealthy.bean.pay.AdviceAirPayBean;
import com.galnelor.patient.patientshealthy.bean.pay.AdvicePayBean;

import java.io.File;
import java.util.List;

public interface ApplyContract {

    interface View extends BaseContract.BaseView {
        void onGetLastOnlineAdvice(OnlineAdvice data);

        void onDiseases(List<Disease> data);

        /**
         * Carries only a success flag, so no uploaded file location comes back through this
         * contract.
         */
        void onUpload(boolean isSuccess);

        void onAdviceMedicalService(OnlineAdvice data);

        void getPayInfo(AdvicePayBean data);

        void getAirPayInfo(AdviceAirPayBean data);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getLastOnlineAdvice(String userId);

        void getDiseases();

        void upload(String token, File file);

        /**
         * All ten fields are strings, including age and flags such as isPregnant and isRecipe.
         * This signature enforces no format on them.
         */
        void adviceDoctor(String userId, String isPregnant, String disease, String age, String patientSex, String accessory, String name, String relevancePhone, String patientDescription, String isRecipe);

        /**
         * Takes a serviceId and fewer patient fields than adviceDoctor; its result type matches
         * onAdviceMedicalService.
         */
        void adviceMedicalService(String userId, String patientSex, String relevancePhone, String patientDescription, String isRecipe, String serviceId);

        void advicePay(String userId, String vid, String vmoney);
    }

}
