/*
 * Connects NestActivity to the OAuth token source. authenticateWithNest asks the data source to
 * load a token for the partition and pin, then routes the asynchronous result to the activity's
 * success or error method. The activity is held only weakly, so a result that arrives after the
 * activity is collected is dropped.
 */
package com.ralderio.android.app;

import com.ralderio.android.nest.source.NestOAuthTokenDataSource;

import java.lang.ref.WeakReference;

public class NestActivityPresenter {

    /**
     * Weak so that a pending loadToken callback does not keep a finished activity in memory.
     */
    private final WeakReference<NestActivity> mNestActivity;
    private final NestOAuthTokenDataSource mNestOAuthRepo;

    public NestActivityPresenter(NestActivity nestActivity, NestOAuthTokenDataSource OAuthTokenDataSource) {
        mNestActivity = new WeakReference<NestActivity>(nestActivity);
        mNestOAuthRepo = OAuthTokenDataSource;
    }

    public void authenticateWithNest(final String nestPin, final String partitionId) {
        mNestOAuthRepo.loadToken(partitionId, nestPin, new NestOAuthTokenDataSource.LoadNestTokenCallback() {
            @Override
            public void onTokenLoaded(String token) {
                // If the activity has already been garbage-collected, the loaded token is ignored.
                if (mNestActivity.get() != null) {
                    mNestActivity.get().finishNestAuthentication(partitionId, token);
                }
            }

            @Override
            public void onDataNotAvailable() {
                if (mNestActivity.get() != null) {
                    mNestActivity.get().showNestAuthenticationError();
                }
            }
        });
    }

}
