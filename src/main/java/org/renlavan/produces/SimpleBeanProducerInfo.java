/*
 * Intercepts reads of SimpleBeanProducer.randomGenerator and, while that field is still null, sets
 * it to the RandomGenerator looked up through BeanManagerImpl before the read returns. One static
 * aspect instance is created when the class initializes, and aspectOf hands it out.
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
public class SimpleBeanProducerInfo {

  private Supplier<Instance<RandomGenerator>> randomGenerator = () -> BeanManagerImpl.get().lookupBean(RandomGenerator.class);

  @Around("get(* org.renlavan.produces.SimpleBeanProducer.randomGenerator)")
  public Object randomGenerator(ProceedingJoinPoint joinPoint) throws Throwable {
    return onInvoke(joinPoint, "randomGenerator", randomGenerator.get());
  }

  private Object onInvoke(ProceedingJoinPoint joinPoint, String fieldName, Instance instance) throws Throwable {
    Field field;
    try {
      // getDeclaredField sees only fields declared on the target's runtime class itself. A target
      // whose class inherits the field instead raises NoSuchFieldException, which is rethrown as
      // an Error.
      field = joinPoint.getTarget().getClass().getDeclaredField(fieldName);
    } catch (NoSuchFieldException e) {
      throw new Error(e);
    }
    field.setAccessible(true);

    // Once set, the field keeps its value. Later reads still perform a lookup, but its result is
    // dropped.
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


  public static SimpleBeanProducerInfo ajc$perSingletonInstance;
  private static Throwable initFailureCause;

  static {
    try {
      postClinit();
    } catch (Throwable e) {
      initFailureCause = e;
    }
  }

  public static SimpleBeanProducerInfo aspectOf() {
    // Throws when static initialization failed or never set the instance, and passes the saved
    // failure along as the cause.
    if (ajc$perSingletonInstance == null) {
      throw new NoAspectBoundException("org.renlavan.produces.SimpleBeanProducerInfo", initFailureCause);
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
    ajc$perSingletonInstance = new SimpleBeanProducerInfo();
  }

}
