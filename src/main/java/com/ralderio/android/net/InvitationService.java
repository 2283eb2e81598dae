/*
 * Retrofit interface for hardware invitations: it creates one by form post, lists them by invitor
 * or by invitee, and deletes or accepts one by its numeric id.
 */
package com.ralderio.android.net;

import com.ralderio.android.net.model.CreateInvitationResponse;
import com.ralderio.android.net.model.Invitation;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InvitationService {
    /**
     * Sends hardware_id, contact and role as form-encoded fields; the response is a
     * CreateInvitationResponse, not an Invitation.
     */
    @FormUrlEncoded
    @POST("api/v1/invitations")
    Call<CreateInvitationResponse> inviteToHardware(
            @Field("hardware_id") int hardware_id,
            @Field("contact") String contact,
            @Field("role") String role
    );

    /**
     * Both list methods use the same path and differ only in which query parameter carries the
     * user id.
     */
    @GET("api/v1/invitations")
    Call<List<Invitation>> getInvitationsAsInvitor(@Query("invitor_id") String userId);

    @GET("api/v1/invitations")
    Call<List<Invitation>> getInvitationsAsInvitee(@Query("invitee_id") String userId);

    @DELETE("api/v1/invitations/{id}")
    Call<Void> deleteInvitation(@Path("id") int id);

    /**
     * Accepting is a PUT with no body, so the id in the path alone names the invitation.
     */
    @PUT("api/v1/invitations/{id}")
    Call<Invitation> acceptInvitation(@Path("id") int id);
}
