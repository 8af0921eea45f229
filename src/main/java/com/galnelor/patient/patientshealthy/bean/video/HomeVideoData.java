package com.galnelor.patient.patientshealthy.bean.video;

import com.galnelor.patient.patientshealthy.bean.home.FreeVideosBean;

import java.util.List;

/**
 * Raw body of the home's paid videos.
 */
public class HomeVideoData {
    private List<FreeVideosBean> biz;

    public List<FreeVideosBean> getBiz() {
        return biz;
    }
}
