/*
 * Supplies NewsViewModel_AssistedFactory instances for Dagger. It holds the Application and
 * NewsDataSource providers and passes the providers themselves, not their values, so those objects
 * are resolved only when the assisted factory's create runs.
 */
package com.ralderio.android.app.news;

import android.app.Application;

import com.ralderio.android.app.news.data.NewsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsViewModel_AssistedFactory_Factory implements Factory<NewsViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<NewsDataSource> newsDataSourceProvider;

  public NewsViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<NewsDataSource> newsDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.newsDataSourceProvider = newsDataSourceProvider;
  }

  @Override
  public NewsViewModel_AssistedFactory get() {
    // Each get builds a new assisted factory, and nothing is cached here.
    return new NewsViewModel_AssistedFactory(applicationProvider, newsDataSourceProvider);
  }

  public static NewsViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<NewsDataSource> newsDataSourceProvider) {
    return new NewsViewModel_AssistedFactory_Factory(applicationProvider, newsDataSourceProvider);
  }

  /**
   * Ignores this class's stored providers and wires the ones given, for callers that already hold
   * them.
   */
  public static NewsViewModel_AssistedFactory newInstance(Provider<Application> application,
      Provider<NewsDataSource> newsDataSource) {
    return new NewsViewModel_AssistedFactory(application, newsDataSource);
  }
}
