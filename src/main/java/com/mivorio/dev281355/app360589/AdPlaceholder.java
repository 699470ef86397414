/*
 * Final class with no members, so it holds no state and cannot be subclassed.
 */
package com.mivorio.dev281355.app360589;

public final class AdPlaceholder {
}
