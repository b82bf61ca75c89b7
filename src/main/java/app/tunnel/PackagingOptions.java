/*
 * Packaging choices: boxed Boolean flags for gift and eco-friendly, the current Packaging, and a
 * suspend call that resumes with a list of Operations.
 */
package app.tunnel;

import app.checkout.model.Operation;
import com.misavo.models.cart.Packaging;
import java.util.List;
import kotlin.coroutines.Continuation;

public interface PackagingOptions {
    Boolean isGift();
    Object getOperations(Continuation<? super List<Operation>> continuation);
    Boolean isEcoFriendly();
    Packaging getPackaging();
}
