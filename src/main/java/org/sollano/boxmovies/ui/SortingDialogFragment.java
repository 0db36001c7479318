/*
 * Dialog that lists the sort labels with the current sort checked. Picking one saves the matching
 * value, which notifies subscribers, and then closes the dialog.
 */
package org.sollano.boxmovies.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import java.util.Arrays;

import javax.inject.Inject;

import org.sollano.boxmovies.BoxMoviesApplication;
import org.sollano.boxmovies.R;
import org.sollano.boxmovies.data.SortHelper;

public class SortingDialogFragment extends DialogFragment {
    @Inject
    SortHelper sortHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection happens here because onCreate runs before onCreateDialog, which reads
        // sortHelper.
        super.onCreate(savedInstanceState);
        ((BoxMoviesApplication) getActivity().getApplication()).getNetworkComponent().inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Labels and values are parallel arrays, so the checked index and which refer to the same
        // entry. A current sort missing from values gives -1, which checks nothing.
        String[] values = getResources().getStringArray(R.array.sort_values);
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.sort)
                .setSingleChoiceItems(R.array.sort_labels, Arrays.asList(values).indexOf(sortHelper.getSortBy()),
                        (dialog, which) -> {
                            sortHelper.saveSortBy(values[which]);
                            dismiss();
                        })
                .create();
    }
}
