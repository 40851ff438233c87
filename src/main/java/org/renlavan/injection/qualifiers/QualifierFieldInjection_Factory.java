/*
 * Creates QualifierFieldInjection once with its no-argument constructor and returns it on later
 * calls, doing no lookups of its own.
 */
package org.renlavan.injection.qualifiers;

import io.crysknife.client.internal.Factory;

public class QualifierFieldInjection_Factory implements Factory<QualifierFieldInjection> {

  private QualifierFieldInjection instance;

  @Override
  public QualifierFieldInjection get() {
    if (instance != null) {
      return instance;
    }

    // Fields are left unset here; QualifierFieldInjectionInfo fills them on first read.
    instance = new QualifierFieldInjection();

    return instance;
  }

  private QualifierFieldInjection_Factory() {}

  /**
   * The constructor is private, so create() is the only way to obtain this factory.
   */
  public static QualifierFieldInjection_Factory create() {
    return new QualifierFieldInjection_Factory();
  }
}
