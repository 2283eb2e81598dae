/*
 * Contract for persisting one NestThing through saveNestThing.
 */
package com.ralderio.android.nest.source;

import com.ralderio.android.nest.model.NestThing;

public interface NestThingDataSource {

  void saveNestThing(NestThing nestThing);
}
