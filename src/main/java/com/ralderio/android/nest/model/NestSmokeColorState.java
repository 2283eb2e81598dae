/*
 * Smoke alarm colour states parsed from their lowercase text names.
 */
package com.ralderio.android.nest.model;

public enum NestSmokeColorState {

  OFF(""), GREEN("green"), YELLOW("yellow"), RED("red");

  static final String COLOR_RED = "red";
  static final String COLOR_GREEN = "green";
  static final String COLOR_YELLO = "yellow";

  private String mColorState;

  NestSmokeColorState(String colorState) {
    this.mColorState = colorState;
  }

  public static NestSmokeColorState from(String colorState) {
    NestSmokeColorState state;
    // Unknown text such as "blue" or "Red" falls to OFF. A null argument throws
    // NullPointerException, because switching on a null String does.
    switch (colorState) {
      case COLOR_GREEN:
        state = GREEN;
        break;

      case COLOR_YELLO:
        state = YELLOW;
        break;

      case COLOR_RED:
        state = RED;
        break;

      default:
        state = OFF;
    }
    return state;
  }
}
