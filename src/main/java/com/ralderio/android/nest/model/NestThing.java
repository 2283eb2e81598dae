package com.ralderio.android.nest.model;

/**
 * A Nest device registered with the server for a partition.
 */
public class NestThing {
}
