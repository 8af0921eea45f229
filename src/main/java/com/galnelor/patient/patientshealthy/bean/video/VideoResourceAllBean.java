/*
 * Wraps one video resource in biz. BizBean adds nothing, so biz has every field of
 * VideoResourceBean and item type 1.
 */
package com.galnelor.patient.patientshealthy.bean.video;

import com.galnelor.patient.patientshealthy.bean.recovery.VideoResourceBean;

/**
 * Answer carrying one video resource.
 */
public class VideoResourceAllBean {
    private BizBean biz;

    public BizBean getBiz() {
        return biz;
    }

    public static class BizBean extends VideoResourceBean {
    }
}
