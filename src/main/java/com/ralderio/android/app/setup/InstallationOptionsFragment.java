/*
 * Shows the tools needed for each cable install option and reports the chosen option to a
 * subclass. A tab layout picks the option: selecting a tab swaps the image and text, and the
 * finish button passes T_CLIP or STRIPPED to onInstallationOptionsFinish.
 */
package com.ralderio.android.app.setup;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralderio.android.R;
import com.ralderio.android.app.setup.model.InstallOption;

public abstract class InstallationOptionsFragment extends Fragment {

  @BindView(R.id.ethernet_installation_options_tabs)
  TabLayout mOptionsTab;

  @BindView(R.id.install_options_image)
  ImageView mOptionImage;

  @BindView(R.id.install_options_text)
  TextView mOptionText;

  private Unbinder mUnbinder;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {

    View rootView = inflater.inflate(R.layout.fragment_installation_options, container, false);
    mUnbinder = ButterKnife.bind(this, rootView);

    return rootView;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // Only a tab change updates the content; what shows before the first selection comes from the
    // layout.
    mOptionsTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Reads the selected position rather than the tab argument; position 0, or -1 when nothing
        // is selected, means T-clip, and any higher position means stripped.
        if(mOptionsTab.getSelectedTabPosition() <= 0) {
          onTClipSelected();
        } else {
          onStrippedSelected();
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
  }

  private void onTClipSelected() {
    mOptionImage.setImageResource(R.drawable.t_clip_tools);
    mOptionText.setText(R.string.self_install_t_clip_tools);
  }

  private void onStrippedSelected() {
    mOptionImage.setImageResource(R.drawable.stripped_cables_tools);
    mOptionText.setText(R.string.self_install_stripped_cables_tools);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the bound views once the superclass has run.
    mUnbinder.unbind();
  }

  @OnClick(R.id.installation_options_finish)
  public void onFinish(){
    // Uses the same position rule as the tab listener, so with no tab selected the finish reports
    // T_CLIP.
    if(mOptionsTab.getSelectedTabPosition() <= 0) {
      onInstallationOptionsFinish(InstallOption.T_CLIP);
    } else {
      onInstallationOptionsFinish(InstallOption.STRIPPED);
    }
  }

  /**
   * Subclasses decide what follows once an option is chosen.
   */
  protected abstract void onInstallationOptionsFinish(InstallOption installOption);
}
