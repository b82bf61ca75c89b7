package app.tunnel

import app.screens2.HostActivity
import jc.OnCompleteListener
import jc.Task
import xd.ReviewInfo
import xd.ReviewManager

class ReviewCompleteListener(val reviewManager: ReviewManager , val activity: HostActivity) : OnCompleteListener<Any> {
    override fun onComplete(request: Task<Any>) {
        // A failed request launches no review flow and reports nothing.
        if (request.isSuccessful) {
            val reviewInfo = request.result as ReviewInfo
            reviewManager.launchReviewFlow(activity, reviewInfo)
        }
    }
}
