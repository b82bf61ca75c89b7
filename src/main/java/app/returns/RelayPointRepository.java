/*
 * Suspending searches for return relay points, either by postal code and city or by postal code
 * plus a latitude and longitude pair; each search resumes with a list of points.
 */
package app.returns;

import kotlin.coroutines.Continuation;

import com.misavo.models.returns.ReturnRelayPoint;

import java.util.List;

public interface RelayPointRepository {

    Object searchRelayPoints(String postalCode, String city,
                             Continuation<? super List<ReturnRelayPoint>> continuation);

    Object searchRelayPointsNear(String postalCode, double latitude,
                                 double longitude,
                                 Continuation<? super List<ReturnRelayPoint>> continuation);
}
