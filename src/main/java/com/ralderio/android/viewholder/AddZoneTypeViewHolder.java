/*
 * Add-text row whose prompt is set to the zone-type string once the base constructor has bound the
 * views.
 */
package com.ralderio.android.viewholder;

import android.view.ViewGroup;

import com.ralderio.android.R;

public class AddZoneTypeViewHolder extends AddTextViewHolder {

    public AddZoneTypeViewHolder(ViewGroup parent) {
        super(parent);

        mAddTextDescription.setText(R.string.zone_setup_add_type);
    }
}
