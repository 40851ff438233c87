/*
 * Makes QualifierBeanTwo on the first get() and returns that same object on every later call, so
 * each factory holds one instance.
 */
package org.renlavan.injection.qualifiers;

import io.crysknife.client.internal.Factory;

public class QualifierBeanTwo_Factory implements Factory<QualifierBeanTwo> {

  private QualifierBeanTwo instance;

  @Override
  public QualifierBeanTwo get() {
    if (instance != null) {
      return instance;
    }

    instance = new QualifierBeanTwo();

    return instance;
  }

  private QualifierBeanTwo_Factory() {}

  public static QualifierBeanTwo_Factory create() {
    return new QualifierBeanTwo_Factory();
  }
}
