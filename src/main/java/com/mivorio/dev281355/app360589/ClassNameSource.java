/*
 * Supplies an array of class names, resolved through a given context.
 */
package com.mivorio.dev281355.app360589;

import android.content.Context;

public interface ClassNameSource {
  String[] getClassNamesArray(Context ctx);
}
