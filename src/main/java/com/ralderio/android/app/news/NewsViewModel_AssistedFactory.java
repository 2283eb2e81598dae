/*
 * Builds a NewsViewModel for a supplied SavedStateHandle, pairing that per-call handle with an
 * Application and a NewsDataSource taken from injected providers.
 */
package com.ralderio.android.app.news;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.app.news.data.NewsDataSource;

import javax.inject.Inject;
import javax.inject.Provider;

public final class NewsViewModel_AssistedFactory implements NewsViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<NewsDataSource> newsDataSource;

  @Inject
  public NewsViewModel_AssistedFactory(Provider<Application> application,
      Provider<NewsDataSource> newsDataSource) {
    this.application = application;
    this.newsDataSource = newsDataSource;
  }

  @Override
  public NewsViewModel create(SavedStateHandle handle) {
    // The providers are read on each create, so each view model gets whatever they return at that
    // moment.
    return new NewsViewModel(application.get(), handle, newsDataSource.get());
  }
}
