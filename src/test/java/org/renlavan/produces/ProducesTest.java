/*
 * Checks producer-made beans fetched from BeanManagerImpl: scope by identity for the random-number
 * beans, and qualifier routing by concrete class.
 */
package org.renlavan.produces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import io.crysknife.client.BeanManagerImpl;

import org.junit.jupiter.api.Test;
import org.renlavan.injection.qualifiers.QualifierBeanOne;
import org.renlavan.injection.qualifiers.QualifierBeanTwo;
import org.renlavan.produces.qualifier.QualifierBeanProducerTest;

class ProducesTest {

  @Test
  void producerMakesOneSingletonAndANewDependentEachTime() {
    SimpleBeanProducerTest test = BeanManagerImpl.get().lookupBean(SimpleBeanProducerTest.class).get();

    // The @Singleton producer result must be shared by both fields, while the @Dependent one
    // differs per field.
    assertSame(test.simpleBeanSingletonOne, test.simpleBeanSingletonTwo);
    assertNotSame(test.simpleBeanDependentOne, test.simpleBeanDependentTwo);
  }

  @Test
  void qualifiedProducerBeansReachTheirPoints() {
    QualifierBeanProducerTest test =
        BeanManagerImpl.get().lookupBean(QualifierBeanProducerTest.class).get();

    // Each qualified parameter must receive the class its producer method builds.
    assertEquals(QualifierBeanOne.class, test.one.getClass());
    assertEquals(QualifierBeanTwo.class, test.two.getClass());
  }
}
