/*
 * Thermostat HVAC modes, each carrying the lowercase text form held in NAME.
 */
package com.ralderio.android.nest.model;

public enum NestHVACMode {

  HEAT("heat"), COOL("cool"), HEAT_COOL("heat-cool"), ECO("eco"), OFF("off");

  public final String NAME;

  NestHVACMode(String name) {
    NAME = name;
  }

  /**
   * Maps text back to a mode by exact, case-sensitive match, so "heat-cool" gives HEAT_COOL. Any
   * other text, including null or "Heat", throws a RuntimeException.
   */
  public static NestHVACMode fromName(String name) {
    NestHVACMode mode;
    if (NestHVACMode.HEAT.NAME.equals(name)) {
      mode = NestHVACMode.HEAT;
    } else if (NestHVACMode.COOL.NAME.equals(name)) {
      mode = NestHVACMode.COOL;
    } else if (NestHVACMode.HEAT_COOL.NAME.equals(name)) {
      mode = NestHVACMode.HEAT_COOL;
    } else if (NestHVACMode.ECO.NAME.equals(name)) {
      mode = NestHVACMode.ECO;
    } else if (NestHVACMode.OFF.NAME.equals(name)) {
      mode = NestHVACMode.OFF;
    } else {
      throw new RuntimeException("Unexpected name: " + name);
    }
    return mode;
  }
}
