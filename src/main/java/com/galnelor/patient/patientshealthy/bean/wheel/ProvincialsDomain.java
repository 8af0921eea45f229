/*
 * Has no fields of its own; each wheel entry is a BizBean holding only abbrName.
 */
package com.galnelor.patient.patientshealthy.bean.wheel;

/**
 * Entries of the province wheel.
 */
public class ProvincialsDomain {

    public static class BizBean {
        private String abbrName;

        public String getAbbrName() {
            return abbrName;
        }
    }
}
