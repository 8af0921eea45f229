/*
 * Dagger factory for IntergralPresenter. Each get() builds a new presenter with its no-argument
 * constructor and then runs the stored members injector on it, so injected fields are filled
 * before the instance is returned. create() only wraps an injector in a new factory.
 */
package com.galnelor.patient.patientshealthy.presenter.inter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class IntergralPresenter_Factory implements Factory<IntergralPresenter> {
  private final MembersInjector<IntergralPresenter> intergralPresenterMembersInjector;

  public IntergralPresenter_Factory(
      MembersInjector<IntergralPresenter> intergralPresenterMembersInjector) {
    this.intergralPresenterMembersInjector = intergralPresenterMembersInjector;
  }

  @Override
  public IntergralPresenter get() {
    return MembersInjectors.injectMembers(
        intergralPresenterMembersInjector, new IntergralPresenter());
  }

  public static Factory<IntergralPresenter> create(
      MembersInjector<IntergralPresenter> intergralPresenterMembersInjector) {
    return new IntergralPresenter_Factory(intergralPresenterMembersInjector);
  }
}
