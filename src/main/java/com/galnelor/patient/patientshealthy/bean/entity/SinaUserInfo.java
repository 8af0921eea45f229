package com.galnelor.patient.patientshealthy.bean.entity;

import java.io.Serializable;

/**
 * This class has no fields, so a serialized instance carries no user data.
 */
public class SinaUserInfo implements Serializable{
}
