/*
 * main hands a new App to AppBootstrap, and init reads every injected field and prints what it
 * found as "name: result" lines. Each line shows which bean reached a point through say() text,
 * class names, identity checks between references, initialized flags or producer numbers. AppTest
 * expects main's output to be exactly these ten lines and checks them by position, so adding,
 * removing or reordering report calls changes what it checks.
 */
package org.renlavan;

import javax.inject.Inject;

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

/**
 * The application: each field is filled on first read by AppInfo, and init reports what was
 * injected, one line per field.
 */
public class App {

    /**
     * Package-private rather than private, which lets AppTest assign simpleBeanDependent directly
     * and read it back.
     */
    @Inject QualifierFieldInjection qualifierFieldInjection;
    @Inject QualifierConstructorInjection qualifierConstructorInjection;
    @Inject SimpleDependentTest simpleDependentTest;
    @Inject SimpleSingletonTest simpleSingletonTest;
    @Inject SimpleBeanApplicationScoped simpleBeanApplicationScoped;
    @Inject SimpleBeanSingleton simpleBeanSingleton;
    @Inject SimpleBeanDependent simpleBeanDependent;
    @Inject NamedTestBean namedTestBean;
    @Inject SimpleBeanProducerTest simpleBeanProducerTest;
    @Inject QualifierBeanProducerTest qualifierBeanProducerTest;

    public static void main(String[] args) {
        new AppBootstrap(new App()).initialize();
    }

    /**
     * The order of the ten report calls is the output order that AppTest asserts line by line.
     */
    void init() {
        report("qualifierFieldInjection", "one=" + qualifierFieldInjection.one.say()
                + ", two=" + qualifierFieldInjection.two.say());
        report("qualifierConstructorInjection", "one=" + qualifierConstructorInjection.one.say()
                + ", two=" + qualifierConstructorInjection.two.say());
        // Prints true when the two constructor arguments are different objects, which is what a
        // fresh @Dependent bean per injection point gives.
        report("simpleDependentTest", "two instances="
                + (simpleDependentTest.one != simpleDependentTest.two));
        SimpleSingletonTest singletons = simpleSingletonTest;
        // Comparing constructorOne with each of the other three references proves all four are one
        // object; any single mismatch prints false.
        report("simpleSingletonTest", "one instance="
                + (singletons.constructorOne == singletons.constructorTwo
                        && singletons.constructorOne == singletons.fieldOne
                        && singletons.constructorOne == singletons.fieldTwo)
                + ", initialized=" + singletons.constructorOne.isInitialized());
        // Only the class name is shown; getClass on a null field would throw NullPointerException,
        // so a printed name also means the field was filled.
        report("simpleBeanApplicationScoped", simpleBeanApplicationScoped.getClass().getName());
        report("simpleBeanSingleton", simpleBeanSingleton.getClass().getName()
                + ", initialized=" + simpleBeanSingleton.isInitialized());
        report("simpleBeanDependent", simpleBeanDependent.getClass().getName());
        // def is the injection point without @Named, reported after the two named ones for both
        // the constructor and the field variant.
        report("namedTestBean", "constructor one=" + namedTestBean.namedConstructorInjection.one.say()
                + ", two=" + namedTestBean.namedConstructorInjection.two.say()
                + ", def=" + namedTestBean.namedConstructorInjection.def.say()
                + "; field one=" + namedTestBean.namedFieldInjection.one.say()
                + ", two=" + namedTestBean.namedFieldInjection.two.say()
                + ", def=" + namedTestBean.namedFieldInjection.def.say());
        SimpleBeanProducerTest products = simpleBeanProducerTest;
        // The numbers come from RandomGenerator, so AppTest does not fix them; it expects the two
        // singleton numbers to match and the two dependent numbers to differ.
        report("simpleBeanProducerTest", "singletons=" + products.simpleBeanSingletonOne.getNumber()
                + "," + products.simpleBeanSingletonTwo.getNumber()
                + " dependents=" + products.simpleBeanDependentOne.getNumber()
                + "," + products.simpleBeanDependentTwo.getNumber());
        report("qualifierBeanProducerTest", "one=" + qualifierBeanProducerTest.one.say()
                + ", two=" + qualifierBeanProducerTest.two.say());
    }

    /**
     * Joins name and result with a colon and a space, so report("x", "y") prints the line "x: y".
     */
    private static void report(String fieldName, String result) {
        System.out.println(fieldName + ": " + result);
    }
}
