package com.galnelor.patient.patientshealthy.widget.imageloader;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Makes Glide's annotation processor generate GlideApp in this package.
 */
@GlideModule
public class HealthyGlideModule extends AppGlideModule {
}
