/*
 * Supplies NewsNetworkDataSource for Dagger. get resolves a NewsService and wraps it in a new
 * NewsNetworkDataSource, and newInstance does the same from a service already in hand.
 */
package com.ralderio.android.app.news.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsNetworkDataSource_Factory implements Factory<NewsNetworkDataSource> {
  private final Provider<NewsService> newsServiceProvider;

  public NewsNetworkDataSource_Factory(Provider<NewsService> newsServiceProvider) {
    this.newsServiceProvider = newsServiceProvider;
  }

  @Override
  public NewsNetworkDataSource get() {
    // The service is fetched from the provider on every call, not once at construction.
    return new NewsNetworkDataSource(newsServiceProvider.get());
  }

  public static NewsNetworkDataSource_Factory create(
      Provider<NewsService> newsServiceProvider) {
    return new NewsNetworkDataSource_Factory(newsServiceProvider);
  }

  public static NewsNetworkDataSource newInstance(NewsService newsService) {
    return new NewsNetworkDataSource(newsService);
  }
}
