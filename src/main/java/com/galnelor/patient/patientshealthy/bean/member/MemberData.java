/*
 * Maps the getMemberServices answer into a count and a list of membership records. The nested
 * record type is also what Member.biz holds, so one class describes both a listed record and the
 * membership in force. Records are Serializable and mostly writable, so a record can be edited in
 * place and then handed on whole.
 */
package com.galnelor.patient.patientshealthy.bean.member;

import java.io.Serializable;
import java.util.List;

/**
 * getMemberServices answer: {total, rows}.
 */
public class MemberData {

    /**
     * Taken as sent and never checked against rows.size().
     */
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Setters exist for the id, service name, update and expiry times, care notes, open flag and
     * duration. createTime has a getter only.
     */
    public static class RowsBean implements Serializable {
        private int recordId;
        private String serviceName;
        private String createTime;
        private String updateTime;
        private String expireTime;
        private String takeCareMatter;
        private boolean memberIsOpen;
        private int openingDuration;

        public int getRecordId() {
            return recordId;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setTakeCareMatter(String takeCareMatter) {
            this.takeCareMatter = takeCareMatter;
        }

        public void setMemberIsOpen(boolean memberIsOpen) {
            this.memberIsOpen = memberIsOpen;
        }

        public int getOpeningDuration() {
            return openingDuration;
        }

        public void setOpeningDuration(int openingDuration) {
            this.openingDuration = openingDuration;
        }
    }
}
