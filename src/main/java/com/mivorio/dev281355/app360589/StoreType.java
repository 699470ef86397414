/*
 * Lists app stores with numeric ids. getDefault returns the first constant whose id is 0, which
 * with these ids is GOOGLE_PLAY. If no id is 0, it still returns GOOGLE_PLAY.
 */
package com.mivorio.dev281355.app360589;

public enum StoreType {
    GOOGLE_PLAY(0),
    AMAZON_APP_STORE(1),
    SAMSUNG_APP_STORE(2);

    private final int id;
    StoreType(int id) { this.id = id; }

    public static StoreType getDefault() {
      if (GOOGLE_PLAY.id == 0) {
        return GOOGLE_PLAY;
      } else if (AMAZON_APP_STORE.id == 0) {
        return AMAZON_APP_STORE;
      } else if (SAMSUNG_APP_STORE.id == 0) {
        return SAMSUNG_APP_STORE;
      } else {
        return GOOGLE_PLAY;
      }
    }
}
