/*
 * Holds one recommended doctor and the list of services offered. The class is Serializable and its
 * services are Dictionary objects, which are also Serializable, so a whole doctor can be written
 * out with its service list. Any new field must keep that chain serializable.
 */
package com.galnelor.patient.patientshealthy.bean.home;

import com.galnelor.patient.patientshealthy.bean.consult.Dictionary;

import java.io.Serializable;
import java.util.List;

/**
 * A recommended doctor with the services he offers. country "CHN" marks a domestic doctor.
 */
public class GetNominateDoctorsBean implements Serializable {
    private int doctorId;
    private String name;
    private String nickName;
    private String posts;
    private String path;
    private String address;
    private String adepts;
    private String country;
    private String organName;
    private String departmentName;
    private String profile;
    /**
     * getServices returns this list itself and not a copy. Setting check on one of its Dictionary
     * entries therefore changes the state held by this doctor bean.
     */
    private List<Dictionary> services;

    public int getDoctorId() {
        return doctorId;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPosts() {
        return posts;
    }

    public String getPath() {
        return path;
    }

    public String getAddress() {
        return address;
    }

    public String getAdepts() {
        return adepts;
    }

    public String getCountry() {
        return country;
    }

    public String getOrganName() {
        return organName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getProfile() {
        return profile;
    }

    public List<Dictionary> getServices() {
        return services;
    }
}
