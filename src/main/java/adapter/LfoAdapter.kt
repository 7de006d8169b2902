/*
 * Binds a fixed list of language items to rows inflated from the given layout. Each row shows the
 * item's flag and its international and local names, and marks the selected item on both the tick
 * image and the row itself. Each bind installs a fresh click handler. On a tap, that handler runs
 * every listener registered on LanguageFirstOpen with the tapped item, then the adapter's own
 * optional listener.
 */
package adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.accurate.weather.forecast.weather.live.R
import com.talroza.elrino.languageopen.language.OnChangeLanguageLambda
import com.talroza.elrino.languageopen.language.LanguageFirstOpen
import listener.OnItemClickListener
import model.LanguageItem

/**
 * The first-open language list: one row of [itemLayoutId] per language (flag, names, a tick on the
 * selected one). A tap tells [listener] and the module's listeners (onChangeLanguage).
 */
class LfoAdapter(
    private val context: Context,
    @LayoutRes private val itemLayoutId: Int,
    val items: List<LanguageItem>,
) : RecyclerView.Adapter<LfoAdapter.LanguageViewHolder>() {

    var listener: OnItemClickListener? = null

    /**
     * Each view lookup is nullable, so an item layout that lacks any of these ids still binds and
     * the missing part is skipped.
     */
    class LanguageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView? = view.findViewById(R.id.imgIconLanguage)
        val internationalName: TextView? = view.findViewById(R.id.txtInternationalLanguage)
        val nationalName: TextView? = view.findViewById(R.id.txtNationalLanguage)
        val select: ImageView? = view.findViewById(R.id.imgSelect)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder =
        LanguageViewHolder(LayoutInflater.from(context).inflate(itemLayoutId, parent, false))

    override fun getItemCount(): Int = items.size

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val item = items[position]
        holder.icon?.setImageResource(item.icon)
        holder.internationalName?.text = item.name
        holder.nationalName?.text = item.localName
        holder.select?.isSelected = item.selected
        // INVISIBLE rather than GONE keeps the tick's space, so selected and unselected rows keep
        // the same layout.
        holder.select?.visibility = if (item.selected) View.VISIBLE else View.INVISIBLE
        holder.itemView.isSelected = item.selected
        // The handler captures the item bound at this position and is replaced on each rebind. For
        // example, a tap on a row bound to French runs the module listeners with French before the
        // local listener hears it.
        holder.itemView.setOnClickListener {
            LanguageFirstOpen.listeners.forEach(OnChangeLanguageLambda(item))
            listener?.onItemClick(item)
        }
    }
}
