/*
 * Holds one page of institutions plus the total count. total is read as sent, so it can differ
 * from list.size() when the list is only one page.
 */
package com.galnelor.patient.patientshealthy.bean.organ;

import java.util.List;

/**
 * One page of institutions and the total count.
 */
public class GetOrganListBean {
    private List<ListBean> list;
    private int total;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    /**
     * One institution: its name, phone number and address, all read-only.
     */
    public static class ListBean {
        private String organName;
        private String phoneNumber;
        private String address;

        public String getOrganName() {
            return organName;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getAddress() {
            return address;
        }
    }
}
