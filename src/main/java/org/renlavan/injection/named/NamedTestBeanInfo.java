/*
 * AspectJ aspect that lazily injects NamedTestBean's namedConstructorInjection and
 * namedFieldInjection fields when they are read. Each around advice hands onInvoke the field name
 * and a freshly looked-up Instance. onInvoke sets the field from that Instance only if it is null,
 * then proceeds with the original read. The aspect is a singleton created during class
 * initialization and reached through aspectOf.
 */
package org.renlavan.injection.named;

import io.crysknife.client.BeanManagerImpl;
import io.crysknife.client.Instance;

import java.lang.reflect.Field;
import java.util.function.Supplier;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class NamedTestBeanInfo  {

  /**
   * The lookup runs on every advised read; the bean itself is taken from the Instance only when
   * the field is empty.
   */
  private Supplier<Instance<NamedConstructorInjection>> namedConstructorInjection =
      () -> BeanManagerImpl.get().lookupBean(NamedConstructorInjection.class);

  private Supplier<Instance<NamedFieldInjection>> namedFieldInjection =
      () -> BeanManagerImpl.get().lookupBean(NamedFieldInjection.class);

  @Around("get(* org.renlavan.injection.named.NamedTestBean.namedConstructorInjection)")
  public Object namedConstructorInjection(ProceedingJoinPoint joinPoint) throws Throwable {
    return onInvoke(joinPoint, "namedConstructorInjection", namedConstructorInjection.get());
  }

  @Around("get(* org.renlavan.injection.named.NamedTestBean.namedFieldInjection)")
  public Object namedFieldInjection(ProceedingJoinPoint joinPoint) throws Throwable {
    return onInvoke(joinPoint, "namedFieldInjection", namedFieldInjection.get());
  }

  /**
   * The field name must match a field declared directly on the target's class, or an Error is
   * thrown. Trace: the first read of namedFieldInjection finds null, stores the
   * NamedFieldInjection bean, and proceed then returns it. Later reads skip the set.
   */
  private Object onInvoke(ProceedingJoinPoint joinPoint, String fieldName, Instance instance)
      throws Throwable {
    Field field;
    try {
      field = joinPoint.getTarget().getClass().getDeclaredField(fieldName);
    } catch (NoSuchFieldException e) {
      throw new Error(e);
    }
    field.setAccessible(true);
    if (field.get(joinPoint.getTarget()) != null) {
      return joinPoint.proceed();
    } else {
      try {
        field.set(joinPoint.getTarget(), instance.get());
      } catch (IllegalAccessException e) {
        throw new Error(e);
      }
      return joinPoint.proceed();
    }
  }

  // Returns the aspect instance created in the static initializer
  public static NamedTestBeanInfo aspectOf() {
    if (ajc$perSingletonInstance == null)
      throw new NoAspectBoundException(
          "org.renlavan.injection.named.NamedTestBeanInfo", ajc$initFailureCause);
    return ajc$perSingletonInstance;
  }

  public static boolean hasAspect() {
    return ajc$perSingletonInstance != null;
  }

  /**
   * Stays null unless creating the aspect threw. In that case hasAspect is false and aspectOf
   * throws with this cause.
   */
  private static Throwable ajc$initFailureCause;

  // Set by ajc$postClinit from the static initializer below
  public static NamedTestBeanInfo ajc$perSingletonInstance;

  // static constructor automatically called by VM
  static {
    try {
      ajc$postClinit();
    } catch (Throwable e) {
      ajc$initFailureCause = e;
    }
  }

  private static void ajc$postClinit() {
    ajc$perSingletonInstance = new NamedTestBeanInfo();
  }
}
