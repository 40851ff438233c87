/*
 * Intercepts reads of ten App fields and, on the first read of each, fills that field with a bean
 * from the shared bean manager. Each around-advice method passes its field name and a lookup
 * result to onInvoke, which writes the bean into the object being read by reflection and then lets
 * the read proceed. One aspect instance is created when the class initialises and is exposed
 * through aspectOf.
 */
package org.renlavan;

import io.crysknife.client.BeanManagerImpl;
import io.crysknife.client.Instance;

import java.lang.reflect.Field;
import java.util.function.Supplier;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.renlavan.injection.applicationscoped.SimpleBeanApplicationScoped;
import org.renlavan.injection.dependent.SimpleBeanDependent;
import org.renlavan.injection.dependent.SimpleDependentTest;
import org.renlavan.injection.named.NamedTestBean;
import org.renlavan.injection.qualifiers.QualifierConstructorInjection;
import org.renlavan.injection.qualifiers.QualifierFieldInjection;
import org.renlavan.injection.singleton.SimpleBeanSingleton;
import org.renlavan.injection.singleton.SimpleSingletonTest;
import org.renlavan.produces.SimpleBeanProducerTest;
import org.renlavan.produces.qualifier.QualifierBeanProducerTest;

@Aspect
public class AppInfo {
	/**
	 * The advice methods call get() on every intercepted read, so the bean manager is consulted
	 * each time. The bean itself is taken from the returned Instance only while the field is still
	 * null.
	 */
	private Supplier<Instance<QualifierFieldInjection>> qualifierFieldInjection = () -> BeanManagerImpl.get().lookupBean(QualifierFieldInjection.class);
	private Supplier<Instance<QualifierConstructorInjection>> qualifierConstructorInjection = () -> BeanManagerImpl.get().lookupBean(QualifierConstructorInjection.class);
	private Supplier<Instance<SimpleDependentTest>> simpleDependentTest = () -> BeanManagerImpl.get().lookupBean(SimpleDependentTest.class);
	private Supplier<Instance<SimpleSingletonTest>> simpleSingletonTest = () -> BeanManagerImpl.get().lookupBean(SimpleSingletonTest.class);
	private Supplier<Instance<SimpleBeanApplicationScoped>> simpleBeanApplicationScoped = () -> BeanManagerImpl.get().lookupBean(SimpleBeanApplicationScoped.class);
	private Supplier<Instance<SimpleBeanSingleton>> simpleBeanSingleton = () -> BeanManagerImpl.get().lookupBean(SimpleBeanSingleton.class);
	private Supplier<Instance<SimpleBeanDependent>> simpleBeanDependent = () -> BeanManagerImpl.get().lookupBean(SimpleBeanDependent.class);
	private Supplier<Instance<NamedTestBean>> namedTestBean = () -> BeanManagerImpl.get().lookupBean(NamedTestBean.class);
	private Supplier<Instance<SimpleBeanProducerTest>> simpleBeanProducerTest = () -> BeanManagerImpl.get().lookupBean(SimpleBeanProducerTest.class);
	private Supplier<Instance<QualifierBeanProducerTest>> qualifierBeanProducerTest = () -> BeanManagerImpl.get().lookupBean(QualifierBeanProducerTest.class);

	/**
	 * The pointcut matches field reads, not writes, so direct assignments are not intercepted. The
	 * name string passed to onInvoke must equal the field's declared name.
	 */
	@Around("get(* org.renlavan.App.qualifierFieldInjection)")
	public Object qualifierFieldInjection(ProceedingJoinPoint joinPoint) throws Throwable {
		return onInvoke(joinPoint, "qualifierFieldInjection", qualifierFieldInjection.get());
	}

	@Around("get(* org.renlavan.App.qualifierConstructorInjection)")
	public Object qualifierConstructorInjection(ProceedingJoinPoint joinPoint) throws Throwable {
		return onInvoke(joinPoint, "qualifierConstructorInjection", qualifierConstructorInjection.get());
	}

	@Around("get(* org.renlavan.App.simpleDependentTest)")
	public Object simpleDependentTest(ProceedingJoinPoint joinPoint) throws Throwable {
		return onInvoke(joinPoint, "simpleDependentTest", simpleDependentTest.get());
	}

