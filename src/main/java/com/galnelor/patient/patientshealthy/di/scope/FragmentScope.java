/*
 * Runtime-retained scope annotation; FragmentModule's Activity binding is created once per
 * component carrying it.
 */
package com.galnelor.patient.patientshealthy.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
