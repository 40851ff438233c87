/*
 * Producer returning a new QualifierBeanOne or QualifierBeanTwo per call, offered as QualifierBean
 * under the matching qualifier.
 */
package org.renlavan.produces.qualifier;

import javax.enterprise.inject.Produces;
import javax.inject.Singleton;
import org.renlavan.injection.qualifiers.QualifierBean;
import org.renlavan.injection.qualifiers.QualifierBeanOne;
import org.renlavan.injection.qualifiers.QualifierBeanTwo;
import org.renlavan.injection.qualifiers.QualifierOne;
import org.renlavan.injection.qualifiers.QualifierTwo;

@Singleton
public class QualifierBeanProducer {

  @Produces
  @QualifierOne
  public QualifierBean getQualifierBeanOne() {
    // Nothing is cached here; QualifierBeanProducerTest_Factory calls each method once when
    // building its single test bean.
    return new QualifierBeanOne();
  }

  @Produces
  @QualifierTwo
  public QualifierBean getQualifierBeanTwo() {
    return new QualifierBeanTwo();
  }
}
