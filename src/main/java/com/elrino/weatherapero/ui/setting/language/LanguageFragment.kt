/*
 * Builds the language picker: one LanguageModule per supported code, labelled from either the new
 * or the old string resources. The code stored under "language" in the "data" preferences is
 * marked chosen. When a chosen entry exists, the list is sorted by name with a collator for that
 * language and the chosen entry is moved to the top. The adapter then shows the list and reports
 * picks back to this fragment as its LanguageSelectionListener.
 */
package com.elrino.weatherapero.ui.setting.language

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.core.BaseFragment
import app.databinding.ActivityLanguageBindingBase
import java.text.Collator
import locale.LocaleHelper
import languagelist.LanguageAdapter
import languagelist.LanguageInjectable
import languagelist.LanguageSelectionListener
import app.core.LanguageModule

class LanguageFragment : BaseFragment<ActivityLanguageBindingBase, LanguageInjectable>(
    LanguageInjectable::class.java, R.layout.fragment_language
), LanguageSelectionListener {
    private lateinit var languageAdapter: LanguageAdapter
    /**
     * Filled in onViewInflated and handed to the adapter by reference, so its order is the order
     * on screen.
     */
    private val languages = ArrayList<LanguageModule>()
    /**
     * Code of the entry shown first, set at the end of onViewInflated. It stays null when the
     * stored code matches none of the modules.
     */
    private var selectedLanguage: String? = null

    /** The code picked last; the row's click listener sets it before saving and restarting. */
    @JvmField
    var languageCode: String? = null
    override fun onViewInflated() {
        val appCompatActivity = requireContext()
        val layoutManager = LinearLayoutManager(appCompatActivity, RecyclerView.VERTICAL, false)
        binding.recyclerView.setLayoutManager(layoutManager)
        // The list length does not change after it is built, so RecyclerView can skip re-measuring
        // itself when items change.
        binding.recyclerView.setHasFixedSize(true)
        binding.toolbarBinding.iconView.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.toolbarBinding.labelView.setText(getText(R.string.languages))
        // isNewLanguageUi is a getter that reads preferences on each use, so every label here does
        // its own lookup of the same key.
        val englishLanguage =
            LanguageModule("en", if (isNewLanguageUi) getString(R.string.english_new) else getString(R.string.english))
        val spainLanguage =
            LanguageModule("es", if (isNewLanguageUi) getString(R.string.spanish_new) else getString(R.string.spanish))
        val portugerLanguage =
            LanguageModule("pt", if (isNewLanguageUi) getString(R.string.portuguese_new) else getString(R.string.portuguese))
        // Codes use the resource qualifier form ("pt-rBR", "zh-rCN"), and each must equal the
        // stored "language" value matched in the when below; LocaleHelper.toLocale reads them.
        val portugerBRLanguage =
            LanguageModule("pt-rBR", if (isNewLanguageUi) getString(R.string.portuguese_br_new) else getString(R.string.portuguese_br))
        val deLanguage =
            LanguageModule("de", if (isNewLanguageUi) getString(R.string.german_new) else getString(R.string.german))
        val itLanguage =
            LanguageModule("it", if (isNewLanguageUi) getString(R.string.italian_new) else getString(R.string.italian))
        val rsLanguage =
            LanguageModule("ru", if (isNewLanguageUi) getString(R.string.russian_new) else getString(R.string.russian))
        val frLanguage =
            LanguageModule("fr", if (isNewLanguageUi) getString(R.string.french_new) else getString(R.string.french))
        val hiLanguage =
            LanguageModule("hi", if (isNewLanguageUi) getString(R.string.hindi_new) else getString(R.string.hindi))
        val cnLanguage = LanguageModule(
            "zh-rCN",
            if (isNewLanguageUi) getString(R.string.chinese_simplified_new) else getString(R.string.chinese_simplified)
        )
        val bngLanguage =
            LanguageModule("bn", if (isNewLanguageUi) getString(R.string.bengali_new) else getString(R.string.bengali))
        val jpLanguage =
            LanguageModule("ja", if (isNewLanguageUi) getString(R.string.japanese_new) else getString(R.string.japanese))
        val mrLanguage =
            LanguageModule("mr", if (isNewLanguageUi) getString(R.string.marathi_new) else getString(R.string.marathi))
        val teLanguage =
            LanguageModule("te", if (isNewLanguageUi) getString(R.string.telugu_new) else getString(R.string.telugu))
        val trLanguage =
            LanguageModule("tr", if (isNewLanguageUi) getString(R.string.turkish_new) else getString(R.string.turkish))
        val taLanguage =
            LanguageModule("ta", if (isNewLanguageUi) getString(R.string.tamil_new) else getString(R.string.tamil))
        val koLanguage =
            LanguageModule("ko", if (isNewLanguageUi) getString(R.string.korean_new) else getString(R.string.korean))
        val idLanguage =
            LanguageModule("vi", if (isNewLanguageUi) getString(R.string.vietnamese_new) else getString(R.string.vietnamese))
        val tlLanguage =
            LanguageModule("th", if (isNewLanguageUi) getString(R.string.thai_new) else getString(R.string.thai))
        // Mode 0 is MODE_PRIVATE. An absent key gives "en", so English is the chosen entry on
        // first run.
        val currentLanguage =
            requireContext().getSharedPreferences("data", 0).getString("language", "en")
        if (currentLanguage != null) {
            // The branches match on code strings, so each one marks the module built with that
            // code. A code outside them marks nothing: the list then keeps its declared order and
            // nothing moves to the top.
            when (currentLanguage) {
                "zh-rCN" -> cnLanguage.chosen = true
                "pt-rBR" -> portugerBRLanguage.chosen = true
                "bn" -> bngLanguage.chosen = true
                "de" -> deLanguage.chosen = true
                "en" -> englishLanguage.chosen = true
                "es" -> spainLanguage.chosen = true
                "fr" -> frLanguage.chosen = true
                "hi" -> hiLanguage.chosen = true
                "it" -> itLanguage.chosen = true
                "ja" -> jpLanguage.chosen = true
                "ko" -> koLanguage.chosen = true
                "mr" -> mrLanguage.chosen = true
                "pt" -> portugerLanguage.chosen = true
                "ru" -> rsLanguage.chosen = true
                "ta" -> taLanguage.chosen = true
                "te" -> teLanguage.chosen = true
                "th" -> tlLanguage.chosen = true
                "tr" -> trLanguage.chosen = true
                "vi" -> idLanguage.chosen = true
            }
        }
        languages.addAll(
            listOf(
                englishLanguage,
                spainLanguage,
                portugerLanguage,
                portugerBRLanguage,
                deLanguage,
                itLanguage,
                rsLanguage,
                frLanguage,
                hiLanguage,
                cnLanguage,
                bngLanguage,
                jpLanguage,
                mrLanguage,
                teLanguage,
                trLanguage,
                taLanguage,
                koLanguage,
                idLanguage,
                tlLanguage
            )
        )
        // This local shadows the field and is used only to pick the collator's locale.
        val selectedLanguage = languages.firstOrNull { it.chosen }
        if (selectedLanguage != null) {
            // The collator compares names by the rules of the chosen language, so accented letters
            // sort next to their base letters instead of after "z" as a plain string compare would
            // place them. A new Collator is fetched for every comparison.
            languages.sortWith { f, s ->
                Collator.getInstance(LocaleHelper.toLocale(selectedLanguage.code)).compare(f.name, s.name)
            }
        }
        // The when above marks at most one entry. Removing it and reinserting it at index 0 puts
        // it first, while the rest keep their collated order.
        languages.find {
            it.chosen == true
        }
            ?.also {
                languages.remove(it)
                languages.add(
                    0, it
                )
            }
            ?.also { this.selectedLanguage = it.code }
        // The adapter receives this same list object, and setListener makes this fragment the
        // receiver of row picks.
        languageAdapter = LanguageAdapter(appContext, languages)
        languageAdapter.setListener(this)
        binding.recyclerView.setAdapter(languageAdapter)
    }


    private val isNewLanguageUi: Boolean
        get() {
            // Reads "pref_weather", a different file from the "data" file that holds the language.
            // A missing key counts as "new", so the new labels are the default.
            val sharedPreferences = appContext.getSharedPreferences("pref_weather", 0)
            return sharedPreferences.getString("language_new_ui", "new") == "new"
        }

    override fun onViewRestored() {}
}
