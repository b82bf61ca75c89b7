/*
 * Builds a step indicator from Stepper.State, with one label and one icon for each entry in labels
 * and a path view between each pair of neighbouring icons, each styled by its index relative to
 * state.step. createPresenter does all the work on each bind. It empties the label and icon
 * containers and rebuilds their children. It takes icons from the proxy (this StepperImpl, held by
 * StepperViewHolder) and colours from resources. The root is shown only when there is at least one
 * label.
 */
package app.product.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.richtext.DrawableRes
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.StepperBinding
import com.octobre.android.R
import views.ViewExtensions

class StepperImpl(
    private val state: Stepper.State,
    val currentIcon: DrawableRes,
    val doneIcon: DrawableRes,
    val notDoneIcon: DrawableRes
) : Stepper, ItemDelegate<Any>() {

    override val layoutId: Int = R.layout.stepper

    override fun bindView(view: View): Any {
        return StepperBinding.bind(view)
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): Any {
        val binding = StepperBinding.inflate(inflater, parent, true)
            .apply {
                root.tag = this@StepperImpl.hashCode()
            }

        return binding
    }

    override fun createPresenter(activity: HostActivity, parentFM: Fragment?, binding: Any) =
        (binding as StepperBinding).run {
            StepperViewHolder(
                proxy = this@StepperImpl,
                activity = activity,
                parentFM = parentFM,
                binding = this
            ).apply {
                // Both containers are cleared first, so binding the same views again does not
                // stack a second set of steps.
                labelsBox
                    .run {
                        removeAllViews()
                    }

                iconsBox
                    .run {
                        removeAllViews()
                    }

                state.labels
                    .run {
                        if (isNotEmpty()) {
                            // The layout is picked by comparing the text with the first and last
                            // labels. A single label therefore gets the left layout, and a
                            // repeated text does too: for labels A, B, A, the third one also gets
                            // stepper_left_label.
                            val labelViews = map {
                                (activity
                                    .layoutInflater
                                    .inflate(
                                        when (it) {
                                            first() -> R.layout.stepper_left_label
                                            last() -> R.layout.stepper_right_label
                                            else -> R.layout.stepper_middle_label
                                        },
                                        labelsBox,
                                        false
                                    ) as TextView)
                                    .apply {
                                        text = it
                                    }
                            }

                            labelViews
                                .run {
                                    // With exactly two labels, an extra stepper_middle_label view
                                    // without text goes between them. It is not in labelViews, so
                                    // it is neither centred nor coloured below.
                                    if (size == 2) {
                                        first()
                                            .run {
                                                labelsBox.addView(this)
                                            }

                                        activity
                                            .layoutInflater
                                            .inflate(
                                                R.layout.stepper_middle_label,
                                                labelsBox,
                                                false
                                            )
                                            .run {
                                                labelsBox.addView(this)
                                            }

                                        last()
                                            .run {
                                                labelsBox.addView(this)
                                            }

                                    } else {
                                        forEach {
                                            labelsBox.addView(it)
                                        }
                                    }
                                }

                            val imageViews = map {
                                activity
                                    .layoutInflater
                                    .inflate(
                                        R.layout.stepper_step,
                                        iconsBox,
                                        false
                                    ) as ImageView
                            }

                            // Every label except the first gets a path, so n labels give n - 1
                            // paths.
                            val pathViews = mapIndexedNotNull { index, _ ->
                                if (index != 0) activity
                                    .layoutInflater
                                    .inflate(
                                        R.layout.stepper_path,
                                        iconsBox,
                                        false
                                    )
                                else null
                            }

                            // Path i is added right after icon i, and the last icon is added on
                            // its own below. Three labels give icon 0, path 0, icon 1, path 1,
                            // icon 2, and one label gives just icon 0.
                            pathViews
                                .forEachIndexed { index, view ->
                                    iconsBox.addView(imageViews[index])
                                    iconsBox.addView(view)
                                }

                            imageViews
                                .lastOrNull()
                                ?.run {
                                    iconsBox.addView(this)
                                }

                            // Middle labels are centred over their icons once layout has run,
                            // because x and width are not known at bind time. An icon at x 100
                            // with width 24 and a label 60 wide puts the label at 100 + (24 - 60)
                            // / 2 = 82. The first and last labels keep the positions their layouts
                            // give them.
                            imageViews
                                .forEachIndexed { index, image ->
                                    if (index != 0 && index != imageViews.size - 1) {
                                        val label = labelViews[index]
                                        image.post {
                                            label.x = image.x + (image.width - label.width) / 2f
                                        }
                                    }
                                }

                            // With step 1 and three icons, the result is done, current, not done.
                            // A negative step marks every icon not done, and a step past the end
                            // marks them all done.
                            imageViews
                                .forEachIndexed { index, imageView ->
                                    when {
                                        index == state.step -> proxy.currentIcon
                                        index < state.step -> proxy.doneIcon
                                        else -> proxy.notDoneIcon
                                    }
                                        .let {
                                            imageView.setImageResource(it.resId)
                                        }
                                }

                            // Path i joins icon i to icon i + 1 and takes the primary colour only
                            // when i < step, so with step 1 path 0 is primary and path 1 is
                            // disabled.
                            pathViews
                                .forEachIndexed { index, view ->
                                    (if (index >= state.step) ContextCompat.getColor(
                                        activity,
                                        R.color.disabled_container
                                    ) else ContextCompat.getColor(activity, R.color.primary))
                                        .run {
                                            view.setBackgroundColor(this)
                                        }
                                }

                            // Labels test > rather than >=, so the current step's label is primary
                            // too: with step 1, labels 0 and 1 are primary and label 2 is
                            // disabled.
                            labelViews
                                .forEachIndexed { index, textView2 ->
                                    (if (index > state.step) ContextCompat.getColor(
                                        activity,
                                        R.color.disabled_container
                                    ) else ContextCompat.getColor(activity, R.color.primary))
                                        .run {
                                            textView2
                                                .setTextColor(this)
                                        }
                                }

                            // The block's Boolean, which is true only for a non-empty list,
                            // decides the root's visibility below.
                            true
                        } else false
                    }
                    .let {
                        ViewExtensions.setVisible(root, it)
                    }
            }
        }
}
