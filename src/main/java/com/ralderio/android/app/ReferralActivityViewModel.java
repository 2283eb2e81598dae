/*
 * Starts loading the user's profile and requests a discount code as soon as the view model is
 * created, then combines the two into a referral message. Both arrive through LiveData from data
 * sources that are obtained with the user id. createReferralBody listens to both and emits the
 * formatted text once, whichever of the two arrives last.
 */
package com.ralderio.android.app;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralderio.android.NetworkBoundResource;
import com.ralderio.android.User;
import com.ralderio.android.data.DiscountCodeDataSource;
import com.ralderio.android.data.UserInfoDataSource;
import com.ralderio.android.net.ServiceManager;
import com.ralderio.android.net.model.DiscountCode;
import com.ralderio.android.net.model.UserInfo;

public class ReferralActivityViewModel extends AndroidViewModel {

  private final UserInfoDataSource mUserInfoDataSource;

  private final LiveData<UserInfo> mUserInfoObservable;

  private final DiscountCodeDataSource mDiscountCodeDataSource;

  private final LiveData<NetworkBoundResource<DiscountCode>> mDiscountCodeObservable;

  public ReferralActivityViewModel(@NonNull Application application) {
    super(application);

    mUserInfoDataSource =
        UserInfoDataSource.getInstance(ServiceManager.user2(application), User.getUserId(application));

    mUserInfoObservable = mUserInfoDataSource.getUserInfoObservable();
    // This starts the user info load. Its result arrives through the observable captured on the
    // line above, not through the return value of this call.
    mUserInfoDataSource.getUserInfo();

    mDiscountCodeDataSource =
        DiscountCodeDataSource.getInstance(ServiceManager.discountCode(application), User.getUserId(application));
    mDiscountCodeObservable = mDiscountCodeDataSource.createDiscountCode();
  }

  @Nullable
  public UserInfo getUserInfo() {
    mUserInfoDataSource.getUserInfo();
    UserInfo userInfo = mUserInfoObservable.getValue();
    return userInfo;
  }

  public LiveData<NetworkBoundResource<DiscountCode>> getDiscountCodeObservable() {
    return mDiscountCodeObservable;
  }

  public LiveData<String> createReferralBody(final String referralBodyTemplate) {
    final MediatorLiveData<String> referralBody = new MediatorLiveData<>();
    // The body is built once both the user info and a successful discount code are available
    referralBody.addSource(mDiscountCodeObservable, discountCodeNetworkBoundResource -> {
      UserInfo userInfo = mUserInfoObservable.getValue();
      if (userInfo == null || discountCodeNetworkBoundResource == null
          || (!"SUCCESS".equals(discountCodeNetworkBoundResource.status))
          || referralBody.getValue() != null) {
        return;
      }

      referralBody.removeSource(mDiscountCodeObservable);
      // The template takes the first name as its first argument and the discount code as its
      // second, so a template of "%s, use %s" gives the name, a comma, then the code.
      referralBody.setValue(String.format(referralBodyTemplate, userInfo.getFirstname(),
          discountCodeNetworkBoundResource.data.getCode()));
    });

    referralBody.addSource(mUserInfoObservable, userInfo -> {
      if (userInfo == null || mDiscountCodeObservable.getValue() == null
          || (!"SUCCESS".equals(mDiscountCodeObservable.getValue().status))
          || referralBody.getValue() != null) {
        return;
      }

      referralBody.removeSource(mUserInfoObservable);
      referralBody.setValue(String.format(referralBodyTemplate, userInfo.getFirstname(),
          mDiscountCodeObservable.getValue().data.getCode()));
    });

    return referralBody;
  }
}
