/*
 * Runnable that switches on kind to one of five jobs: running a dispatcher task, applying a
 * batched playback update, fetching a messaging token, placing a preview view, or attaching
 * screens. value and value2 are cast to whatever the chosen branch needs. The playback branch is
 * the longest. It subtracts each update's count from a pending counter, and only when that counter
 * reaches zero does it sync timelines, decide whether the position jumped, and push the new state
 * through updateState.
 */
package com.batch.android.worker

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.batch.android.task.TaskData
import com.google.firebase.messaging.FirebaseMessaging
import customize.CustomizeScreen
import app.customize.CustomizeView
import app.ui.binding.PreviewGuidelineBinding
import extensions.ViewVisibility
import player.ItemsTimeline
import player.PaymentMethodsUrlBuilder
import player.Timeline
import player.TimelineUpdates
import app.screens2.ScreenContainer
import tasks.TokenCallback
import util.Checks

class TaskRunnable(
    @JvmField val kind: Int,
    @JvmField val value: Any?,
    @JvmField val value2: Any?
) : Runnable {

    override fun run() {
        when (this.`kind`) {
            0 -> TaskDispatcher.runTask(this.value as TaskDispatcher, this.value2 as TaskData)
            1 -> {
                val playbackInfoUpdate = this.value2 as TimelineUpdates.Update
                var acknowledgedSeekCount = this.value as PaymentMethodsUrlBuilder
                // pendingOps counts operations not yet acknowledged. For example, 3 pending minus
                // an update whose count is 2 leaves 1, so the state is not applied yet.
                acknowledgedSeekCount.pendingOps -= playbackInfoUpdate.count
                val pendingSeekAcks: Int = acknowledgedSeekCount.pendingOps
                // Position and speed are saved even while operations are still pending, so the
                // update that finally brings the counter to zero applies them.
                if (playbackInfoUpdate.hasPosition) {
                    acknowledgedSeekCount.savedPosition = playbackInfoUpdate.position
                    acknowledgedSeekCount.resetPosition = true
                }
                if (playbackInfoUpdate.hasSpeed) {
                    acknowledgedSeekCount.playbackSpeed = playbackInfoUpdate.speed
                }
                // The stored state is refreshed only once every pending operation has been
                // acknowledged.
                if (pendingSeekAcks == 0) {
                    val timeline = playbackInfoUpdate.info.timeline
                    // A change from a non-empty timeline to an empty one resets the current window
                    // to -1 and the position to 0.
                    if (!acknowledgedSeekCount.currentInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        acknowledgedSeekCount.currentWindow = -1
                        acknowledgedSeekCount.currentPosition = 0L
                    }
                    if (!timeline.isEmpty()) {
                        val flattenedTimeline = (timeline as ItemsTimeline).flattenedTimeline.toList()
                        // Entries are matched to flattened timelines by index, so the check
                        // requires exactly one flattened timeline per entry.
                        Checks.check(flattenedTimeline.size == acknowledgedSeekCount.entries.size)
                        for (i in 0 until flattenedTimeline.size) {
                            (acknowledgedSeekCount.entries[i] as PaymentMethodsUrlBuilder.Entry).timeline =
                                flattenedTimeline[i] as Timeline
                        }
                    }
                    val oldContentPosition: Long
                    var positionDiscontinuity: Boolean
                    // A discontinuity is reported only when a position was saved and it differs
                    // from the current info in either period id or start position.
                    if (acknowledgedSeekCount.resetPosition) {
                        positionDiscontinuity = true
                        if (playbackInfoUpdate.info.periodId == acknowledgedSeekCount.currentInfo.periodId
                            && playbackInfoUpdate.info.startPositionUs == acknowledgedSeekCount.currentInfo.positionUs
                        ) {
                            positionDiscontinuity = false
                        }
                        oldContentPosition = if (positionDiscontinuity) {
                            // For non-ad periods, the start is shifted by the period's offset. A
                            // start of 1,000,000 µs in a period with offset 500,000 µs gives
                            // 1,500,000 µs. Ads and empty timelines keep the raw start position.
                            if (!timeline.isEmpty() && !playbackInfoUpdate.info.periodId.isAd()) {
                                val startPositionUs = playbackInfoUpdate.info.startPositionUs
                                timeline.getPeriod(playbackInfoUpdate.info.periodId.uid, acknowledgedSeekCount.period)
                                val adjustContentPositionForPeriod = startPositionUs + acknowledgedSeekCount.period.offsetUs
                                adjustContentPositionForPeriod
                            } else {
                                playbackInfoUpdate.info.startPositionUs
                            }
                        } else {
                            // unset time
                            -9223372036854775807L
                        }
                    } else {
                        // With no saved position, there is no discontinuity and the old content
                        // position stays at the unset-time value.
                        oldContentPosition = -9223372036854775807L
                        positionDiscontinuity = false
                    }
                    // The flag is cleared so the next batch starts without a pending position
                    // reset.
                    acknowledgedSeekCount.resetPosition = false
                    acknowledgedSeekCount.updateState(
                        playbackInfoUpdate.info,
                        1,
                        acknowledgedSeekCount.playbackSpeed,
                        false,
                        positionDiscontinuity,
                        acknowledgedSeekCount.savedPosition,
                        oldContentPosition,
                        -1,
                        false
                    )
                }
            }
            2 -> {
                val firebaseMessaging = this.value as FirebaseMessaging
                val tokenTask = this.value2 as TokenCallback
                try {
                    // The token call may throw, and its failure goes to the callback's onFailure
                    // instead of escaping run.
                    tokenTask.onSuccess(firebaseMessaging.a())
                } catch (e: Exception) {
                    tokenTask.onFailure(e)
                }
            }
            3 -> {
                val messagingCue = this.value as CustomizeView.PositionBounds?
                val messagingRecipientSelectionBinding = (this.value2 as CustomizeScreen).binding as PreviewGuidelineBinding
                // Null bounds hide the preview. Otherwise the preview is positioned if possible
                // and then shown.
                if (messagingCue != null) {
                    // Pins the preview to the guidelines given by the bounds
                    val layoutParams2 = messagingRecipientSelectionBinding.preview.layoutParams as? ConstraintLayout.LayoutParams
                    // When the preview's params are not ConstraintLayout params, positioning is
                    // skipped, but the preview is still made visible.
                    if (layoutParams2 != null) {
                        val guidelineX = messagingRecipientSelectionBinding.guidelineX
                        val left = messagingCue.left
                        if (left != null) {
                            // left is used directly as the guideline fraction, for example 0.2
                            // gives 0.2. The guideline id goes into one params field and -1 into
                            // the other.
                            guidelineX.setGuidelinePercent(left.toFloat())
                            layoutParams2.e = guidelineX.id
                            layoutParams2.h = -1
                        }
                        val right = messagingCue.right
                        if (right != null) {
                            // right is measured from the far side, so 0.2 becomes a guideline at
                            // 0.8. Both sides share one guideline and right runs last, so when
                            // left and right are both set, right wins.
                            guidelineX.setGuidelinePercent(1 - right.toFloat())
                            layoutParams2.e = -1
                            layoutParams2.h = guidelineX.id
                        }
                        val guidelineY = messagingRecipientSelectionBinding.guidelineY
                        val top = messagingCue.top
                        if (top != null) {
                            // top is used directly as the vertical guideline fraction, with the
                            // guideline id stored in one params field and -1 in the other.
                            guidelineY.setGuidelinePercent(top.toFloat())
                            layoutParams2.i = guidelineY.id
                            layoutParams2.l = -1
                        }
                        val bottom = messagingCue.bottom
                        if (bottom != null) {
                            // bottom is mirrored the same way, so 0.3 becomes 0.7. It runs after
                            // top and overrides it when both are present.
                            guidelineY.setGuidelinePercent(1 - bottom.toFloat())
                            layoutParams2.l = guidelineY.id
                            layoutParams2.i = -1
                        }
                        // Reassigning the params makes the view pick up the changed constraint
                        // fields.
                        messagingRecipientSelectionBinding.preview.layoutParams = layoutParams2
                    }
                    ViewVisibility.setVisible(messagingRecipientSelectionBinding.preview, true)
                } else {
                    val textView: TextView = messagingRecipientSelectionBinding.preview
                    ViewVisibility.setVisible(textView, false)
                }
            }
            else -> (this.value as ScreenContainer).attachScreens(this.value2 as List<*>)
        }
    }
}
