/*
 * Makes QualifierBeanOne on the first get() and returns that same object on every later call, so
 * each factory holds one instance.
 */
package org.renlavan.injection.qualifiers;

import io.crysknife.client.internal.Factory;

public class QualifierBeanOne_Factory implements Factory<QualifierBeanOne> {

  private QualifierBeanOne instance;

  @Override
  public QualifierBeanOne get() {
    if (instance != null) {
      return instance;
    }

    instance = new QualifierBeanOne();

    return instance;
  }

  private QualifierBeanOne_Factory() {}

  public static QualifierBeanOne_Factory create() {
    return new QualifierBeanOne_Factory();
  }
}
