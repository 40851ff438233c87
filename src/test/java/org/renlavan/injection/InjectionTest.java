/*
 * Looks beans up straight from BeanManagerImpl, without App, and checks scope by object identity
 * and named and qualified injection by concrete class. BeanManagerImpl is one static instance, so
 * factories and their cached beans carry over between tests; each check compares only objects
 * fetched within the same test.
 */
package org.renlavan.injection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.crysknife.client.BeanManagerImpl;

import org.junit.jupiter.api.Test;
import org.renlavan.injection.applicationscoped.SimpleBeanApplicationScoped;
import org.renlavan.injection.dependent.SimpleBeanDependent;
import org.renlavan.injection.dependent.SimpleDependentTest;
import org.renlavan.injection.named.NamedBeanDefault;
import org.renlavan.injection.named.NamedBeanOne;
import org.renlavan.injection.named.NamedBeanTwo;
import org.renlavan.injection.named.NamedTestBean;
import org.renlavan.injection.qualifiers.QualifierBeanOne;
import org.renlavan.injection.qualifiers.QualifierBeanTwo;
import org.renlavan.injection.qualifiers.QualifierConstructorInjection;
import org.renlavan.injection.qualifiers.QualifierFieldInjection;
import org.renlavan.injection.singleton.SimpleSingletonTest;

class InjectionTest {

  /**
   * Each call goes through the type's factory, so whether two calls give one object depends on
   * that factory's cache.
   */
  private static <T> T bean(Class<T> type) {
    return BeanManagerImpl.get().lookupBean(type).get();
  }

  @Test
  void applicationScopedIsSharedAndDependentIsNewOnEachLookup() {
    // The application-scoped factory caches, so two lookups are the same object; the dependent
    // factory builds anew, so they differ.
    assertSame(bean(SimpleBeanApplicationScoped.class), bean(SimpleBeanApplicationScoped.class));
    assertNotSame(bean(SimpleBeanDependent.class), bean(SimpleBeanDependent.class));
  }

  @Test
  void singletonTestHoldsOneInitialisedBean() {
    SimpleSingletonTest test = bean(SimpleSingletonTest.class);

    assertSame(test.constructorOne, test.constructorTwo);
    assertSame(test.constructorOne, test.fieldOne);
    assertSame(test.constructorOne, test.fieldTwo);
    // SingletonBean.init must already have run on the shared instance for this to hold.
    assertTrue(test.constructorOne.isInitialized());
  }

  @Test
  void dependentTestHoldsTwoBeans() {
    SimpleDependentTest test = bean(SimpleDependentTest.class);

    // Two different objects show that each constructor argument had its own SimpleBeanDependent
    // lookup.
    assertNotSame(test.one, test.two);
  }

  @Test
  void namedPointsGetTheirNamedBeans() {
    NamedTestBean test = bean(NamedTestBean.class);

    assertEquals(NamedBeanOne.class, test.namedConstructorInjection.one.getClass());
    assertEquals(NamedBeanTwo.class, test.namedConstructorInjection.two.getClass());
    // The parameter without @Named must get NamedBeanDefault, in both the constructor and the
    // field variant.
    assertEquals(NamedBeanDefault.class, test.namedConstructorInjection.def.getClass());
    assertEquals(NamedBeanOne.class, test.namedFieldInjection.one.getClass());
    assertEquals(NamedBeanTwo.class, test.namedFieldInjection.two.getClass());
    assertEquals(NamedBeanDefault.class, test.namedFieldInjection.def.getClass());
  }

  @Test
  void qualifiedPointsGetTheirBeans() {
    // Reading fields.one and fields.two goes through the around advice that fills them.
    QualifierFieldInjection fields = bean(QualifierFieldInjection.class);
    QualifierConstructorInjection constructor = bean(QualifierConstructorInjection.class);

    assertEquals(QualifierBeanOne.class, fields.one.getClass());
    assertEquals(QualifierBeanTwo.class, fields.two.getClass());
    assertEquals(QualifierBeanOne.class, constructor.one.getClass());
    assertEquals(QualifierBeanTwo.class, constructor.two.getClass());
  }
}
