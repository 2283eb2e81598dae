/*
 * Row holder for choosing a zone type. Selecting a row shows a check mark and an editable
 * identifier field whose text can be read back.
 */
package com.ralderio.android.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderio.android.R;

/**
 * ViewHolder for Zone Type.
 */

public class ZoneTypeViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.zone_type) TextView zoneType;
  @BindView(R.id.zone_type_check) ImageView check;
  @BindView(R.id.zone_type_identifier) public EditText identifier;

  public ZoneTypeViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  /**
   * Reads the field's current text on each call, so it reflects user edits as well as
   * setIdentifier.
   */
  public String getIdentifier() {
    return identifier.getText().toString();
  }

  public void setTypeName(String name) {
    zoneType.setText(name);
  }

  public void setIdentifier(String identifierValue) {
    identifier.setText(identifierValue);
  }

  public void setTypeSelected(boolean isSelected) {
    // INVISIBLE keeps the check mark's space so the row text stays in place, while the identifier
    // is removed entirely with GONE.
    check.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
    identifier.setVisibility(isSelected ? View.VISIBLE : View.GONE);
  }
}
