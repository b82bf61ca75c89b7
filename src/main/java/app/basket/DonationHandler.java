/*
 * Declares addDonation as a Kotlin suspending call in Java form, with a Continuation parameter and
 * an Object result.
 */
package app.basket;

import com.misavo.models.cart.DonationArticle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DonationHandler
{
    Object addDonation(DonationArticle donationArticle, Continuation<? super Unit> continuation);
}
