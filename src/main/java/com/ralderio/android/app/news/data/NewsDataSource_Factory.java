/*
 * Supplies NewsDataSource for Dagger. get resolves a NewsNetworkDataSource from its provider and
 * passes it to the NewsDataSource constructor, and the static methods build the factory or the
 * data source directly.
 */
package com.ralderio.android.app.news.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDataSource_Factory implements Factory<NewsDataSource> {
  private final Provider<NewsNetworkDataSource> newsNetworkDataSourceProvider;

  public NewsDataSource_Factory(Provider<NewsNetworkDataSource> newsNetworkDataSourceProvider) {
    this.newsNetworkDataSourceProvider = newsNetworkDataSourceProvider;
  }

  @Override
  public NewsDataSource get() {
    // The class keeps no instance between calls, so each get constructs a new NewsDataSource.
    return new NewsDataSource(newsNetworkDataSourceProvider.get());
  }

  public static NewsDataSource_Factory create(
      Provider<NewsNetworkDataSource> newsNetworkDataSourceProvider) {
    return new NewsDataSource_Factory(newsNetworkDataSourceProvider);
  }

  public static NewsDataSource newInstance(NewsNetworkDataSource newsNetworkDataSource) {
    return new NewsDataSource(newsNetworkDataSource);
  }
}
