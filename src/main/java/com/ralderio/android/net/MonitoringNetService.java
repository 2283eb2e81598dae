/*
 * Declares the Retrofit calls for the monitoring service of one hardware. They read and replace
 * its zones, account and contacts as request bodies, set its addresses with form fields, and
 * manage monitoring contacts. Two groups of contact methods hit the same endpoints and differ only
 * in the type the response is parsed into, Contact or MonitoringContact. Paths with {hardware_id}
 * take the hardware id, while contact routes take a monitoring service id or a contact id.
 */
package com.ralderio.android.net;

import com.ralderio.android.app.protection.account.Contact;
import com.ralderio.android.app.protection.account.Contacts;
import com.ralderio.android.net.model.MonitorAccountWrapper;
import com.ralderio.android.net.model.MonitorZonesWrapper;
import com.ralderio.android.net.model.MonitoringContact;
import com.ralderio.android.net.model.MonitoringService;
import com.ralderio.android.net.model.MonitoringZonesWithIntEventTypeWrapper;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MonitoringNetService {

    /**
     * Prefixes for nested form keys: the address methods append [address], [apt_number] and so on,
     * so the installation city goes out as
     * monitoring_service[installation_address_attributes][city]. As interface constants they are
     * compile-time strings, which annotation values require.
     */
    String INSTALLATION_ADDRESS_PREFIX = "monitoring_service[installation_address_attributes]";
    String MAILING_ADDRESS_PREFIX = "monitoring_service[mailing_address_attributes]";

    @GET("api/v1/monitoring_services/{hardware_id}")
    Call<MonitoringService> getMonitoringService(@Path("hardware_id") int hardwareId);

    /**
     * The response is parsed into MonitoringZonesWithIntEventTypeWrapper, while updateZones sends
     * a MonitorZonesWrapper, so the read and write shapes are different classes.
     */
    @GET("api/v1/zones")
    Call<MonitoringZonesWithIntEventTypeWrapper> getMonitoringZones(@Query("hardware_id") int hardwareId);

    @GET("api/v1/contacts")
    Call<Contacts> getMonitoringContacts(@Query("hardware_id") int hardwareId);

    /**
     * Each update sends its wrapper as a serialized request body, keyed by the hardware id in the
     * path, and reads the reply as a String.
     */
    @PUT("api/v1/zones/{hardware_id}")
    Call<String> updateZones(@Path("hardware_id") int hardwareId, @Body MonitorZonesWrapper zones);

    @PUT("api/v1/accounts/{hardware_id}")
    Call<String> updateAccount(@Path("hardware_id") int hardwareId, @Body MonitorAccountWrapper account);

    /**
     * Sends the same Contacts type that getMonitoringContacts returns.
     */
    @PUT("api/v1/contacts/{hardware_id}")
    Call<String> updateContacts(@Path("hardware_id") int hardwareId, @Body Contacts contacts);

    /**
     * Sends the address keys flat, without a prefix, to the same PUT path that
     * createInstallationAddress and createMailingAddress use with prefixed keys.
     */
    @FormUrlEncoded
    @PUT("api/v1/monitoring_services/{hardware_id}")
    Call<MonitoringService> updateMonitoringServiceAddress(@Path("hardware_id") int hardwareId,
                                                           @Field("address") String address,
                                                           @Field("apt_number") String aptNumber,
                                                           @Field("city") String city,
                                                           @Field("province") String province,
                                                           @Field("country") String country,
                                                           @Field("postal_code") String postalCode);

    @FormUrlEncoded
    @PUT("api/v1/monitoring_services/{hardware_id}")
    Call<MonitoringService> createInstallationAddress(
            @Path("hardware_id") int hardwareId,
            @Field(INSTALLATION_ADDRESS_PREFIX + "[address]") String address,
            @Field(INSTALLATION_ADDRESS_PREFIX + "[apt_number]") String aptNumber,
            @Field(INSTALLATION_ADDRESS_PREFIX + "[city]") String city,
            @Field(INSTALLATION_ADDRESS_PREFIX + "[province]") String province,
            @Field(INSTALLATION_ADDRESS_PREFIX + "[country]") String country,
            @Field(INSTALLATION_ADDRESS_PREFIX + "[postal_code]") String postalCode);

    @FormUrlEncoded
    @PUT("api/v1/monitoring_services/{hardware_id}")
    Call<MonitoringService> createMailingAddress(
            @Path("hardware_id") int hardwareId,
            @Field(MAILING_ADDRESS_PREFIX + "[address]") String address,
            @Field(MAILING_ADDRESS_PREFIX + "[apt_number]") String aptNumber,
            @Field(MAILING_ADDRESS_PREFIX + "[city]") String city,
            @Field(MAILING_ADDRESS_PREFIX + "[province]") String province,
            @Field(MAILING_ADDRESS_PREFIX + "[country]") String country,
            @Field(MAILING_ADDRESS_PREFIX + "[postal_code]") String postalCode);

    /**
     * Creates a contact under a monitoring service id rather than a hardware id, with the five
     * fields nested under monitoring_contact.
     */
    @FormUrlEncoded
    @POST("api/v1/monitoring_services/{monitoring_service_id}/monitoring_contacts")
    Call<Contact> createMonitoringContact(
            @Path("monitoring_service_id") int monitoringServiceId,
            @Field("monitoring_contact[firstname]") String firstname,
            @Field("monitoring_contact[lastname]") String lastname,
            @Field("monitoring_contact[phone]") String phone,
            @Field("monitoring_contact[email]") String email,
            @Field("monitoring_contact[passphrase]") String passphrase);

    /**
     * Updates by contact id at the top-level monitoring_contacts path, not under the monitoring
     * service.
     */
    @FormUrlEncoded
    @PUT("api/v1/monitoring_contacts/{contact_id}")
    Call<Contact> updateMonitoringContact(
            @Path("contact_id") int contactId,
            @Field("monitoring_contact[firstname]") String firstname,
            @Field("monitoring_contact[lastname]") String lastname,
            @Field("monitoring_contact[phone]") String phone,
            @Field("monitoring_contact[email]") String email,
            @Field("monitoring_contact[passphrase]") String passphrase);

    // The old monitoring wizard reads the same contacts as MonitoringContact.
    @GET("api/v1/monitoring_services/{monitoring_service_id}/monitoring_contacts")
    Call<List<MonitoringContact>> getPrimaryContacts(@Path("monitoring_service_id") int monitoringServiceId);

    /**
     * Same endpoint and fields as createMonitoringContact; only the response type differs.
     */
    @FormUrlEncoded
    @POST("api/v1/monitoring_services/{monitoring_service_id}/monitoring_contacts")
    Call<MonitoringContact> createPrimaryContact(
            @Path("monitoring_service_id") int monitoringServiceId,
            @Field("monitoring_contact[firstname]") String firstname,
            @Field("monitoring_contact[lastname]") String lastname,
            @Field("monitoring_contact[phone]") String phone,
            @Field("monitoring_contact[email]") String email,
            @Field("monitoring_contact[passphrase]") String passphrase);

    /**
     * Same endpoint and fields as updateMonitoringContact, but the reply is read into
     * MonitoringContact.
     */
    @FormUrlEncoded
    @PUT("api/v1/monitoring_contacts/{contact_id}")
    Call<MonitoringContact> updatePrimaryContact(
            @Path("contact_id") int contactId,
            @Field("monitoring_contact[firstname]") String firstname,
            @Field("monitoring_contact[lastname]") String lastname,
            @Field("monitoring_contact[phone]") String phone,
            @Field("monitoring_contact[email]") String email,
            @Field("monitoring_contact[passphrase]") String passphrase);

    /**
     * This one delete serves both contact groups, since they share the contact routes; the reply
     * has no body.
     */
    @DELETE("api/v1/monitoring_contacts/{contact_id}")
    Call<Void> deleteMonitoringContact(@Path("contact_id") int contactId);
}
