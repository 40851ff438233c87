/*
 * Intercepts reads of the fieldOne and fieldTwo fields of SimpleSingletonTest and fills a
 * still-null field with the SingletonBean looked up from BeanManagerImpl before the read goes
 * ahead. Each advice method passes its field name and a lookup result to onInvoke, which reaches
 * the field on the target object by reflection. The aspect lives as one static instance made in
 * the static initializer and handed out by aspectOf.
 */
package org.renlavan.injection.singleton;

import io.crysknife.client.BeanManagerImpl;
import io.crysknife.client.Instance;

import java.lang.reflect.Field;
import java.util.function.Supplier;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class SimpleSingletonTestInfo {

  private Supplier<Instance<SingletonBean>> fieldOne = () -> BeanManagerImpl.get().lookupBean(SingletonBean.class);
  private Supplier<Instance<SingletonBean>> fieldTwo = () -> BeanManagerImpl.get().lookupBean(SingletonBean.class);

  @Around("get(* org.renlavan.injection.singleton.SimpleSingletonTest.fieldOne)")
  public Object fieldOne(ProceedingJoinPoint joinPoint) throws Throwable {
    // The supplier runs on every intercepted read, so a lookup happens even when the field is
    // already set.
    return onInvoke(joinPoint, "fieldOne", fieldOne.get());
  }

  @Around("get(* org.renlavan.injection.singleton.SimpleSingletonTest.fieldTwo)")
  public Object fieldTwo(ProceedingJoinPoint joinPoint) throws Throwable {
    return onInvoke(joinPoint, "fieldTwo", fieldTwo.get());
  }

  private Object onInvoke(ProceedingJoinPoint joinPoint, String fieldName, Instance instance) throws Throwable {
    Field field;
    try {
      field = joinPoint.getTarget().getClass().getDeclaredField(fieldName);
    } catch (NoSuchFieldException e) {
      throw new Error(e);
    }
    field.setAccessible(true);

    // A non-null field is left as is, so a value set earlier is never replaced by a later lookup
    // result.
    if (field.get(joinPoint.getTarget()) != null) {
      return joinPoint.proceed();
    }
    try {
      field.set(joinPoint.getTarget(), instance.get());
    } catch (IllegalAccessException e) {
      throw new Error(e);
    }
    return joinPoint.proceed();
  }


  public static SimpleSingletonTestInfo ajc$perSingletonInstance;
  private static Throwable initFailureCause;

  static {
    try {
      postClinit();
    } catch (Throwable e) {
      // A failure is stored rather than thrown, so aspectOf can report it as the cause when no
      // instance exists.
      initFailureCause = e;
    }
  }

  public static SimpleSingletonTestInfo aspectOf() {
    if (ajc$perSingletonInstance == null) {
      throw new NoAspectBoundException("org.renlavan.injection.singleton.SimpleSingletonTestInfo", initFailureCause);
    }
    return ajc$perSingletonInstance;
  }

  public static boolean hasAspect() {
    if (ajc$perSingletonInstance != null) {
      return true;
    }
    return false;
  }

  private static void postClinit() {
    ajc$perSingletonInstance = new SimpleSingletonTestInfo();
  }

}
