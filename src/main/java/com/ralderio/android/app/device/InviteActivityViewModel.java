/*
 * Sends invitations through a shared invitation data source. It normalises input that is not a
 * valid email as a phone number first. Input that ends up empty is answered immediately with an
 * error status, without a network call.
 */
package com.ralderio.android.app.device;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.annotation.NonNull;
import android.text.TextUtils;

import com.ralderio.android.NetworkResource;
import com.ralderio.android.User;
import com.ralderio.android.data.InvitationDataSource;
import com.ralderio.android.net.ServiceManager;
import com.ralderio.android.utils.StringUtils;

public class InviteActivityViewModel extends AndroidViewModel {
  private final InvitationDataSource mInvitationDataSource;

  public InviteActivityViewModel(@NonNull Application application) {
    super(application);

    mInvitationDataSource = InvitationDataSource.getInstance(ServiceManager
        .invitation(application), ServiceManager.hardware2(application), User.getUserId(application));
  }

  public LiveData<NetworkResource> sendInvitation(int hardwareId, String inviteeEmailOrPhone, String role) {
    if (!StringUtils.isValidEmailAddress(inviteeEmailOrPhone)) {
      // Input that fails the email check is treated as a phone number and reformatted; an empty
      // result from formatting is caught below.
      inviteeEmailOrPhone =StringUtils.getFormattedPhoneNumber(inviteeEmailOrPhone);
    }

    LiveData<NetworkResource> liveData;
    if (TextUtils.isEmpty(inviteeEmailOrPhone)) {
      // Filled before returning, so an observer immediately receives the ERROR value.
      MutableLiveData<NetworkResource> dataLiveData = new MutableLiveData<>();
      // Code 429 is chosen here so the invite screen shows its invalid email and phone message for
      // this case.
      dataLiveData.setValue(NetworkResource.error("Invalid email and phone number", 429));
      liveData = dataLiveData;
    } else {
      liveData = mInvitationDataSource.inviteToHardware(hardwareId, inviteeEmailOrPhone, role);
    }
    return liveData;
  }
}
