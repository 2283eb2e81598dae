package com.ralderio.android.nest;

/**
 * Implemented by screens that share one bound connection to NestStreamService.
 */
public interface NestStreamActivity {

  /**
   * Get the connection to {@link NestStreamService}
   *
   * @return connection to the {@link NestStreamService}
   */
  NestStreamServiceConnection getConnection();
}
