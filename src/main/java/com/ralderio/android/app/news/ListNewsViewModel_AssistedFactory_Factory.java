/*
 * Dagger Factory that builds a ListNewsViewModel_AssistedFactory. It passes along the provider
 * objects themselves, not values taken from them. As a result nothing is resolved until the
 * assisted factory's create runs. Each get builds a new assisted factory.
 */
package com.ralderio.android.app.news;

import android.app.Application;

import com.ralderio.android.app.news.data.NewsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListNewsViewModel_AssistedFactory_Factory implements Factory<ListNewsViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<NewsDataSource> newsDataSourceProvider;

  public ListNewsViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<NewsDataSource> newsDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.newsDataSourceProvider = newsDataSourceProvider;
  }

  @Override
  public ListNewsViewModel_AssistedFactory get() {
    // The providers are passed on rather than calling get on them here, so the Application and the
    // data source are fetched later, once per view model.
    return newInstance(applicationProvider, newsDataSourceProvider);
  }

  public static ListNewsViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider, Provider<NewsDataSource> newsDataSourceProvider) {
    return new ListNewsViewModel_AssistedFactory_Factory(applicationProvider, newsDataSourceProvider);
  }

  public static ListNewsViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider, Provider<NewsDataSource> newsDataSourceProvider) {
    // There is no caching, so every call returns a separate instance.
    return new ListNewsViewModel_AssistedFactory(applicationProvider, newsDataSourceProvider);
  }
}
