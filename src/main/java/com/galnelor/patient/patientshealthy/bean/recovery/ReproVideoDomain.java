package com.galnelor.patient.patientshealthy.bean.recovery;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the single-position topic list: each topic with its video.
 */
public class ReproVideoDomain implements Serializable {
    private List<GetPlanVideoResourceDean> biz;

    public List<GetPlanVideoResourceDean> getBiz() {
        return biz;
    }
}
