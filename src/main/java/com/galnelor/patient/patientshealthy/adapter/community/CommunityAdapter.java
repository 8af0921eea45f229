package com.galnelor.patient.patientshealthy.adapter.community;

import com.galnelor.patient.patientshealthy.bean.community.CommunityBean;

import java.util.List;

/**
 * 社区-最新 / 视频: the rows of the hot list, shown in a plain grid.
 */
public class CommunityAdapter extends CommunityHotAdapter {

    public CommunityAdapter(int layoutResId, List<CommunityBean> data) {
        super(layoutResId, data);
    }
}
