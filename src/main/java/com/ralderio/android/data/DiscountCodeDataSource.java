/*
 * Supplies a discount code as LiveData, fetching it from ReferralService once per user and caching
 * it in memory. getInstance keeps one static instance and replaces it when a different userId is
 * passed, which also discards the cached code. createDiscountCode first emits a loading state. It
 * then emits success from the cache, or issues a network request whose callback fills the cache
 * and posts success or error.
 */
package com.ralderio.android.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralderio.android.NetworkBoundResource;
import com.ralderio.android.net.ReferralService;
import com.ralderio.android.net.ResponseCallback;
import com.ralderio.android.net.model.DiscountCode;
import com.ralderio.android.utils.StringUtils;

public class DiscountCodeDataSource {
    private final ReferralService mReferralService;
    private final String mUserId;

    /**
     * Synchronized so that concurrent callers see one INSTANCE. When the userId matches the
     * current instance, the service argument is ignored and the old instance, with its cache, is
     * returned.
     */
    public static synchronized DiscountCodeDataSource getInstance(ReferralService service, String userId) {
        if (INSTANCE == null || !userId.equals(INSTANCE.mUserId)) {
            INSTANCE = new DiscountCodeDataSource(service, userId);
        }
        return INSTANCE;
    }

    public DiscountCodeDataSource(ReferralService referralService, String userId) {
        mReferralService = referralService;
        mUserId = userId;
    }

    private static DiscountCodeDataSource INSTANCE;

    private DiscountCode mDiscountCodeCache = null;

    public LiveData<NetworkBoundResource<DiscountCode>> createDiscountCode() {
        final MutableLiveData<NetworkBoundResource<DiscountCode>> discountCodeMutableLiveData = new MutableLiveData<>();
        // setValue must be called on the main thread under LiveData's rules, so createDiscountCode
        // must be called there too.
        discountCodeMutableLiveData.setValue(NetworkBoundResource.loading((DiscountCode) null));

        if (mDiscountCodeCache != null && !StringUtils.isEmptyOrWhiteSpace(mDiscountCodeCache.getCode())) {
            discountCodeMutableLiveData.setValue(NetworkBoundResource.success(mDiscountCodeCache));
        } else {
            mReferralService.createDiscountCode().enqueue(new ResponseCallback<DiscountCode>() {
                @Override
                public void onSuccess(int responseCode, DiscountCode response) {
                    DiscountCodeDataSource.this.mDiscountCodeCache = response;
                    // postValue is used because the callback may run off the main thread.
                    discountCodeMutableLiveData.postValue(NetworkBoundResource.success(response));
                }

                @Override
                public void onFailed(int responseCode, String message) {
                    // The cache is left untouched on failure, so the next call retries the
                    // request.
                    discountCodeMutableLiveData.postValue(NetworkBoundResource.error(message, responseCode, null));
                }
            });
        }

        return discountCodeMutableLiveData;
    }
}
