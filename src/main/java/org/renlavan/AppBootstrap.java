/*
 * Wraps an App and starts it: initialize hands control to the App's init method. Alongside it sits
 * one supplier per bean type, and each asks the shared bean manager for its type only when get()
 * is called, so constructing this object performs no lookup.
 */
package org.renlavan;

import io.crysknife.client.BeanManagerImpl;
import io.crysknife.client.Instance;

import java.util.function.Supplier;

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

public class AppBootstrap {

    /**
     * Set once by the constructor and dereferenced by initialize, so a null App passed in fails at
     * initialize rather than at construction.
     */
    private App instance;
    /**
     * Each supplier returns the bean manager's Instance handle for its type, and nothing is cached
     * here, so every get() call performs a fresh lookup.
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

    AppBootstrap(App application) {
        instance = application;
    }

    /**
     * Delegates straight to App.init, so calling it twice calls init twice.
     */
    void initialize() {
        instance.init();
    }

}
