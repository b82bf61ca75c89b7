/*
 * Shows one step of a stepper as a labeled divider and restyles it from the step's model. The
 * model lives in a LiveDataProperty that backs the public `step` property. createPresenter builds
 * a StepViewHolder, attaches the tap callback to the row, and observes that same state, so models
 * reaching the observer update the label text, colours and bar heights. inflate attaches the view
 * to the container itself and tags the root with this delegate's hash code.
 */
package ui.stepper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.o_2
import app.utils.setOnClick
import app.richtext.Dimension
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.LabeledDividerBinding
import com.octobre.android.R
import lifecycle.state.LiveDataProperty

class StepDeliveryDelegate(
    private val onTap: () -> Unit,
    stepInitial: StepModel
) : ItemDelegate<LabeledDividerBinding>(), StepDelegate {
    /**
     * Single source of state: the `step` delegate and the observer in createPresenter both use
     * this object, so the views follow values written through `step`.
     */
    private val stepState = LiveDataProperty(stepInitial)
    
    override var step by stepState
    /**
     * Names the same layout that inflate loads by hand.
     */
    override val layoutId: Int? = R.layout.step_delivery_item
    override fun bindView(containerView: View): LabeledDividerBinding {
        return LabeledDividerBinding.bind(containerView)
    }
    
    override fun inflate(layoutInflater: LayoutInflater, container: ViewGroup): LabeledDividerBinding {
        // Inflating with attachToRoot false returns the item view itself rather than the
        // container, so the binding below wraps the item's root; the explicit addView then
        // attaches it.
        val view = layoutInflater.inflate(R.layout.step_delivery_item, container, false)
        container.addView(view)
        return LabeledDividerBinding.bind(view).apply {
            // Marks the root with this delegate instance's hash code, so the view can be matched
            // to the delegate that created it.
            root.tag = this@StepDeliveryDelegate.hashCode()
        }
    }
    
    override fun createPresenter(
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: LabeledDividerBinding
    ): BindingScreen<*> {
        val bd = binding as LabeledDividerBinding
        val holder = StepViewHolder(this, activity, fragmentManager, bd)
        // The whole row is the tap target; onTap is the closure given to the constructor.
        bd.root.setOnClick(onTap, true, 500L)
        // Runs for each model the state delivers and re-applies every visual property, so no
        // styling is left over from an earlier kind.
        holder.observe(stepState) { stepModel ->
            with(holder) {
                val context = context
                val text = stepModel.text
                this.binding.apply {
                    // Example: CURRENT gives a primary label, a 6-unit primary bar and no spacer;
                    // NOT gives a grey label on a 4-unit primary bar with a 2-unit spacer; DONE is
                    // grey on grey, 4 plus 2. Bar plus spacer is 6 in each branch, so the row
                    // keeps one height when a step changes kind.
                    when (stepModel.kind) {
                        StepKind.NOT -> {
                            label.text = text
                            label.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.grey
                                )
                            )
                            line.setBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.primary
                                )
                            )
                            line.updateLayoutParams {
                                height = Dimension(4).toPixels(context)
                            }
                            space.updateLayoutParams {
                                height = Dimension(2).toPixels(context)
                            }
                        }
                        StepKind.CURRENT -> {
                            label.text = text
                            label.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.primary
                                )
                            )
                            line.setBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.primary
                                )
                            )
                            line.updateLayoutParams {
                                // The current step gets the thickest bar, and its spacer shrinks
                                // to 0 to make up the difference.
                                height = Dimension(6).toPixels(context)
                            }
                            space.updateLayoutParams {
                                height = Dimension(0).toPixels(context)
                            }
                        }
                        StepKind.DONE -> {
                            label.text = text
                            label.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.grey
                                )
                            )
                            line.setBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.grey
                                )
                            )
                            line.updateLayoutParams {
                                height = Dimension(4).toPixels(context)
                            }
                            space.updateLayoutParams {
                                height = Dimension(2).toPixels(context)
                            }
                        }
                    }
                }
            }
        }
        return holder
    }
}
