/*
 * Binds each LanguageModule to a row that shows its name and, when chosen is true, a visible check
 * mark; for other rows the mark is INVISIBLE, so it still takes up layout space. Row clicks go
 * through a SearchLocationClickListener built with kind 2, which receives the adapter, the item
 * and its position. The listener field is public and can be set directly or through setListener.
 */
package languagelist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.LanguageModule
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.ui.searchlocation.SearchLocationClickListener

/** The in-app language list: a name a row, with a check mark on the chosen one. */
class LanguageAdapter(
    private val context: Context,
    @JvmField val languages: List<LanguageModule>
) : RecyclerView.Adapter<LanguageAdapter.LanguageHolder>() {

    @JvmField
    var listener: LanguageSelectionListener? = null

    fun setListener(listener: LanguageSelectionListener) {
        this.listener = listener
    }

    class LanguageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws IllegalArgumentException when the row layout lacks the id, so the
         * failure shows at holder creation rather than at bind.
         */
        val name: TextView = ViewCompat.requireViewById(view, R.id.txtLanguageName)
        val check: ImageView = ViewCompat.requireViewById(view, R.id.imgLanguageCheck)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder =
        LanguageHolder(
            LayoutInflater.from(context).inflate(R.layout.item_language_setting, parent, false)
        )

    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        val language = languages[position]
        holder.name.text = language.name
        holder.check.visibility = if (language.chosen) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener(SearchLocationClickListener(this, language, position, 2))
    }

    override fun getItemCount(): Int = languages.size
}
