/*
 * Builds one tutorial page. newInstance stores the page index in the arguments, and onCreateView
 * reads it back to pick an image and a step text from two parallel resource tables.
 */
package tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.BaseContentBinding
import com.accurate.weather.forecast.weather.live.R

/** One page of the how-to-use tutorial; its position comes in the arguments as "POSITION". */
class TutorialFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = DataBindingUtil.inflate<BaseContentBinding>(
            inflater, R.layout.fragment_widget_tutorial, container, false
        )
        // A fragment made without arguments shows page 0.
        val position = arguments?.getInt("POSITION") ?: 0
        // coerceIn clamps the index into the table, so position 5 shows the third image and -1
        // shows the first instead of throwing.
        binding.imgContent.setImageResource(IMAGES[position.coerceIn(IMAGES.indices)])
        binding.txtContent.setText(TEXTS[position.coerceIn(TEXTS.indices)])
        return binding.root
    }

    companion object {
        /**
         * Entry i of each table belongs to page i. Each table is clamped on its own, so the two
         * must keep the same length and order for image and text to stay paired.
         */
        private val IMAGES = intArrayOf(R.drawable.img_how_to_use_1, R.drawable.img_how_to_use_2, R.drawable.img_how_to_use_3)
        private val TEXTS = intArrayOf(R.string.how_to_use_step_1, R.string.how_to_use_step_2, R.string.how_to_use_step_3)

        @JvmStatic
        fun newInstance(position: Int): TutorialFragment = TutorialFragment().apply {
            arguments = Bundle().apply { putInt("POSITION", position) }
        }
    }
}