	@Around("get(* org.renlavan.App.simpleSingletonTest)")
	public Object simpleSingletonTest(ProceedingJoinPoint joinPoint) throws Throwable {
		return onInvoke(joinPoint, "simpleSingletonTest", simpleSingletonTest.get());
	}

	@Around("get(* org.renlavan.App.simpleBeanApplicationScoped)")
	public Object simpleBeanApplicationScoped(ProceedingJoinPoint joinPoint) throws Throwable {
		return onInvoke(joinPoint, "simpleBeanApplicationScoped", simpleBeanApplicationScoped.get());
	}

	@Around("get(* org.renlavan.App.simpleBeanSingleton)")
	public Object simpleBeanSingleton(ProceedingJoinPoint joinPoint) throws Throwable {
		return onInvoke(joinPoint, "simpleBeanSingleton", simpleBeanSingleton.get());
	}

	@Around("get(* org.renlavan.App.simpleBeanDependent)")
	public Object simpleBeanDependent(ProceedingJoinPoint joinPoint) throws Throwable {
		return onInvoke(joinPoint, "simpleBeanDependent", simpleBeanDependent.get());
	}

	@Around("get(* org.renlavan.App.namedTestBean)")
	public Object namedTestBean(ProceedingJoinPoint joinPoint) throws Throwable {
		return onInvoke(joinPoint, "namedTestBean", namedTestBean.get());
	}

	@Around("get(* org.renlavan.App.simpleBeanProducerTest)")
	public Object simpleBeanProducerTest(ProceedingJoinPoint joinPoint) throws Throwable {
		return onInvoke(joinPoint, "simpleBeanProducerTest", simpleBeanProducerTest.get());
	}

	@Around("get(* org.renlavan.App.qualifierBeanProducerTest)")
	public Object qualifierBeanProducerTest(ProceedingJoinPoint joinPoint) throws Throwable {
		return onInvoke(joinPoint, "qualifierBeanProducerTest", qualifierBeanProducerTest.get());
	}

	// Lazily fills the accessed field on the target with the bean on its first read.
	private Object onInvoke(
			ProceedingJoinPoint joinPoint,
			String fieldName,
			Instance instance) throws Throwable {
		Field field;
		try {
			// getDeclaredField searches only the target's runtime class and not its superclasses,
			// so the field must be declared on that exact class. A missing field is rethrown as an
			// unchecked Error.
			field = joinPoint.getTarget().getClass().getDeclaredField(fieldName);
		} catch (NoSuchFieldException e) {
			throw new Error(e);
		}
		// Lets the get and set below reach the field even when it is not accessible from this
		// class.
		field.setAccessible(true);
		
		// A non-null value means the field is already filled, so the read proceeds and returns the
		// existing value untouched.
		if (field.get(joinPoint.getTarget()) != null) {
			return joinPoint.proceed();
		}
		
		try {
			// For example, the first read of namedTestBean finds null, stores the result of
			// Instance.get() here, and proceed() then returns that stored bean. The second read
			// takes the early branch. If get() returns null, the field stays null and the next
			// read tries again.
			field.set(joinPoint.getTarget(), instance.get());
		} catch (IllegalAccessException e) {
			throw new Error(e);
		}
		
		return joinPoint.proceed();
	}

	/**
	 * Holds the single aspect instance created by the static block, and stays null if that
	 * creation threw.
	 */
	public static AppInfo ajc$perSingletonInstance;
	private static Throwable initFailureCause;
	static {
		try {
			postClinit();
		} catch (Throwable e) {
			// The failure is recorded instead of rethrown, so class initialisation still
			// completes, and aspectOf later reports it as the cause.
			initFailureCause = e;
		}
	}

	/**
	 * Throws NoAspectBoundException, carrying any recorded init failure, when no instance exists.
	 * Otherwise it returns the same instance on every call.
	 */
	public static AppInfo aspectOf() {
		if (ajc$perSingletonInstance == null) {
			throw new NoAspectBoundException("org.renlavan.AppInfo", initFailureCause);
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
		ajc$perSingletonInstance = new AppInfo();
	}
}
