/*
 * Intercepts reads of four fields on SimpleBeanProducerTest and, when a field is still null, fills
 * it with a bean from the bean manager before the read goes ahead. Each around advice passes the
 * field's name and a looked-up Instance to onInvoke, which uses reflection on the intercepted
 * object. The static initializer creates the one aspect object that aspectOf and hasAspect expose;
 * if that fails, the cause is kept and reported by aspectOf.
 */
package org.renlavan.produces;

import io.crysknife.client.BeanManagerImpl;
import io.crysknife.client.Instance;

import java.lang.reflect.Field;
import java.util.function.Supplier;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class SimpleBeanProducerTestInfo {

  /**
   * Each supplier waits to call the bean manager until an advised read happens; the two singleton
   * suppliers look up the same class, and so do the two dependent ones.
   */
  private Supplier<Instance<SimpleBeanSingleton>> simpleBeanSingletonOne =
      () -> BeanManagerImpl.get().lookupBean(SimpleBeanSingleton.class);

  private Supplier<Instance<SimpleBeanSingleton>> simpleBeanSingletonTwo =
      () -> BeanManagerImpl.get().lookupBean(SimpleBeanSingleton.class);

  private Supplier<Instance<SimpleBeanDependent>> simpleBeanDependentOne =
      () -> BeanManagerImpl.get().lookupBean(SimpleBeanDependent.class);

  private Supplier<Instance<SimpleBeanDependent>> simpleBeanDependentTwo =
      () -> BeanManagerImpl.get().lookupBean(SimpleBeanDependent.class);

  @Around("get(* org.renlavan.produces.SimpleBeanProducerTest.simpleBeanSingletonOne)")
  public Object simpleBeanSingletonOne(ProceedingJoinPoint joinPoint) throws Throwable {
    // The lookup runs on every read of the field, but the Instance is only asked for a bean when
    // the field is still null.
    return onInvoke(joinPoint, "simpleBeanSingletonOne", simpleBeanSingletonOne.get());
  }

  @Around("get(* org.renlavan.produces.SimpleBeanProducerTest.simpleBeanSingletonTwo)")
  public Object simpleBeanSingletonTwo(ProceedingJoinPoint joinPoint) throws Throwable {
    return onInvoke(joinPoint, "simpleBeanSingletonTwo", simpleBeanSingletonTwo.get());
  }

  @Around("get(* org.renlavan.produces.SimpleBeanProducerTest.simpleBeanDependentOne)")
  public Object simpleBeanDependentOne(ProceedingJoinPoint joinPoint) throws Throwable {
    return onInvoke(joinPoint, "simpleBeanDependentOne", simpleBeanDependentOne.get());
  }

  @Around("get(* org.renlavan.produces.SimpleBeanProducerTest.simpleBeanDependentTwo)")
  public Object simpleBeanDependentTwo(ProceedingJoinPoint joinPoint) throws Throwable {
    return onInvoke(joinPoint, "simpleBeanDependentTwo", simpleBeanDependentTwo.get());
  }


  // Lazily injects the bean into the target's field on first read, then proceeds.
  private Object onInvoke(ProceedingJoinPoint joinPoint, String fieldName, Instance instance)
      throws Throwable {
    Field field;
    try {
      // The name must match a field declared on the target's own class, since getDeclaredField
      // does not find inherited fields; a mismatch becomes an Error.
      field = joinPoint.getTarget().getClass().getDeclaredField(fieldName);
    } catch (NoSuchFieldException e) {
      throw new Error(e);
    }
    field.setAccessible(true);
    // Non-null means an earlier read already injected the field, so the read proceeds unchanged
    // and no new bean is created.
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

  /**
   * Holds whatever postClinit threw, so aspectOf can attach it to the NoAspectBoundException
   * instead of losing it.
   */
  private static Throwable initFailureCause;

  static {
    try {
      postClinit();
    } catch (Throwable e) {
      initFailureCause = e;
    }
  }

  public static SimpleBeanProducerTestInfo aspectOf() {
    if (perSingletonInstance == null) {
      throw new NoAspectBoundException(
          "org.renlavan.produces.SimpleBeanProducerTestInfo", initFailureCause);
    }
    return perSingletonInstance;
  }

  public static boolean hasAspect() {
    return perSingletonInstance != null;
  }

  private static void postClinit() {
    perSingletonInstance = new SimpleBeanProducerTestInfo();
  }

  public static SimpleBeanProducerTestInfo perSingletonInstance;
}
