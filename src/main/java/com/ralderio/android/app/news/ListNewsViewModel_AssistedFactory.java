/*
 * Builds ListNewsViewModel instances from a SavedStateHandle given per call, plus an Application
 * and a NewsDataSource taken from providers.
 */
package com.ralderio.android.app.news;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.app.news.data.NewsDataSource;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
final public class ListNewsViewModel_AssistedFactory implements ListNewsViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<NewsDataSource> newsDataSource;

  @Inject
  public ListNewsViewModel_AssistedFactory(Provider<Application> application,
      Provider<NewsDataSource> newsDataSource) {
    this.application = application;
    this.newsDataSource = newsDataSource;
  }

  @Override
  public ListNewsViewModel create(SavedStateHandle handle) {
    // The providers are read on every create, so each view model gets whatever those providers
    // return at that time.
    return new ListNewsViewModel(application.get(), handle, newsDataSource.get());
  }
}
