/*
 * Opens the in-app review flow once a review-info request completes; a failed request is ignored,
 * so no review is shown and no error surfaces.
 */
package app.tunnel

import app.screens2.HostActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

class ReviewCompleteListener(val reviewManager: ReviewManager , val activity: HostActivity) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(request: Task<ReviewInfo>) {
        if (request.isSuccessful) {
            val reviewInfo = request.result
            reviewManager.launchReviewFlow(activity, reviewInfo)
        }
    }
}
