/*
 * Gson model for an appointment, with each field bound to a JSON key by @SerializedName and
 * @Expose. Beyond plain accessors it derives values on demand: the start time as a Date through
 * DateUtils, the status as a Status constant, and the amount either formatted with a currency
 * symbol or as a long count of hundredths. The nested Currency, Status and Type enums map the
 * server's canonical strings to Android string resources for translated names. APPT_SORTER orders
 * a list by id.
 */
package com.ralderio.android.net.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralderio.android.R;
import com.ralderio.android.utils.DateUtils;

import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public class Appointment {

    public static final int INVALID_ID = -1;

    /**
     * Orders by id descending because rhs is compared to lhs, so id 7 sorts before id 3. Ids are
     * unboxed to int, so a null id throws NullPointerException.
     */
    public static final Comparator<Appointment> APPT_SORTER = new Comparator<Appointment>() {
        @Override
        public int compare(final Appointment lhs, final Appointment rhs) {
            final int lhsKey = lhs.getId();
            final int rhsKey = rhs.getId();
            return Integer.compare(rhsKey, lhsKey);
        }
    };

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("account_id")
    @Expose
    private Integer accountId;
    @SerializedName("address_id")
    @Expose
    private Integer addressId;
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;
    /**
     * Kept as the raw JSON string; getStartDatetimeDate parses it again on each call.
     */
    @SerializedName("start_datetime")
    @Expose
    private String startDatetime;
    @SerializedName("service_description")
    @Expose
    private String serviceDescription;
    @SerializedName("service_summary")
    @Expose
    private String serviceSummary;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("service_type")
    @Expose
    private String serviceType;
    @SerializedName("address_attributes")
    @Expose
    private Address address;
    @SerializedName("time_left_for_edit")
    @Expose
    private Integer timeLeftForEdit;
    /**
     * Decimal amount kept as a string, such as "12.34"; getAmountForDisplay and getAmountAsLong
     * parse it each time they are called.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * Lower-case currency code matched against Currency canonical names, such as "cad" or "rmb".
     */
    @SerializedName("currency")
    @Expose
    private String currency;

    public Integer getId() {
        return id;
    }

    public void setId(final Integer id) {
        this.id = id;
    }

    public Integer getAccountId() {
        return accountId;
    }

    public void setAddressId(final Integer addressId) {
        this.addressId = addressId;
    }

    public Integer getAddressId() {
        return addressId;
    }

    public void setAccountId(final Integer accountId) {
        this.accountId = accountId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getStartDatetime() {
        return startDatetime;
    }

    /**
     * Parsing is left to DateUtils.toDate, so the accepted format and the result for a null string
     * are decided there.
     */
    public Date getStartDatetimeDate() {
        return DateUtils.toDate(startDatetime);
    }

    public void setStartDatetime(final String startDatetime) {
        this.startDatetime = startDatetime;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public void setServiceDescription(final String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public String getServiceSummary() {
        return serviceSummary;
    }

    public void setServiceSummary(final String serviceSummary) {
        this.serviceSummary = serviceSummary;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns null when status matches no canonical name, including when status is null, so
     * callers must check before switching on it.
     */
    public Status getStatusEnum() {
        return Status.get(status);
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(final String serviceType) {
        this.serviceType = serviceType;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(final Address address) {
        this.address = address;
    }

    public Integer getTimeLeftForEdit() {
        return timeLeftForEdit;
    }

    public void setTimeLeftForEdit(final Integer time) {
        timeLeftForEdit = time;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(final String amount) {
        this.amount = amount;
    }

    public String getAmountForDisplay() {
        // An empty or null amount shows as zero; a non-numeric one makes Double.parseDouble throw
        // NumberFormatException.
        double amountDouble = 0;
        if (!TextUtils.isEmpty(amount)) {
            amountDouble = Double.parseDouble(amount);
        }
        String amountForDisplay;
        // Currency.get never returns null because it falls back to CAD, so the switch cannot
        // throw; for example amount "12.5" with currency "rmb" gives "¥12.50".
        final Currency currencyEnum = Currency.get(currency);
        switch (currencyEnum) {
            case CAD:
                // Locale.US keeps the decimal separator a period whatever the device locale, so
                // "12.5" shows as "$12.50" rather than "$12,50".
                amountForDisplay = String.format(Locale.US, "$%.02f", amountDouble);
                break;
            case RMB:
                amountForDisplay = String.format(Locale.US, "¥%.02f", amountDouble);
                break;
            default:
                amountForDisplay = String.format(Locale.US, "$%.02f", amountDouble);
        }
        return amountForDisplay;
    }

    /**
     * Amount in hundredths of the unit, for example "12.34" gives 1234. The product is rounded
     * to the nearest whole number, and an empty amount gives 0.
     */
    public long getAmountAsLong() {
        double amountDouble = 0;
        if (!TextUtils.isEmpty(amount)) {
            amountDouble = Double.parseDouble(amount);
        }
        // Rounding rather than casting matters: 1.15 * 100 is 114.99999999999999 in double, which
        // a cast would cut to 114 but Math.round gives 115.
        return Math.round(amountDouble * 100);
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(final String currency) {
        this.currency = currency;
    }

    /**
     * Maps the lower-case currency codes in the JSON to string resources for a localized name.
     */
    public enum Currency {
        CAD("cad", R.string.appointment_currency_cad),
        RMB("rmb", R.string.appointment_currency_rmb);

        private final String mCanonicalName;
        private int mNameResId;

        Currency(final String canonicalName, final int id) {
            mCanonicalName = canonicalName;
            mNameResId = id;
        }

        public String getCanonicalName() {
            return mCanonicalName;
        }

        /**
         * Needs a Context to resolve the resource, so the text follows the app's current language.
         */
        public String getTranslatedName(final Context context) {
            return context.getString(mNameResId);
        }

        /**
         * Case-sensitive exact match; any unknown code, and null, falls back to CAD.
         */
        public static Currency get(final String name) {
            for (final Currency currency : Currency.values()) {
                if (currency.mCanonicalName.equals(name)) {
                    return currency;
                }
            }
            return CAD;
        }
    }

    /**
     * Statuses as the server spells them, each tied to a display string resource.
     */
    public enum Status {
        PENDING("pending", R.string.appointment_status_pending),
        ACCEPTED("accepted", R.string.appointment_status_accepted),
        EXPIRED("expired", R.string.appointment_status_expired),
        PROCESSING_PAYMENT("processing_payment", R.string.appointment_status_processing_payment),
        CONFIRMED("confirmed", R.string.appointment_status_confirmed),
        COMPLETED("completed", R.string.appointment_status_completed),
        CANCELLED("cancelled", R.string.appointment_status_cancelled);

        private final String mCanonicalName;
        private int mNameResId;

        Status(final String canonicalName, final int id) {
            mCanonicalName = canonicalName;
            mNameResId = id;
        }

        public String getCanonicalName() {
            return mCanonicalName;
        }

        public String getTranslatedName(final Context context) {
            return context.getString(mNameResId);
        }

        /**
         * Unlike Currency.get there is no default: an unmatched or null name gives null.
         */
        public static Status get(final String canonicalName) {
            for (final Status status : Status.values()) {
                if (status.mCanonicalName.equals(canonicalName)) {
                    return status;
                }
            }
            return null;
        }
    }

    /**
     * Canonical names differ from constant names, for example MAIL_PICKUP is "mail_pick_up", so
     * lookups go through get rather than Enum.valueOf.
     */
    public enum Type {
        LAWN_CUTTING("lawn_cutting", R.string.select_service_lawn_cutting),
        MAIL_PICKUP("mail_pick_up", R.string.select_service_mail_pickup),
        SNOW_REMOVAL("snow_removal", R.string.select_service_snow_removal),
        UTILITY_MAINTENANCE("utility_maintenance", R.string.select_service_utility_maintenance),
        PROPERTY_WALKAROUND("property_walk_around", R.string.select_service_property_walk_around);

        private final String mCanonicalName;
        private final int mNameResId;

        private Type(final String canonicalName, final int nameResId) {
            mCanonicalName = canonicalName;
            mNameResId = nameResId;
        }

        public String getCanonicalName() {
            return mCanonicalName;
        }

        public String getTranslatedName(final Context context) {
            return context.getString(mNameResId);
        }

        /**
         * Exact, case-sensitive match on the canonical name; returns null when none matches.
         */
        public static Type get(final String canonicalName) {
            for (final Type type : Type.values()) {
                if (type.mCanonicalName.equals(canonicalName)) {
                    return type;
                }
            }
            return null;
        }
    }
}
