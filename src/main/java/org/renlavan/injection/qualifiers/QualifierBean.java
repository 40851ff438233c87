/*
 * Shared type of the qualified beans; say() returns text identifying which implementation
 * answered.
 */
package org.renlavan.injection.qualifiers;

public interface QualifierBean {

  String say();
}
