/*
 * Declares the publish flow. fileUpload sends a file by its path, and the View may receive an int
 * progress, a play signal, and a video path with its width and height. pulish posts the item with
 * nine string fields, and the View's publish reports success.
 */
package com.galnelor.patient.patientshealthy.mvp.publish;

import com.galnelor.patient.patientshealthy.base.BaseContract;

public interface PublishContract<V extends BaseContract.BaseView> {
    interface View extends BaseContract.BaseView {
        void progress(int progress);

        void play();

        void publish(boolean success);

        void getVideoPath(String path, String width, String height);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void fileUpload(String filePath);

        /**
         * All nine fields are strings, so ids and flags such as isHome must be formatted by the
         * caller.
         */
        void pulish(String isHome, String title, String discoveryForumTypeCode, String discoveryForumTypeSonCode,
                    String forwardArticleUserLinkId, String knowledgeId, String knowledgeTitle, String plateId,
                    String publications);
    }

}
