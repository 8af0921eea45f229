package com.galnelor.patient.patientshealthy.base;

/**
 * Base of a fragment with no presenter that hosts other pages.
 */
public abstract class BaseHomeFragment extends BaseFragment {

    protected void initToolbar() {
    }
}
