/*
 * Builds a padded text and button layout in code. The button passes the activity and the shared
 * preferences to a new BillingHelper on every click.
 */
package me.brivoto.aco_checklist.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import me.brivoto.aco_checklist.R
import me.brivoto.aco_checklist.helpers.BillingHelper
import me.brivoto.aco_checklist.models.MainViewModel

/**
 * The remove-ads purchase: the button starts the store's purchase flow through BillingHelper.
 */
class DonateFragment : Fragment() {
    private val viewModel: MainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // These are raw pixels, not density-independent units.
            setPadding(48, 48, 48, 48)
            addView(TextView(context).apply { setText(R.string.donate_text) })
            addView(Button(context).apply {
                setText(R.string.settings_remove_ads)
                // No billing state is kept here, since each click starts from a fresh
                // BillingHelper.
                setOnClickListener { BillingHelper(requireActivity(), viewModel.prefs).purchase() }
            })
        }
    }
}
