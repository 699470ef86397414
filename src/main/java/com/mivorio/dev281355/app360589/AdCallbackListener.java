/*
 * Declares no members of its own, so implementers carry only what ClassNameSource declares.
 */
package com.mivorio.dev281355.app360589;

public interface AdCallbackListener extends ClassNameSource {
}
