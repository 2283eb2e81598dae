/*
 * Creates SelectPropertyImpl for Dagger from a SelectedPropertyDao. get() takes the DAO from the
 * stored provider and hands it to newInstance, which calls the constructor; create is a static way
 * to build the factory.
 */
package com.ralderio.android.app.property;

import com.ralderio.android.db.SelectedPropertyDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectPropertyImpl_Factory implements Factory<SelectPropertyImpl> {
  private final Provider<SelectedPropertyDao> selectedPropertyDaoProvider;

  public SelectPropertyImpl_Factory(Provider<SelectedPropertyDao> selectedPropertyDaoProvider) {
    this.selectedPropertyDaoProvider = selectedPropertyDaoProvider;
  }

  @Override
  public SelectPropertyImpl get() {
    return newInstance(selectedPropertyDaoProvider.get());
  }

  public static SelectPropertyImpl_Factory create(
      Provider<SelectedPropertyDao> selectedPropertyDaoProvider) {
    return new SelectPropertyImpl_Factory(selectedPropertyDaoProvider);
  }

  public static SelectPropertyImpl newInstance(SelectedPropertyDao selectedPropertyDao) {
    // newInstance can also be called directly with a DAO, without going through any provider.
    return new SelectPropertyImpl(selectedPropertyDao);
  }
}
