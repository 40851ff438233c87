/*
 * Around advice runs on each read of QualifierFieldInjection.one or .two; if the field is still
 * null it is set from a bean-manager lookup, and the read then proceeds. Both advice methods hand
 * onInvoke the field name and an Instance, and onInvoke reaches the field by reflection on the
 * target. One aspect object is made in the static initializer and returned by aspectOf.
 */
package org.renlavan.injection.qualifiers;

import io.crysknife.client.BeanManagerImpl;
import io.crysknife.client.Instance;

import java.lang.reflect.Field;
import java.util.function.Supplier;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 * Fills QualifierFieldInjection's one and two fields when first read rather than at construction.
 */
@Aspect
public class QualifierFieldInjectionInfo {

  /**
   * Declared as Instance<QualifierBean> while looking up the concrete class, which lookupBean's
   * Class<? extends T> parameter allows.
   */
  private Supplier<Instance<QualifierBean>> one =
      () -> BeanManagerImpl.get().lookupBean(QualifierBeanOne.class);

  private Supplier<Instance<QualifierBean>> two =
      () -> BeanManagerImpl.get().lookupBean(QualifierBeanTwo.class);

  @Around("get(* org.renlavan.injection.qualifiers.QualifierFieldInjection.one)")
  public Object one(ProceedingJoinPoint joinPoint) throws Throwable {
    // one.get() asks the bean manager for an Instance on every read, but that Instance is asked
    // for a bean only when the field is empty.
    return onInvoke(joinPoint, "one", one.get());
  }

  @Around("get(* org.renlavan.injection.qualifiers.QualifierFieldInjection.two)")
  public Object two(ProceedingJoinPoint joinPoint) throws Throwable {
    return onInvoke(joinPoint, "two", two.get());
  }

  private Object onInvoke(ProceedingJoinPoint joinPoint, String fieldName, Instance instance)
      throws Throwable {
    Field field;
    try {
      // The strings "one" and "two" must match the declared field names; otherwise
      // NoSuchFieldException is rethrown as an Error.
      field = joinPoint.getTarget().getClass().getDeclaredField(fieldName);
    } catch (NoSuchFieldException e) {
      throw new Error(e);
    }
    field.setAccessible(true);
    // A non-null value is kept, so a field that is already set is never replaced by the lookup's
    // bean.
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
  public static QualifierFieldInjectionInfo aspectOf() {
    if (ajc$perSingletonInstance == null)
      throw new NoAspectBoundException(
          "org.renlavan.injection.qualifiers.QualifierFieldInjectionInfo", ajc$initFailureCause);
    return ajc$perSingletonInstance;
  }

  public static boolean hasAspect() {
    return ajc$perSingletonInstance != null;
  }

  private static Throwable ajc$initFailureCause;

  // static constructor automatically called by VM
  static {
    try {
      ajc$postClinit();
    } catch (Throwable e) {
      // The failure is stored instead of stopping class loading, so aspectOf can report it later.
      ajc$initFailureCause = e;
    }
  }

  // Set by ajc$postClinit from the static initializer
  public static QualifierFieldInjectionInfo ajc$perSingletonInstance;

  private static void ajc$postClinit() {
    ajc$perSingletonInstance = new QualifierFieldInjectionInfo();
  }
}
