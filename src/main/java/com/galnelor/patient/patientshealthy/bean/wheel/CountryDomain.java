package com.galnelor.patient.patientshealthy.bean.wheel;

/**
 * Entries of the country wheel.
 */
public class CountryDomain {

    public static class BizBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
