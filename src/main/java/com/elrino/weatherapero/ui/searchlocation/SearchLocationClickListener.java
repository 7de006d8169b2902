/*
 * Handles taps for two different lists through one listener type: toggling a saved location's
 * favourite flag, or picking an app language. The location cases update the entity in place,
 * refresh its row and persist it through the view model. The language case runs when the pick
 * differs from the stored code: it stores the new code, applies the locale and restarts
 * MainNewActivity in a fresh task. In every case, it then marks the tapped row as the only chosen
 * language.
 */
package com.elrino.weatherapero.ui.searchlocation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elrino.weatherapero.core.BaseFragment;
import com.elrino.weatherapero.db.entity.LocationEntity;
import com.elrino.weatherapero.ui.main.MainNewActivity;
import com.elrino.weatherapero.ui.setting.language.LanguageFragment;

import app.core.LanguageModule;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import languagelist.LanguageAdapter;
import languagelist.LanguageSelectionListener;

import locale.LocaleHelper;

/**
 * Shared click listener whose caseIndex sets the types of the two Object fields. Cases 0 and 1
 * take a LocationEntity and its SavedLocationAdapter, and any other value takes a LanguageAdapter
 * and a LanguageModule. A mismatched pair fails with ClassCastException.
 */
public final class SearchLocationClickListener implements View.OnClickListener {
    public final int $caseIndex;
    public final Object $locationEntity;
    public final Object $this_apply;
    /**
     * Row index captured when the listener was created; it is passed to notifyItemChanged or
     * compared with each language's index.
     */
    public final int $position;

    public SearchLocationClickListener(Object first, Object second, int position, int caseIndex) {
        $caseIndex = caseIndex;
        $locationEntity = first;
        $this_apply = second;
        $position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = $position;
        Object second = $this_apply;
        Object first = $locationEntity;
        switch ($caseIndex) {
            case 0: {
                LocationEntity entity = (LocationEntity) first;
                SavedLocationAdapter adapter = (SavedLocationAdapter) second;
                Intrinsics.checkNotNullParameter(entity, "$locationEntity");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The entity is changed before notifying, so the rebind sees the new flag and
                // swaps the add and delete icons, even when no view model is there to persist it.
                entity.setFavorite(Boolean.TRUE);
                adapter.notifyItemChanged(position);
                BaseFragment fragment = (SearchLocationFragment) adapter.listener;
                SearchLocationViewModel viewModel = (SearchLocationViewModel) fragment.getViewModel();
                if (viewModel != null) {
                    viewModel.updateLocation(entity);
                }
                return;
            }
            case 1: {
                LocationEntity entity = (LocationEntity) first;
                SavedLocationAdapter adapter = (SavedLocationAdapter) second;
                Intrinsics.checkNotNullParameter(entity, "$locationEntity");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Same flow as case 0 with the flag cleared, so the row shows the add icon again.
                entity.setFavorite(Boolean.FALSE);
                adapter.notifyItemChanged(position);
                BaseFragment fragment = (SearchLocationFragment) adapter.listener;
                SearchLocationViewModel viewModel = (SearchLocationViewModel) fragment.getViewModel();
                if (viewModel != null) {
                    viewModel.updateLocation(entity);
                }
                return;
            }
            default: {
                LanguageAdapter languageAdapter = (LanguageAdapter) first;
                LanguageModule language = (LanguageModule) second;
                Intrinsics.checkNotNullParameter(languageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(language, "$language");
                LanguageSelectionListener listener = languageAdapter.listener;
                if (listener != null) {
                    LanguageFragment fragment = (LanguageFragment) listener;
                    // Defaults to en when no language was stored, so picking en on a fresh install
                    // does not restart.
                    String current = fragment.getAppContext().getSharedPreferences("data", 0).getString("language", "en");
                    String code = language.code;
                    // Only restart the app when a different language was picked
                    if (!StringsKt.equals(current, code, false)) {
                        // The comparison is case sensitive and accepts null, so a stored fr and a
                        // picked FR count as different.
                        fragment.languageCode = code;
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        String languageCode = fragment.languageCode;
                        // apply updates the in-memory preferences at once and writes to disk
                        // later, so the read-back just below already returns the new code.
                        context.getSharedPreferences("data", 0).edit().putString("language", languageCode).apply();
                        Context context1 = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context1, "requireContext()");
                        String saved = context1.getSharedPreferences("data", 0).getString("language", "en");
                        if (saved != null) {
                            Context context2 = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                            LocaleHelper.setLocale(context2, saved);
                        }
                        Intent intent = new Intent(fragment.requireContext(), MainNewActivity.class);
                        // NEW_TASK with CLEAR_TASK drops the existing back stack, so no old screen
                        // stays below the restarted activity, and the current activity is finished
                        // afterwards.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        fragment.startActivity(intent);
                        Activity activity = fragment.getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                }
                // Runs even after a restart was started, so the list ends with one chosen entry:
                // tapping position 2 in a list of 5 sets chosen true for index 2 and false for the
                // other four.
                List languages = languageAdapter.languages;
                int size = languages.size();
                for (int i = 0; i < size; i++) {
                    ((LanguageModule) languages.get(i)).chosen = i == position;
                }
                // Every row is redrawn because the index of the previously chosen row is not
                // tracked.
                languageAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
