/*
 * Maps an update-check answer: biz holds the download URL, whether an update exists, the update
 * log and the forced flag, all read-only.
 */
package com.galnelor.patient.patientshealthy.bean.update;

public class UpdateDomain {

    private BizBean biz;

    public BizBean getBiz() {
        return biz;
    }

    public static class BizBean {
        private String downloadUrl;
        private boolean update;
        private String updateLog;
        private boolean forcedUpgrade;

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public boolean isUpdate() {
            return update;
        }

        public String getUpdateLog() {
            return updateLog;
        }

        /**
         * This boolean getter is named with get rather than is.
         */
        public boolean getForcedUpgrade() {
            return forcedUpgrade;
        }
    }
}
