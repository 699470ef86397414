/*
 * A subtype of ClassNameSource that adds no methods of its own.
 */
package com.mivorio.dev281355.app360589;

public interface ClassNameProvider extends ClassNameSource {

}
